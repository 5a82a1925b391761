/*
 * Handles follow-list responses in two modes chosen by flag: refresh replaces the list and builds
 * a new adapter, while load more appends to the existing one. A page of 20 entries counts as full,
 * which decides whether the load-more footer is attached or finished. On failure, a refresh closes
 * its progress dialog and a load more reports an error in the footer. Both failure paths then show
 * a toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class FocusListCallBack extends RequestCallBack<String> {
	private final UserFoucusFragment userFragment;
	//flag为0是刷新，否则是加载更多
	private final int flag;
	
	public FocusListCallBack(UserFoucusFragment userFragment,int flag){
		this.userFragment=userFragment;
		this.flag=flag;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Only a refresh shows the progress dialog; load more relies on the footer instead.
		if(flag==0){
			userFragment.showProgress("加载中...");
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		List<OtherUserInfo> pageList = JsonParser.parserFoucus(responseInfo.result);
		if(flag==0){//刷新
			userFragment.closeProgress();
			if(pageList.size()>0){
				userFragment.getTip_layout().setVisibility(View.GONE);
				userFragment.getList().clear();
				userFragment.getList().addAll(pageList);
				userFragment.getTitle_right().setText("关注"+userFragment.getList().size());
				userFragment.setAdapter(userFragment.new Adapter());
				userFragment.getListView().setAdapter(userFragment.getAdapter());
				
				// For example, 20 entries attach the load-more footer, while 12 entries leave the
				// list without one.
				if(pageList.size()>=20){
					userFragment.getLoadMoreListViewContainer().setLoadMoreView(userFragment.getLoadMoreDefaultFooterView());
					userFragment.getLoadMoreListViewContainer().setLoadMoreUIHandler(userFragment.getLoadMoreDefaultFooterView());
				}
			}else{
				// An empty refresh shows the tip but leaves the earlier list entries and adapter
				// in place.
				userFragment.getTip_layout().setVisibility(View.VISIBLE);
			}
		}else{
			// An empty page skips the adapter refresh but still finishes the footer below.
			if(pageList.size()>0){
				userFragment.getList().addAll(pageList);
				userFragment.getAdapter().notifyDataSetChanged();
			}
			if(pageList.size()<20){
				userFragment.getLoadMoreListViewContainer().loadMoreFinish(false, false);//如果加载数据没有满页，则隐藏掉加载更多的按钮
			}else{
				// A full page of 20 leaves more loading possible.
				userFragment.getLoadMoreListViewContainer().loadMoreFinish(false, true);
			}
		}
		
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if(flag==0){
			userFragment.closeProgress();
		}else{
			// Only load-more failures report to the footer; refresh failures just close the
			// progress dialog. The page is stepped back so a retry asks for it again.
			userFragment.setHasMore(userFragment.getHasMore() - 1);
			userFragment.getLoadMoreListViewContainer().loadMoreError(0, "网络错误");
		}
		Util.showToast(userFragment.getActivity(), "网络错误");
	}

}
