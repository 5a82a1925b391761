/*
 * Callback for item clicks in the reading menu's bookmark, directory and note lists, each
 * receiving the standard AdapterView click arguments.
 */
package rmkj.android.ggebook.reading.view;

import android.view.View;
import android.widget.AdapterView;

public interface OnReadingMenuListener {
    void onBookMarkItemClick(AdapterView<?> adapterView, View view, int position, long id);

    void onDirItemClick(AdapterView<?> adapterView, View view, int position, long id);

    void onNoteItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
