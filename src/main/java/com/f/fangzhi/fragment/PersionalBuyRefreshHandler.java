/*
 * Drives pull-to-refresh for the bought-books list. A refresh resets paging to index 0 and reloads
 * in mode 1, or ends at once when no user is logged in.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.utils.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新
 */
public class PersionalBuyRefreshHandler implements PtrHandler {

	private final PersionalBuyFragment fragment;

	public PersionalBuyRefreshHandler(PersionalBuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Pulling is allowed only while the fragment's list view is scrolled to its top.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.getListView(), header);
	}
	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (UserManager.isLogin()) {
			fragment.index = 0;
			fragment.loadData(1);
		} else {
			fragment.getRefreshLayout().refreshComplete();
		}

	}

}
