/*
 * Dialog callbacks for deleting a cart item: confirming asks the fragment to delete the held item,
 * and cancelling does nothing.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.entities.ShoppingEntity;

public class DeleteDialogDelegate implements AlertFragment.ClickDelegate{
    private final ShoppingCartFragment fragment;
    private final ShoppingEntity shoppingEntity;

    public DeleteDialogDelegate(ShoppingCartFragment fragment, ShoppingEntity shoppingEntity) {
        this.fragment = fragment;
        this.shoppingEntity = shoppingEntity;
    }

    @Override
    public void sure() {
        fragment.deleteShopping(shoppingEntity);
    }

    /**
     * Cancelling leaves the cart and list untouched.
     */
    @Override
    public void cancel() {

    }

}
