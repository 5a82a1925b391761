/*
 * Applies brightness as the activity's seek bar moves, passing its progress to setBrightness with
 * a floor of 10; touch start and stop do nothing.
 */
package rmkj.android.ggebook.reading.activity;

import android.widget.SeekBar;

public class SeekBarBrightnessListener implements SeekBar.OnSeekBarChangeListener {

    private final ReadingLayoutBaseActivity activity;

    public SeekBarBrightnessListener(ReadingLayoutBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int p = seekBar.getProgress();
        // never let the screen brightness drop below 10
        p = p <= 10 ? 10 : p;
        // Progress 3 is applied as 10, and 55 as 55.
        activity.setBrightness(p);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
