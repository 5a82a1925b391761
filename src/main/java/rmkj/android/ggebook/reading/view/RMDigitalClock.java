/*
 * A text view clock updated from system broadcasts rather than its own timer. Attaching registers
 * a receiver for the minute tick, time changes and time zone changes and shows the time at once;
 * detaching unregisters it. Each broadcast posts work to the view's thread, telling it whether the
 * time zone changed.
 */
package rmkj.android.ggebook.reading.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

/** A clock that follows the system's minute ticks and time/zone changes while attached. */
public class RMDigitalClock extends TextView {
    private Calendar calendar = Calendar.getInstance();
    private TimeChangedReceiver receiver;

    /**
     * Holds the clock directly; a new receiver is made on each attach, and onDetachedFromWindow
     * unregisters that same instance.
     */
    static class TimeChangedReceiver extends BroadcastReceiver {
        private final RMDigitalClock clock;

        TimeChangedReceiver(RMDigitalClock clock) {
            this.clock = clock;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean timezoneChanged = Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction());
            clock.post(new RMDigitalClock$TimeChangedReceiver$1(this, timezoneChanged, clock));
        }
    }

    public RMDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-level setter that lets other classes replace the calendar, returning the one now
     * set.
     */
    static Calendar setCalendar(RMDigitalClock c, Calendar calendar) {
        return c.calendar = calendar;
    }

    static void updateTime(RMDigitalClock c) {
        c.updateTime();
    }

    /**
     * Loads the current time into the shared calendar before formatting it as hours and minutes.
     */
    private void updateTime() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        setText(DateFormat.format("kk:mm", calendar));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        receiver = new TimeChangedReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(receiver, filter);
        updateTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(receiver);
    }
}
