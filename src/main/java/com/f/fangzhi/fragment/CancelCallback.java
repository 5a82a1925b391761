/*
 * Handles the reply to a cancel request. It shows progress at the start and toasts the server's
 * msg. It removes the row at the stored position only when that msg equals the exact success text.
 * A network failure toasts a generic error and leaves the list unchanged.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.R;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消操作回调，成功后移除对应项
 */
class CancelCallback extends RequestCallBack<String> {
	
	private final UserBorrowFragment fragment;
	private final int position;
	
	CancelCallback(UserBorrowFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onStart() {
		super.onStart();
		fragment.showProgress("加载中...");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject job = (JSONObject) JsonParser.checkError(responseInfo.result);
			String msg = null;
			if (job != null) {
				msg = job.getString("msg");
				Util.showToast(fragment.getActivity(), msg);
			}
			// A null msg, when checkError returns null, never matches, so nothing is removed.
			// Removal assumes the position still points at the same row as when the request was
			// sent.
			if ("取消成功。".equals(msg)) {
				fragment.borrowList.remove(position);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		fragment.closeProgress();
		// Refreshes the adapter after every parsed reply, removed row or not.
		fragment.refreshAdapter();
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Util.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.data_error));
		fragment.closeProgress();
	}
}
