/*
 * Loads the next page of comments when the load-more container asks, keeping page state and
 * loading in the owning fragment.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class CommentDetailLoadMoreHandler implements LoadMoreHandler{
    final CommentDetailFragment fragment;

    public CommentDetailLoadMoreHandler(CommentDetailFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if(fragment.hasMore()){
            // The page advances before loadData runs, so the load uses the new page.
            fragment.incrementCurrentPage();
            fragment.loadData(2,fragment.hasMore());
        }else {
            // With no more pages, the footer is hidden and nothing loads.
            fragment.getFooterView().setVisibility(View.GONE);
        }
    }
}
