/*
 * Load-more handler: it advances the fragment's page counter and, for a logged-in user, requests
 * that page with flag 2.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.UserManager;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class PersionalCollectFragment$2 implements LoadMoreHandler {
	public final PersionalCollectFragment this$0;

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		// The page is raised before the login check, so it also grows when no request is sent.
		PersionalCollectFragment.incrementPage(this$0);
		if (UserManager.isLogin()) {
			PersionalCollectFragment.loadData(this$0, 2);
		}
	}

	public PersionalCollectFragment$2(PersionalCollectFragment fragment) {
		this.this$0 = fragment;
	}
}
