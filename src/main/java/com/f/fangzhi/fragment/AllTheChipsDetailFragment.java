/*
 * Shows the detail page of one crowdfunding item, identified by cid: a header with status,
 * progress, counts and cover image, and below it a paged list of comments. On view creation,
 * initUI binds the header and list views. Then initData opens the database and starts two parallel
 * GET requests: one for the detail, whose callback fills the header through setData and builds a
 * ShelfBook, and one for the first comment page. Click handlers send praise, share and try-read
 * requests, and each success callback raises a cached counter and rewrites the matching label. A
 * try-read that the server accepts is mirrored locally by insertBook, which writes the book and a
 * per-user relation row.
 */
package com.f.fangzhi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.adapter.AllChipCommentAdapter;
import com.f.fangzhi.entities.AllChipDetailModel;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.entities.RelationTable;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.FileSystem;
import com.f.fangzhi.utils.JsonParseHelper;
import com.f.fangzhi.utils.SaveResourceImgToSDCardUtil;
import com.f.fangzhi.utils.ShareListener;
import com.f.fangzhi.utils.ShareUtil;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the delegate of the comment-writing screen, which hands a newly posted comment
 * back through upData.
 */
public class AllTheChipsDetailFragment extends FragmentBase implements
        View.OnClickListener, AllChipCommentFragment.AddAllChipCommentDelegate {

    private View rootView;
    private View headerView;
    private Button mTryBtn;
    private TextView mTip, mTitle, mSign, mProgress, mDays, mComment;
    TextView mAction, mPraise, mShare;
    TextView tip;
    private SeekBar mSeekBar;
    private ImageView mImage;
    private ImageButton mBack;
    /**
     * The item id is sent as cid or id in every request URL and passed on to the comment screen.
     */
    private String cid;
    /**
     * Null until the detail response is parsed; setData, setShelfModel and the share click all
     * read it.
     */
    AllChipDetailModel model;
    private DbUtils db;
    Context mContext;
    /**
     * Backing list of the adapter; netComment clears or appends to it, and upData inserts at the
     * front.
     */
    List<CommentEntity> list = new ArrayList<>();
    private ListView mListView;
    AllChipCommentAdapter mAdapter;
    /**
     * Only the try-read request is stored here, so it is the only one onDestroyView can cancel.
     */
    private HttpHandler<String> handler;
    private BitmapUtils bitmapUtils;
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Zero-based page number sent with the comment list request; only the load-more path changes
     * it.
     */
    int pageIndex = 0;

    private BookdetailFragment.RefreshShelfBook rsf;

    /**
     * These counters mirror the numbers in the header labels. setData seeds them from the detail
     * response, and the action callbacks raise them locally without refetching, so actions taken
     * before the detail arrives count up from zero and are then overwritten.
     */
    int praiseCount = 0;
    int shareCount = 0;
    private int CommentCount = 0;
    int actionCount = 0;

    ShelfBook book;

    // the names that the other version's helpers ($1-$4, BookCallback, ShareCallback) use for what this one holds
    List<CommentEntity> commentEntityList = list;
    /**
     * Alias fields: initData points them at the same views, adapter and container as the primary
     * fields, and setShelfModel sets articleBean to the same ShelfBook.
     */
    TextView tv_commet_notify, shareTV, browseNum;
    AllChipCommentAdapter commentAdapter;
    LoadMoreListViewContainer lv_content_collect;
    Context context;
    AllChipDetailModel chipEntity;
    ShelfBook articleBean;
    int shareNumInt, shareNum;

    /**
     * The static accessors take the fragment explicitly. The increment helpers use post-increment,
     * so they return the old value: pageIndex 2 yields 2 and leaves 3.
     */
    static int incrementPageIndex(AllTheChipsDetailFragment f) { return f.pageIndex++; }
    static void netComment(AllTheChipsDetailFragment f, int flag) { f.netComment(flag); }
    static Context getContext(AllTheChipsDetailFragment f) { return f.mContext; }
    static int getPraiseCount(AllTheChipsDetailFragment f) { return f.praiseCount; }
    static int incrementPraiseCount(AllTheChipsDetailFragment f) { return f.praiseCount++; }
    static int getActionCount(AllTheChipsDetailFragment f) { return f.actionCount; }
    static int incrementActionCount(AllTheChipsDetailFragment f) { return f.actionCount++; }
    static TextView getPraise(AllTheChipsDetailFragment f) { return f.mPraise; }
    static TextView getAction(AllTheChipsDetailFragment f) { return f.mAction; }

    /**
     * chipEntity must be non-null and the views bound before this call, because setData
     * dereferences model and writes to the header views.
     */
    final void setDataForView() {
        model = chipEntity;
        setData();
    }

    /**
     * Needs book built by setShelfModel and db opened in initData.
     */
    final void updateBookState() {
        insertBook();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
        // Arguments take precedence; without them the id comes from the hosting activity's intent
        // extra of the same key.
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
        } else {
            cid = getActivity().getIntent().getStringExtra("cid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.allchip_detail_fragment,
                container, false);
        // The header is inflated without a parent because it is attached to the list through
        // addHeaderView, not to the container.
        headerView = inflater.inflate(R.layout.allchips_details_header, null);
        // initUI must run first, since initData sets the adapter on mListView and copies view
        // fields into the aliases.
        initUI();
        initData();
        return rootView;
    }

    private void initData() {
        db = DbUtils.create(getActivity());
        bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
        mAdapter = new AllChipCommentAdapter(mContext, list);
        mListView.setAdapter(mAdapter);
        // The aliases are assigned here, after initUI, so they refer to bound views rather than
        // null.
        context = mContext;
        tv_commet_notify = tip;
        commentAdapter = mAdapter;
        lv_content_collect = loadMoreListViewContainer;
        shareTV = mShare;
        browseNum = mAction;
        // Both requests run in parallel, so comments may arrive before the header is filled, or
        // the reverse.
        netDetail();
        netComment(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A result of 1 means a share finished while this fragment was paused, so the share is
        // reported to the server once when the user comes back.
        int i = ShareListener.getResult();
        if (i == 1) {
            ShareListener.setResult(0);
            netShare();
        }
    }

    private void initUI() {
        mBack = (ImageButton) rootView.findViewById(R.id.back);
        mListView = (ListView) rootView.findViewById(R.id.commentlist);
        mListView.setFooterDividersEnabled(false);
        loadMoreListViewContainer = (LoadMoreListViewContainer) rootView
                .findViewById(R.id.load_more_list_view_container);
        // The header is added before initData calls setAdapter, the order older ListView versions
        // require.
        mListView.addHeaderView(headerView);
        mSeekBar = (SeekBar) headerView.findViewById(R.id.all_progress_seekbar);
        // Disabled so the bar only displays progress and cannot be dragged.
        mSeekBar.setEnabled(false);
        mImage = (ImageView) headerView.findViewById(R.id.all_image);
        mTip = (TextView) headerView.findViewById(R.id.all_tip);
        mTitle = (TextView) headerView.findViewById(R.id.all_title);
        mSign = (TextView) headerView.findViewById(R.id.all_sign);
        mProgress = (TextView) headerView.findViewById(R.id.all_progress);
        mAction = (TextView) headerView.findViewById(R.id.all_action);
        mDays = (TextView) headerView.findViewById(R.id.all_days);
        mPraise = (TextView) headerView.findViewById(R.id.all_praise);
        mShare = (TextView) headerView.findViewById(R.id.all_share);
        mComment = (TextView) headerView.findViewById(R.id.all_comment);
        tip = (TextView) rootView.findViewById(R.id.nodatatip);
        mTryBtn = (Button) headerView.findViewById(R.id.all_try_read);
        mBack.setOnClickListener(this);
        mComment.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mPraise.setOnClickListener(this);
        mTryBtn.setOnClickListener(this);

        // The default footer shows the loading, error and end states driven by loadMoreFinish and
        // loadMoreError in netComment.
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // pageIndex is raised before the request and lowered again when it fails.
                pageIndex++;
                netComment(1);

            }
        });
    }

    final void setData() {
        // Status codes 1 to 4 map to fixed labels. Any other value, or an empty status, leaves tip
        // null, so the label is blank.
        String tip = null;
        if (!TextUtils.isEmpty(model.getStatus())) {
            String status = model.getStatus();
            if (status.equals("1")) {
                tip = "众筹中";
            } else if (status.equals("2")) {
                tip = "已成功";
            } else if (status.equals("3")) {
                tip = "已失败";
            } else if (status.equals("4")) {
                tip = "已结束";
            }
        }
        mTip.setText(tip);
        mTitle.setText(model.getTitle());
        mSign.setText(model.getContentDes());
        // Progress is a percentage of real users over target users; for example, 50 of 200 gives
        // 50*100/200 = 25.0, shown as "25.0%", with the bar at 25. A zero target makes the float
        // division give Infinity or NaN rather than throw.
        float pro = 0;
        if (!TextUtils.isEmpty(model.getUsers())
                && !TextUtils.isEmpty(model.getUserReal())) {
            // Non-numeric counts make parseInt throw. Here that exception reaches the catch in
            // netDetail, leaving the header only partly filled.
            float total = Integer.parseInt(model.getUsers().trim());
            float cur = Integer.parseInt(model.getUserReal().trim());
            pro = cur * 100 / total;
        }
        mProgress.setText(String.valueOf(pro) + "%");
        mSeekBar.setProgress((int) pro);
        mAction.setText(model.getUserReal() + "人");
        if (!TextUtils.isEmpty(model.getUserReal())) {
            actionCount = Integer.parseInt(model.getUserReal().trim());
        }
        // The label shows the day count Util.getBetweenDay computes from the end time; on a
        // ParseException the label keeps its layout text.
        if (!TextUtils.isEmpty(model.getEndTime())) {
            try {
                mDays.setText(String
                        .valueOf(Util.getBetweenDay(model.getEndTime()))
                        + "天");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The label shows the raw string, while the counter is parsed only when the string is
        // non-empty; otherwise it keeps its previous value.
        mComment.setText("评论(" + model.getCommentCount() + ")");
        if (!TextUtils.isEmpty(model.getCommentCount())) {
            CommentCount = Integer.parseInt(model.getCommentCount().trim());
        }
        mPraise.setText("点赞(" + model.getOkCount() + ")");
        if (!TextUtils.isEmpty(model.getOkCount())) {
            praiseCount = Integer.parseInt(model.getOkCount().trim());
        }
        mShare.setText("分享(" + model.getShareCount() + ")");
        if (!TextUtils.isEmpty(model.getShareCount())) {
            shareCount = Integer.parseInt(model.getShareCount().trim());
        }
        if (!TextUtils.isEmpty(model.getPicLink())) {
            bitmapUtils.display(mImage, model.getPicLink());
        }
        // The ShelfBook is rebuilt on every setData call, so addTryBook and insertBook work only
        // after the detail has loaded.
        setShelfModel();
    }

    /**
     * Copies the book fields of the detail model into a ShelfBook marked as not local, for the
     * try-read path.
     */
    private void setShelfModel() {
        book = new ShelfBook();
        articleBean = book;
        book.setBookId(model.getReleaselibID());
        book.setBookAuthor(model.getBookAuthor());
        book.setBookContent(model.getBookContent());
        book.setBookCoverPath(model.getBookCoverPath());
        book.setBookFileType(model.getBookFileType());
        book.setDownloadPath(model.getBookDownLoadPath());
        book.setBookName(model.getBookName());
        book.setLocal(false);
        // The local path is built from the release library id plus the extension of the download
        // URL.
        book.setBookLocalPath(FileSystem.sharedInstance()
                .getUserBookDownloadPath(model.getReleaselibID(),
                        Util.getExt(book.getDownloadPath())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Before leaving, notifies the shelf refresh callback when one is set.
        case R.id.back:
            if (rsf != null) {
                rsf.refresh();
            }
            // When nested, pops the parent's child back stack; otherwise pops the activity's back
            // stack, and finishes the activity when that stack is empty.
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            } else {
                FragmentManager fragm = getActivity()
                        .getSupportFragmentManager();
                if (fragm.getBackStackEntryCount() > 0) {
                    fragm.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
            break;
        case R.id.all_try_read: // 试读本
            addTryBook();
            break;
        case R.id.all_comment:
            if (!UserManager.isLogin()) {
                Util.showToast(getActivity(), "暂未登录 无法评论");
                return;
            }
            // The comment screen opens only when the parent is a BookStoreFragment; under any
            // other parent the click does nothing.
            if (getParentFragment() instanceof BookStoreFragment) {
                BookStoreFragment parentf = (BookStoreFragment) getParentFragment();
                AllChipCommentFragment bcf = new AllChipCommentFragment();
                // Registers this fragment so the comment screen can hand the posted comment back
                // through upData.
                bcf.setAddAllChipCommentDelegate(this);
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                bcf.setArguments(bundle);
                parentf.goFragment(bcf);
            }
            break;
        case R.id.all_praise:
            netPraise();
            break;
        case R.id.all_share:
            if (!UserManager.isLogin()) {
                Util.showToast(getActivity(), "暂未登录 无法分享");
                return;
            }
            // The share image is written to storage before the model check, so it is saved even
            // when the share is abandoned.
            String ImagePath = SaveResourceImgToSDCardUtil.getInstance(
                    getActivity()).saveBitmap(R.drawable.share_img, "icon.png");
            if (model == null) {
                return;
            }
            String name;
            if (TextUtils.isEmpty(model.getTitle())) {
                name = "?";
            } else {
                name = model.getTitle();
            }
            // The share count is not reported here; onResume does that once ShareListener reports
            // a finished share.
            ShareUtil.showShare(getActivity(),
                    ShareUtil.getShareContentForAllChipBean(name), ImagePath,
                    model.getShareUrl());
            break;
        }
    }

    /**
     * Sends one praise for cid on behalf of the current account; failures and parse errors are
     * ignored without feedback.
     */
    private void netPraise() {
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(mContext, "网络不可用");
            return;
        }
        String url = "http://www.app-server.example/app/mobilereader/addPointCrow.do?cid="
                + cid
                + "&DeviceOS=android"
                + "&loginName="
                + UserManager.currentUserInfo.getUserAccount();
        HttpUtils http = new HttpUtils();
        // A cache expiry of zero keeps repeated GETs from being answered out of the xUtils HTTP
        // cache.
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String arg1) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                if (!TextUtils.isEmpty(response.result)) {
                    try {
                        JSONObject obj = new JSONObject(response.result);
                        String responsed = obj.getString("HasAdded");
                        // "false" means this praise was new, so both the praise count and the
                        // participant count rise by one; "true" means the user had already
                        // praised.
                        if (responsed.equals("false")) {
                            praiseCount++;
                            actionCount++;
                            mPraise.setText("点赞(" + praiseCount + ")");
                            mAction.setText(actionCount + "人");
                        } else if (responsed.equals("true")) {
                            Util.showToast(mContext, "您已点赞过");
                        }
                    } catch (Exception e) {
                    }
                }

            }
        });

    }

    /**
     * A flag of 0 loads the first page and replaces the list; a flag of 1 is a load-more call that
     * appends the page named by pageIndex.
     */
    final void netComment(final int flag) {
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(mContext, "网络不可用");
            return;
        }
        String url = "http://www.app-server.example/app/mobilereader/crowdfundReplyList.do?cid="
                + cid + "&pageIndex=" + pageIndex;
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String arg1) {
                // Only load-more failures roll back the page and show the footer error; a failed
                // first load leaves the list as it was.
                if (flag == 1) {
                    pageIndex--;
                    loadMoreListViewContainer.loadMoreError(0, "网络错误");
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                if (!TextUtils.isEmpty(response.result)) {
                    try {
                        JSONArray array = new JSONArray(response.result);
                        // The list is cleared only after a successful response, so a failed
                        // refresh keeps the old comments on screen.
                        if (flag == 0) {
                            list.clear();
                        }
                        int size = array.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject obj = (JSONObject) array.opt(i);
                            CommentEntity entity = JsonParseHelper
                                    .parseJsonObject(obj, CommentEntity.class);
                            list.add(entity);
                        }
                        // The empty-data tip follows the whole list, not the last page, so
                        // appending an empty page to a non-empty list keeps it hidden.
                        if (list.isEmpty()) {
                            tip.setVisibility(View.VISIBLE);
                        } else {
                            tip.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A full batch of exactly 10 is taken to mean more may follow; a batch of
                        // 7 ends paging, and so does a batch of 0.
                        loadMoreListViewContainer.loadMoreFinish(
                                list.isEmpty(), size == 10 ? true : false);
                    } catch (Exception e) {
                    }
                }

            }
        });
    }

    /**
     * Requests the item detail; on success, setData fills the header and rebuilds the ShelfBook.
     */
    private void netDetail() {
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(mContext, "网络不可用");
            return;
        }
        String url = "http://www.app-server.example/app/mobilereader/crowdfundingInfo.do?id="
                + cid;
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String arg1) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                if (!TextUtils.isEmpty(response.result)) {
                    try {
                        JSONArray array = new JSONArray(response.result);
                        // The detail comes back as a JSON array; only its first element is used.
                        JSONObject obj = (JSONObject) array.opt(0);
                        model = JsonParseHelper.parseJsonObject(obj,
                                AllChipDetailModel.class);
                        setData();
                    } catch (Exception e) {
                    }
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Cancels a pending try-read request so its callback cannot touch views after they are
        // released.
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        }
        headerView = null;
        rootView = null;
        // Clears any pending share result so a later instance does not report a share that
        // belonged to this one.
        ShareListener.setResult(0);
        super.onDestroyView();
    }

    /**
     * Called by the comment screen after a post. A non-null comment raises the comment and
     * participant counters and is shown first without refetching; pageIndex is unchanged.
     */
    @Override
    public void upData(CommentEntity entity) {
        if (entity != null) {
            CommentCount++;
            actionCount++;
            mComment.setText("评论(" + CommentCount + ")");
            mAction.setText(actionCount + "人");
            list.add(0, entity);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports a finished share to the server; any non-empty response body counts as success and
     * raises the share counter by one.
     */
    private void netShare() {

        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(mContext, "网络不可用");
            return;
        }
        String url = "http://www.app-server.example/app/mobilereader/addCrowdfundShare.do?"
                + "cid="
                + cid
                + "&loginName="
                + UserManager.getAccount(getActivity()) + "&DeviceOS=android";
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    shareCount++;
                    mShare.setText("分享(" + shareCount + ")");
                }
            }
        });
    }

    /**
     * Asks the server to grant the trial copy to the current account, after checking network and
     * login.
     */
    private void addTryBook() {
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            return;
        }
        if (!UserManager.isLogin()) {
            Util.showToast(getActivity(), "暂未登录 无法添加");
            return;
        }
        // book stays null until the detail response has been handled, so a click before then does
        // nothing.
        if (book == null) {
            return;
        }
        String url = "http://www.app-server.example/app/mobilereader/crowdfundingFree.do?loginName="
                + UserManager.currentUserInfo.getUserAccount()
                + "&bookId=" + book.getBookId();
        HttpUtils hutils = new HttpUtils();
        hutils.configCurrentHttpCacheExpiry(0);
        // The handler is kept so onDestroyView can cancel this request.
        handler = hutils.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (!TextUtils.isEmpty(responseInfo.result)) {
                            try {
                                JSONObject obj = new JSONObject(
                                        responseInfo.result);
                                String result = obj.getString("result");
                                int responsed = Integer.parseInt(result.trim());
                                // The literal 000 is zero, so a result of "0" or "000" means
                                // added; -1 and -2 show messages, and any other code shows
                                // nothing.
                                if (responsed == 000) {
                                    Util.showToast(mContext, "已加入书架");
                                    insertBook();
                                } else if (responsed == -1) {
                                    Util.showToast(mContext, "加入失败");
                                } else if (responsed == -2){
                                    Util.showToast(mContext, "已加入过该书");
                                }

                            } catch (Exception e) {

                            }

                        }
                    }
                });
    }

    /**
     * Mirrors a granted try-read into the local database: the book row is saved once per book id,
     * and a relation row is saved once per user and book. DbException is only logged.
     */
    final void insertBook() {
        try {
            // Looks up an existing book row by id so the same book is not stored twice across
            // users.
            ShelfBook isExistb = db.findFirst(Selector
                    .from(ShelfBook.class)
                    .where("bookId", "=", book.getBookId()));
            if (book != null) {
                if (isExistb == null) {
                    db.saveBindingId(book);
                }
                // The relation row ties the book to the current user and holds that user's reading
                // position.
                RelationTable relation = db
                        .findFirst(Selector
                                .from(RelationTable.class)
                                .where("userId", "=",
                                        UserManager.currentUserInfo
                                                .getUserId())
                                .and("bookId", "=",
                                        book.getBookId()));
                if (relation == null) {
                    RelationTable rt = new RelationTable();
                    rt.setBookId(book.getBookId());
                    rt.setBookType(book.getBookType());
                    rt.setIsTrial(book.isTrial());
                    rt.setUserId(UserManager.currentUserInfo.getUserId());
                    // A new relation starts at chapter 0, page 0 of 0 pages and progress 0.0.
                    rt.setReadingChapter(0);
                    rt.setReadingCurrentPage(0);
                    rt.setReadingProgress(0.0f);
                    rt.setReadingTotalPage(0);
                    db.saveBindingId(rt);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
