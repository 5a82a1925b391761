/*
 * Handles the server's reply to a collect or uncollect request for a comment. On a reply with a
 * "msg" field, it sets the button text and drawable, updates the comment's favorite flag, adjusts
 * the current user's stored collect count, and shows the message as a toast. Any message other
 * than the success text is treated as an uncollect. A network failure only shows an error toast.
 */
package com.f.fangzhi.fragment;

import android.content.Context;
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

/**
 * <pre>
 * Note:
 * 	 收藏或取消收藏回调
 * </pre>
 */
public class CollectCallback extends RequestCallBack<String> {
	private final Button collection;
	private final CommentEntity comment;
	private final CommentDetailFragment fragment;
	private final Context context;
	public CollectCallback(CommentDetailFragment fragment,Button btn, CommentEntity comment , Context ctx) {
		this.fragment = fragment;
		this.collection = btn;
		this.comment = comment;
		this.context = ctx;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject jsonObject = (JSONObject) JsonParser.checkError(responseInfo.result);
			// A reply that yields null or has no "msg" field changes nothing and shows no toast.
			if (jsonObject!= null && jsonObject.has("msg")) {
				String msg = jsonObject.getString("msg");
				// The count is read once before the branch, so both cases adjust the same starting
				// value.
				int collectNum = Integer.parseInt(UserManager.currentUserInfo.getCollect());
				if ("收藏成功".equals(msg)) {//收藏成功
					collection.setText("已收藏");
					// The second argument is 0 for the collected look and 1 for the uncollected
					// look below.
					fragment.setLikeDrawableAndColor(collection, 0);
					comment.setIsFavorite(true);
					// A successful collect raises the stored count, so "3" becomes "4" and "0"
					// becomes "1".
					if (collectNum >= 0) {
						UserManager.currentUserInfo.setCollect(String.valueOf(collectNum+1));
					}
				}else {//取消收藏返回
					collection.setText("收藏");
					fragment.setLikeDrawableAndColor(collection, 1);
					comment.setIsFavorite(false);
					// The count is lowered only when positive, so 1 becomes 0 and 0 stays 0.
					if (collectNum > 0) {
						UserManager.currentUserInfo.setCollect(String.valueOf(collectNum-1));
					}
				}
				Util.showToast(context, msg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Util.showToast(context,"请求数据错误");
	}

}
