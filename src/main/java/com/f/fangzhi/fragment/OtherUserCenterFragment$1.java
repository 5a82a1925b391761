/*
 * Refreshes the comment list by resetting the fragment's page to 0 and requesting with flag 1, so
 * the response replaces the list.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull to refresh
 */
public class OtherUserCenterFragment$1 implements PtrHandler {

	private final OtherUserCenterFragment fragment;

	public OtherUserCenterFragment$1(OtherUserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		fragment.page = 0;
		fragment.getOtherUserDatas(1);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
			View header) {
		// Pulling is allowed only when the fragment's listView, not the passed content view, sits
		// at its top.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.listView,
				header);
	}
}
