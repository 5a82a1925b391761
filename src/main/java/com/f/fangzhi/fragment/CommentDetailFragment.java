/*
 * Shows one book comment or share in a header above a ListView, and below it either the paged
 * replies or the likes for that record, chosen with two header buttons. onAttach reads the
 * CommentEntity from the host activity's intent. onCreateView builds the views in initUI, then
 * fills them in initData, which starts the first loadData. loadData fetches replies (paged by
 * pageIndex) or likes into the shared lists list and copylist, and for likes regroups them into
 * rows of six in smileList, pushing counts into the static Util.upd and Util.bda entries. The
 * action button opens CommentFragment, whose new reply returns through upData, or sends a like.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.adapter.ReplyAdapter;
import com.f.fangzhi.adapter.SmileAdapter;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.CircleImageView;
import com.f.fangzhi.wig.IconButton;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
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
 * Acts as the delegate CommentFragment calls back when a reply has been posted, and as the click
 * listener for every clickable view in the header and layout.
 */
public class CommentDetailFragment extends FragmentBase implements
        View.OnClickListener, CommentFragment.AddCommentDelegate {

    private TextView commentnum;

    /**
     * The record shown on this screen, read once in onAttach; loadData returns early while it is
     * null, and most click handlers read it without a check.
     */
    private CommentEntity comment;

    private TextView bookname;

    private TextView bookauthor;

    private BitmapUtils bitmapUtils;

    private ImageView bookcover;

    private TextView source;

    KindsFragmentActivity kf;

    private View rootView;

    /**
     * Zero-based reply page sent with the reply-list request; load-more raises it before a request
     * and the failure paths lower it again, so a failed page is asked for again next time.
     */
    int pageIndex = 0;

    ListView lv;

    /**
     * Replies or likes as shown, kept free of entries already present by an indexOf check; in like
     * mode parsersubList empties it while building smileList.
     */
    List<ReplyEntity> list = new ArrayList<ReplyEntity>(0);

    /**
     * Every like entry as received, without the duplicate check; its size is the like count shown
     * on the like button and pushed to Util.upd and Util.bda.
     */
    List<ReplyEntity> copylist = new ArrayList<ReplyEntity>(0);

    /**
     * Like entries grouped into rows of at most six, the data that SmileAdapter receives.
     */
    List<List<ReplyEntity>> smileList = new ArrayList<List<ReplyEntity>>(0);

    private CircleImageView ivhead;

    private TextView reviewers, desc, time, title, comment2;

    private View headerview;

    private TextView praisenum, comorliketext;

    private IconButton btn_comment;

    IconButton btn_like;

    Button reportbtn;

    ReplyAdapter repAdapter;

    SmileAdapter smileAdapter;

    /**
     * True while the reply tab is active and false on the like tab; it decides which request
     * loadData sends and what the action button does.
     */
    boolean isComment = true;

    boolean isAlreadyLike = false;

    /**
     * Entry holding only the current user's avatar, built at the end of initData.
     */
    ReplyEntity rp;

    LoadMoreListViewContainer loadMoreListViewContainer;

    PtrFrameLayout mPtrFrameLayout;

    LoadMoreDefaultFooterView footerView;

    private RatingBar cratingBar;

    private RelativeLayout bookd;

    private Button collection;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // Casting here requires the host to be a KindsFragmentActivity; other code uses kf for
        // toasts, going back and switching fragments.
        kf = (KindsFragmentActivity) activity;

        // The record comes from the activity's intent extra "commententity", so the screen depends
        // on the caller having put a parcelable CommentEntity there.
        comment = (CommentEntity) getActivity().getIntent()
                .getParcelableExtra("commententity");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The header is inflated without a parent because ListView.addHeaderView in initUI
        // attaches it later.
        rootView = inflater.inflate(R.layout.comment_detailfragment, container,
                false);
        headerview = inflater.inflate(R.layout.comment_detail_header, null);
        // initUI must run first: initData writes into the header views and footerView that initUI
        // looks up or creates.
        initUI();
        initData();
        // These alias fields are filled only after initData, because repAdapter, smileAdapter and
        // rp are created there; before this point they are null.
        mCommentAdapter = repAdapter;
        mNewCommentAdapter = smileAdapter;
        likeBtn = reportbtn;
        likeCount = btn_like;
        headerLayout = headerview;
        mListView = mPtrFrameLayout;
        loadMoreListView = loadMoreListViewContainer;
        mContext = kf;
        currentComment = rp;
        return rootView;
    }

    private void initData() {
        // When the record has a nickname it is shown, and otherwise the login name takes its
        // place.
        bitmapUtils = BitmapHelp.getBitmapUtils(kf);
        bitmapUtils.display(ivhead, comment.getAvatar());
        if (!TextUtils.isEmpty(comment.getUserNick())) {
            reviewers.setText(comment.getUserNick());
        } else {
            reviewers.setText(comment.getLoginName());
        }

        time.setText(comment.getTime());
        title.setText(comment.getTitle());
        // A "share" record shows a share caption with no rating bar, while any other type shows a
        // comment caption and a star rating.
        if ("share".equals(comment.getType())) {
            desc.setText("分享了图书");
            cratingBar.setVisibility(View.GONE);
        } else {
            desc.setText("发表了评论");

            cratingBar.setVisibility(View.VISIBLE);

            // An empty star string gives a rating of zero, and otherwise the text is parsed as a
            // float, for example "3.5" gives three and a half stars.
            cratingBar.setRating(TextUtils.isEmpty(comment.getStar()) ? 0 : Float.valueOf(comment.getStar()));

        }

        comment2.setText(comment.getContent());
        bitmapUtils.display(bookcover, comment.getBookCoverPath());
        bookname.setText(comment.getBookName());
        bookauthor.setText(comment.getBookAuthor());

        // The favorite state selects both the label and the icon; mode 0 is the favorited icon and
        // mode 1 the plain one (see setCollection).
        if (comment.getIsFavorite()) {
            collection.setText("已收藏");
            setCollection(collection, 0);
        } else {
            collection.setText("收藏");
            setCollection(collection, 1);
        }
        source.setText("来自" + comment.getDeviceOS());
        btn_comment.setText(comment.getReply());
        btn_like.setText(comment.getSmileNum());
        comorliketext.setText("共" + comment.getReply() + "条评论");

        // The reply adapter is bound at once, so the reply tab is what the list shows first.
        repAdapter = new ReplyAdapter(getActivity(), list);
        lv.setAdapter(repAdapter);

        smileAdapter = new SmileAdapter(getActivity(), smileList);

        // The reply count arrives as a string; at "0" no request is sent, the footer shows and
        // loading is closed with an empty result and no more pages.
        if (!"0".equals(comment.getReply())) {
            loadData(0, isComment);
        } else {
            footerView.setVisibility(View.VISIBLE);
            loadMoreListViewContainer.loadMoreFinish(true, false);
        }

        rp = new ReplyEntity();
        // Reads UserManager.currentUserInfo without a login check, so the static user info must
        // already be set when this screen opens.
        rp.setAvatar(UserManager.currentUserInfo.getIconUrl());
    }

    private void initUI() {
        rootView.findViewById(R.id.back).setOnClickListener(this);


        mPtrFrameLayout = (PtrFrameLayout) rootView
                .findViewById(R.id.material_style_ptr_frame);

        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0,
                PtrLocalDisplay.dp2px(10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        // Pull-to-refresh works only while the ListView is scrolled to its top, and a refresh
        // always starts again from page zero of whichever tab is active.
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // The pull check uses lv instead of the content view the library passes in, so
                // scrolling of the list itself decides whether a pull may start.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        lv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                pageIndex = 0;
                loadData(0, isComment);

            }

        });

        lv = (ListView) rootView.findViewById(R.id.comment_detaillist);
        lv.setFooterDividersEnabled(false);
        // The detail header becomes the list's first row, so it scrolls with the replies and stays
        // in place when onClick swaps adapters.
        lv.addHeaderView(headerview);

        // for loadmore
        loadMoreListViewContainer = (LoadMoreListViewContainer) rootView
                .findViewById(R.id.load_more_list_view_container);
        // 实例化对象
        footerView = new LoadMoreDefaultFooterView(getActivity());

        // The footer starts hidden; it is shown only when a tab turns out to have no entries.
        footerView.setVisibility(View.GONE);
        loadMoreListViewContainer.setLoadMoreView(footerView);
        loadMoreListViewContainer.setLoadMoreUIHandler(footerView);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page number rises before the request; loadData lowers it again if the
                // network is down or the request fails.
                pageIndex++;
                loadData(1, isComment);
            }
        });

        ivhead = (CircleImageView) headerview.findViewById(R.id.headicon);

        reviewers = (TextView) headerview.findViewById(R.id.reviewers);
        desc = (TextView) headerview.findViewById(R.id.review);
        time = (TextView) headerview.findViewById(R.id.time);
        title = (TextView) headerview.findViewById(R.id.comment1);
        comment2 = (TextView) headerview.findViewById(R.id.comment2);
        cratingBar = (RatingBar) headerview.findViewById(R.id.cratingBar);

        bookcover = (ImageView) headerview.findViewById(R.id.combookcover);
        bookname = (TextView) headerview.findViewById(R.id.combookname);
        bookauthor = (TextView) headerview.findViewById(R.id.combookauthor);
        collection = (Button) headerview.findViewById(R.id.combookcollection);
        collection.setOnClickListener(this);
        praisenum = (TextView) headerview.findViewById(R.id.praisenum);
        praisenum.setVisibility(View.GONE);
        commentnum = (TextView) headerview.findViewById(R.id.commentnum);
        commentnum.setVisibility(View.GONE);
        source = (TextView) headerview.findViewById(R.id.source);
        btn_comment = (IconButton) headerview.findViewById(R.id.comment_list_btn);
        btn_like = (IconButton) headerview.findViewById(R.id.like_list_btn);
        // The reply tab starts selected, matching isComment being true at first.
        btn_comment.setSelected(true);

        btn_comment.setOnClickListener(this);
        btn_like.setOnClickListener(this);
        comorliketext = (TextView) headerview.findViewById(R.id.desctext);
        reportbtn = (Button) headerview.findViewById(R.id.reportbtn);
        bookd = (RelativeLayout) headerview.findViewById(R.id.bookdetail1);

        reportbtn.setOnClickListener(this);
        bookd.setOnClickListener(this);
    }

    /**
     * flag 0 reloads from scratch and flag 1 appends the next page. Results arrive on the HTTP
     * callback, which changes the shared lists and views, so calls made while a request is running
     * can interleave.
     */
    final void loadData(final int flag, final boolean isComment) {

        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            // Only a load-more call (flag 1) had raised pageIndex, so only that case is rolled
            // back.
            if (flag == 1) pageIndex--;
            loadMoreListViewContainer.loadMoreFinish(false, true);
            return;
        }


        if (comment == null) return;

        String url;
        // Only the reply request carries pageIndex; the like list is fetched whole each time.
        if (isComment) {
            url = "http://www.bookapp.example/app/mobilereader/replylist.do?recordId=" + comment.getRecordId()
                    + "&pageIndex=" + pageIndex;
        } else {
            url = "http://www.bookapp.example/app/mobilereader/replysmilelist.do?recordId=" + comment.getRecordId();
        }
        HttpUtils http = new HttpUtils();
        // A cache expiry of zero keeps the HTTP helper from serving an earlier response, so each
        // refresh sees fresh server data.
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {


                        final String d = responseInfo.result;


                        JSONObject j = null;
                        try {
                            j = (JSONObject) JSONObject.parse(d);
                            JSONArray jsonarray = j.getJSONArray("replyList");

                            // Replies are cleared only on a fresh load so that pages append, while
                            // likes are always replaced, both the shown list and the raw copy.
                            if (isComment) {
                                if (flag == 0) {
                                    list.clear();
                                }
                            } else {
                                list.clear();
                                copylist.clear();
                            }

                            if (jsonarray != null && jsonarray.size() > 0) {


                                for (int i = 0; i < jsonarray.size(); i++) {
                                    final ReplyEntity ne = new ReplyEntity();
                                    JSONObject json_i = jsonarray.getJSONObject(i);
                                    ne.setAvatar(json_i.getString("headImgPath"));

                                    ne.setAction(json_i.getString("userId"));
                                    ne.setContent(json_i.getString("content"));
                                    ne.setDate(json_i.getString("time"));
                                    // A reply with no nickname falls back to the login name,
                                    // matching how the header names the author.
                                    ne.setNickname(TextUtils.isEmpty(json_i.getString("userNick")) ? json_i.getString("loginName") : json_i.getString("userNick"));
                                    copylist.add(ne);

                                    // The indexOf check depends on how ReplyEntity defines
                                    // equality; an entry counted as present already is left out of
                                    // list but still counted in copylist.
                                    if (list.indexOf(ne) == -1 && i < jsonarray.size())
                                        list.add(ne);

                                }
                            }

                            if (isComment) {
                                if (list.size() > 0) {
                                    footerView.setVisibility(View.GONE);
                                    // More pages are reported whenever the page just received had
                                    // entries, so paging stops after the first empty page; for
                                    // example a page of 10 replies keeps load-more on and a page
                                    // of 0 ends it.
                                    loadMoreListViewContainer.loadMoreFinish(false, jsonarray != null && jsonarray.size() > 0);
                                } else {
                                    footerView.setVisibility(View.VISIBLE);
                                    loadMoreListViewContainer.loadMoreFinish(true, false);
                                }


                                // The shown total is the number of replies loaded so far, not the
                                // server's total, so it grows as pages are appended.
                                comorliketext.setText("共" + list.size() + "条评论");
                                btn_comment.setText(list.size() + "");
                                repAdapter.notifyDataSetChanged();

                                // Util.upd and Util.bda are shared static objects; when set, their
                                // current entry gets the new count and is refreshed, keeping other
                                // screens in step with this one.
                                if (Util.upd != null) {
                                    Util.upd.getCurrentE().setReply(list.size() + "");
                                    Util.upd.upDate();
                                }
                                if (Util.bda != null) {
                                    Util.bda.getCurrentE().setReply(list.size() + "");
                                    Util.bda.upDate();
                                }
                            } else {
                                smileList.clear();
                                // parsersubList empties list while it groups it, so after this
                                // branch list is empty and only smileList and copylist hold the
                                // likes.
                                smileList.addAll(parsersubList(list, 6));

                                if (smileList.size() > 0) {
                                    footerView.setVisibility(View.GONE);
                                } else {
                                    footerView.setVisibility(View.VISIBLE);
                                    loadMoreListViewContainer.loadMoreFinish(true, false);
                                }

                                smileAdapter.notifyDataSetChanged();

                                btn_like.setText(copylist.size() + "");

                                if (Util.upd != null) {
                                    Util.upd.getCurrentE().setSmileNum(copylist.size() + "");
                                    Util.upd.upDate();
                                }
                                if (Util.bda != null) {
                                    Util.bda.getCurrentE().setSmileNum(copylist.size() + "");
                                    Util.bda.upDate();
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Util.showToast(kf, "加载失败");
                        }
                        // Runs after both a good parse and a caught exception, so the refresh
                        // spinner stops either way.
                        mPtrFrameLayout.refreshComplete();

                    }

                    @Override
                    public void onFailure(HttpException exception, String errormsg) {
                        Util.showToast(kf, "加载失败");
                        mPtrFrameLayout.refreshComplete();
                        // Only a failed load-more rolls back its page and puts the footer into its
                        // error state, which offers a tap to retry.
                        if (flag == 1) {
                            pageIndex--;
                            loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
                        }
                    }

                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                kf.onBackPressed();
                break;
            case R.id.bookdetail1:
                Intent bookDetailIntent = new Intent(getActivity(), KindsFragmentActivity.class);
                bookDetailIntent.putExtra("fgname", "BookdetailFragment");
                bookDetailIntent.putExtra("bookid", comment.getBookId());
                getActivity().startActivity(bookDetailIntent);
                break;

            case R.id.combookcollection:

                doCollection(comment, collection);
                break;

            case R.id.comment_list_btn:
                pageIndex = 0;
                isComment = true;
                btn_comment.setSelected(true);
                btn_comment.setTextColor(Color.WHITE);
                btn_like.setSelected(false);
                btn_like.setTextColor(Color.GRAY);
                // The total here is the record's original reply count, not what has been loaded;
                // loadData replaces it once replies arrive.
                comorliketext.setText("共" + comment.getReply() + "条评论");
                reportbtn.setText("我要评论");

                // The button text, written by initData or the last loadData, stands in for the
                // count; at "0" the list is cleared and no request is sent.
                if (!"0".equals(btn_comment.getText())) {
                    footerView.setVisibility(View.GONE);
                    loadData(0, isComment);
                } else {
                    list.clear();
                    footerView.setVisibility(View.VISIBLE);
                    loadMoreListViewContainer.loadMoreFinish(true, false);
                }

                // Both tabs share one ListView; swapping the adapter switches between single
                // replies and rows of six likes while the header row stays.
                lv.setAdapter(repAdapter);
                break;
            case R.id.like_list_btn:
                // Unlike the reply tab, pageIndex is left alone here because the like request is
                // not paged.
                isComment = false;
                btn_comment.setSelected(false);
                btn_comment.setTextColor(Color.GRAY);
                btn_like.setSelected(true);
                btn_like.setTextColor(Color.WHITE);
                comorliketext.setText("他们觉得很赞");
                reportbtn.setText("赞一个");

                if (!"0".equals(btn_like.getText())) {
                    footerView.setVisibility(View.GONE);
                    loadData(0, isComment);
                } else {
                    list.clear();
                    footerView.setVisibility(View.VISIBLE);
                    loadMoreListViewContainer.loadMoreFinish(true, false);
                }


                lv.setAdapter(smileAdapter);
                break;

            case R.id.reportbtn:
                // In reply mode this opens CommentFragment for the record and registers this
                // fragment as its delegate, so upData gets the new reply; in like mode it sends a
                // like.
                if (isComment) {
                    CommentFragment frag = new CommentFragment();
                    frag.setAddCommentDelegate(this);
                    Bundle bu = new Bundle();
                    bu.putString("recordId", comment.getRecordId());
                    frag.setArguments(bu);
                    kf.switchContent(frag);

                } else {
                    doLike();
                }
                break;

        }

    }

    private void doLike() {

        // The login check comes before the network check, so a user who is not logged in gets the
        // login message even when offline.
        if (!UserManager.isLogin()) {
            Util.showToast(kf, "暂未登录，无法点赞");
            return;
        }
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            return;
        }


        String url = "http://www.bookapp.example/app/mobilereader/replysmiledeal.do?recordId=" + comment.getRecordId()
                + "&loginName=" + UserManager.currentUserInfo.getUserAccount();
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        final String d = responseInfo.result;
                        // The response is plain text, not JSON; the already-liked reply is shown
                        // as a toast and no reload follows.
                        if ("已点赞".equals(d.trim())) {
                            Util.showToast(kf, d);
                            return;
                        }
                        Util.showToast(kf, "点赞成功");
                        // doLike is reached only from the like tab, so this reloads the like list
                        // from scratch to show the new like and count.
                        loadData(0, isComment);
                    }

                    @Override
                    public void onFailure(HttpException exception, String errormsg) {
                        Util.showToast(kf, "点赞失败");
                    }

                });

    }

    /**
     * Splits list into chunks of at most subnum, taking from the front each time. The chunk count
     * is the ceiling of size / subnum: 14 entries with subnum 6 give 14 / 6 + 1 = 3 chunks of 6, 6
     * and 2, while 12 entries give 2 chunks of 6. The passed list is changed: each chunk's entries
     * are removed from it, so callers must not expect it to keep its contents.
     */
    final List<List<ReplyEntity>> parsersubList(List<ReplyEntity> list,
                                                int subnum) {
        int size;
        if (list.size() % subnum == 0) {

            size = list.size() / subnum;
        } else {
            size = list.size() / subnum + 1;
        }
        List<List<ReplyEntity>> numlist = new ArrayList<List<ReplyEntity>>(size);
        for (int i = 0; i < size; i++) {
            List<ReplyEntity> sublist = new ArrayList<ReplyEntity>(subnum);
            // Since the previous chunk was removed, the next chunk always starts at index 0 and
            // takes whatever is left when fewer than subnum remain.
            int forsize = list.size() < subnum ? list.size() : subnum;
            for (int j = 0; j < forsize; j++) {
                ReplyEntity entity = list.get(j);
                sublist.add(entity);
            }
            numlist.add(sublist);
            // removeAll goes by the entities' equality, so every entry equal to one in the chunk
            // is dropped from the passed list along with it.
            list.removeAll(sublist);

        }
        return numlist;
    }

    @Override
    public void upData(ReplyEntity entity) {
        if (isComment) {
            // Inserting at index 0 puts the newest reply first without disturbing the pages
            // already loaded.
            list.add(0, entity);
            comorliketext.setText("共" + list.size() + "条评论");
            repAdapter.notifyDataSetChanged();
            btn_comment.setText(list.size() + "");
            if (Util.upd != null) {
                Util.upd.getCurrentE().setReply(list.size() + "");
                Util.upd.upDate();
            }
            if (Util.bda != null) {
                Util.bda.getCurrentE().setReply(list.size() + "");
                Util.bda.upDate();
            }
        } else {
            if (list.size() > 0) {
                footerView.setVisibility(View.GONE);
            } else {
                footerView.setVisibility(View.VISIBLE);
                loadMoreListViewContainer.loadMoreFinish(true, false);
            }
            smileList.clear();
            smileList.addAll(parsersubList(list, 6));
            smileAdapter.notifyDataSetChanged();
            btn_like.setText(copylist.size() + "");
            if (Util.upd != null) {
                Util.upd.getCurrentE().setSmileNum(copylist.size() + "");
                Util.upd.upDate();
            }
            if (Util.bda != null) {
                Util.bda.getCurrentE().setSmileNum(copylist.size() + "");
                Util.bda.upDate();
            }
        }

    }

    /**
     * 收藏
     */
    private void doCollection(final CommentEntity commentEntity, final Button imageView) {

        // Here the network check comes first, the reverse of doLike's order.
        Context context = getActivity();
        if (!Util.isNetworkAvailable(context)) {
            Util.showToast(context, "网络不可用");
            return;
        }
        if (!UserManager.isLogin()) {
            Util.showToast(context, "暂未登录 无法收藏");
            return;
        }
        // The same request is used to add and to remove a favorite; the server's status and
        // message say which one happened.
        String url = "http://www.bookapp.example/app/mobilereader/collectbook.do?bookId=" + commentEntity.getBookId()
                + "&loginName="
                + UserManager.currentUserInfo.getUserAccount();
        HttpUtils http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {


                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        final String d = responseInfo.result;
                        JSONObject json = null;
                        try {
                            json = (JSONObject) JSONObject.parse(d);
                            String status = json.getString("status");
                            // The state changes only when both status and message match: "1" with
                            // the added message marks a favorite and "0" with the removed message
                            // clears it. Any other answer changes nothing and only shows its
                            // message.
                            if ("1".equalsIgnoreCase(status) && "收藏成功".equals(json.getString("message"))) {
                                commentEntity.setIsFavorite(true);

                                imageView.setText("已收藏");
                                setCollection(imageView, 0);

                            } else if ("0".equalsIgnoreCase(status) && "取消收藏成功".equals(json.getString("message"))) {
                                commentEntity.setIsFavorite(false);
                                imageView.setText("收藏");

                                setCollection(imageView, 1);

                            }

                            Util.showToast(kf, json.getString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse failure the current favorite state says which action was
                            // tried: a record already favorited was being removed, so the
                            // removal-failed message is shown.
                            if (commentEntity.getIsFavorite()) {
                                Util.showToast(kf, "取消收藏失败");
                            } else {
                                Util.showToast(kf, "收藏失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException exception, String errormsg) {
                        if (commentEntity.getIsFavorite()) {
                            Util.showToast(kf, "取消收藏失败");
                        } else {
                            Util.showToast(kf, "收藏失败");
                        }
                    }

                });
    }

    /**
     * Mode 0 draws the favorited icon, and mode 1 or any other value draws the plain one.
     */
    final void setCollection(Button btn, int mode) {
        Drawable coll;
        Resources rec = getActivity().getResources();
        switch (mode) {
            case 0:
                coll = rec.getDrawable(R.drawable.collections);
                break;
            case 1:
                coll = rec.getDrawable(R.drawable.collection);
                break;
            default:
                coll = rec.getDrawable(R.drawable.collection);
                break;
        }
        // setCompoundDrawables uses the bounds already on the drawable, so they are set to its
        // minimum size first, or the icon would not show at the right size.
        coll.setBounds(0, 0, coll.getMinimumWidth(), coll.getMinimumHeight());
        btn.setCompoundDrawables(coll, null, null, null);
    }

    // 另一版本的 CommentDetailFragmentCallback3/4、CollectCallback、CommentDetailLoadMoreHandler/RefreshHandler 所用的名字
    List<ReplyEntity> mCommentList = list, mDiffusionList = copylist;
    /**
     * Field initializers run in textual order, so list, copylist and smileList already exist when
     * these aliases are assigned, and each alias points to the same list object.
     */
    List<List<ReplyEntity>> mNewCommentList = smileList;
    ReplyAdapter mCommentAdapter;
    SmileAdapter mNewCommentAdapter;
    boolean liked;
    Button likeBtn;
    TextView likeCount;
    View headerLayout;
    PtrFrameLayout mListView;
    LoadMoreListViewContainer loadMoreListView;
    Context mContext;
    ReplyEntity currentComment;

    /**
     * Passes through to parsersubList, so the list passed in is emptied in the same way.
     */
    List<List<ReplyEntity>> getNewComments(List<ReplyEntity> l, int n) {
        return parsersubList(l, n);
    }

    void setLikeDrawableAndColor(Button btn, int mode) {
        setCollection(btn, mode);
    }

    /**
     * Returns the tab flag, so it reports true whenever the reply tab is active, whatever the
     * server last returned.
     */
    boolean hasMore() {
        return isComment;
    }

    /**
     * Changes pageIndex only and sends no request; the next loadData uses the new value.
     */
    void incrementCurrentPage() {
        pageIndex++;
    }

    void setCurrentPage(int page) {
        pageIndex = page;
    }

    View getFooterView() {
        return footerView;
    }

    /**
     * Returns the same ListView that the pull-to-refresh check tests for being at its top.
     */
    View getContentView() {
        return lv;
    }
}
