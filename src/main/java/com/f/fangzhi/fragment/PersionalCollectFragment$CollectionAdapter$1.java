/*
 * Click listener bound to one row's ShelfBook; it hands that book to the fragment's deleteBook
 * through the adapter's fragment field.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShelfBook;

public class PersionalCollectFragment$CollectionAdapter$1 implements View.OnClickListener {
	public final PersionalCollectFragment.CollectionAdapter this$1;
	public final ShelfBook val$clt;

	@Override
	public void onClick(View view) {
		PersionalCollectFragment.deleteBook(this$1.fragment, val$clt);
	}

	public PersionalCollectFragment$CollectionAdapter$1(PersionalCollectFragment.CollectionAdapter adapter,
			ShelfBook book) {
		this.this$1 = adapter;
		this.val$clt = book;
	}
}
