/*
 * Drives pull-to-refresh for the chips list. onRefreshBegin resets the fragment's shared page
 * counter to 0 and asks for the first page in mode 1. checkCanDoRefresh lets a pull start only
 * once the list can be pulled down.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh handler that reloads the first page.
 */
class  AllTheChipsRefreshHandler implements PtrHandler {

    private final AllTheChipsFragment fragment;

    public AllTheChipsRefreshHandler(AllTheChipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.page = 0;
        // mode 1: pull-to-refresh
        fragment.requestData(fragment.requestUrl, 1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header){
        // Tests the fragment's listView, not the passed content view.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.listView, header);
    }

}
