/*
 * Opens the detail screen for a comment in the list. Before it starts KindsFragmentActivity with
 * "CommentDetailFragment" and the comment as an extra, it saves the comment and its row position
 * on the adapter and puts the adapter in the static Util.upd.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.Util;

/**
 * 用户进入此评论详情页面
 *
 */
public class CommentDetailClickListener implements View.OnClickListener {

	private final CommentEntity comment;
	private final int position;
	private final BookCommentAdapter adapter;
	
	public CommentDetailClickListener(BookCommentAdapter adapter, CommentEntity comment, int position) {
		super();
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		// These fields are set on every click, so they always describe the row that was tapped
		// last.
		adapter.commentEntity = comment;
		adapter.currentPostion = position;
		Util.upd = adapter;
		
		Intent intent = new Intent(adapter.context, KindsFragmentActivity.class);
		intent.putExtra("fgname", "CommentDetailFragment");
		intent.putExtra("commententity", comment);
		adapter.context.startActivity(intent);
		
	}
}
