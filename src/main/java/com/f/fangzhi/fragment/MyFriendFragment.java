/*
 * Shows the signed-in user's comment list in a fragment that loads lazily, with pull-to-refresh
 * and load-more paging. onCreateView builds the views, binds an adapter to the shared list, and
 * triggers the first load once the fragment is both prepared and visible. loadData is the single
 * request path, and its flag decides what happens: 0 is the first load, 1 is a refresh that
 * replaces the list, and 2 is load more, which appends. pageIndex is shared state across these
 * paths. Load more moves it forward before a request and rolls it back on failure, and refresh
 * resets it to 0.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.adapter.BookCommentAdapter;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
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

public class MyFriendFragment extends LazyLoadFragmentBase {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: initUI must run first because initData uses lv and tip, and
        // isPrepared must be true before lazyLoad or the first load is skipped.
        rootView = inflater.inflate(R.layout.myfriend_fragment, container, false);
        initUI();
        isPrepared = true;
        initData();
        lazyLoad();
        return rootView;
    }

    private View rootView;
    private boolean isPrepared;
    /**
     * Becomes true only after a successful first load, which stops lazyLoad from repeating it.
     * initData sets it back to false when no user is signed in, so a later visible call can load
     * again.
     */
    boolean mHasLoadedOnce;
    ListView lv;
    BookCommentAdapter bookCAdapter;

    List<CommentEntity> list = new ArrayList<CommentEntity>();
    /**
     * The zero-based page sent to the server. Refresh resets it to 0, and load more increments it
     * before its request.
     */
    int pageIndex = 0;

    private void initData() {
        if (!UserManager.isLogin()) {
            tip.setText("暂未登录");
            tip.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            mHasLoadedOnce = false;
            pageIndex = 0;
        } else {
            lv.setVisibility(View.VISIBLE);
            // The tip is hidden only when earlier data is present. With an empty list it keeps its
            // current state until a load result decides.
            if (list.size() != 0) {
                tip.setVisibility(View.GONE);
            }
        }
        // The adapter wraps this same list instance, so the code below shows new data by mutating
        // list and then calling notifyDataSetChanged.
        bookCAdapter = new BookCommentAdapter(getActivity(), list, false);
        lv.setAdapter(bookCAdapter);
    }
    TextView tip;

    PtrFrameLayout mPtrFrameLayout;
    LoadMoreListViewContainer loadMoreListViewContainer;

    public void initUI() {
        lv = (ListView) rootView.findViewById(R.id.ucflist);
        lv.setFooterDividersEnabled(false);

        mPtrFrameLayout = (PtrFrameLayout) rootView.findViewById(R.id.material_style_ptr_frame);
        final MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values, giving a full-width
        // header that is only as tall as its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setPtrFrameLayout(mPtrFrameLayout);
        mPtrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it animate as the frame is pulled.
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!UserManager.isLogin()) {
                    // Ends the spinner at once when no user is signed in, because no request will
                    // ever finish it.
                    mPtrFrameLayout.refreshComplete();
                } else {
                    pageIndex = 0;
                    loadData(1);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv, header);
            }
        });

        tip = (TextView) rootView.findViewById(R.id.nodatatip);
        loadMoreListViewContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.load_more_list_view_container);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The increment happens before the request. For example, a failed request at page
                // 2 raises pageIndex to 3, and the failure path lowers it back to 2 so the next
                // try asks for the same page.
                pageIndex++;
                loadData(2);
            }
        });
    }


    @Override
    public void lazyLoad() {
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            loadData(0);
        }
    }

    private HttpHandler<String> handler;


    /**
     * Undoes the UI state of a request that was never sent. Flag 0 needs no undo because no
     * progress dialog has been shown yet.
     */
    private void finishWithoutLoad(int flag) {
        if (flag == 1) {
            mPtrFrameLayout.refreshComplete();
        } else if (flag == 2) {
            pageIndex--;
            loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
        }
    }

    // flag: 0 = first load, 1 = pull to refresh, 2 = load more
    final void loadData(final int flag) {
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            finishWithoutLoad(flag);
            return;
        }
        if (!UserManager.isLogin()) {
            finishWithoutLoad(flag);
            return;
        }
        lv.setVisibility(View.VISIBLE); // logged in after the page was made (initData hid the list)
        String url = "http://www.app-server.example/app/mobilereader/useractivitylist.do?loginName=" + UserManager.currentUserInfo.getUserAccount() + "&list_type=2" + "&pageIndex=" + pageIndex;
        HttpUtils http = new HttpUtils();
        // A cache expiry of 0 means every GET is fetched fresh, so refresh never returns a stale
        // page.
        http.configCurrentHttpCacheExpiry(0);
        // Only the latest request is kept here, so onDestroyView can cancel just that one.
        handler = http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
                if (flag == 0) {
                    // Only the first load shows a dialog, because refresh and load more already
                    // have their own indicators.
                    showProgress("加载中...");
                }

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                List<CommentEntity> pageList = JsonParser.parserUserComment(responseInfo.result);

                switch (flag) {
                    case 0:
                        // The first load and refresh both replace the contents of the list rather
                        // than appending to it.
                        list.clear();
                        if (pageList.size() == 0) {
                            tip.setText("暂无数据");
                            tip.setVisibility(View.VISIBLE);
                        } else {
                            tip.setVisibility(View.GONE);
                            list.addAll(pageList);
                        }
                        closeProgress();
                        bookCAdapter.notifyDataSetChanged();
                        mHasLoadedOnce = true;
                        break;
                    case 1:
                        list.clear();
                        if (pageList.size() == 0) {
                            tip.setText("暂无数据");
                            tip.setVisibility(View.VISIBLE);
                        } else {
                            tip.setVisibility(View.GONE);
                            list.addAll(pageList);
                        }

                        if (loadMoreListViewContainer.getFooterView() != null) {
                            loadMoreListViewContainer.getFooterView().setVisibility(View.GONE);
                        }
                        // More pages are assumed only when this page held at least 20 items. For
                        // example, 20 items keep load more enabled, while 19 items end it.
                        loadMoreListViewContainer.loadMoreFinish(false, pageList.size() >= 20);
                        mPtrFrameLayout.refreshComplete();
                        bookCAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // An empty page leaves the list unchanged, and the check below then marks
                        // that there is no more data.
                        if (pageList.size() > 0) {
                            list.addAll(pageList);
                            bookCAdapter.notifyDataSetChanged();

                        }
                        loadMoreListViewContainer.loadMoreFinish(false, pageList.size() >= 20);
                        break;
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                switch (flag) {
                    // Each case undoes the indicator for its flag, matching finishWithoutLoad,
                    // except that case 0 also closes the dialog opened in onStart.
                    case 0:
                        closeProgress();
                        break;
                    case 1:
                        mPtrFrameLayout.refreshComplete();
                        break;
                    case 2:
                        pageIndex--;
                        loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
                        break;
                }
                Util.showToast(getActivity(), "数据加载错误");
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Cancelling the pending request stops its callbacks from updating views after this layout
        // is destroyed.
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        }
        rootView = null;
        super.onDestroyView();
    }
}
