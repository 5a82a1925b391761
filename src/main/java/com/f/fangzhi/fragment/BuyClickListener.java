/*
 * Click listener bound to one cart item that opens the fragment's purchase alert for that item,
 * passing along the item's member price.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.entities.ShoppingEntity;
import com.f.fangzhi.fragment.ShoppingCartFragment.ShoppingAdapter;

public class BuyClickListener implements View.OnClickListener {
    private final ShoppingAdapter adapter;
    private final ShoppingEntity shoppingEntity;

    public BuyClickListener(ShoppingAdapter adapter, ShoppingEntity shoppingEntity) {
        this.adapter = adapter;
        this.shoppingEntity = shoppingEntity;
    }

    @Override
    public void onClick(View v) {
        // An empty or null member price is passed as "0", so the alert always gets a price string;
        // the final false flag goes to ShowAlert unchanged.
        adapter.fragment.ShowAlert(
                TextUtils.isEmpty(shoppingEntity.getMemberprice()) ? "0"
                        : shoppingEntity.getMemberprice(), shoppingEntity,
                false);
    }
}
