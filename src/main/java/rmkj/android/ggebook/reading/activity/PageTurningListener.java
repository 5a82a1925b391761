/*
 * Reacts to the reader reaching either end of the book. When there is no previous page it shows a
 * short toast. When there is no next page it shows the try-over view, unless the activity reports
 * that view is already showing. Both callbacks reach the UI only through the activity passed in.
 */
package rmkj.android.ggebook.reading.activity;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import rmkj.lib.read.itf.OnRMPageTurningListener;

// 翻页事件监听器
public class PageTurningListener implements OnRMPageTurningListener {
    // Set by the instant-run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change = null;

    public final RMWebReadingActivity activity;

    /**
     * Stores the activity before any patch dispatch, so the field is set even when a patched
     * constructor body then runs through init$args and init$body.
     */
    public PageTurningListener(RMWebReadingActivity activity) {
        super();
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch(
                    "init$args.([Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity$1;Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch(
                    "init$body.(Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity$1;Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onPageNonePrePage() {
        // When a patch is loaded it handles the whole call, and the local toast code is skipped.
        if ($change != null) {
            $change.access$dispatch("onPageNonePrePage.()V", new Object[]{this});
            return;
        }
        Toast.makeText(activity.epubview
                .getContext(), "已经第一页了", Toast.LENGTH_SHORT)
                .show();

    }

    @Override
    public void onPageNoneNextPage() {
        if ($change != null) {
            $change.access$dispatch("onPageNoneNextPage.()V", new Object[]{this});
            return;
        }
        // Checking isTryOverShow first stops repeated forward turns on the last page from showing
        // the try-over view again while it is already up.
        if (!activity.isTryOverShow()) {
            activity.showTryOverView();
        }

    }

}
