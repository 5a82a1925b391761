/*
 * Closes the row's expanded view. Only when the record's status is exactly "1" does it ask the
 * fragment to run the action on that record id with false; any other or empty status just closes
 * the row.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.entities.HaveBuyModel;

/**
 * 展开项点击监听器，状态为 1 时执行操作（false）
 */
class CancelClickListener implements View.OnClickListener {
	
	private final int position;
	private final UserBorrowFragment.BorrowAdapter adapter;
	
	CancelClickListener(UserBorrowFragment.BorrowAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.listView.closeAnimate(position);
		HaveBuyModel item = adapter.fragment.borrowList.get(position);
		String status = item.getStatus();
		if (!TextUtils.isEmpty(status) && status.equals("1")) {
			adapter.fragment.action(item.getRecordId(),
					false);
		}
	}

}
