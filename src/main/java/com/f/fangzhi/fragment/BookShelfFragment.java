/*
 * Builds the user's book room by merging a server shelf page with the books recorded in the local
 * database. The result is shown as a grid or as a list over one shared list of books. getShelf
 * requests a server page, or runs FindDbTask with an empty string when nobody is logged in.
 * FindDbTask snapshots the shown books on the UI thread, merges server, per-user relation and
 * imported rows in the background without duplicate bookIds, then swaps the result into the shared
 * list. The static accessors expose paging state, the footer and the database to the objects this
 * fragment hands itself to.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.LocalFileActivity;
import com.f.fangzhi.adapter.BookShelfGridAdapter;
import com.f.fangzhi.adapter.BookShelfListAdapter;
import com.f.fangzhi.entities.RelationTable;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.DownloadManager;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.LocalBookOperator;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.GridViewWithHeaderAndFooter;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rmkj.android.ggebook.reading.activity.ReadingHelper;

/**
 * 书房: 服务器上的书架 (booklist.do, 分页) 与本地数据库的 ShelfBook/RelationTable 合在一起,
 * 书架 (网格) 或列表显示; 导入本地书籍, 删除, 点击阅读 (未下载的书打开详情).
 */
public class BookShelfFragment extends FragmentBase implements View.OnClickListener {
    /**
     * Request codes checked in onActivityResult: one for the local file picker, one for a result
     * that carries the book that was read.
     */
    static final int REQUEST_LOCAL_FILE = 1, REQUEST_READ = 257;

    public ReadingHelper readingHelper;
    /**
     * One list shared by both adapters, so switching mode only changes which view is visible. It
     * is final and is refilled or edited in place, never replaced.
     */
    private final List<ShelfBook> books = new ArrayList<ShelfBook>();
    /**
     * Replaced with a fresh list before each import and handed to LocalBookOperator together with
     * the database.
     */
    private List<ShelfBook> localBooks = new ArrayList<ShelfBook>();
    private DbUtils db;
    private DownloadManager downloadManager;
    private BookShelfGridAdapter gridAdapter;
    private BookShelfListAdapter listAdapter;
    private GridViewWithHeaderAndFooter grid;
    private ListView list;
    private TextView more, gridMore, listMore;
    private Button modeBtn;
    /**
     * mode true means grid. hasMore and first start true, and pageIndex starts at 0.
     */
    private boolean mode, hasMore = true, first = true;
    private int pageIndex;

    static TextView getMore(BookShelfFragment f) {
        return f.more;
    }

    static boolean getHasMore(BookShelfFragment f) {
        return f.hasMore;
    }

    /**
     * Returns the value just assigned, so a caller can set and test it in one expression.
     */
    static boolean setHasMore(BookShelfFragment f, boolean hasMore) {
        return f.hasMore = hasMore;
    }

    /**
     * Post-increment: it returns the index before the increase, e.g. 0 while the field becomes 1.
     */
    static int incrementPageIndex(BookShelfFragment f) {
        return f.pageIndex++;
    }

    static void getShelf(BookShelfFragment f) {
        f.getShelf();
    }

    /**
     * Goes back to the first page with paging enabled.
     */
    static void resetPaging(BookShelfFragment f) {
        f.pageIndex = 0;
        f.hasMore = true;
    }

    static List<ShelfBook> getLocalBooks(BookShelfFragment f) {
        return f.localBooks;
    }

    static DbUtils getDb(BookShelfFragment f) {
        return f.db;
    }

    static boolean getFirst(BookShelfFragment f) {
        return f.first;
    }

