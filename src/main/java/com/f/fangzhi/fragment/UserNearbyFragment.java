/*
 * Shows a paged list of nearby users, fetched over HTTP with the saved location and the logged-in
 * account, with pull-to-refresh and load-more. The view is built in onCreateView: initUI finds the
 * views and wires the refresh and load-more handlers, initData sets up the location helper, the
 * login state and the adapter, and lazyLoad starts the first fetch. All requests go through
 * initNet, whose flag picks the mode: 0 for the first load, 1 for a refresh, 2 for the next page.
 * The mode decides how the response changes the shared list and pageIndex, and which widget is
 * told the request is done.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.adapter.PeopleNearAdapter;
import com.f.fangzhi.entities.PeopleNearModel;
import com.f.fangzhi.utils.BaiduMapUtil;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserLocationManager;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近的人
 */
public class UserNearbyFragment extends LazyLoadFragmentBase{

    private View rootView;
    PeopleNearAdapter adapter;

    ListView lv;
    PtrFrameLayout mPtrFrameLayout;
    TextView tip;
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Backing data for the adapter. It is changed in place (clear/addAll) and then
     * notifyDataSetChanged is called, so it must stay the same instance.
     */
    List<PeopleNearModel> list=new ArrayList<>();

    /**
     * Kept so that onDestroyView can cancel a request still in flight before its callbacks touch
     * views that are gone.
     */
    private HttpHandler<String> handler;
    private BaiduMapUtil baiduMap;
    private boolean isPrepared;
    /**
     * Set only after a flag-0 request succeeds. A failed first load leaves it false, so a later
     * lazyLoad tries again.
     */
    boolean mHasLoadedOnce;

