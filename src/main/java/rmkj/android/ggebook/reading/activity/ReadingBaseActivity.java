/*
 * Opens a reading screen for one shelf book and saves its progress on exit. The book comes from
 * the launching intent and is handed to the parent before the parent's own onCreate runs. Comments
 * are offered only for non-local books. On finish, the subclass first updates the book's progress.
 * The four progress fields are then written to the current user's relation row and to the book's
 * own row, except for trial books. The book is returned as the activity result.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.f.fangzhi.entities.RelationTable;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

/**
 * 阅读界面基类
 */

public abstract class ReadingBaseActivity<V extends View> extends
		ReadingLayoutBaseActivity<V> {

	
	/**
	 * 阅读书籍
	 */
	private ShelfBook book;
	
	/**
	 * log标记
	 */
	private final String TAG = "ReadingViewBaseActivity";
	
	/**
	 *  提交评论
	 */
	private final int ID_SUBMIT_COMMENT = 0xA3;

	/**
	 *  评论列表
	 */
	private final int ID_COMMENT_LSIT = 0xA6;

	/**
	 * 初始化
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These run before super.onCreate, so the book and its name are already set when the
		// parent's creation code runs.
		book = getBookBean();
		setShelfBook(book);
		setBookName(book);
		
		super.onCreate(savedInstanceState);
	}

	/** 执行提交评论 **/
	@Override
	public void onCommentCommit(String contentString) {
		if (contentString != null && contentString.trim().length() == 0) {
			// 内容是空
			return;
		}
	}

	@Override
	public boolean isShowComment() {
		// Books marked local get no comment feature.
		return !book.isLocal();
	}

	@Override
	public void loadCommentData() {
	}

	/**
	 * 获取当前书籍
	 */
	public ShelfBook getBookBean() {
		// The book is read from the intent once and cached, so later calls return the same object.
		if (this.book == null) {
			this.book = (ShelfBook) getIntent().getParcelableExtra(
					"activity_book_key");
			if (this.book == null) {
				Log.e("yang", "book is null");
			}
		}
		return this.book;
	}

	/**
	 * 退出界面, 保存阅读进度
	 */
	@Override
	public void finish() {
		//保存阅读进度
		book = saveBookRecord(book);
		// A result is set only when the subclass returns a book; otherwise the screen closes with
		// no result.
		if(book != null){
			// 更新DB中的进度
			// 查询此书籍是否存在这个用户的数据, 存在就更新, 不存在就不更新
			if (!book.isTryBuy()) {
				try {
					DbUtils db = DbUtils.create(getApplicationContext());
					// This finds the row for this book and the current user. If there is none,
					// only the book row below is updated.
					RelationTable rel = db.findFirst(Selector
							.from(RelationTable.class)
							.where("bookId", "=", book.getBookId())
							.and("userId", "=",
									UserManager.currentUserInfo.getUserId()));
					if (rel != null) {
						rel.setReadingChapter(book.getReadingChapter());
						rel.setReadingCurrentPage(book.getReadingCurrentPage());
						rel.setReadingProgress(book.getReadingProgress());
						rel.setReadingTotalPage(book.getReadingTotalPage());
						db.update(rel, "readingChapter", "readingCurrentPage",
								"readingProgress", "readingTotalPage");
					}
					// 本地图书操作
					db.update(book, "readingChapter", "readingCurrentPage",
							"readingProgress", "readingTotalPage");
				} catch (DbException e) {
					// Database errors are only printed, and finish carries on to set the result.
					e.printStackTrace();
				}
			}
			Intent in = new Intent();
			// This uses the same key that getBookBean reads, so the caller gets the updated book
			// back.
			in.putExtra("activity_book_key", book);
			setResult(Activity.RESULT_OK, in);
		}
		super.finish();
	}
	
	/**
	 * 抽象方法, 保存阅读进度
	 * @param book
	 */
	public abstract ShelfBook saveBookRecord(ShelfBook book);

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
