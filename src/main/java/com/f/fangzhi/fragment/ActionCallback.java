/*
 * Handles the server reply to an action request from the borrow fragment. It shows a progress
 * dialog when the request starts and parses the JSON reply. On result "1" it toasts any message
 * and reloads the list from the start through getListData(0). On result "0" it toasts the error
 * text, and a network failure toasts a generic error.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.R;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 操作请求回调，成功后重新加载列表
 */
class ActionCallback extends RequestCallBack<String> {
	
	private final UserBorrowFragment fragment;
	
	ActionCallback(UserBorrowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
		super.onStart();
		fragment.showProgress("加载中...");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject jsAll = new JSONObject(responseInfo.result);
			if ("1".equals(jsAll.getString("result"))) {
				JSONObject js = new JSONObject(jsAll.getString("data"));
				if (js.has("msg")) {
					Util.showToast(fragment.getActivity(),
							js.getString("msg"));
				}
				fragment.getListData(0);
			} else if ("0".equals(jsAll.getString("result"))) {
				JSONObject error = new JSONObject(jsAll
						.getString("error"));
				if (error.has("errorMsg")) {
					Util.showToast(fragment.getActivity(),
							error.getString("errorMsg"));
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// Placed after the catch, so a malformed JSON reply still closes the dialog.
		fragment.closeProgress();
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Util.showToast(fragment.getActivity(), fragment
				.getResources().getString(R.string.data_error));
		fragment.closeProgress();
	}
}
