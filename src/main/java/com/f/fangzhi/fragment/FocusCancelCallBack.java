/*
 * Handles the server reply to an unfollow request for one row of the follow list. On success it
 * shows any server message, drops that user from the fragment's list and refreshes the adapter. It
 * then lowers the current user's follow count and retitles the page. A network failure only shows
 * a toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class FocusCancelCallBack extends RequestCallBack<String> {
	private final UserFoucusFragment.Adapter adapter;
	private final OtherUserInfo userInfo;
	
	public FocusCancelCallBack(UserFoucusFragment.Adapter adapter,OtherUserInfo userInfo){
		this.adapter=adapter;
		this.userInfo=userInfo;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try{
			// A response with an error (checkError gives null) skips the removal and count update below.
			JSONObject jsonResult = (JSONObject) JsonParser.checkError(responseInfo.result);
			if (jsonResult == null) return;
			if(jsonResult.has("msg")){
				Util.showToast(adapter.userFragment.getActivity(), jsonResult.getString("msg"));
			}
			// Removes the same OtherUserInfo this callback was built with, matched through the
			// list's equals lookup.
			adapter.userFragment.getList().remove(userInfo);
			adapter.userFragment.getAdapter().notifyDataSetChanged();
			// The follow count is kept as a string and never goes below zero: "5" becomes "4",
			// while "0" stays "0".
			int attention_count=Integer.parseInt(UserManager.currentUserInfo.getAttention());
			if(attention_count>0){
				UserManager.currentUserInfo.setAttention(String.valueOf(attention_count-1));
			}
			// The title shows the size of the remaining list, not the stored follow count.
			adapter.userFragment.getTitle_right().setText("关注"+adapter.userFragment.getList().size());
			if(adapter.userFragment.getList().size()==0){//取消关注后列表为空，移除底部加载更多并显示提示
				adapter.userFragment.getListView().removeFooterView(adapter.userFragment.getLoadMoreDefaultFooterView());
				adapter.userFragment.getTip_layout().setVisibility(View.VISIBLE);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Util.showToast(adapter.userFragment.getActivity(), "请求数据错误");
	}

}
