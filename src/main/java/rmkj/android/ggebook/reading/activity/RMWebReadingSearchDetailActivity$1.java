/*
 * Runnable that tells the search-detail activity's page to show the selected search hit, found by
 * its spine index and its index within that spine.
 */
package rmkj.android.ggebook.reading.activity;

public class RMWebReadingSearchDetailActivity$1 implements Runnable {
    public final RMWebReadingSearchDetailActivity this$0;

    public RMWebReadingSearchDetailActivity$1(RMWebReadingSearchDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // The item is read through the activity's static accessors at run time, so the hit shown
        // is the one set when this runs.
        RMWebReadingSearchDetailActivity.getPage(this.this$0).showSearchItem(RMWebReadingSearchDetailActivity.getItem(this.this$0).spineIndex, RMWebReadingSearchDetailActivity.getItem(this.this$0).indexInSpine);
    }
}
