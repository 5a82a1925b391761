/*
 * Shows the page that holds one search hit in a standalone RMEPUBView. That view is built from the
 * reader's shared book, database manager and current font and line settings. The go button returns
 * the spine, page and page count that the view is showing at that moment. The result code is the
 * one the search screen passes back to the reader.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;

import rmkj.android.ggebook.reading.adapter.DocumentSearchAdapter;
import rmkj.android.ggebook.reading.data.ReadingSetting;
import rmkj.lib.read.RMReadController;
import rmkj.lib.read.itf.RMSpineBook;
import rmkj.lib.read.view.RMEPUBView;

/** Shows the page of a search hit ("search_item"); 跳转 sends the reader there (result 0x111: spine, page, its page count). */
public class RMWebReadingSearchDetailActivity extends Activity {
    private DocumentSearchAdapter.SearchItem item;
    private RMEPUBView page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_search_detail);
        item = (DocumentSearchAdapter.SearchItem) getIntent().getSerializableExtra("search_item");
        page = new RMEPUBView(this);
        // The view is given the same book path key, database, book object and font and line
        // settings as the reader, so its pages line up with the reader's.
        page.setBookKey(((ShelfBook) RMReadController.GLOBAL_DATA.BOOK_INFO).getBookLocalPath(), RMReadController.GLOBAL_DATA.dbManager);
        page.setBook((RMSpineBook) RMReadController.GLOBAL_DATA.object);
        page.setWebViewFontSize(ReadingSetting.sharedInstance().getFontSize(), false);
        page.setWebViewLineSpace(ReadingSetting.sharedInstance().getLineSpace(), false);
        ((FrameLayout) findViewById(R.id.search_detail_page)).addView(page);
        // The posted runnable runs after this call, once the page view has been added to the
        // layout above.
        page.post(new RMWebReadingSearchDetailActivity$1(this));
        findViewById(R.id.search_detail_back).setOnClickListener(v -> finish());
        findViewById(R.id.search_detail_go).setOnClickListener(v -> {
            Intent data = new Intent();
            // All three values are read when the button is tapped, so they describe whatever page
            // the view shows then.
            data.putExtra(RMWebReadingMenuActivity.INTENT_KEY_SPINE, page.getCurrentSpineIndex());
            data.putExtra(RMWebReadingMenuActivity.INTENT_KEY_PAGE, page.getCurrentPage());
            data.putExtra(RMWebReadingMenuActivity.INTENT_KEY_TOTALPAGE, page.getTotalPage());
            setResult(RMWebReadingMenuActivity.RESULT_NOTE_OK, data);
            finish();
        });
    }

    static DocumentSearchAdapter.SearchItem getItem(RMWebReadingSearchDetailActivity a) {
        return a.item;
    }

    static RMEPUBView getPage(RMWebReadingSearchDetailActivity a) {
        return a.page;
    }

    @Override
    protected void onDestroy() {
        // Releases the page view before the activity itself is torn down.
        page.onDestory();
        super.onDestroy();
    }
}
