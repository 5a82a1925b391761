/*
 * Pull-to-refresh handler for the collection list. A refresh resets the page counter to 0 and
 * reloads with flag 1, or stops at once when no user is logged in.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.utils.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class PersionalCollectFragment$1 implements PtrHandler {
	public final PersionalCollectFragment this$0;

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (UserManager.isLogin()) {
			PersionalCollectFragment.setPage(this$0, 0);
			PersionalCollectFragment.loadData(this$0, 1);
		} else {
			PersionalCollectFragment.getRefreshLayout(this$0).refreshComplete();
		}
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame,
				PersionalCollectFragment.getListView(this$0), header);
	}

	public PersionalCollectFragment$1(PersionalCollectFragment fragment) {
		this.this$0 = fragment;
	}
}
