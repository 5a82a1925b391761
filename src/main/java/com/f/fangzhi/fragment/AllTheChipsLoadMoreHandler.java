package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class AllTheChipsLoadMoreHandler implements LoadMoreHandler {

    private final AllTheChipsFragment fragment;

    public AllTheChipsLoadMoreHandler(AllTheChipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Page advances before the request, so a load-more asks for the page after the last one
        // loaded; the callback steps it back when the request fails.
        fragment.page++;
        // mode 2: load more
        fragment.requestData(fragment.requestUrl, 2);
    }

}
