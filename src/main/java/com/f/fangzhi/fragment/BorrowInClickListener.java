/*
 * Closes the row's expanded view. It then asks the fragment to cancel the record at the captured
 * position, passing that position along with the record id.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.HaveBuyModel;

/**
 * 展开项点击取消监听器
 */
class BorrowInClickListener implements View.OnClickListener {
	
	private final int position;
	private final UserBorrowFragment.BorrowInAdapter adapter;
	
	BorrowInClickListener(UserBorrowFragment.BorrowInAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.listView.closeAnimate(position);
		HaveBuyModel item = adapter.fragment.borrowList.get(position);
		adapter.fragment.cancelAction(item.getRecordId(), position);
	}

}
