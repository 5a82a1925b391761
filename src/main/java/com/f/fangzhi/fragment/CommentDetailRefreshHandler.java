/*
 * Handles pull-to-refresh for the comment list: it resets the fragment's page to zero and reloads,
 * starting a pull only when the fragment's content view can be pulled down.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class CommentDetailRefreshHandler implements PtrHandler{
    final CommentDetailFragment fragment;

    public CommentDetailRefreshHandler(CommentDetailFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.setCurrentPage(0);
        fragment.loadData(1,fragment.hasMore());
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // This checks the fragment's own content view, not the content argument passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.getContentView(), header);
    }
}
