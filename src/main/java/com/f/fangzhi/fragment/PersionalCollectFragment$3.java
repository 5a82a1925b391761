/*
 * Opens the detail screen for a tapped collected book, passing its id to KindsFragmentActivity
 * under the fgname and bookid extras.
 */
package com.f.fangzhi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ShelfBook;

public class PersionalCollectFragment$3 implements AdapterView.OnItemClickListener {
	public final PersionalCollectFragment this$0;

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// position 0 is the list header
		if (position != 0) {
			if (PersionalCollectFragment.getBooks(this$0) != null
					&& PersionalCollectFragment.getBooks(this$0).size() > 0) {
				// Row positions are shifted by one for the header, so position 3 maps to books
				// index 2.
				ShelfBook item = (ShelfBook) PersionalCollectFragment.getBooks(this$0).get(position - 1);
				PersionalCollectFragment.setBookId(this$0, item.getBookId());
			}
			// When the list is null or empty, the id already stored on the fragment is used as it
			// is, and an empty id starts nothing.
			if (!TextUtils.isEmpty(PersionalCollectFragment.getBookId(this$0))) {
				Intent intent = new Intent(this$0.getActivity(), KindsFragmentActivity.class);
				intent.putExtra("fgname", "BookdetailFragment");
				intent.putExtra("bookid", PersionalCollectFragment.getBookId(this$0));
				this$0.startActivity(intent);
			}
		}
	}

	public PersionalCollectFragment$3(PersionalCollectFragment fragment) {
		this.this$0 = fragment;
	}
}
