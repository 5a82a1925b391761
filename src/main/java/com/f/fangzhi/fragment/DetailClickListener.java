/*
 * Closes the row's expanded view. When the record's status is exactly "1", it calls the fragment's
 * action with the record id and true. An empty or different status does nothing further.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.entities.HaveBuyModel;

/**
 * 展开项点击监听器，状态为 1 时执行操作（true）
 */
class DetailClickListener implements View.OnClickListener {
	
	private final int position;
	private final UserBorrowFragment.BorrowAdapter adapter;
	
	DetailClickListener(UserBorrowFragment.BorrowAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.listView.closeAnimate(position);
		HaveBuyModel item = adapter.fragment.borrowList.get(position);
		String status = item.getStatus();
		if (!TextUtils.isEmpty(status) && status.equals("1")) {
			adapter.fragment.action(item.getRecordId(), true);
		}
	}

}
