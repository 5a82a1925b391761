package rmkj.android.ggebook.reading.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import rmkj.android.ggebook.reading.data.MenuChapterData;

/** The TXT reader's menu: its contents are the text's chapters, one spine each. */
public class TxtReadingMenuActivity extends RMWebReadingMenuActivity {
    /**
     * The rows come from the TXT dir list, in that list's order.
     */
    @Override
    public BaseAdapter getDirAdapter() {
        return EpubReadingMenuActivity.dirAdapter(this, MenuChapterData.getTxtDirList());
    }

    /** A TXT chapter has no anchor: the reader is sent to its spine's first page. */
    @Override
    public void onDirItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The row position is taken as the spine index, so the TXT dir list must hold one entry
        // per spine, in spine order.
        intent.putExtra(INTENT_KEY_SPINE, position);
        intent.putExtra(INTENT_KEY_PAGE, 0);
        // Page 0 of a total of 1 names the start of the spine whatever its real page count.
        intent.putExtra(INTENT_KEY_TOTALPAGE, 1);
        setResult(RESULT_NOTE_OK, intent);
        finish();
    }
}
