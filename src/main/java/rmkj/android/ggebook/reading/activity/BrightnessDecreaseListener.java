/*
 * Lowers the reading activity's brightness seek bar by 10 on a tap and passes the new value to
 * setBrightness.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;

public class BrightnessDecreaseListener implements View.OnClickListener {

    private final ReadingLayoutBaseActivity activity;

    public BrightnessDecreaseListener(ReadingLayoutBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // step the brightness down by 10, not below 0
        int p = activity.seekBarBrightness.getProgress() - 10;
        // Progress 4 gives -6, which is clamped to 0.
        p = Math.max(p, 0);
        activity.seekBarBrightness.setProgress(p);
        activity.setBrightness(p);
    }
}
