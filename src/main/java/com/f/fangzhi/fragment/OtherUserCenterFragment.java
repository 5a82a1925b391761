/*
 * Shows another user's profile: a header with avatar, nickname, counts and a follow button sits
 * above a paged, pull-to-refresh list of that user's book comments. onAttach reads the profile
 * owner's login name from the host activity's intent. onCreateView builds the views in initUI,
 * then initData attaches the adapter and requests the first page. Each successful loadData
 * response refreshes the header through parserOtherInfo and either replaces or extends the comment
 * rows; pageIndex is shared by pull-to-refresh, load-more and the request URL. Taps in the header
 * open other KindsFragmentActivity screens or toggle following through toggleFoucus.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.adapter.BookCommentAdapter;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.OtherUserManager;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.CircleImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Every clickable view registered in initUI routes to the single onClick switch below, keyed by
 * view id.
 */
public class OtherUserCenterFragment extends FragmentBase implements View.OnClickListener {

    private View rootView;
    private KindsFragmentActivity kf;
    private BitmapUtils bitmapUtils;
    private CircleImageView headicon;
    TextView nodataTip;
    private TextView tv_nikeName, tv_num, tv_concernnum, tv_fansnum, tv_note,
            tv_collection, tv_read, tv_booklist;
    private LinearLayout note, collection, read, booklist;
    Button attention;
    /**
     * The one backing list for bookCAdapter; it is filled in place and never replaced, so the
     * adapter and the datas alias stay bound to it.
     */
    List<CommentEntity> list = new ArrayList<CommentEntity>();
    BookCommentAdapter bookCAdapter;
    PtrFrameLayout mPtrFrameLayout;
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Zero-based page requested next; it only advances after a full page of 10 rows arrives, and
     * it is reset to 0 on refresh and in onDestroyView.
     */
    int pageIndex = 0;
    ListView lv;
    private View headerview;
    /**
     * Login name of the profile owner; it is used in every request URL and passed on to the
     * screens opened from the header.
     */
    private String loginName;
    /**
     * Intent extra keys read by the screens launched from onClick, telling them they show another
     * user's data and that user's gender.
     */
    public final static String MIS_OTHER = "is_other";
    public final static String SEX_OTHER = "sex_other";
    /**
     * Stays null until the first successful response, which is why the collection, reading and
     * book-list taps check it first.
     */
    OtherUserInfo oui;
    /**
     * Holds only the follow request, so onDestroyView can cancel it if it is still in flight.
     */
    private HttpHandler<String> handler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a KindsFragmentActivity; kf is
        // later used for back navigation.
        kf = (KindsFragmentActivity) activity;
        // Taken from the host's launch intent, so every fragment instance in that activity shows
        // the same user.
        loginName = getActivity().getIntent().getStringExtra("loginName");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.otherucfragment, container, false);
        // Inflated with no parent because it becomes a ListView header, not a child of rootView.
        headerview = inflater.inflate(R.layout.otherucfragment_header, null);
        initUI();
        // initUI must run first: initData uses lv, and the load callbacks use the PTR frame,
        // load-more container and header views it finds.
        initData();
        // These assignments mirror the working fields into the alias fields declared at the end of
        // the class, after initUI and initData have set them.
        listView = lv;
        emptyText = nodataTip;
        adapter = bookCAdapter;
        loadMoreContainer = loadMoreListViewContainer;
        mPtrFrame = mPtrFrameLayout;
        return rootView;
    }

    private void initData() {
        bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
        // The third argument is passed as false to BookCommentAdapter; what it controls lives in
        // that adapter.
        bookCAdapter = new BookCommentAdapter(getActivity(), list, false);
        lv.setAdapter(bookCAdapter);
        // Mode 0 replaces the list contents on success; at this point pageIndex is still 0, so
        // page 0 is fetched.
        loadData(0);
    }

    private void initUI() {
        rootView.findViewById(R.id.oucback).setOnClickListener(this);
        tv_nikeName = (TextView) rootView.findViewById(R.id.uc_nikename);
        lv = (ListView) rootView.findViewById(R.id.oucflist);
        lv.setFooterDividersEnabled(false);
        // Added before setAdapter in initData, which ListView on older platform releases requires
        // for header views.
        lv.addHeaderView(headerview);


        mPtrFrameLayout = (PtrFrameLayout) rootView.findViewById(R.id.material_style_ptr_frame);

        // header
        final MaterialHeader header = new MaterialHeader(getActivity());

        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the padding adds 15dp above and 10dp below
        // the spinner.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only when lv is scrolled to its top, so normal
                // upward scrolling is not hijacked.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                lv.setVisibility(View.VISIBLE);
                nodataTip.setVisibility(View.GONE);
                // Resetting before loadData(0) makes the refresh fetch page 0; the old rows are
                // cleared only when that response succeeds.
                pageIndex = 0;
                loadData(0);
            }
        });

        loadMoreListViewContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.load_more_list_view_container);
        // modify some default configs
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Mode 1 appends the page at the current pageIndex, which the previous full
                // response already advanced.
                loadData(1);
            }
        });

        nodataTip = (TextView) rootView.findViewById(R.id.nodatatip);

        headicon = (CircleImageView) headerview.findViewById(R.id.headicon);
        attention = (Button) headerview.findViewById(R.id.uc_btnattention);
        attention.setOnClickListener(this);

        tv_num = (TextView) headerview.findViewById(R.id.netnum);
        tv_concernnum = (TextView) headerview.findViewById(R.id.concernnum);
        tv_fansnum = (TextView) headerview.findViewById(R.id.fansnum);

        tv_concernnum.setOnClickListener(this);
        tv_fansnum.setOnClickListener(this);


        note = (LinearLayout) headerview.findViewById(R.id.notelayout);
        collection = (LinearLayout) headerview.findViewById(R.id.collectionlayout);
        read = (LinearLayout) headerview.findViewById(R.id.readlayout);
        booklist = (LinearLayout) headerview.findViewById(R.id.booklistlayout);

        note.setOnClickListener(this);
        collection.setOnClickListener(this);
        read.setOnClickListener(this);
        booklist.setOnClickListener(this);

        tv_note = (TextView) headerview.findViewById(R.id.notenum);
        tv_collection = (TextView) headerview.findViewById(R.id.collectionum);
        tv_read = (TextView) headerview.findViewById(R.id.readnum);
        tv_booklist = (TextView) headerview.findViewById(R.id.booklistnum);
    }

    final void loadData(final int mode) {
        // 断网退出
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            mPtrFrameLayout.refreshComplete();
            // Without a network only a load-more is reported back, with hasMore true, so the
            // footer stays ready for another attempt.
            if (mode == 1)
                loadMoreListViewContainer.loadMoreFinish(list.isEmpty(), true);
            return;
        }

        String url;
        // A logged-in viewer's account is added as mainName; anonymous requests send only the
        // profile owner and page.
        if (UserManager.isLogin()) {
            url = "http://www." + "reader-service.example/app/mobilereader/friendInfoAndState.do?loginName=" + loginName + "&pageIndex=" + pageIndex + "&mainName=" + UserManager.currentUserInfo.getUserAccount();
        } else {
            url = "http://www." + "reader-service.example/app/mobilereader/friendInfoAndState.do?loginName=" + loginName + "&pageIndex=" + pageIndex;
        }
        final HttpUtils http = new HttpUtils();
        // Cache expiry 0 stops xUtils from serving a cached GET, so refresh and paging always
        // reach the server.
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // The header is re-parsed from every response, including load-more pages, so
                // counts and follow state stay current.
                parserOtherInfo(result);
                // Replacing only in mode 0 lets a refresh discard stale rows, while a load-more
                // keeps the rows already shown.
                if (mode == 0)
                    list.clear();
                List<CommentEntity> listtmp = JsonParser.parserBCommentJSONTwo(result);
                list.addAll(listtmp);
                bookCAdapter.notifyDataSetChanged();
                // A page under 10 rows ends paging: hasMore becomes false and pageIndex stays put.
                // With 10 rows, for example, pageIndex goes from 0 to 1 and the next load-more
                // asks for page 1.
                if (listtmp.size() < 10) {
                    loadMoreListViewContainer.loadMoreFinish(list.isEmpty(), false);
                    // The empty tip is shown only when the whole list, not just this page, has no
                    // rows.
                    if (list.isEmpty()) {
                        lv.setVisibility(View.VISIBLE);
                        nodataTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    pageIndex++;
                    loadMoreListViewContainer.loadMoreFinish(list.isEmpty(), true);
                }
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                mPtrFrameLayout.refreshComplete();
                if (mode == 1)
                    loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
            }

            @Override
            public void onCancelled() {
                mPtrFrameLayout.refreshComplete();
            }

        });

    }

    /**
     * 获取其他用户信息
     *
     * @param result
     */

    public void parserOtherInfo(String result) {

        oui = JsonParser.parserOtherUserInfo(result);
        // Keeps the alias field pointing at the same parsed object as oui.
        jingPingBean = oui;
        setCurrentUserData();

    }


    private void setCurrentUserData() {


        bitmapUtils.display(headicon, oui.getAvatar());
        // TextUtils.isEmpty is true for both null and "", so in either case the account name is
        // shown instead of the nickname.
        if (!TextUtils.isEmpty(oui.getUserNick())) {
            tv_nikeName.setText(oui.getUserNick());
        } else {
            tv_nikeName.setText(oui.getUserName());
        }
        tv_num.setText("网号：" + oui.getUserId());
        tv_concernnum.setText(oui.getAttention());
        tv_fansnum.setText(oui.getFans());

        tv_note.setText(oui.getNote());
        tv_collection.setText(oui.getCollect());
        tv_read.setText(oui.getExperience());
        tv_booklist.setText(oui.getBookNum());
        // The button label follows the server's follow flag on each load; toggleFoucus later
        // updates it without reloading.
        if (oui.isAttention()) {
            attention.setText("已关注");
        } else {
            attention.setText("+ 关注");
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oucback:
                // The stored other-user info is cleared before leaving, matching the cleanup in
                // onDestroyView.
                OtherUserManager.clearinfo(getActivity());
                kf.onBackPressed();
                break;
            case R.id.uc_btnattention:
                toggleFoucus();
                break;
            case R.id.concernnum:

                // The following and fans screens need only loginName, so unlike the cases below
                // they do not wait for oui to load.
                Intent foucusintent = new Intent(getActivity(), KindsFragmentActivity.class);
                foucusintent.putExtra("fgname", "UserFoucusFragment");
                foucusintent.putExtra(MIS_OTHER, true);
                foucusintent.putExtra("loginname", loginName);
                startActivity(foucusintent);


                break;

            case R.id.fansnum:

                Intent fansintent = new Intent(getActivity(), KindsFragmentActivity.class);
                fansintent.putExtra("fgname", "UserFansFragment");
                fansintent.putExtra(MIS_OTHER, true);
                fansintent.putExtra("loginname", loginName);
                startActivity(fansintent);

                break;
            case R.id.collectionlayout:
                // Gender comes from the loaded profile, so the tap is ignored until the first
                // response has arrived.
                if (oui == null)
                    break;

                Intent collectionintent = new Intent(getActivity(), KindsFragmentActivity.class);
                collectionintent.putExtra("fgname", "CollectionFragment");
                collectionintent.putExtra(MIS_OTHER, true);
                collectionintent.putExtra("loginName", loginName);
                collectionintent.putExtra(SEX_OTHER, oui.getGender());
                startActivity(collectionintent);

                break;

            case R.id.readlayout:
                if (oui == null)
                    break;

                Intent intentr = new Intent(getActivity(), KindsFragmentActivity.class);
                intentr.putExtra("fgname", "ExperienceFragment");
                intentr.putExtra("isSelf", false);
                intentr.putExtra("loginName", loginName);
                intentr.putExtra("hurl", oui.getAvatar());
                intentr.putExtra(SEX_OTHER, oui.getGender());
                startActivity(intentr);
                break;

            case R.id.booklistlayout:
                if (oui == null)
                    break;
                if (UserManager.isLogin()) {
                    // The book-list screen gets the user name through OtherUserManager rather than
                    // an intent extra, and only for logged-in viewers.
                    OtherUserManager.setOtherUserName(getActivity(), loginName);
                    Intent intent = new Intent(getActivity(), KindsFragmentActivity.class);
                    intent.putExtra("fgname", "UserBookListFragment");
                    intent.putExtra(MIS_OTHER, true);
                    intent.putExtra(SEX_OTHER, oui.getGender());
                    startActivity(intent);
                } else {
                    Util.showToast(getActivity(), "亲，您没有登录哦！");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server to flip the relation between the logged-in viewer and this profile; the
     * response says which state resulted.
     */
    private void toggleFoucus() {
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            return;
        } else if (!UserManager.isLogin()) {
            Util.showToast(getActivity(), "暂未登录 无法关注");
            return;
        }
        // clickUser is the viewer's account and mainUser is the profile owner; there is no login
        // check beyond the one above.
        String url = "http://www." + "reader-service.example/app/mobilereader/modifyrelation.do?&clickUser=" + UserManager.currentUserInfo.getUserAccount() + "&mainUser=" + loginName;
        final HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        handler = http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                int val = JsonParser.parserFoucusJson(responseInfo.result);
                // 1 means the viewer now follows and 0 means they no longer follow; any other
                // parsed value leaves the button label unchanged.
                if (val == 1) {
                    Util.showToast(getActivity(), "已添加关注");
                    attention.setText("已关注");
                } else if (val == 0) {
                    Util.showToast(getActivity(), "取消关注");
                    attention.setText("+ 关注");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Util.showToast(getActivity(), "请求网络失败");
            }

            @Override
            public void onCancelled() {
            }
        });

    }

    @Override
    public void onDestroyView() {
        // A follow response arriving after the views are gone would write to the stale attention
        // button, so it is cancelled here.
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        }
        rootView = null;
        headerview = null;
        pageIndex = 0;
        // The other-user info is cleared on every teardown, not only through the back button.
        OtherUserManager.clearinfo(getActivity());
        super.onDestroyView();
    }

    // 另一版本的 OtherUserCenterFragment$1..$3、AttentionCallback 所用的名字
    int page;
    ListView listView;
    /**
     * Initialized to the same object as list, so both names always see the same rows.
     */
    List<CommentEntity> datas = list;
    OtherUserInfo jingPingBean;
    TextView emptyText;
    BaseAdapter adapter;
    LoadMoreListViewContainer loadMoreContainer;
    PtrFrameLayout mPtrFrame;

    void getOtherUserDatas(int flag) {
        // Copies page into pageIndex before loading; flag 2 maps to an append (mode 1) and any
        // other flag to a replace (mode 0).
        pageIndex = page;
        loadData(flag == 2 ? 1 : 0);
    }

    /**
     * Gives outside code access to the follow button so it can update its label.
     */
    Button getAttentionButton() {
        return attention;
    }
}
