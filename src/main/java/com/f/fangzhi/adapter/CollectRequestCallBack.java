/*
 * Handles the server reply to a collect or uncollect request for one comment. When the reply has a
 * "msg", it sets the button label, the adapter's count and the comment's favorite flag. It also
 * adjusts the logged-in user's stored collect count and shows msg as a toast. A network failure
 * only shows an error toast.
 */
package com.f.fangzhi.adapter;

import android.widget.Button;

import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectRequestCallBack extends RequestCallBack<String> {
	Button collection;
	CommentEntity comment;
	private final BookCommentAdapter adapter;
	
	public CollectRequestCallBack(BookCommentAdapter adapter, Button btn, CommentEntity entity) {
		super();
		this.adapter = adapter;
		collection = btn;
		comment = entity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {

		JSONObject jo;
		try {
			jo = (JSONObject) JsonParser.checkError(responseInfo.result);

			// If the reply is null or has no "msg", the handler returns without changing the UI or
			// showing a toast.
			if (jo != null && jo.has("msg")) {
				int temp = Integer.parseInt(UserManager.currentUserInfo.getCollect());

				String tip = jo.getString("msg");
				// Only this exact message counts as collected; any other msg is handled as an
				// uncollect.
				if ("收藏成功".equals(tip)) {
					collection.setText("已收藏");
					adapter.changeCollectNumber(collection, 0);
					comment.setIsFavorite(true);
					
					// 记录下当前收藏的本数
					if (temp >= 0) {
						UserManager.currentUserInfo.setCollect(String
								.valueOf(temp + 1));
					}

				} else {
					collection.setText("收藏");
					adapter.changeCollectNumber(collection, 1);
					comment.setIsFavorite(false);

					// 记录下当前收藏的本数
					if (temp > 0) {
						UserManager.currentUserInfo.setCollect(String
								.valueOf(temp - 1));
					}
				}
				Util.showToast(adapter.context, tip);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Util.showToast(adapter.context, "请求数据错误");
	}
}
