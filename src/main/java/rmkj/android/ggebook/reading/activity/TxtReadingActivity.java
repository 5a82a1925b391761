/*
 * Shows a plain-text book in an RMEPUBView by wiring an RMReadController to this activity's click,
 * page, spine and selection listeners before loading the text with a book cache directory, and
 * opens a menu activity carrying the book.
 */
package rmkj.android.ggebook.reading.activity;

import android.content.Intent;
import android.os.Bundle;

import com.f.fangzhi.utils.FileSystem;
import com.f.fangzhi.utils.UserManager;

import rmkj.lib.read.RMReadController;
import rmkj.lib.read.view.RMEPUBView;

public class TxtReadingActivity extends RMWebReadingActivity  {
	@Override
	public RMEPUBView getDocumentView(Bundle savedInstanceState) {
		epubview = new RMEPUBView(this);
		container = new RMReadController(epubview, book.getBookLocalPath(), UserManager.currentUserInfo.getUserId());
		container.setOnJSClick(this);
		container.setOnPageChaneListener(this);
		container.setOnSpineChangedListener(this);
		container.setOnSelectionListener(selectionListener);
		container.loadTxt(book.getBookLocalPath(), FileSystem.sharedInstance().getBookContentCachesDir(book),this);
		return epubview;
	}
	@Override
	public void onClickMenu() {
		Intent in = new Intent(this, TxtReadingMenuActivity.class);
		// Only a missing author is taken from the view, so an author already set on the book is
		// kept.
		if(book.getBookAuthor() == null){
			book.setBookAuthor(epubview.getBookAuthor());
		}
		in.putExtra("activity_book_key", book);
		// The menu is started for a result under request code 1.
		startActivityForResult(in, 1);
	}

}
