/*
 * Connects text-selection events from the EPUB view to the reading activity's content toolbar.
 * Each selection update moves the toolbar to the given rectangle, and leaving selection mode hides
 * it. Ending a selection asks the view for the highlighted text. Entering selection mode does
 * nothing locally.
 */
package rmkj.android.ggebook.reading.activity;

import android.graphics.Rect;

import com.android.tools.fd.runtime.IncrementalChange;

import rmkj.lib.read.itf.OnRMEPUBSelectionListener;

// 选择事件监听器
public class SelectionListener implements OnRMEPUBSelectionListener {
    // Set by the instant-run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change = null;

    public final RMWebReadingActivity activity;

    public SelectionListener(RMWebReadingActivity activity) {
        super();
        IncrementalChange change = $change;
        this.activity = activity;
        // With a patch loaded, init$args returns an array whose first element becomes the argument
        // list for init$body, with this placed at index 0.
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch(
                    "init$args.([Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity$2;Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch(
                    "init$body.(Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity$2;Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onEnterSelectionMode(int x, int y) {
        if ($change != null) {
            // The coordinates are boxed because access$dispatch takes only an Object array.
            $change.access$dispatch("onEnterSelectionMode.(II)V", new Object[]{this, new Integer(x), new Integer(y)});
            return;
        }

    }

    @Override
    public void onExitSelectionMode() {
        if ($change != null) {
            $change.access$dispatch("onExitSelectionMode.()V", new Object[]{this});
            return;
        }
        activity.hideContentTool();
    }

    @Override
    public void onSelectionUpdate(Rect rc) {
        if ($change != null) {
            $change.access$dispatch("onSelectionUpdate.(Landroid/graphics/Rect;)V", new Object[]{this, rc});
            return;
        }

        // This runs on every update, so the toolbar follows the rectangle as the selection grows
        // or shrinks, and true is passed to showContentTool each time.
        activity.showContentTool(rc, true);
    }

    @Override
    public void onSelectionEnd() {
        if ($change != null) {
            $change.access$dispatch("onSelectionEnd.()V", new Object[]{this});
            return;
        }
        activity.epubview.getHighlightText();

    }

}
