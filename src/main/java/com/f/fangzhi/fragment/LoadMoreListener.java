/*
 * Handles load-more for either the collection or the shopping-cart fragment; the constructor used
 * sets exactly one of the two fields, and each load-more advances that fragment's page and
 * requests it with flag 2.
 */
package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class LoadMoreListener implements LoadMoreHandler{
	
	private final CollectionFragment fragment;
	private final ShoppingCartFragment cartFragment;
	
	public LoadMoreListener(CollectionFragment f){
		this.fragment = f;
		this.cartFragment = null;
	}

	public LoadMoreListener(ShoppingCartFragment fragment) {
		this.fragment = null;
		this.cartFragment = fragment;
	}

	@Override
	public void onLoadMore(LoadMoreContainer container) {
		if (cartFragment != null) {
			cartFragment.incrementPage();
			cartFragment.loadData(2);
			return;
		}
		fragment.pageNum++;
		fragment.getBookshelf(2);
	}

}
