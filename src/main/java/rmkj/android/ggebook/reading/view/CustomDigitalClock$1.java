/*
 * Runs the ticker for its owning clock view: while the clock's stopped flag is false, it sets the
 * clock's calendar to the current time, formats it into the view's text and redraws. It then posts
 * the clock's ticker again on the clock's handler for the next whole second.
 */
package rmkj.android.ggebook.reading.view;

import android.os.SystemClock;
import android.text.format.DateFormat;

import com.android.tools.fd.runtime.IncrementalChange;

public class CustomDigitalClock$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public final CustomDigitalClock this$0;

    public CustomDigitalClock$1(CustomDigitalClock customDigitalClock) {
        this.this$0 = customDigitalClock;
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else if (!CustomDigitalClock.getTickerStopped(this.this$0)) {
            CustomDigitalClock.getCalendar(this.this$0).setTimeInMillis(System.currentTimeMillis());
            this.this$0.setText(DateFormat.format(CustomDigitalClock.getFormat(this.this$0), CustomDigitalClock.getCalendar(this.this$0)));
            this.this$0.invalidate();
            // Handler.postAtTime expects uptime, so it is used here. For example, with now=12345
            // it gives 12345%1000=345, then 1000-345=655, so the next tick lands at 13000.
            long now = SystemClock.uptimeMillis();
            // schedule the next tick on the next full second
            CustomDigitalClock.getHandler(this.this$0).postAtTime(CustomDigitalClock.getTicker(this.this$0), now + (1000 - (now % 1000)));
        }
    }
}
