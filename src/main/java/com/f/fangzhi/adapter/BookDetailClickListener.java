/*
 * Opens the detail screen for the book a comment belongs to. It starts KindsFragmentActivity with
 * the fragment name "BookdetailFragment" and the comment's book id as extras, using the adapter's
 * context to build and start the Intent.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;

/**
 * 点击查看当前图书详细信息
 *
 */
public class BookDetailClickListener implements View.OnClickListener {

	private final CommentEntity comment;
	private final BookCommentAdapter adapter;
	
	public BookDetailClickListener( BookCommentAdapter adapter, CommentEntity comment) {
		super();
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {
		
			Intent intent = new Intent(adapter.context, KindsFragmentActivity.class);
			intent.putExtra("fgname", "BookdetailFragment");
			intent.putExtra("bookid", comment.getBookId());
			adapter.context.startActivity(intent);
			
	}

}
