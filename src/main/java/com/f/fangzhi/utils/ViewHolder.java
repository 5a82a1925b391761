/*
 * Caches child views by id in a SparseArray kept in the parent view's tag, so each id is looked up
 * with findViewById at most once while it resolves.
 */
package com.f.fangzhi.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		// convertView添加tag
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag(); //更高效的hashmap 只能接受int型。。。
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			view.setTag(viewHolder);
		}
		// 忽略是几级控件
		View childView = viewHolder.get(id);
		// A null lookup result is cached but still searched again next time.
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}
}
