/*
 * Handles the reply to a cart page request, where flag 0 means the first load and any other value
 * means load-more. Each parsed success copies the totals and the id list into the fragment and
 * refreshes the count and price texts. A first load replaces the list and adapter, while load-more
 * appends items and tells the load-more container whether more pages may follow. On failure,
 * load-more rolls the fragment's page counter back by one.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.entities.ShoppingEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadDataCallback extends RequestCallBack<String> {
	private final ShoppingCartFragment fragment;
	private final int flag;

	public LoadDataCallback(ShoppingCartFragment fragment, int flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Only the first load shows the progress dialog, which is closed again in both onSuccess
		// and onFailure.
		if (flag == 0) {
			fragment.showProgress("加载中...");
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// pageList stays null when the reply fails checkError or its JSON cannot be read; the code
		// below treats that like an empty page.
		List<ShoppingEntity> pageList = null;
		try {
			JSONObject json = (JSONObject) JsonParser.checkError(responseInfo
					.result);
			if (json != null) {
				fragment.setTotalNumber(json.getString("totalNumber"));
				fragment.setTotalPrice(json.getString("totalPrice"));
				fragment.setBookIds(json.getString("bookIds"));
				JSONArray object = json.getJSONArray("bookList");
				pageList = JsonParser.parserShopping(object);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A price string longer than five characters goes through roundPrice; for example,
		// "12.3456" has seven characters and is rounded, while "12.34" is shown as is.
		if (!TextUtils.isEmpty(fragment.getTotalPrice()) && fragment.getTotalPrice().length() > 5) {
			double f = Double.valueOf(fragment.getTotalPrice());
			fragment.setTotalPrice(String.valueOf(fragment.roundPrice(f)));

		}
		fragment.getTotalText().setText(
				"共" + fragment.getTotalNumber() + "本可购买");
		String ori = "金额总计：" + fragment.getTotalPrice() + "虚拟币";
		fragment.setPriceText(ori);
		if (flag == 0) {// 加载数据成功
			fragment.closeProgress();
			if (pageList != null && pageList.size() > 0) {
				fragment.getEmptyView().setVisibility(View.GONE);
				fragment.getShoppingList().clear();
				fragment.getShoppingList().addAll(pageList);
				// A fresh adapter is built on each first load and set on the list view, replacing
				// any earlier one.
				fragment.setAdapter(fragment.new ShoppingAdapter());
				fragment.getListView().setAdapter(fragment.getAdapter());
				// The load-more footer is attached only when the page holds at least 20 items,
				// since a shorter first page means there is nothing more to fetch.
				if (pageList.size() >= 20) {
					fragment.getLoadMoreContainer().setLoadMoreView(
							fragment.getLoadMoreView());
					fragment.getLoadMoreContainer().setLoadMoreUIHandler(
							fragment.getLoadMoreView());
				}
			} else {
				fragment.getEmptyView().setVisibility(View.VISIBLE);
			}
		} else {// 加载更多成功
			if (pageList != null && pageList.size() > 0) {
				fragment.getShoppingList().addAll(pageList);
				fragment.getAdapter().notifyDataSetChanged();
			}
			// A missing or short page ends paging; the second argument tells the container whether
			// more data may remain.
			if (pageList == null || pageList.size() < 20) {
				fragment.getLoadMoreContainer().loadMoreFinish(false, false);
			} else {
				fragment.getLoadMoreContainer().loadMoreFinish(false, true);
			}
		}

	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (flag == 0) {// 加载数据失败
			fragment.closeProgress();
		} else {
			fragment.page--;
			fragment.getLoadMoreContainer().loadMoreError(0, "网络错误");
		}
		Util.showToast(fragment.getActivity(), "网络错误");
	}
}
