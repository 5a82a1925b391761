/*
 * Click listener that opens another user's profile screen for a comment's author, passing that
 * author's login name, and does nothing when the author is the logged-in user.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.UserManager;

public class AllChipCommentAdapter$1 implements View.OnClickListener {
	public final /* synthetic */ AllChipCommentAdapter this$0;
	public final /* synthetic */ CommentEntity val$comment;

	public AllChipCommentAdapter$1(AllChipCommentAdapter adapter, CommentEntity comment) {
		this.this$0 = adapter;
		this.val$comment = comment;
	}

	@Override
	public void onClick(View v) {
		// Clicks on your own comment are ignored; equals is called on the comment's login name, so
		// that value must be non-null, and UserManager.currentUserInfo must be set before any
		// click.
		if (!this.val$comment.getLoginName().equals(UserManager.currentUserInfo.getUserAccount())) {
			Intent it = new Intent(AllChipCommentAdapter.getContext(this.this$0), KindsFragmentActivity.class);
			// The target screen is chosen by the string extra fgname, with the author's account
			// passed under loginName.
			it.putExtra("fgname", "OtherUserCenterFragment");
			it.putExtra("loginName", this.val$comment.getLoginName());
			AllChipCommentAdapter.getContext(this.this$0).startActivity(it);
		}
	}
}