    static boolean setFirst(BookShelfFragment f, boolean first) {
        return f.first = first;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bookshelf_fragment, container, false);
        readingHelper = new ReadingHelper(getActivity());
        db = DbUtils.create(getActivity());
        downloadManager = DownloadManager.getInstance(getActivity());
        grid = (GridViewWithHeaderAndFooter) v.findViewById(R.id.shelf_grid);
        list = (ListView) v.findViewById(R.id.shelf_list);
        // Each view gets its own footer instance, because one View cannot be attached to two
        // parents. showMode decides which one "more" points to.
        gridMore = footer(inflater);
        listMore = footer(inflater);
        grid.addFooterView(gridMore);
        list.addFooterView(listMore);
        gridAdapter = new BookShelfGridAdapter(this, books, downloadManager);
        listAdapter = new BookShelfListAdapter(this, books, downloadManager);
        grid.setAdapter(gridAdapter);
        list.setAdapter(listAdapter);
        modeBtn = (Button) v.findViewById(R.id.shelf_mode);
        modeBtn.setOnClickListener(this);
        v.findViewById(R.id.shelf_import).setOnClickListener(this);
        // Must run after both adapters and footers exist, because showMode sets "more" and
        // notifies the current adapter.
        showMode(UserManager.getMode(getActivity()));
        getShelf();
        return v;
    }

    /** 回到书房标签页时重新读取, 如同离开详情之后 (书库、众筹里加入的书) */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Builds the same BookShelfFragment$2 object that bookClick hands to the detail page,
            // and calls refresh each time this tab becomes visible again.
            new BookShelfFragment$2(this).refresh();
        }
    }

    private TextView footer(LayoutInflater inflater) {
        // Inflated with a null parent because addFooterView attaches it later.
        TextView t = (TextView) inflater.inflate(R.layout.bookshelf_footer, null);
        t.setOnClickListener(new BookShelfFragment$1(this));
        return t;
    }

    /** true: 书架 (网格), false: 列表 */
    private void showMode(boolean grid) {
        mode = grid;
        this.grid.setVisibility(grid ? View.VISIBLE : View.GONE);
        list.setVisibility(grid ? View.GONE : View.VISIBLE);
        more = grid ? gridMore : listMore;
        // The button names the mode a tap will switch to, so the grid shows "列表".
        modeBtn.setText(grid ? "列表" : "书架");
        getCurrentAdapter().notifyDataSetChanged();
    }

    public BaseAdapter getCurrentAdapter() {
        return mode ? gridAdapter : listAdapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shelf_mode) {
            // The new mode is saved before switching, so the next onCreateView restores it through
            // UserManager.getMode.
            UserManager.saveMode(getActivity(), !mode);
            showMode(!mode);
        } else if (v.getId() == R.id.shelf_import) {
            // Paths of books already imported go to the picker under LocalFileActivity.key. A
            // database error leaves this list empty or partial, but the picker still opens.
            ArrayList<String> paths = new ArrayList<String>();
            try {
                List<ShelfBook> local = db.findAll(Selector.from(ShelfBook.class).where("isLocal", "=", true));
                for (ShelfBook b : local) {
                    paths.add(b.getBookLocalPath());
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            startActivityForResult(new Intent(getActivity(), LocalFileActivity.class)
                    .putStringArrayListExtra(LocalFileActivity.key, paths), REQUEST_LOCAL_FILE);
        }
    }

    private void getShelf() {
        // A logged-out user sees database content only. The empty string makes FindDbTask skip
        // server parsing and leave hasMore unchanged.
        if (!UserManager.isLogin()) {
            new FindDbTask().execute(new String[]{""});
            return;
        }
        get(Urls.bookShelfUrl + "loginName="
                + UserManager.currentUserInfo.getUserAccount() + "&pageIndex=" + pageIndex, new BookShelfFragment$5(this));
    }

    /** 从数据库重新读出书架 (导入本地书籍之后) */
    public void upDataShelf() {
        new FindDbTask().execute(new String[]{""});
    }

    /** 点击一本书: 文件在本机就阅读, 否则打开详情 (可下载), 离开详情时刷新书房 */
    public View.OnClickListener bookClick(final ShelfBook book) {
        // Imported books always open for reading. A downloaded book opens only while its file
        // still exists, otherwise the detail page is shown. Because && binds tighter than ||, a
        // null path is ruled out before the File is built.
        if (book.isLocal() || book.getBookLocalPath() != null && new File(book.getBookLocalPath()).exists()) {
            return new BookShelfFragment$4(this, book);
        }
        return new View.OnClickListener() {
            public void onClick(View v) {
                BookdetailFragment detail = new BookdetailFragment();
                Bundle args = new Bundle();
                args.putString("bookid", book.getBookId());
                detail.setArguments(args);
                detail.setRefreshShelfBook(new BookShelfFragment$2(BookShelfFragment.this));
                // The detail page is added over the shelf inside shelf_frame and pushed on the
                // back stack, so back returns here.
                getChildFragmentManager().beginTransaction().add(R.id.shelf_frame, detail).addToBackStack(null).commit();
            }
        };
    }

    /** 删除书房里的一本书: 本地记录, 以及服务器书房里的 (本地导入的书只在本机) */
    public void deleteShelfBook(ShelfBook book) {
        try {
            // Removes the shared ShelfBook row and only this user's relation row. relation returns
            // null when logged out, so no relation is touched then.
            ShelfBook row = db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", book.getBookId()));
            if (row != null) db.delete(row);
            RelationTable rel = relation(book.getBookId());
            if (rel != null) db.delete(rel);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Removed from the list even if the database step failed. This method does not notify an
        // adapter.
        books.remove(book);
        // Only a logged-in user's server books are deleted remotely. A failure shows a toast, but
        // the local removal is not undone.
        if (!book.isLocal() && UserManager.isLogin()) {
            get(Urls.deleteInshelfUrl + "loginName=" + UserManager.currentUserInfo.getUserAccount()
                    + "&bookId=" + book.getBookId(), new RequestCallBack<String>() {
                public void onSuccess(ResponseInfo<String> info) {
                    try {
                        // A null checkError result counts as failure and shows
                        // JsonParser.errorMsg.
                        if (JsonParser.checkError(info.result) == null) Util.showToast(getActivity(), JsonParser.errorMsg);
                    } catch (JSONException e) {
                        Util.showToast(getActivity(), "删除失败");
                    }
                }

                public void onFailure(HttpException e, String msg) {
                    Util.showToast(getActivity(), "网络异常，删除失败");
                }
            });
        }
    }

    private RelationTable relation(String bookId) throws DbException {
        // Relations are kept per user, so without a login there is none to find.
        if (!UserManager.isLogin()) return null;
        return db.findFirst(Selector.from(RelationTable.class).where("userId", "=", UserManager.currentUserInfo.getUserId())
                .and("bookId", "=", bookId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_LOCAL_FILE) {
            // A fresh list each time, so books from an earlier import are not passed along again.
            localBooks = new ArrayList<ShelfBook>();
            new LocalBookOperator(db, localBooks, new BookShelfFragment$3(this)).operate(data.getStringArrayListExtra(LocalFileActivity.key));
        } else if (requestCode == REQUEST_READ) {
            ShelfBook read = data.getParcelableExtra("activity_book_key");
            // A null result skips the loop. A match is replaced by the returned book, after the
            // old entry's download info has been copied onto it.
            for (int i = 0; read != null && i < books.size(); i++) {
                if (books.get(i).getBookId().equals(read.getBookId())) {
                    read.setDownloadinfo(books.get(i).getDownloadinfo());
                    books.set(i, read);
                }
            }
            getCurrentAdapter().notifyDataSetChanged();
        }
    }

    /** 解析服务器的书架, 与数据库里本用户的书和本地导入的书合并后显示 */
    class FindDbTask extends AsyncTask<String, Void, List<ShelfBook>> {
        /**
         * Snapshot of books taken on the UI thread in onPreExecute, so the background merge never
         * reads the live list.
         */
        private final List<ShelfBook> shown = new ArrayList<ShelfBook>();
        /**
         * Page captured when the task is created. On page 0 the server result replaces the shown
         * books; on a later page it is appended to them.
         */
        private final int page = pageIndex;
        private List<ShelfBook> server;
        /**
         * True only when a non-empty string was passed, which means a server page answered.
         */
        private boolean answered;

        @Override
        protected void onPreExecute() {
            shown.addAll(books);
        }

        @Override
        protected List<ShelfBook> doInBackground(String... json) {
            List<ShelfBook> result = new ArrayList<ShelfBook>();
            try {
                answered = json[0].length() > 0;
                server = answered ? JsonParser.parserBookshelf(json[0]) : null;
                // Example: on page 2 with 20 books shown and 10 arriving from the server, the
                // result starts with the 20 and appends each of the 10 whose bookId is new. On
                // page 0 the old books are dropped, unless there is no server list.
                if (server == null || page > 0) result.addAll(shown);
                // An unknown server book is saved. A known one takes the existing row's id, so its
                // identity matches the stored row.
                for (ShelfBook b : server == null ? new ArrayList<ShelfBook>() : server) {
                    ShelfBook row = db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", b.getBookId()));
                    if (row == null) {
                        db.saveBindingId(b);
                    } else {
                        b.setId(row.getId());
                    }
                    // Reading progress is kept per user in RelationTable and copied onto the book.
                    // A newly created relation gives its default values.
                    RelationTable rel = relation(b.getBookId());
                    if (rel == null) {
                        rel = new RelationTable();
                        rel.setBookId(b.getBookId());
                        rel.setUserId(UserManager.currentUserInfo.getUserId());
                        rel.setBookType(b.getBookType());
                        rel.setIsTrial(b.isTrial());
                        db.saveBindingId(rel);
                    }
                    b.setReadingChapter(rel.getReadingChapter());
                    b.setReadingCurrentPage(rel.getReadingCurrentPage());
                    b.setReadingProgress(rel.getReadingProgress());
                    b.setReadingTotalPage(rel.getReadingTotalPage());
                    add(result, b);
                }
                // Adds every book this user has a relation for but that is not already in the
                // result, taking the trial flag and type from the relation.
                if (UserManager.isLogin()) {
                    List<RelationTable> rels = db.findAll(Selector.from(RelationTable.class).where("userId", "=", UserManager.currentUserInfo.getUserId()));
                    for (RelationTable rel : rels) {
                        ShelfBook row = db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", rel.getBookId()));
                        if (row != null) {
                            row.setTrial(rel.getIsTrial());
                            row.setBookType(rel.getBookType());
                            add(result, row);
                        }
                    }
                }
                // Imported books come last and appear whether or not anyone is logged in.
                for (ShelfBook row : db.<ShelfBook>findAll(Selector.from(ShelfBook.class).where("isLocal", "=", true))) {
                    add(result, row);
                }
                // Each book without download info gets the download manager's record for its id.
                for (ShelfBook b : result) {
                    if (b.getDownloadinfo() == null) b.setDownloadinfo(downloadManager.getDownloadInfo(b.getBookId()));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Linear check by bookId, so the first source to add a book wins. The order is shown books
         * (when kept), then server, then relations, then imports.
         */
        private void add(List<ShelfBook> result, ShelfBook book) {
            for (ShelfBook b : result) {
                if (b.getBookId().equals(book.getBookId())) return;
            }
            result.add(book);
        }

        @Override
        protected void onPostExecute(List<ShelfBook> result) {
            // The progress indicator is closed before the list is swapped.
            closeProgress();
            books.clear();
            books.addAll(result);
            // Updated only when the server answered: a page holding at least Urls.pageSize books
            // means another page may exist. Database-only runs keep the old value.
            if (answered) hasMore = server != null && server.size() >= Urls.pageSize;
            // Text is "点击加载更多" while pages remain, otherwise an empty-shelf message or an end
            // message. Both footers show the same text.
            gridMore.setText(hasMore ? "点击加载更多" : books.isEmpty() ? "书房里还没有书" : "没有更多了");
            listMore.setText(gridMore.getText());
            gridAdapter.notifyDataSetChanged();
            listAdapter.notifyDataSetChanged();
        }
    }
}
