/*
 * Handles the reply to deleting one cart item through the adapter. Once the reply parses, it
 * removes the item locally even when no message came back, lowers the shown count and total price,
 * and strips the item's id from the fragment's comma-separated id list. It shows the empty view
 * when nothing is left. The server's message is shown as a toast when present.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.entities.ShoppingEntity;
import com.f.fangzhi.fragment.ShoppingCartFragment.ShoppingAdapter;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingDeleteCallback extends RequestCallBack<String> {
    private final ShoppingAdapter adapter;
    private final ShoppingEntity shoppingEntity;

    public ShoppingDeleteCallback(ShoppingAdapter adapter, ShoppingEntity shoppingEntity) {
        this.adapter = adapter;
        this.shoppingEntity = shoppingEntity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject json = (JSONObject) JsonParser
                    .checkError(responseInfo.result);
            if (json != null && json.has("msg")) {
                Util.showToast(adapter.fragment
                        .getActivity(), json.getString("msg"));
            }
            adapter.fragment
                    .getShoppingList()
                    .remove(shoppingEntity);
            adapter.fragment
                    .getAdapter()
                    .notifyDataSetChanged();
            // The count is rebuilt from the stored string, so "3" becomes 2, and is written back
            // below so the next delete starts from the new value.
            int total = Integer.valueOf(adapter.fragment
                                                .getTotalNumber());
            total--;
            adapter.fragment
                    .getTotalText().setText(
                    "共" + total
                            + "本可购买");
            double tPrice = Double
                    .valueOf(adapter.fragment
                                     .getTotalPrice());
            tPrice -= Double
                    .valueOf(shoppingEntity
                                     .getMemberprice());
            // A result at or below zero is shown as 0 without rounding; for example, a total of
            // 10.0 minus a price of 10.0 gives 0.
            tPrice = tPrice > 0 ? adapter.fragment
                    .roundPrice(tPrice)
                    : 0;
            String ori = "金额总计："
                    + tPrice
                    + "虚拟币";

            adapter.fragment
                    .setPriceText(ori);
            // Storing the new count and total keeps the next delete's arithmetic in step with what
            // the texts show.
            adapter.fragment.setTotalNumber(total + "");
            adapter.fragment.setTotalPrice(tPrice + "");
            // Example: with id 7, "7,17,27" matches only the leading "7", leaving ",17,27", and
            // the leading comma is then dropped to give "17,27"; "17" is kept because the id must
            // sit between commas or at the ends.
            if(!TextUtils.isEmpty(adapter.fragment.getBookIds())) {
                // The id is removed wherever it stands in the comma list, the first one too.
                adapter.fragment.setBookIds(adapter.fragment.getBookIds()
                        .replaceAll("(^|,)" + shoppingEntity.getReleaselibID() + "(?=,|$)", "").replaceFirst("^,", ""));
            }
            if (adapter.fragment
                    .getShoppingList()
                    .size() == 0) {
                adapter.fragment
                        .getListView()
                        .removeFooterView(
                                adapter.fragment.getLoadMoreView());
                adapter.fragment
                        .getEmptyView()
                        .setVisibility(View.VISIBLE);
                // Once the list is empty, the id list is reset to an empty string outright.
                adapter.fragment.setBookIds("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Util.showToast(adapter.fragment.getActivity(), "请求数据错误");
    }
}
