/*
 * Advances the fragment's page index and, when a user is logged in, requests the next page in
 * append mode 2.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.UserManager;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

/**
 * 上拉加载更多
 */
public class PersionalBuyLoadMoreHandler implements LoadMoreHandler {

	private final PersionalBuyFragment fragment;

	public PersionalBuyLoadMoreHandler(PersionalBuyFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		fragment.index++;
		if (UserManager.isLogin()) {
			// PersionalBuyLoadCallback decrements index again if this request fails.
			fragment.loadData(2);
		}

	}

}
