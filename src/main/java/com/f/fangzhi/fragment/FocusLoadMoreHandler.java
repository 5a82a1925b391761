/*
 * On each load-more trigger, steps the fragment's hasMore page counter up by one and requests the
 * next page in load-more mode.
 */
package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class FocusLoadMoreHandler implements LoadMoreHandler {
	private final UserFoucusFragment userFragment;
	
	public FocusLoadMoreHandler(UserFoucusFragment userFragment){
		this.userFragment=userFragment;
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		userFragment.setHasMore(userFragment.getHasMore()+1);
		userFragment.requestData(2);// 加载更多
	}

}
