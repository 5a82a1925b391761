/*
 * Click listener bound to one cart item that hands the item to the adapter's delete method, which
 * decides how the removal proceeds.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShoppingEntity;
import com.f.fangzhi.fragment.ShoppingCartFragment.ShoppingAdapter;

public class DeleteClickListener implements View.OnClickListener {
    private final ShoppingAdapter adapter;
    private final ShoppingEntity shoppingEntity;

    public DeleteClickListener(ShoppingAdapter adapter, ShoppingEntity shoppingEntity) {
        this.adapter = adapter;
        this.shoppingEntity = shoppingEntity;
    }

    @Override
    public void onClick(View v) {
        adapter.delete(shoppingEntity);
    }
}
