/*
 * Handles the server reply to a request that removes one cart item, or every item when the held
 * entity is null. On a reply that carries a message, it shows the message, updates the fragment's
 * shopping list and adapter, and shows the empty view once the list is empty. It may then lower
 * the cached user balance. A reply without a message shows the parser's error text, and an HTTP
 * failure shows a fixed error toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShoppingEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCallback extends RequestCallBack<String> {
    private final ShoppingCartFragment fragment;
    private final ShoppingEntity shoppingEntity;

    public DeleteCallback(ShoppingCartFragment fragment, ShoppingEntity shoppingEntity) {
        this.fragment = fragment;
        this.shoppingEntity = shoppingEntity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // checkError yields a JSONObject or null; a reply whose JSON lacks "msg" takes the
            // error branch below.
            JSONObject json = (JSONObject) JsonParser
                    .checkError(responseInfo.result);
            if (json != null && json.has("msg")) {
                Util.showToast(fragment
                        .getActivity(), json.getString("msg"));
                // A non-null entity removes just that item; a null entity stands for the whole
                // cart, so the else branch clears the list.
                if(shoppingEntity!=null){
                    fragment.getShoppingList()
                            .remove(shoppingEntity);
                    fragment.getAdapter()
                            .notifyDataSetChanged();
                    if (fragment
                            .getShoppingList()
                            .size() == 0) {
                        // The load-more footer is dropped so it does not show under an empty list.
                        fragment.getListView()
                                .removeFooterView(
                                        fragment.getLoadMoreView());
                        fragment.getEmptyView()
                                .setVisibility(View.VISIBLE);
                    }
                }else{
                    fragment.getShoppingList().clear();
                    fragment.getAdapter().notifyDataSetChanged();
                    if (fragment.getShoppingList()
                            .size() == 0) {
                        fragment.getListView()
                                .removeFooterView(
                                        fragment.getLoadMoreView());
                        fragment.getEmptyView()
                                .setVisibility(View.VISIBLE);
                    }
                }
                // The local balance is only lowered when the server message is exactly the
                // purchase-success text, by the item's price, or the total when all were bought.
                if("购买成功！".equals(json.getString("msg"))){
                    String currentB= UserManager.currentUserInfo.getBalance();
                    // Example: a balance of "100.00" minus a price of "12.5" gives 87.5, formatted
                    // as "87.50"; the pattern writes no leading zero, so 0.5 becomes ".50".
                    DecimalFormat df=new DecimalFormat("#.00");
                    UserManager.currentUserInfo.setBalance(df.format(Double.valueOf(currentB)-Double.valueOf(shoppingEntity != null ? shoppingEntity.getMemberprice() : fragment.getTotalPrice())));
                }
            } else {
                Util.showToast(fragment
                        .getActivity(), JsonParser.errorMsg);
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and no toast is shown.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Util.showToast(fragment.getActivity(), "请求数据错误");
    }
}
