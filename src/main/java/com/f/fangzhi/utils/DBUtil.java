/*
 * Turns stored reading notes into per-book summary models, copying each note's book fields and
 * adding a note count from the reading manager.
 */
package com.f.fangzhi.utils;

import com.f.fangzhi.entities.UserNoteModel;

import java.util.ArrayList;
import java.util.List;

import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingNote;

public class DBUtil {

	/**
	 * Keeps only rows whose create_time equals the latest for the same book_key, giving one row
	 * per book unless times tie. The ? takes the login name.
	 */
	public final static String NOTE_BOOK_LIST = "select * from tb_book_notes a where create_time=(select max(create_time) from tb_book_notes where book_key=a.book_key) and loginName=?";

	public static List<UserNoteModel> getDBList(List<RMReadingNote> list,
                                                RMReadingManager rm) {

		List<UserNoteModel> notelist = new ArrayList<UserNoteModel>();
		// Null or empty input returns an empty list, not null.
		if (list != null && list.size() > 0) {
			for (RMReadingNote r : list) {
				String bookKey = r.bookKey;
                String bookName = r.object;
                String bookAuthor = r.object2;
                String bookCover = r.object1;
                String time = r.createDate;
                // Counts are fetched once per note, so duplicate book keys give duplicate entries.
                int count = rm.getNoteSize(bookKey);
				UserNoteModel m = new UserNoteModel();
				m.setBookAuthor(bookAuthor);
				m.setBookCover(bookCover);
				m.setBookKey(bookKey);
				m.setBookName(bookName);
				m.setLastTime(time);
				m.setNoteCount(String.valueOf(count));
                notelist.add(m);

			}

		}
		return notelist;
	}

}
