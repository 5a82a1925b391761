/*
 * Click listener that sends a back press to the activity hosting the given shopping cart fragment.
 */
package com.f.fangzhi.fragment;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
	private final ShoppingCartFragment fragment;

	public BackClickListener(ShoppingCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getHostActivity().onBackPressed();
	}
}
