/*
 * When run, it re-enables the owning touch listener through setEnabled(true). The scroll listener
 * posts one with a 500 ms delay each time scrolling goes idle, so swipes stay blocked for that
 * short time after the list stops.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;

public class SwipeListViewTouchListener$7$1
        implements Runnable {
    /**
     * When non-null, the constructor and run pass their arguments to this object and skip their
     * own bodies.
     */
    public static transient volatile IncrementalChange $change;
    public final SwipeListViewTouchListener$7 this$1;

    public SwipeListViewTouchListener$7$1(SwipeListViewTouchListener$7 scrollListener) {
        IncrementalChange incrementalChange = $change;

        this.this$1 = scrollListener;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$7$1;Lcom/f/fangzhi/wig/SwipeListViewTouchListener$7;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, scrollListener, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$7$1;Lcom/f/fangzhi/wig/SwipeListViewTouchListener$7;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Reaches the touch listener through the scroll listener's this$0 field.
        this.this$1.this$0.setEnabled(true);
    }
}
