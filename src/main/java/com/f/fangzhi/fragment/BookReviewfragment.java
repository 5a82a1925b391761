/*
 * Shows comment entries fetched for the current user's account in a list that loads lazily on
 * first visibility, refreshes on pull-down and appends pages on scroll. All three paths go through
 * loadData with a flag (0 initial, 1 refresh, 2 load more) that decides how the response is merged
 * into the shared list and which progress indicator is closed. The page counter is shared state:
 * refresh resets it, load more raises it before the request and lowers it again on failure. The
 * views and adapter must exist before any request, because the callbacks write to them.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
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

/**
 * 图书评论碎片单元
 */
public class BookReviewfragment extends LazyLoadFragmentBase {
	 /**
	  * Kept so onDestroyView can cancel a request still in flight.
	  */
	 private HttpHandler<String> handler;
	 private boolean isPrepared;
	 /**
	  * Becomes true only after a successful initial load, so a failed first load lets lazyLoad try
	  * again.
	  */
	 boolean mHasLoadedOnce;
	   /**
	    * Backing data shared with the adapter; each change to it is followed by
	    * notifyDataSetChanged.
	    */
	   List<CommentEntity> list=new ArrayList<>();
	ListView lv;
	TextView tip;
  BookCommentAdapter bookCAdapter;
  PtrFrameLayout mPtrFrameLayout;
  LoadMoreListViewContainer loadMoreListViewContainer;
  private View rootView;// 缓存Fragment view
  /**
   * Zero-based page number copied into the request URL when loadData runs.
   */
  int pageIndex=0;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.bookreview_fragment, container, false);
      initUI();
      // Set before lazyLoad so its readiness check passes on this first call.
      isPrepared = true;
      initData();
      lazyLoad(); // 初始加载数据
      return rootView;
  }
  public void initUI(){
	  lv=(ListView) rootView.findViewById(R.id.ucflist);
	  lv.setFooterDividersEnabled(false);
	  mPtrFrameLayout = (PtrFrameLayout)rootView.findViewById(R.id.material_style_ptr_frame);
	  final MaterialHeader header = new MaterialHeader(getActivity());
      int[] colors = getResources().getIntArray(R.array.google_colors);
      header.setColorSchemeColors(colors);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the width and fits its
      // content height.
      header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
      header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
      header.setPtrFrameLayout(mPtrFrameLayout);

      mPtrFrameLayout.setHeaderView(header);
      mPtrFrameLayout.addPtrUIHandler(header);
      mPtrFrameLayout.setPtrHandler(new PtrHandler() {
          @Override
          public void onRefreshBegin(PtrFrameLayout frame) {
         	 // Restarting at page 0 lets the refresh replace the list instead of appending to it.
         	 pageIndex=0;
         	 loadData(1);
          }

          @Override
          public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
              // Allows pulling only when the list itself is scrolled to the top.
              return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv, header);
          }
      });
      tip=(TextView) rootView.findViewById(R.id.nodatatip);
      loadMoreListViewContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.load_more_list_view_container);
      loadMoreListViewContainer.useDefaultFooter();
      loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
          @Override
          public void onLoadMore(LoadMoreContainer loadMoreContainer) {
         	 // Raised before the request; onFailure lowers it so a retry asks for the same page.
         	 pageIndex++;
         	 loadData(2);
          }
      });
      
  }
  public void initData(){
	bookCAdapter=new  BookCommentAdapter(getActivity(), list,false);
	  lv.setAdapter(bookCAdapter);
  }
  @Override
  public void lazyLoad() {
      // isVisible comes from the base class; all three conditions must allow loading.
      if (!isPrepared || !isVisible || mHasLoadedOnce) {
          return;
      }
    loadData(0);
  }
  /** 
   * 用于加载页面 
   */  
  final void loadData(final int flag){
	  if(!Util.isNetworkAvailable(getActivity()))
	  {
		  Util.showToast(getActivity(), "网络不可用");
	  }
	  else{
		  final String url = "http://www.reader.example/app/mobilereader/useractivitylist.do?"
				+"&list_type=3&pageIndex="+pageIndex+"&loginName="+UserManager.currentUserInfo.getUserAccount();
		  HttpUtils http = new HttpUtils();
		  // A zero cache expiry makes each GET reach the server, so a refresh never gets an
		  // earlier cached page.
		  http.configCurrentHttpCacheExpiry(0);
		    handler=http.send(HttpRequest.HttpMethod.GET,
		            url,
		        new RequestCallBack<String>() {
		            @Override
		            public void onStart() {
		                super.onStart();
		                // Only the initial load shows a dialog; refresh and load more have their
		                // own indicators.
		                if(flag==0)
		              	showProgress("加载中...");
		            }

		            @Override
		            public void onSuccess(ResponseInfo<String> responseInfo) {
		             List<CommentEntity>  pageList=JsonParser.parserUserComment(responseInfo.result);
		             switch (flag) {
						case 0:
							 // Cleared first so a repeated initial load does not duplicate
							 // entries.
							 list.clear();
						 if(pageList.size()==0){
						    	 tip.setText("暂无数据");
						    	 tip.setVisibility(View.VISIBLE);
						     }else{
						    	 tip.setVisibility(View.GONE);
						    	 list.addAll(pageList);
						     }
							closeProgress();
					     bookCAdapter.notifyDataSetChanged();
						mHasLoadedOnce = true;
							break;
							case 1:
						  list.clear();
						 if(pageList.size()==0){
					    	 tip.setText("暂无数据");
					    	 tip.setVisibility(View.VISIBLE);
					     }else{
					    	 tip.setVisibility(View.GONE);
					    	 list.addAll(pageList);
					     }
						// After a refresh the load-more footer is hidden until scrolling shows
						// more again.
						if(loadMoreListViewContainer.getFooterView()!=null)
						{loadMoreListViewContainer.getFooterView().setVisibility(View.GONE);}
					     mPtrFrameLayout.refreshComplete();
					     bookCAdapter.notifyDataSetChanged();
							break;
							case 2:
								if(pageList.size()>0)
							{
								   list.addAll(pageList);
								   bookCAdapter.notifyDataSetChanged();
							   }
								// A page shorter than 20 counts as the last: 13 items gives
								// hasMore false, exactly 20 keeps the footer offering more, and an
								// empty page adds nothing and also ends paging.
								if(pageList.size()<20){
		                 loadMoreListViewContainer.loadMoreFinish(false, false);}
								else{
		                 loadMoreListViewContainer.loadMoreFinish(false, true);}
							break;
						default:
							break;
						}
		            }

		            @Override
		            public void onFailure(HttpException error, String msg) {
		            	 switch (flag) {
							case 0:
								 closeProgress();
								break;
								case 1:
									 mPtrFrameLayout.refreshComplete();
								break;
								case 2:
									// Undoes the increment made before this load-more request.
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
  }
  @Override
  public void onDestroyView() {
      // Cancelling stops the callbacks from touching views released below.
      if (handler != null && !handler.isCancelled()) {
          handler.cancel();
      }
      rootView = null;
      super.onDestroyView();
  }
}