    /**
     * Zero-based page sent in the URL. A refresh resets it to 0, load-more increments it before
     * the request, and a failed load-more decrements it again.
     */
    int pageIndex=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nearby_fragment, container, false);

        // initUI must run before initData, because initData uses tip and lv.
        initUI();

        // Set before lazyLoad so that its guard lets the first request through.
        isPrepared = true;
        initData();
        lazyLoad();
        return rootView;
    }


    private void initData(){
        baiduMap=new BaiduMapUtil(getActivity());
        baiduMap.start();
        // Logged out: shows a tip instead of the list and resets the paging state, so that the
        // next visible lazyLoad counts as a first load.
        if (!UserManager.isLogin()) {
            tip.setText("暂未登录");
            tip.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            mHasLoadedOnce=false;
            pageIndex=0;
        } else {
            lv.setVisibility(View.VISIBLE);
            // The tip is hidden only when earlier data exists. With an empty list it keeps its
            // layout state until a response arrives.
            if(list.size()!=0){
                tip.setVisibility(View.GONE);
            }
        }

        adapter=new PeopleNearAdapter(getActivity(),list,false);
        lv.setAdapter(adapter);

    }


    public void initUI(){
        lv=(ListView)rootView.findViewById(R.id.ucflist);
        lv.setFooterDividersEnabled(false);
        mPtrFrameLayout=(PtrFrameLayout)rootView.findViewById(R.id.material_style_ptr_frame);
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setPtrFrameLayout(mPtrFrameLayout);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a login no request is made, but refreshComplete is still needed so the
                // header does not keep spinning.
                if (!UserManager.isLogin()) {
                    mPtrFrameLayout.refreshComplete();
                } else {
                    pageIndex=0;
                    initNet(1);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, final View content, View header) {
                // Checks lv rather than the passed content view, so a pull starts a refresh only
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv, header);
            }
        });
        tip=(TextView)rootView.findViewById(R.id.nodatatip);
        loadMoreListViewContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.load_more_list_view_container);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page number is advanced before the request. initNet undoes this on failure;
                // for example, a failed request for page 2 returns pageIndex to 1, so the next
                // load-more asks for page 2 again.
                pageIndex++;
                //请求下一页数据
                initNet(2);
            }
        });
    }
    //http请求
    final void initNet(final int flag){

        // Offline, each mode ends its own pending indicator the same way onFailure does, but only
        // the toast here reports it.
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), getResources().getString(R.string.no_net));
            if (flag==1) {
                mPtrFrameLayout.refreshComplete();
            } else if (flag==2) {
                pageIndex--;
                loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
            }
            return;
        }
        // Returns without a message and without ending any refresh or load-more indicator.
        if (!UserManager.isLogin()) {
            return ;
        }
        lv.setVisibility(View.VISIBLE); // logged in after the page was made (initData hid the list)
        Map<String,Object> params= new HashMap<>();

        Map<String,Object> m = UserLocationManager.getLocation(getActivity());
        String lat = m.get("Latitude").toString();
        String lon = m.get("Lontitude").toString();
        // An empty saved coordinate is sent as 0.
        if (TextUtils.isEmpty(lon)) {
            lon = "0";
        }
        if (TextUtils.isEmpty(lat)) {
            lat = "0";
        }
        String url = "http://www.nearby-service.example/app/mobilereader/nearbyMemberList.do?loginName=" +
                UserManager.getAccount(getActivity()) + "&lon=" + lon + "&lat=" + lat+"&pageIndex="+pageIndex;

        HttpUtils http = new HttpUtils();
        // An expiry of 0 keeps xUtils from serving a cached GET response, so each refresh and page
        // fetch hits the server.
        http.configCurrentHttpCacheExpiry(0);
        handler = http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // Only the first load shows a progress dialog; refresh and load-more use their own
                // widget indicators.
                if(flag==0){
                    showProgress("加载中...");
                }
                super.onStart();
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                List<PeopleNearModel> pageList= JsonParser.parserNearByPersion(responseInfo.result);
                switch (flag){
                    case 0://刚进页面
                        // Flag 0 and flag 1 both replace the whole list with page 0. Flag 1 also
                        // hides the load-more footer and ends the pull header.
                        list.clear();
                        if (pageList.size()==0){
                            tip.setText("暂无数据");
                            tip.setVisibility(View.VISIBLE);
                        }else{
                            tip.setVisibility(View.GONE);
                            list.addAll(pageList);
                        }
                       closeProgress();
                        adapter.notifyDataSetChanged();
                        mHasLoadedOnce=true;
                        break;
                    case 1://刷新
                        list.clear();
                        if (pageList.size()==0){
                            tip.setText("暂无数据");
                            tip.setVisibility(View.VISIBLE);
                        }else{
                            tip.setVisibility(View.GONE);
                            list.addAll(pageList);
                        }
                        if(loadMoreListViewContainer.getFooterView()!=null){
                            loadMoreListViewContainer.getFooterView().setVisibility(View.GONE);
                        }
                        mPtrFrameLayout.refreshComplete();
                        adapter.notifyDataSetChanged();
                        break;
                    case 2://加载更多
                        // 20 is treated as the full page size. With 20 rows loadMoreFinish reports
                        // more data; with fewer (for example 7) it reports that none remains,
                        // which stops further load-more calls.
                        if(pageList.size()>0){
                            list.addAll(pageList);
                            adapter.notifyDataSetChanged();
                        }
                        if(pageList.size()<20){
                            loadMoreListViewContainer.loadMoreFinish(false,false);
                        }else{
                            loadMoreListViewContainer.loadMoreFinish(false,true);
                        }
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                switch (flag){
                    case 0:
                        closeProgress();
                        break;
                    case 1:
                        mPtrFrameLayout.refreshComplete();
                        break;
                    case 2:
                        // Reverts the increment made in onLoadMore and shows a clickable retry
                        // message in the footer.
                        pageIndex--;
                        loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
                        break;
                    default:
                        break;
                }
                Util.showToast(getActivity(), "数据加载错误");
            }
        });
    }
    @Override
    public void lazyLoad() {
        // A fetch starts only once the views exist, the fragment is visible (isVisible comes from
        // the base class), and no first load has yet succeeded.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initNet(0);

    }
    @Override
    public void onDestroyView() {
        // Cancels a pending request and stops location updates before the view is released.
        if(handler!=null&&!handler.isCancelled()){
            handler.cancel();
        }
        baiduMap.stop();
        rootView=null;
        super.onDestroyView();
    }


}
