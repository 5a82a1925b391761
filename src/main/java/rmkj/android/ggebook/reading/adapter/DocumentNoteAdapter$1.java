/*
 * Removes one note when its delete control is clicked. It takes the entry out of the adapter's
 * note list by the position captured when the handler was built. It deletes the stored note by
 * noteID. Then it tells the adapter to redraw.
 */
package rmkj.android.ggebook.reading.adapter;

import android.view.View;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import rmkj.lib.read.RMReadController;
import rmkj.lib.read.db.RMReadingNote;

/**
 * Click handler that deletes a note from the list and the database.
 */
public class DocumentNoteAdapter$1
  implements View.OnClickListener
{
  // Instant Run hook; when set, calls are redirected to the patched code.
  transient public static volatile IncrementalChange $change;
  public final DocumentNoteAdapter adapter;
  public final int position;
  public final RMReadingNote note;

  public DocumentNoteAdapter$1(DocumentNoteAdapter paramDocumentNoteAdapter, int paramInt, RMReadingNote paramRMReadingNote)
  {
    this.adapter = paramDocumentNoteAdapter;
    this.position = paramInt;
    this.note = paramRMReadingNote;
  }

  public void onClick(View paramView)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      localIncrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    }
    // The list and the database are updated separately, by index here and by noteID below, with no
    // reload.
    DocumentNoteAdapter.getNotes(this.adapter).remove(this.position);
    RMReadController.GLOBAL_DATA.dbManager.deleteNote(this.note.noteID);
    this.adapter.notifyDataSetChanged();
    // Duration 0 is Toast.LENGTH_SHORT; the context comes from the adapter through its static
    // accessor.
    Toast.makeText(DocumentNoteAdapter.getContext(this.adapter), "删除笔记成功", 0).show();
  }
}
