package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class LoadMoreListener implements LoadMoreHandler{
	
	private final CollectionFragment fragment;
	
	public LoadMoreListener(CollectionFragment f){
		this.fragment = f;
	}
	@Override
	public void onLoadMore(LoadMoreContainer container) {
		// The page number is advanced before requesting, and any flag other than 0 makes the
		// callback append.
		fragment.pageNum++;
		fragment.getBookshelf(2);
	}

}
