/*
 * Shows one book's detail page and carries out the actions on it. onCreate takes the book id from
 * the arguments or the host Intent and prepares the database, download and image helpers.
 * onCreateView builds the header over the comment list and starts two requests: the detail,
 * handled by BookdetailFragment$5, and the comments. onClick lets back and writing a comment work
 * at any time; every other action needs the loaded book, and most also need a login. A finished
 * download stores the book and this user's relation, then asks the opener to refresh.
 */
package com.f.fangzhi.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.adapter.BookDetailAdapter;
import com.f.fangzhi.adapter.GalleryAdapter;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.entities.RelationTable;
import com.f.fangzhi.entities.Relative;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.DownloadManager;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.ShareUtil;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 书籍详情 (参数或 Intent 的 bookid): 封面、价格、评分、简介、相关书籍、书评; 收藏、购物车、购买、加入书房、
 * 免费试读 (下载到书房)、写书评、分享.
 */
public class BookdetailFragment extends FragmentBase implements View.OnClickListener, BookCommentFragment.AddBookCommentDelegate {

    /** 离开详情或下载完成时, 让打开它的书房刷新 */
    public interface RefreshShelfBook {
        /**
         * Invoked, when set, on back and after each successful download.
         */
        void refresh();
    }

    /**
     * The activity, captured in onCreate and used for toasts, preferences and the helpers.
     */
    Context mContext;
    ShelfBook book;
    String bookId, bookFreeDownLoadPath;
    /**
     * refreshState reads isAddToBookCase and isBuy to decide whether to disable the cart button.
     */
    boolean preOrder, isShelf, isFavorite, isAddCart, isBuy, isFreeReadable;
    boolean isAddToBookCase, rlBtnToBookcase, rlBtnTOBookDetial;
    ImageView ivFavorte, ivCart, ivBookIcon;
    /**
     * tvPrice and tvBookOpt name the same view, as do ivFreetry and tvBookDetailFree, because
     * onCreateView assigns each pair from a single findViewById.
     */
    TextView tvBookOpt, tvPrice, ivFreetry, tvBookDetailFree;
    TextView tvName, tvOrignPrice, tvCurrentPrice, tvAuthor, tvIntroduction, tvAuthorDesc;
    RatingBar ratingBar;
    BitmapUtils mImageLoader;
    List<Relative> relatives = new ArrayList<Relative>();
    private final List<CommentEntity> comments = new ArrayList<CommentEntity>();
    private BookDetailAdapter commentAdapter;
    private RecyclerView gallery;
    private GalleryAdapter galleryAdapter;
    private DownloadManager downloadManager;
    private DbUtils db;
    /**
     * Optional: it stays null when the page is not opened from the shelf, so every use checks for
     * null.
     */
    private RefreshShelfBook rsf;

    /**
     * Static accessors let the callback objects that receive this fragment read and change its
     * state.
     */
    static Context getContext(BookdetailFragment f) {
        return f.mContext;
    }

    static boolean setIsAddToBookCase(BookdetailFragment f, boolean added) {
        return f.isAddToBookCase = added;
    }

    static void refreshState(BookdetailFragment f) {
        f.refreshState();
    }

    static TextView getTvBookOpt(BookdetailFragment f) {
        return f.tvBookOpt;
    }

    static ShelfBook getBook(BookdetailFragment f) {
        return f.book;
    }

    static String getBookFreeDownLoadPath(BookdetailFragment f) {
        return f.bookFreeDownLoadPath;
    }

    static DownloadManager getDownloadManager(BookdetailFragment f) {
        return f.downloadManager;
    }

    static boolean getPreOrder(BookdetailFragment f) {
        return f.preOrder;
    }

    static void buy(BookdetailFragment f, boolean isFree) {
        f.buy(isFree);
    }

    static ImageView getIvFavorte(BookdetailFragment f) {
        return f.ivFavorte;
    }

    static ImageView getIvCart(BookdetailFragment f) {
        return f.ivCart;
    }

