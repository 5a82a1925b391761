/*
 * Keeps bookmarks and notes in an app-private SQLite database, creating both tables if absent each
 * time a manager is built. Bookmarks are cached: the list is reloaded from the table at
 * construction and after every add or delete, and getMarks returns that cached list. Notes are
 * read fresh by query on each call. A null user id drops the user filter from every book-filtered
 * query.
 */
package rmkj.lib.read.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import rmkj.lib.utils.RMStringUtil;

/**
 * The reader's notes (table tb_book_notes) and bookmarks (tb_book_marks) in SQLite, for one book and user;
 * with a null book key and user, for all of them.
 */
public class RMReadingManager {
    private final SQLiteDatabase db;
    private final String bookKey, userId;
    /**
     * Replaced, not changed in place, by refreshMark, so a list obtained earlier from getMarks
     * keeps its old contents.
     */
    private List<RMReadingMark> marks = new ArrayList<RMReadingMark>();

    public RMReadingManager(Context context, String bookKey, String userId) {
        this.bookKey = bookKey;
        this.userId = userId;
        // Opened through the application context so the connection isn't tied to the calling
        // activity; each manager holds its own connection until close.
        db = context.getApplicationContext().openOrCreateDatabase("rmreading.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_book_notes (note_id TEXT PRIMARY KEY, book_key TEXT, loginName TEXT,"
                + " user_id TEXT, create_time TEXT, spine INTEGER, page_in_spine INTEGER, total_in_spine INTEGER,"
                + " start_offset INTEGER, end_offset INTEGER, select_text TEXT, note_text TEXT, object TEXT, object1 TEXT, object2 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_book_marks (id INTEGER PRIMARY KEY AUTOINCREMENT, book_key TEXT, user_id TEXT,"
                + " spine INTEGER, page_in_spine INTEGER, total_in_spine INTEGER, content TEXT, create_time TEXT)");
        // Fills the mark cache at once, so getMarks is ready right after construction.
        refreshMark();
    }

    public void close() {
        db.close();
    }

    /**
     * userClause and args must be used together: the clause adds a placeholder only when userId is
     * set, matching the extra argument. With userId null, key b gives args {b}; with user u, {b,
     * u}.
     */
    private String userClause() {
        return userId == null ? "" : " AND user_id=?";
    }

    private String[] args(String key) {
        return userId == null ? new String[]{key} : new String[]{key, userId};
    }

    public List<RMReadingMark> getMarks() {
        return marks;
    }

    public void refreshMark() {
        List<RMReadingMark> list = new ArrayList<RMReadingMark>();
        // With a null book key the query is skipped and the cached list keeps its previous value,
        // which starts empty.
        if (bookKey == null) return;
        // Ordered by spine and then page, which is the order getMark scans and the bookmark list
        // shows.
        Cursor c = db.rawQuery("SELECT * FROM tb_book_marks WHERE book_key=?" + userClause() + " ORDER BY spine, page_in_spine", args(bookKey));
        while (c.moveToNext()) {
            RMReadingMark m = new RMReadingMark();
            m.id = c.getInt(c.getColumnIndex("id"));
            m.spine = c.getInt(c.getColumnIndex("spine"));
            m.pageInSpine = c.getInt(c.getColumnIndex("page_in_spine"));
            m.totalInSpine = c.getInt(c.getColumnIndex("total_in_spine"));
            m.content = c.getString(c.getColumnIndex("content"));
            m.createDate = c.getString(c.getColumnIndex("create_time"));
            list.add(m);
        }
        c.close();
        marks = list;
    }

    /** The mark on that page; a mark made when the spine had another page count is placed in proportion. */
    public RMReadingMark getMark(int spine, int page, int total) {
        for (RMReadingMark m : marks) {
            if (m.spine != spine) continue;
            // A total of zero or less means the page is used as stored, which also avoids dividing
            // by zero. Otherwise the page is scaled and truncated: page 3 of 7 with 10 pages now
            // gives 3 * 10 / 7 = 4. The first match in spine order wins.
            int p = m.totalInSpine == total || m.totalInSpine <= 0 ? m.pageInSpine : m.pageInSpine * total / m.totalInSpine;
            if (p == page) return m;
        }
        return null;
    }

