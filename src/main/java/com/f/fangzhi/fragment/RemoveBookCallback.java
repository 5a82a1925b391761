/*
 * Applies the server's answer to a remove-from-shelf request for one book. It lowers the user's
 * cached collect count, shows the server message, drops the book from the list and shows the empty
 * placeholder once no books remain.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class RemoveBookCallback extends RequestCallBack<String>{
	private final CollectionFragment fragment;
	private final ShelfBook book;
	
	public RemoveBookCallback(final CollectionFragment f, final ShelfBook b){
		this.fragment = f;
		this.book = b;
	}
	
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		JSONObject job;
		try {
			job = (JSONObject) JsonParser.checkError(responseInfo.result);
			if (job != null && job.has("msg")) {
				int num = Integer.parseInt(UserManager.currentUserInfo.getCollect());
				// Keeps the cached count from going below zero, e.g. a stored "0" stays "0".
				if (num>0) {
					UserManager.currentUserInfo.setCollect(String.valueOf(num-1));
				}
				Util.showToast(fragment.getActivity(), job.getString("msg"));
			}
			// The book is removed from the list whether or not the response carries a msg field.
			fragment.sbArray.remove(book);
			fragment.adapter.notifyDataSetChanged();
			if (fragment.sbArray.size() == 0) {
				fragment.shelf.removeFooterView(fragment.loadMoreView);
				fragment.tvDefaultImg.setVisibility(View.VISIBLE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Util.showToast(fragment.getActivity(), "请求数据错误");
		
	}

}
