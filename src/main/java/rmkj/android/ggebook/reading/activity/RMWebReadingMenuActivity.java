/*
 * Menu screen for a book of the ggb document type, with lists for contents, bookmarks and notes.
 * onCreate reads the ShelfBook from the launching intent before anything else uses it. Clicks on
 * contents and bookmarks return the chosen position to the caller under their own result codes,
 * then close the screen. Clicking a note opens EpubReadingNoteActivity, and a RESULT_OK reply from
 * it reloads the note list.
 */
package rmkj.android.ggebook.reading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.f.fangzhi.entities.ShelfBook;

import rmkj.android.ggebook.reading.BookConfig;
import rmkj.android.ggebook.reading.adapter.DocumentBookmarkAdapter;
import rmkj.android.ggebook.reading.adapter.DocumentNoteAdapter;
import rmkj.android.ggebook.reading.bean.MenuDirBean;
import rmkj.lib.read.db.RMReadingNote;

public abstract class RMWebReadingMenuActivity extends ReadingMenuBaseActivity
{
	public static final int AC_REQUEST_CODE_NOTE = 512;

	public static final String INTENT_KEY_BOOKPATH = "bookPath";

	public static final String INTENT_KEY_SPINE = "spine";

	public static final String INTENT_KEY_PAGE = "PAGE";

	public static final String INTENT_KEY_TOTALPAGE = "TOTALPAGE";

	public static final String INTENT_KEY_BOOKNAME = "bookName";

	public static final String INTENT_KEY_BOOKAUTHOR = "bookAuthor";

	public ShelfBook book;

	public static final int RESULT_MENU_OK = 0x100;

	public static final int RESULT_MARK_OK = 0x101;

	public static final int RESULT_NOTE_OK = 0x111;

	public static final String INTENT_KEY_MENU_INDEX = "menuIndex";

	public static final String INTENT_KEY_MARK_INDEX = "markIndex";

	public static final String INTENT_KEY_NOTE_INDEX = "noteIndex";

	public static final String EXTRA_ANTHOR = "ANTHOR";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This has to run first, because the next two lines and getBookMarkAdapter dereference
		// book; if the "activity_book_key" extra is absent, book stays null and they throw.
		getIntentData();
		setBookAuthor(book.getBookAuthor());
		setBookName(book.getBookName());
	}

	public void getIntentData()
	{
		book = getIntent().getParcelableExtra("activity_book_key");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only a RESULT_OK reply to the note request (512) reloads notes; any other result leaves
		// the list unchanged.
		if (requestCode == AC_REQUEST_CODE_NOTE && resultCode == RESULT_OK)
		{
			updateNoteAdapter();
		}
	}

	@Override
	public void onDirItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		MenuDirBean dir = (MenuDirBean) parent.getItemAtPosition(position);
		// A click on an entry whose isExist is false does nothing, and the menu stays open.
		if (dir.isExist())
		{
			Intent intent = new Intent();
			intent.putExtra(INTENT_KEY_MENU_INDEX, position);
			intent.putExtra(EXTRA_ANTHOR, dir.getAnthor());
			// The result codes differ (contents 0x100, bookmarks 0x101, notes 0x111), so the
			// caller can tell which list produced the returned index.
			setResult(RESULT_MENU_OK, intent);
			finish();
		}
	}

	@Override
	public void onBookMarkItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent();
		intent.putExtra(INTENT_KEY_MARK_INDEX, position);
		setResult(RESULT_MARK_OK, intent);
		finish();

	}

	@Override
	public void onNoteItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(this, EpubReadingNoteActivity.class);
		RMReadingNote note = (RMReadingNote) parent.getItemAtPosition(position);
		// The note is identified by its noteID with type 2, and its reply comes back through
		// onActivityResult.
		intent.putExtra("type", 2);
		intent.putExtra("content", note.noteID);
		startActivityForResult(intent, AC_REQUEST_CODE_NOTE);
	}

	@Override
	public BookConfig.DOC_TYPE getDocType()
	{
		return BookConfig.DOC_TYPE.ggb;
	}

	@Override
	public BaseAdapter getNoteAdapter()
	{
		RMWebReadingMenuActivity$1 listener = new RMWebReadingMenuActivity$1(this);
		DocumentNoteAdapter adapter = new DocumentNoteAdapter(this, listener);
		return adapter;
	}

	@Override
	public BaseAdapter getBookMarkAdapter()
	{
		// Bookmarks are looked up by the book's local path.
		DocumentBookmarkAdapter adapter = new DocumentBookmarkAdapter(this, book.getBookLocalPath());
		return adapter;
	}
}
