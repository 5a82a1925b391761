/*
 * Lists the open book's notes in the reading menu, newest first, from the manager and book that
 * RMReadController.GLOBAL_DATA holds. Each row shows the selected text as its title and the note
 * beneath it. Its delete listener is handed the row's position and note, its go listener the note,
 * and OnNoteGo is the callback for jumping to a place in the book.
 */
package rmkj.android.ggebook.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;

import java.util.List;

import rmkj.lib.read.RMReadController;
import rmkj.lib.read.db.RMReadingNote;

/** The reading menu's notes of the open book: the marked text and the note, with delete and go-to buttons. */
public class DocumentNoteAdapter extends BaseAdapter {
    /**
     * Receives a place as the spine, the page within it and the spine's page count.
     */
    public interface OnNoteGo {
        void goNote(int spine, int page, int totalPage);
    }

    private final Context context;
    private final OnNoteGo onNoteGo;
    private final List<RMReadingNote> notes;

    public DocumentNoteAdapter(Context context, OnNoteGo onNoteGo) {
        this.context = context;
        this.onNoteGo = onNoteGo;
        // Needs GLOBAL_DATA.dbManager to be set and BOOK_INFO to be a ShelfBook; the book's local
        // path serves as the book key, and the list is read only once, here.
        notes = RMReadController.GLOBAL_DATA.dbManager.getNotes(((ShelfBook) RMReadController.GLOBAL_DATA.BOOK_INFO).getBookLocalPath());
    }

    /**
     * These package-level getters give the row listeners, which are separate classes, access to
     * the private fields.
     */
    static List<RMReadingNote> getNotes(DocumentNoteAdapter a) {
        return a.notes;
    }

    static Context getContext(DocumentNoteAdapter a) {
        return a.context;
    }

    static OnNoteGo getOnNoteGo(DocumentNoteAdapter a) {
        return a.onNoteGo;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.reading_menu_item, parent, false);
        RMReadingNote note = notes.get(position);
        ((TextView) v.findViewById(R.id.menu_item_title)).setText(note.selectText);
        ((TextView) v.findViewById(R.id.menu_item_desc)).setText(note.noteText);
        // New listeners on every bind, so a recycled row acts on the note it now shows.
        v.findViewById(R.id.menu_item_delete).setOnClickListener(new DocumentNoteAdapter$1(this, position, note));
        v.findViewById(R.id.menu_item_go).setOnClickListener(new DocumentNoteAdapter$2(this, note));
        return v;
    }
}