    public void setRefreshShelfBook(RefreshShelfBook rsf) {
        this.rsf = rsf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Arguments take priority over the Intent. If arguments exist but hold no "bookid", bookId
        // is null and the Intent is not consulted.
        bookId = getArguments() != null ? getArguments().getString("bookid") : getActivity().getIntent().getStringExtra("bookid");
        mImageLoader = BitmapHelp.getBitmapUtils(mContext);
        db = DbUtils.create(mContext);
        downloadManager = DownloadManager.getInstance(mContext);
        commentAdapter = new BookDetailAdapter(getActivity(), comments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bookdetail_fragment, container, false);
        // Inflated without a parent because addHeaderView attaches it to the list.
        View header = inflater.inflate(R.layout.bookdetail_header, null);
        ivBookIcon = (ImageView) header.findViewById(R.id.book_icon);
        tvName = (TextView) header.findViewById(R.id.book_name);
        tvAuthor = (TextView) header.findViewById(R.id.book_author);
        ratingBar = (RatingBar) header.findViewById(R.id.book_rating);
        tvOrignPrice = (TextView) header.findViewById(R.id.book_orign_price);
        tvCurrentPrice = (TextView) header.findViewById(R.id.book_current_price);
        tvBookOpt = tvPrice = (TextView) header.findViewById(R.id.book_opt);
        ivFreetry = tvBookDetailFree = (TextView) header.findViewById(R.id.book_freetry);
        ivCart = (ImageView) header.findViewById(R.id.book_cart);
        ivFavorte = (ImageView) header.findViewById(R.id.book_favorite);
        tvIntroduction = (TextView) header.findViewById(R.id.book_introduction);
        tvAuthorDesc = (TextView) header.findViewById(R.id.book_author_desc);
        gallery = (RecyclerView) header.findViewById(R.id.book_gallery);
        // One listener serves all seven views, and onClick tells them apart by id.
        for (View v : new View[]{root.findViewById(R.id.back), root.findViewById(R.id.book_share), tvBookOpt, ivFreetry, ivCart, ivFavorte,
                header.findViewById(R.id.book_write_comment)}) {
            v.setOnClickListener(this);
        }
        // Both requests below are sent together and may complete in either order. The comments
        // need only bookId, not the loaded book.
        ListView list = (ListView) root.findViewById(R.id.bookdetail_list);
        list.addHeaderView(header);
        list.setAdapter(commentAdapter);
        get(Urls.bookdetealUrl + "bookId=" + bookId + "&loginName=" + UserManager.currentUserInfo.getUserAccount(), new BookdetailFragment$5(this));
        get(Urls.useractivitylistUrl + "list_type=3&pageIndex=0&bookId=" + bookId + "&loginName=" + UserManager.currentUserInfo.getUserAccount(),
                new CommentListCallBack());
        return root;
    }

    /**
     * Query string shared by the action requests. It dereferences book, so it may run only after
     * the detail has loaded.
     */
    private String userAndBook() {
        return "loginName=" + UserManager.currentUserInfo.getUserAccount() + "&bookId=" + book.getBookId();
    }

    void initGallery() {
        // Horizontal strip of related books. The adapter is bound to the relatives list, so
        // setupRelativeBook only refills it and notifies.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gallery.setLayoutManager(manager);
        galleryAdapter = new GalleryAdapter(mContext, relatives);
        galleryAdapter.setOnItemClickLitener(new BookdetailFragment$6(this));
        gallery.setAdapter(galleryAdapter);
    }

