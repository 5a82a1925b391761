/*
 * Grid adapter for the shelf, and home of helpers the list adapter also uses. bind fills the
 * cover, name, optional author and the open-book click; downloading turns a state case into status
 * text; showSheet builds the delete sheet. A cell's status is a local or trial label when there is
 * no download state, and otherwise the finished or in-progress text. A long press opens the sheet
 * with a listener chosen by whether the book has a download record.
 */
package com.f.fangzhi.adapter;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.DownloadInfo;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.fragment.BookShelfFragment;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.DownloadManager;
import com.f.fangzhi.wig.ActionSheet;

import java.util.List;

/**
 * 书房的书架 (网格) 模式: 封面, 书名, 下载状态; 点击阅读, 长按删除.
 */
public class BookShelfGridAdapter extends BaseAdapter {
    private final BookShelfFragment fragment;
    private final List<ShelfBook> books;
    private final DownloadManager downloadManager;

    public BookShelfGridAdapter(BookShelfFragment fragment, List<ShelfBook> books, DownloadManager downloadManager) {
        this.fragment = fragment;
        this.books = books;
        this.downloadManager = downloadManager;
    }

    static BookShelfFragment getFragment(BookShelfGridAdapter a) {
        return a.fragment;
    }

    static DownloadManager getDownloadManager(BookShelfGridAdapter a) {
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
        // bind handles recycling and the common fields; only the status and the long press are set
        // here.
        view = bind(fragment, view, parent, R.layout.bookshelf_grid_item, book);
        ((TextView) view.findViewById(R.id.shelf_book_state)).setText(state(book));
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Books with a download record get listener $2 for the single delete button; other
                // books get $1 for the two-choice sheet, matching the buttons showSheet offers.
                showSheet(fragment, book, book.getDownloadinfo() != null ? new BookShelfGridAdapter$2(BookShelfGridAdapter.this, book)
                        : new BookShelfGridAdapter$1(BookShelfGridAdapter.this, book));
                return true;
            }
        });
        return view;
    }

    private static String state(ShelfBook book) {
        DownloadInfo info = book.getDownloadinfo();
        // With no record or state: local books show the local label, otherwise trial books show
        // the trial label, otherwise the status is empty.
        if (info == null || info.getState() == null) return book.isLocal() ? "本地" : book.isTrial() ? "试读" : "";
        // The state's ordinal is mapped through the $3 table to the case number that downloading
        // switches on.
        int c = BookShelfGridAdapter$3.$SwitchMap$com$lidroid$xutils$http$HttpHandler$State[info.getState().ordinal()];
        // Case 1 shows the downloaded text, or the trial label for a trial book.
        return c == 1 ? (book.isTrial() ? "试读" : "已下载") : downloading(info, c);
    }

    /** 两种模式共用: 没下载完的状态, c 是 $3 表里 SUCCESS (1) 以外的号 */
    static String downloading(DownloadInfo info, int c) {
        switch (c) {
            case 2:
                return "等待下载";
            case 3:
            case 4:
                // Percent is progress times 100 over file length, e.g. 300 of 1200 gives 25. A
                // length of 0 or less shows 0, so there is no division by zero.
                return "下载中 " + (info.getFileLength() > 0 ? info.getProgress() * 100 / info.getFileLength() : 0) + "%";
            case 5:
                return "已暂停";
            // Any other case number, unknown ones included, shows the failure text.
            default:
                return "下载失败";
        }
    }

    /** 一行的共同部分: 封面, 书名, 作者, 点击打开 */
    static View bind(BookShelfFragment fragment, View view, ViewGroup parent, int layout, ShelfBook book) {
        if (view == null) view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.shelf_book_name)).setText(book.getBookName());
        TextView author = (TextView) view.findViewById(R.id.shelf_book_author);
        // The author view is optional per layout, so a missing one is skipped.
        if (author != null) author.setText(book.getBookAuthor());
        ImageView cover = (ImageView) view.findViewById(R.id.shelf_book_cover);
        // Resets the placeholder first, so a recycled cell never keeps the previous book's cover
        // while loading, or at all when this book has no cover path.
        cover.setImageResource(R.drawable.shelf_cover);
        if (book.getBookCoverPath() != null) BitmapHelp.getBitmapUtils(parent.getContext()).display(cover, book.getBookCoverPath());
        view.setOnClickListener(fragment.bookClick(book));
        return view;
    }

    /** 删除的选择: 有下载记录的书只有一项 (记录, 文件, 书房都删), 其余: 连同文件删除 / 只从书房删除 */
    static void showSheet(Fragment fragment, ShelfBook book, ActionSheet.ActionSheetListener listener) {
        // The sheet's style is set on the activity theme just before the sheet is built.
        fragment.getActivity().setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet.createBuilder(fragment.getActivity(), fragment.getFragmentManager()).setCancelButtonTitle("取消")
                .setOtherButtonTitles(book.getDownloadinfo() != null ? new String[]{"删除"} : new String[]{"删除书籍和文件", "只从书房删除"})
                .setCancelableOnTouchOutside(true).setListener(listener).show();
    }
}
