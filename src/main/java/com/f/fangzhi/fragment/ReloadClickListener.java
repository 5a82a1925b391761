/*
 * Click handler that asks the fragment to reload its data by calling getBookData(true).
 */
package com.f.fangzhi.fragment;

import android.view.View;

/**
 * 重新加载数据监听器
 */
class ReloadClickListener implements View.OnClickListener {
	
	private final UserBorrowFragment fragment;
	
	ReloadClickListener(UserBorrowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getBookData(true);
	}

}
