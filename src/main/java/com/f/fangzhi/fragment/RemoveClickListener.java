/*
 * Handles the delete button of one shelf row, holding its book and passing the removal to the
 * adapter's owning fragment.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShelfBook;

class RemoveClickListener implements View.OnClickListener{

	private final CollectionFragment.CollectionAdapter adapter;
	private final ShelfBook book;
	
	public RemoveClickListener(final CollectionFragment.CollectionAdapter a, final ShelfBook b){
		this.adapter=a;
		this.book = b;
	}
	
	@Override
	public void onClick(View v) {
		// While isClickDelete is true the tap does nothing.
		if (!adapter.fragment.isClickDelete) {
			adapter.fragment.removeBookshelf(book);
			
		}
		
	}

}
