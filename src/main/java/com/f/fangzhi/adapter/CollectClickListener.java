/*
 * Passes a click on a comment's collect button to the adapter's handleCollection. It hands over
 * both the comment and that button, so the adapter can update the same row it came from.
 */
package com.f.fangzhi.adapter;

import android.view.View;
import android.widget.Button;

import com.f.fangzhi.entities.CommentEntity;

/**
 * 用户收藏一条评论时
 *
 */
public class CollectClickListener implements View.OnClickListener {

	private final CommentEntity comment;
	private final BookCommentAdapter adapter;
	private final Button btn;
	
	public CollectClickListener(BookCommentAdapter adapter, CommentEntity comment, Button btn) {
		super();
		this.adapter = adapter;
		this.comment = comment;
		this.btn = btn;
	}

	@Override
	public void onClick(View v) {
		adapter.handleCollection(comment, btn);
	}

	
}
