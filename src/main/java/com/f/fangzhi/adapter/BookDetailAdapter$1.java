/*
 * Click listener that first records the tapped comment and its list position on the adapter. It
 * then publishes the adapter through the static Util.bda and opens a comment-detail screen,
 * passing the comment itself as an extra.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.Util;

public class BookDetailAdapter$1 implements View.OnClickListener {
	public final /* synthetic */ BookDetailAdapter this$0;
	public final /* synthetic */ CommentEntity val$comment;
	public final /* synthetic */ int val$position;

	public BookDetailAdapter$1(BookDetailAdapter adapter, CommentEntity comment, int position) {
		this.this$0 = adapter;
		this.val$comment = comment;
		this.val$position = position;
	}

	@Override
	public void onClick(View v) {
		// Comment and position are stored before navigation, so code that later reaches the
		// adapter through Util.bda can tell which row was opened.
		BookDetailAdapter.setCurrentE(this.this$0, this.val$comment);
		BookDetailAdapter.setCurrentPosition(this.this$0, this.val$position);
		Util.bda = this.this$0;
		Intent intent = new Intent(BookDetailAdapter.getContext(this.this$0), KindsFragmentActivity.class);
		intent.putExtra("fgname", "CommentDetailFragment");
		// This putExtra overload only accepts a Serializable or Parcelable value, so CommentEntity
		// must be one of these.
		intent.putExtra("commententity", this.val$comment);
		BookDetailAdapter.getContext(this.this$0).startActivity(intent);
	}
}
