/*
 * Callback for deleting one collected book. On success it lowers the user's collect count, removes
 * the book from the list, refreshes the adapter, and switches to the empty view once nothing is
 * left. On failure it only shows a toast.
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

public class PersionalCollectFragment$5 extends RequestCallBack<String> {
	public final PersionalCollectFragment this$0;
	public final ShelfBook val$dbook;

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject result = (JSONObject) JsonParser.checkError(responseInfo.result);
			if (result != null && result.has("msg")) {
				// The collect count is held as a string, so it is parsed, decremented and written
				// back; it is never taken below 0.
				int cc = Integer.parseInt(UserManager.currentUserInfo.getCollect());
				if (cc > 0) {
					UserManager.currentUserInfo.setCollect(String.valueOf(cc - 1));
				}
				Util.showToast(this$0.getActivity(), result.getString("msg"));
			}
			// The book is removed even when the response has no msg field, as long as no
			// JSONException is thrown first.
			PersionalCollectFragment.getBooks(this$0).remove(val$dbook);
			PersionalCollectFragment.refreshStatus(this$0);
			PersionalCollectFragment.getAdapter(this$0).notifyDataSetChanged();
			if (PersionalCollectFragment.getBooks(this$0).size() == 0) {
				PersionalCollectFragment.getListView(this$0)
						.removeFooterView(PersionalCollectFragment.getFooterView(this$0));
				PersionalCollectFragment.getEmptyView(this$0).setVisibility(View.VISIBLE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException httpException, String s) {
		Util.showToast(this$0.getActivity(), "请求数据错误");
	}

	public PersionalCollectFragment$5(PersionalCollectFragment fragment, ShelfBook book) {
		this$0 = fragment;
		this.val$dbook = book;
	}
}
