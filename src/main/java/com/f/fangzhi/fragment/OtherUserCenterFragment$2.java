package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class OtherUserCenterFragment$2 implements LoadMoreHandler {

	private final OtherUserCenterFragment fragment;

	public OtherUserCenterFragment$2(OtherUserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {

		// The page is advanced before the request; a failed load-more steps it back.
		fragment.page++;
		fragment.getOtherUserDatas(2);
	}

}
