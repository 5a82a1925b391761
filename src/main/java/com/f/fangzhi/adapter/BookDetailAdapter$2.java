/*
 * Click listener for a book-detail comment that opens the author's user-center screen, skipping
 * navigation when the author is the current user.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.UserManager;

public class BookDetailAdapter$2 implements View.OnClickListener {
	public final /* synthetic */ BookDetailAdapter this$0;
	public final /* synthetic */ CommentEntity val$comment;

	/**
	 * Captures the adapter and the row's comment, so a click acts on the comment that was bound
	 * when the listener was created.
	 */
	public BookDetailAdapter$2(BookDetailAdapter adapter, CommentEntity comment) {
		this.this$0 = adapter;
		this.val$comment = comment;
	}

	@Override
	public void onClick(View v) {
		// Self-clicks are ignored; equals is called on the comment's login name, so it must be
		// non-null, and currentUserInfo must already be set.
		if (!this.val$comment.getLoginName().equals(UserManager.currentUserInfo.getUserAccount())) {
			Intent it = new Intent(BookDetailAdapter.getContext(this.this$0), KindsFragmentActivity.class);
			it.putExtra("fgname", "OtherUserCenterFragment");
			it.putExtra("loginName", this.val$comment.getLoginName());
			BookDetailAdapter.getContext(this.this$0).startActivity(it);
		}
	}
}
