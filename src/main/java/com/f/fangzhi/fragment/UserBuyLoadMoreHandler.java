/*
 * Links the list's load-more trigger to the fragment by advancing the shared pageIndex and
 * requesting with flag 2, which UserBuyRequestCallBack appends to the current list.
 */
package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class UserBuyLoadMoreHandler implements LoadMoreHandler{
    private final UserBuyFragment fragment;

    public UserBuyLoadMoreHandler(UserBuyFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Increments before requesting; a failed load steps the index back.
        fragment.pageIndex++;
        fragment.getData(2);
    }
}
