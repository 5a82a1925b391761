/*
 * Deferred task built with a receiver, a timezone-changed flag and a clock. When run, it gives the
 * clock a fresh calendar if the timezone changed and then updates the clock's displayed time.
 */
package rmkj.android.ggebook.reading.view;

import com.android.tools.fd.runtime.IncrementalChange;

import java.util.Calendar;

public class RMDigitalClock$TimeChangedReceiver$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public final RMDigitalClock.TimeChangedReceiver this$0;
    /**
     * Captured when the task is built, so it reflects the broadcast as it was at that moment.
     */
    public final boolean val$timezoneChanged;
    public final RMDigitalClock val$clock;


    public RMDigitalClock$TimeChangedReceiver$1(RMDigitalClock.TimeChangedReceiver timeChangedReceiver, boolean timezoneChanged, RMDigitalClock clock) {
        this.this$0 = timeChangedReceiver;
        this.val$timezoneChanged = timezoneChanged;
        this.val$clock = clock;
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Calendar.getInstance uses the current default time zone, so the clock picks up the new
        // zone; the old calendar would keep its old one.
        if (this.val$timezoneChanged) {
            RMDigitalClock.setCalendar(this.val$clock, Calendar.getInstance());
        }
        RMDigitalClock.updateTime(this.val$clock);
    }
}
