/*
 * Opens another user's home page when their comment entry is clicked. It starts
 * KindsFragmentActivity with "OtherUserCenterFragment" and the comment author's login name as
 * extras.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.UserManager;

/**
 * 点击进入其他用户主页
 *
 */
public class OtherUserClickListener implements View.OnClickListener {

	private final BookCommentAdapter adapter;
	private final CommentEntity comment;
	
	public OtherUserClickListener(BookCommentAdapter adapter, CommentEntity comment) {
		super();
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {

		// 跳转未被禁用且不是当前登录用户时才进入其主页
		if(!adapter.disableUserCenter
				&& !comment.getLoginName().equals(UserManager.currentUserInfo.getUserAccount())){
			Intent intent = new Intent(adapter.context,KindsFragmentActivity.class);
			intent.putExtra("fgname", "OtherUserCenterFragment");
			intent.putExtra("loginName", comment.getLoginName());
			adapter.context.startActivity(intent);
			
		}
		
	}
}
