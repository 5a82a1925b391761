/*
 * Opens a book's detail screen when a row of the collection list is tapped, handing a new detail
 * fragment the id of that row's book.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class BookItemClickListener implements AdapterView.OnItemClickListener{
	private final CollectionFragment fragment;
	
	public BookItemClickListener(CollectionFragment f){
		this.fragment = f;
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BookdetailFragment bdf = new BookdetailFragment();
		Bundle data = new Bundle();
		// The tapped position indexes sbArray directly, so list rows must follow sbArray order.
		data.putString("bookid", fragment.sbArray.get(position).getBookId());
		bdf.setArguments(data);
		fragment.mainActivity.switchContent(bdf);
	}

}
