/*
 * Sets up an EPUB reading screen and opens its menu. getDocumentView builds an RMEPUBView whose
 * page changes call pageChanged. It wraps that view in an RMReadController keyed by the book's
 * local path and the current user's id, registers this activity and selectionListener as
 * listeners, then starts loading the book. onClickMenu hands the book to the menu activity.
 */
package rmkj.android.ggebook.reading.activity;

import android.content.Intent;
import android.os.Bundle;

import com.f.fangzhi.utils.UserManager;

import java.util.regex.Pattern;

import rmkj.lib.read.RMReadController;
import rmkj.lib.read.view.RMEPUBView;

public class EpubReadingActivity extends RMWebReadingActivity {

    // Matches an <img> tag and captures its src attribute value.
    public Pattern p = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");

    @Override
    public RMEPUBView getDocumentView(Bundle savedInstanceState) {
        // The anonymous subclass forwards each page change to pageChanged so the activity can
        // react to paging.
        epubview = new RMEPUBView(this) {
            @Override
            protected void onPageChange() {
                pageChanged();
            }
        };
        // Both branches wire the same listeners and read the local book path, where the trial's
        // download is saved too.
        if (isInTrial()) {
            container = new RMReadController(epubview, book.getBookLocalPath(), UserManager.currentUserInfo.getUserId());
            container.setOnJSClick(this);
            container.setOnPageChaneListener(this);
            container.setOnSpineChangedListener(this);
            container.setOnSelectionListener(selectionListener);
            container.loadEpubRzp(book.getBookLocalPath(),this);
        } else {
            container = new RMReadController(epubview, book.getBookLocalPath(), UserManager.currentUserInfo.getUserId());
            container.setOnJSClick(this);
            container.setOnPageChaneListener(this);
            container.setOnSpineChangedListener(this);
            container.setOnSelectionListener(selectionListener);
            container.loadEpubRzp(book.getBookLocalPath(),this);
        }
        // Returns right after loading starts; the controller stays in the inherited container
        // field.
        return epubview;
    }

    @Override
    public void onClickMenu() {
        Intent in = new Intent(this, EpubReadingMenuActivity.class);
        // A missing author is filled from the view before the book is sent, so the menu gets one
        // even when the stored record lacks it.
        if (book.getBookAuthor() == null) book.setBookAuthor(epubview.getBookAuthor());
        in.putExtra("activity_book_key", book);
        // Request code 1 tags the result coming back from the menu activity.
        startActivityForResult(in, 1);
    }

}
