/*
 * Edits the note text for a piece of selected book text and saves it through the reading engine's
 * shared database manager. The note is either loaded by the id in "content" or passed whole as a
 * serialized note in "content". The "type" extra chooses which way, and a missing type counts as
 * 1.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.f.fangzhi.R;

import rmkj.lib.read.RMReadController;
import rmkj.lib.read.db.RMReadingNote;

/** Writes a note on the selected text ("type" 1, the new note in "content") or edits one ("type" 2, its id). */
public class EpubReadingNoteActivity extends Activity {
    private EditText noteEdit;
    private RMReadingNote note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_note);
        // Both branches must yield a note: a null one makes the next lines throw.
        note = getIntent().getIntExtra("type", 1) == 2
                ? RMReadController.GLOBAL_DATA.dbManager.getNote(getIntent().getStringExtra("content"))
                : (RMReadingNote) getIntent().getSerializableExtra("content");
        noteEdit = (EditText) findViewById(R.id.note_edit);
        ((TextView) findViewById(R.id.note_select_text)).setText(note.selectText);
        noteEdit.setText(note.noteText);
        findViewById(R.id.note_save).setOnClickListener(new EpubReadingNoteActivity$1(this));
        findViewById(R.id.note_cancel).setOnClickListener(v -> finish());
    }

    static EditText getNoteEdit(EpubReadingNoteActivity a) {
        return a.noteEdit;
    }

    /**
     * The trimmed text replaces the note's text; then the note is saved and RESULT_OK tells the
     * caller to refresh.
     */
    public void doSave() {
        note.noteText = noteEdit.getText().toString().trim();
        RMReadController.GLOBAL_DATA.dbManager.saveNote(note);
        setResult(RESULT_OK);
        finish();
    }
}
