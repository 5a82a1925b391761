/*
 * A text view clock driven by a ticker runnable posted on a Handler, formatted as hours and
 * minutes. Attaching clears tickerStopped and runs the ticker at once; detaching sets the flag
 * again and removes any pending tick from the handler.
 */
package rmkj.android.ggebook.reading.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

/** The reading screen's clock: a text view that shows the time, ticking every second while attached. */
public class CustomDigitalClock extends TextView {
    private final Calendar calendar = Calendar.getInstance();
    private final CharSequence format = "kk:mm";
    private final Handler handler = new Handler();
    private final Runnable ticker = new CustomDigitalClock$1(this);
    /**
     * Starts true, so the clock counts as stopped until it is attached.
     */
    private boolean tickerStopped = true;

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-level getters through which the ticker, a separate class, reads this clock's private
     * state.
     */
    static boolean getTickerStopped(CustomDigitalClock c) { return c.tickerStopped; }
    static Calendar getCalendar(CustomDigitalClock c) { return c.calendar; }
    static CharSequence getFormat(CustomDigitalClock c) { return c.format; }
    static Runnable getTicker(CustomDigitalClock c) { return c.ticker; }
    static Handler getHandler(CustomDigitalClock c) { return c.handler; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tickerStopped = false;
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tickerStopped = true;
        handler.removeCallbacks(ticker);
    }
}
