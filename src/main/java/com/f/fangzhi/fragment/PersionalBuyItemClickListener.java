/*
 * Opens the book detail screen in KindsFragmentActivity for the tapped row, storing the chosen
 * book id on the fragment.
 */
package com.f.fangzhi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.HaveBuyModel;

/**
 * ListView的Item的点击事件
 */
public class PersionalBuyItemClickListener implements AdapterView.OnItemClickListener {
	private final PersionalBuyFragment fragment;

	public PersionalBuyItemClickListener(PersionalBuyFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is treated as a header row, so the data index is position minus one: tapping
		// position 3 reads datas.get(2).
		if (position == 0) {
			return;
		}
		if (fragment.datas != null && fragment.datas.size() > 0) {
			HaveBuyModel model = fragment.datas.get(position - 1);
			fragment.bookId = model.getBookId();
		}
		// With an empty list, bookId keeps whatever the fragment held before, so an earlier choice
		// can still open.
		if (!TextUtils.isEmpty(fragment.bookId)) {
			Intent intent = new Intent(fragment.getActivity(), KindsFragmentActivity.class);
			intent.putExtra("fgname", "BookdetailFragment");
			intent.putExtra("bookid", fragment.bookId);
			fragment.startActivity(intent);
		}
	}

}
