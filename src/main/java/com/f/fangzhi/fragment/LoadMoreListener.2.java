package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

/**
 * Each load-more request fetches the next page and appends it instead of replacing the list.
 */
public class LoadMoreListener implements LoadMoreHandler {
	private final ShoppingCartFragment fragment;

	public LoadMoreListener(ShoppingCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		// The page must advance before loadData builds its request, or the same page would be
		// fetched again.
		fragment.incrementPage();
		fragment.loadData(2);
	}
}
