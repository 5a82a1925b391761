/*
 * List-mode counterpart of the grid adapter, using its bind, downloading and showSheet helpers
 * with the list row layout. The status shows reading progress unless a download is unfinished. A
 * long press picks between the same two kinds of delete listener, depending on whether the book
 * has a download record. The static getters expose the private fields.
 */
package com.f.fangzhi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.DownloadInfo;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.fragment.BookShelfFragment;
import com.f.fangzhi.utils.DownloadManager;

import java.util.List;

/**
 * 书房的列表模式: 封面, 书名, 作者, 阅读进度或下载状态; 点击阅读, 长按删除.
 */
public class BookShelfListAdapter extends BaseAdapter {
    private final BookShelfFragment fragment;
    private final List<ShelfBook> books;
    private final DownloadManager downloadManager;

    public BookShelfListAdapter(BookShelfFragment fragment, List<ShelfBook> books, DownloadManager downloadManager) {
        this.fragment = fragment;
        this.books = books;
        this.downloadManager = downloadManager;
    }

    static BookShelfFragment getFragment(BookShelfListAdapter a) {
        return a.fragment;
    }

    static List<ShelfBook> getBooks(BookShelfListAdapter a) {
        return a.books;
    }

    static DownloadManager getDownloadManager(BookShelfListAdapter a) {
        return a.downloadManager;
    }

    public int getCount() {
        return books.size();
    }

    public Object getItem(int position) {
        return books.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        final ShelfBook book = books.get(position);
        view = BookShelfGridAdapter.bind(fragment, view, parent, R.layout.bookshelf_list_item, book);
        ((TextView) view.findViewById(R.id.shelf_book_state)).setText(state(book));
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                BookShelfGridAdapter.showSheet(fragment, book, book.getDownloadinfo() != null
                        ? new BookShelfListAdapter$2(BookShelfListAdapter.this, book) : new BookShelfListAdapter$1(BookShelfListAdapter.this, book));
                return true;
            }
        });
        return view;
    }

    private static String state(ShelfBook book) {
        DownloadInfo info = book.getDownloadinfo();
        // No record or no state counts as case 1, so such books show reading progress just as
        // finished downloads do.
        int c = info == null || info.getState() == null ? 1
                : BookShelfListAdapter$3.$SwitchMap$com$lidroid$xutils$http$HttpHandler$State[info.getState().ordinal()];
        // Any case other than 1 uses the shared download text, e.g. case 5 gives the paused text.
        if (c != 1) return BookShelfGridAdapter.downloading(info, c);
        // The cast to int drops the fraction, e.g. 42.7 shows "已读 42%".
        String read = "已读 " + (int) book.getReadingProgress() + "%";
        // Trial books get the trial label in front of the progress.
        return book.isTrial() ? "试读 " + read : read;
    }
}
