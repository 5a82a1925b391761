package rmkj.android.ggebook.reading.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

import rmkj.lib.read.db.RMReadingNote;

/**
 * Click handler that jumps to the page of a note.
 */
public class DocumentNoteAdapter$2
  implements View.OnClickListener
{
  // Instant Run hook; when set, calls are redirected to the patched code.
  transient public static volatile IncrementalChange $change;
  public final DocumentNoteAdapter adapter;
  public final RMReadingNote note;

  public DocumentNoteAdapter$2(DocumentNoteAdapter paramDocumentNoteAdapter, RMReadingNote paramRMReadingNote)
  {
    this.adapter = paramDocumentNoteAdapter;
    this.note = paramRMReadingNote;
  }

  /**
   * Only navigates; the note list and database are left unchanged.
   */
  public void onClick(View paramView)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      localIncrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    }
    // Page is located by spine index, page within that spine and the spine's page total, all taken
    // from the note.
    DocumentNoteAdapter.getOnNoteGo(this.adapter).goNote(this.note.spine, this.note.pageInSpine, this.note.totalInSpine);
  }
}
