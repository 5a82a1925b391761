/*
 * Handles load-more events for the chips detail fragment: each event bumps the fragment's page
 * index, then calls netComment for that page with argument 1.
 */
package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class AllTheChipsDetailFragment$1 implements LoadMoreHandler {
	final AllTheChipsDetailFragment fragment;
	public AllTheChipsDetailFragment$1(final AllTheChipsDetailFragment fragment_param){
		this.fragment = fragment_param;
	}
	@Override
	public void onLoadMore(LoadMoreContainer container) {
		// advance to the next page and load it
		AllTheChipsDetailFragment.incrementPageIndex(fragment);
		AllTheChipsDetailFragment.netComment(fragment, 1);
	}

}
