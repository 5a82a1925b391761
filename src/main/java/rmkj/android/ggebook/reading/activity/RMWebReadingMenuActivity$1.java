/*
 * Callback for the note list: when a note is chosen, it hands the note's spine, page and total
 * page count back to the activity that opened the menu, under result code 273, then closes the
 * menu.
 */
package rmkj.android.ggebook.reading.activity;

import android.content.Intent;

import rmkj.android.ggebook.reading.adapter.DocumentNoteAdapter;

public class RMWebReadingMenuActivity$1 implements DocumentNoteAdapter.OnNoteGo {
    public final RMWebReadingMenuActivity this$0;

    public RMWebReadingMenuActivity$1(RMWebReadingMenuActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void goNote(int spine, int page, int totalPage) {
        Intent _intent = new Intent();
        _intent.putExtra("spine", spine);
        _intent.putExtra("PAGE", page);
        _intent.putExtra("TOTALPAGE", totalPage);
        // The result is set before finish() so that Android delivers it. The extra keys mix case
        // ("spine", "PAGE"), so readers must use them exactly.
        this$0.setResult(273, _intent);
        this$0.finish();
    }
}
