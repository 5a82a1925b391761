/*
 * Links pull-to-refresh to the fragment: a refresh resets pageIndex to the first page and reloads
 * with flag 1, whose callback replaces the list and ends the refresh.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class UserBuyRefreshHandler implements PtrHandler{
    private final UserBuyFragment fragment;

    public UserBuyRefreshHandler(UserBuyFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.pageIndex = 0;
        fragment.getData(1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                     View header) {
        // Checks lv_usr instead of the passed content view, so a pull starts only when the list
        // cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.lv_usr, header);
    }
}