    /**
     * initGallery must have run first, since this notifies galleryAdapter. A missing bookId,
     * bookName or bookCoverPath key throws JSONException and leaves the list partly filled.
     */
    void setupRelativeBook(JSONArray array) throws JSONException {
        relatives.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Relative r = new Relative();
            r.setBookId(o.getString("bookId"));
            r.setBookName(o.getString("bookName"));
            r.setBookCoverPath(o.getString("bookCoverPath"));
            relatives.add(r);
        }
        galleryAdapter.notifyDataSetChanged();
    }

    public ShelfBook getBook() {
        return book;
    }

    /** 购买后记下新的余额 */
    public SharedPreferences getSharedPreferences() {
        // This getter also writes the current balance into "userinfo" before returning it.
        SharedPreferences sp = mContext.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        sp.edit().putString("balance", UserManager.currentUserInfo.getBalance()).commit();
        return sp;
    }

    /** 书已买下: 购物车不再可用 */
    public boolean isPurchase() {
        // Marks the book bought and disables the cart at once; it always returns true.
        isBuy = true;
        refreshState();
        return isBuy;
    }

    private void refreshState() {
        // Only ever disables the cart; nothing in this method re-enables it.
        if (isAddToBookCase || isBuy) {
            ivCart.setImageResource(R.drawable.cartalready);
            ivCart.setEnabled(false);
        }
    }

    /**
     * isFree goes to the server as "1" or "0".
     */
    private void buy(boolean isFree) {
        get(Urls.buyBookUrl + userAndBook() + "&isFree=" + (isFree ? "1" : "0"), new BookdetailPurchaseCallback(this, isFree));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back first lets the opener refresh, then pops. Nested pages pop the parent's child
        // stack; otherwise the activity stack is popped, and the activity finishes when that stack
        // is empty.
        if (id == R.id.back) {
            if (rsf != null) rsf.refresh();
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            } else {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
                else getActivity().finish();
            }
        } else if (id == R.id.book_write_comment) {
            BookCommentFragment bcf = new BookCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            bcf.setArguments(bundle);
            bcf.setAddCommentDelegate(this);
            go(bcf);
        } else if (book == null) {
            return;
        } else if (id == R.id.book_share) {
            ShareUtil.showShare(mContext, ShareUtil.getShareContentForBookDetailBean(book.getBookName()), book.getBookCoverPath(), book.getShareUrl());
        } else if (!UserManager.isLogin()) {
            Util.showToast(mContext, "暂未登录，请先登录");
        } else if (id == R.id.book_favorite) {
            get(Urls.collectionUrl + userAndBook(), new BookdetailFragment$8(this));
        } else if (id == R.id.book_cart) {
            get(Urls.modifycartUrl + userAndBook(), new BookdetailFragment$7(this));
        } else if (id == R.id.book_freetry) {
            // A free trial is added through addShelf with bookPartType=1. When isFreeReadable is
            // false the tap does nothing.
            if (isFreeReadable) get(Urls.addShelfUrl + userAndBook() + "&bookPartType=1", new BookdetailFragment$2(this));
        } else if ("加入书房".contentEquals(tvBookOpt.getText())) {
            get(Urls.addShelfUrl + userAndBook() + "&bookPartType=0", new BookdetailFragment$1(this));
        } else if ("下载书籍".contentEquals(tvBookOpt.getText())) {
            // The main button acts on its current label: "加入书房" adds the full book
            // (bookPartType=0), "下载书籍" starts this non-trial download, and "购买" opens the price
            // dialog. Any other label, such as a progress text, does nothing.
            try {
                downloadManager.addNewDownload(book.getDownloadPath(), book, book.getBookLocalPath(), true, false, new DownloadRequestCallBack(false));
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else if ("购买".contentEquals(tvBookOpt.getText())) {
            // Purchase is confirmed first in a dialog showing the member price, and
            // BookdetailFragment$3 receives the answer.
            AlertFragment alert = new AlertFragment();
            Bundle bundle = new Bundle();
            bundle.putString("price", book.getBookMemberprice());
            bundle.putBoolean("isAll", false);
            alert.setArguments(bundle);
            alert.setDelegate(new BookdetailFragment$3(this));
            alert.show(getFragmentManager(), "alert");
        }
    }

    /** 在书库页里压进它的子页面栈, 在 KindsFragmentActivity 里换页 */
    private void go(Fragment fragment) {
        // Any other host has nowhere to push the page, so the tap is ignored.
        if (getParentFragment() instanceof BookStoreFragment) {
            ((BookStoreFragment) getParentFragment()).goFragment(fragment);
        } else if (getActivity() instanceof KindsFragmentActivity) {
            ((KindsFragmentActivity) getActivity()).switchContent(fragment);
        }
    }

    @Override
    public void upData(CommentEntity p) {
        // The new comment appears at the top at once, with reply and smileNum set to "0", without
        // reloading the list.
        p.setLoginName(UserManager.currentUserInfo.getUserAccount());
        p.setReply("0");
        p.setSmileNum("0");
        comments.add(0, p);
        commentAdapter.notifyDataSetChanged();
    }

    /** 下载完的书记进本地书房 (ShelfBook 与本用户的 RelationTable) */
    private void insertBook(ShelfBook b) throws DbException {
        // ShelfBook rows are shared across users by bookId, so a row is inserted only when
        // missing.
        if (db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", b.getBookId())) == null) {
            db.saveBindingId(b);
        }
        String userId = UserManager.currentUserInfo.getUserId();
        RelationTable rt = db.findFirst(Selector.from(RelationTable.class).where("userId", "=", userId).and("bookId", "=", b.getBookId()));
        // An existing relation keeps its reading progress, and only bookType and isTrial are
        // refreshed. An id of 0 marks a relation that has not been saved yet.
        if (rt == null) {
            rt = new RelationTable();
            rt.setBookId(b.getBookId());
            rt.setUserId(userId);
        }
        rt.setBookType(b.getBookType());
        rt.setIsTrial(b.isTrial());
        if (rt.getId() == 0) db.saveBindingId(rt);
        else db.update(rt, "bookType", "isTrial");
    }

    /** 书籍文件 (试读或全本) 下载: 进度写在按钮上, 下载完放进书房 */
    public class DownloadRequestCallBack extends RequestCallBack<File> {
        private final boolean isTrial;
        /**
         * Captured when the callback is created, so the insert uses the book that was current when
         * the download started.
         */
        private final ShelfBook target = book;

        public DownloadRequestCallBack(boolean isTrial) {
            this.isTrial = isTrial;
        }

        private TextView label() {
            return isTrial ? ivFreetry : tvBookOpt;
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            // Example: 512 of 2048 shows "下载中 25%". Multiplying before dividing stops integer
            // division from giving 0, and a total of 0 or less is skipped.
            if (total > 0) label().setText("下载中 " + current * 100 / total + "%");
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            // The label goes back to its idle text before the database step.
            label().setText(isTrial ? "免费试读" : "下载书籍");
            try {
                insertBook(target);
                Util.showToast(mContext, "下载完成，已放入书房");
            } catch (DbException e) {
                e.printStackTrace();
            }
            // The opener is refreshed even if the insert failed.
            if (rsf != null) rsf.refresh();
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            label().setText(isTrial ? "免费试读" : "下载书籍");
            Util.showToast(mContext, "下载失败");
        }
    }

    private class CommentListCallBack extends RequestCallBack<String> {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            try {
                Object data = JsonParser.checkError(responseInfo.result);
                // Only an array replaces the comments; a null or other result leaves the current
                // list.
                if (data instanceof JSONArray) {
                    comments.clear();
                    comments.addAll(JsonParser.parserBookdetailComment((JSONArray) data));
                    commentAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
        }
    }
}