    public void addMark(int spine, int page, int total, String content) {
        ContentValues v = new ContentValues();
        v.put("book_key", bookKey);
        v.put("user_id", userId);
        v.put("spine", spine);
        v.put("page_in_spine", page);
        v.put("total_in_spine", total);
        v.put("content", content);
        v.put("create_time", RMStringUtil.getCurrentDateTime());
        db.insert("tb_book_marks", null, v);
        // The reload makes the new mark appear in getMarks in its sorted place.
        refreshMark();
    }

    public void deleteMark(int[] ids) {
        // Each id is deleted by its own statement, ids with no row change nothing, and the cache
        // is reloaded once at the end.
        for (int id : ids) db.delete("tb_book_marks", "id=?", new String[]{String.valueOf(id)});
        refreshMark();
    }

    /** Adds the note, or updates the one with its id. */
    public void saveNote(RMReadingNote n) {
        ContentValues v = new ContentValues();
        // note_id is the primary key, so CONFLICT_REPLACE swaps the whole row when a note with
        // that id exists.
        v.put("note_id", n.noteID);
        v.put("book_key", n.bookKey);
        v.put("loginName", n.loginName);
        // The user id comes from this manager, not from the note, so a manager with a null user
        // stores a null user_id.
        v.put("user_id", userId);
        v.put("create_time", n.createDate);
        v.put("spine", n.spine);
        v.put("page_in_spine", n.pageInSpine);
        v.put("total_in_spine", n.totalInSpine);
        v.put("start_offset", n.start);
        v.put("end_offset", n.end);
        v.put("select_text", n.selectText);
        v.put("note_text", n.noteText);
        v.put("object", n.object);
        v.put("object1", n.object1);
        v.put("object2", n.object2);
        db.insertWithOnConflict("tb_book_notes", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public RMReadingNote getNote(String noteID) {
        // Looks up by id alone, with no book or user filter; null when no row matches.
        List<RMReadingNote> l = queryLoginNotes("SELECT * FROM tb_book_notes WHERE note_id=?", noteID);
        return l.isEmpty() ? null : l.get(0);
    }

    public boolean deleteNote(String noteID) {
        // True only when a row was removed; the mark cache is untouched, since notes are not
        // cached.
        return db.delete("tb_book_notes", "note_id=?", new String[]{noteID}) > 0;
    }

    /** The book's notes (this user's, when the manager has one), newest first. */
    public List<RMReadingNote> getNotes(String bookKey) {
        // create_time is a TEXT column, so this order follows the stored strings.
        return queryLoginNotes("SELECT * FROM tb_book_notes WHERE book_key=?" + userClause() + " ORDER BY create_time DESC", args(bookKey));
    }

    public int getNoteSize(String bookKey) {
        // Runs the full query and builds every note just to count them.
        return getNotes(bookKey).size();
    }

    /** Notes read by a query over tb_book_notes (values as parameters). */
    public List<RMReadingNote> queryLoginNotes(String sql, String... args) {
        List<RMReadingNote> list = new ArrayList<RMReadingNote>();
        // The caller's SQL must return every tb_book_notes column by name, as SELECT * does, since
        // each field is read by its column name.
        Cursor c = db.rawQuery(sql, args);
        while (c.moveToNext()) {
            RMReadingNote n = new RMReadingNote();
            n.noteID = c.getString(c.getColumnIndex("note_id"));
            n.bookKey = c.getString(c.getColumnIndex("book_key"));
            n.loginName = c.getString(c.getColumnIndex("loginName"));
            n.createDate = c.getString(c.getColumnIndex("create_time"));
            n.spine = c.getInt(c.getColumnIndex("spine"));
            n.pageInSpine = c.getInt(c.getColumnIndex("page_in_spine"));
            n.totalInSpine = c.getInt(c.getColumnIndex("total_in_spine"));
            n.start = c.getInt(c.getColumnIndex("start_offset"));
            n.end = c.getInt(c.getColumnIndex("end_offset"));
            n.selectText = c.getString(c.getColumnIndex("select_text"));
            n.noteText = c.getString(c.getColumnIndex("note_text"));
            n.object = c.getString(c.getColumnIndex("object"));
            n.object1 = c.getString(c.getColumnIndex("object1"));
            n.object2 = c.getString(c.getColumnIndex("object2"));
            list.add(n);
        }
        c.close();
        return list;
    }
}
