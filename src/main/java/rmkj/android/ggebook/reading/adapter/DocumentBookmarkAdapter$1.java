/*
 * Deletes one bookmark by its id when its row's delete control is clicked, then reloads the full
 * bookmark list from the database and redraws. The handler reads and writes the adapter's
 * dbManager, markList and context fields directly.
 */
package rmkj.android.ggebook.reading.adapter;

import android.view.View;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import rmkj.lib.read.db.RMReadingMark;

/**
 * Click handler that deletes a bookmark and refreshes the bookmark list.
 */
public class DocumentBookmarkAdapter$1
  implements View.OnClickListener
{
  // Instant Run hook; when set, calls are redirected to the patched code.
  transient public static volatile IncrementalChange $change;
  public final DocumentBookmarkAdapter adapter;
  public final RMReadingMark mark;

  /**
   * Captures the adapter and the bookmark bound to this row, so a click acts on that mark.
   */
  public DocumentBookmarkAdapter$1(DocumentBookmarkAdapter paramDocumentBookmarkAdapter, RMReadingMark paramRMReadingMark)
  {
    this.adapter = paramDocumentBookmarkAdapter;
    this.mark = paramRMReadingMark;
  }

  public void onClick(View paramView)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      localIncrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    }
    this.adapter.dbManager.deleteMark(new int[] { this.mark.id });
    // The list is rebuilt from the database after the delete rather than edited in place, so the
    // removed mark drops out without tracking its row position.
    this.adapter.markList = this.adapter.dbManager.getMarks();
    this.adapter.notifyDataSetChanged();
    Toast.makeText(this.adapter.context, "删除书签成功", 0).show();
  }
}
