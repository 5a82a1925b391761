/*
 * Runs when a row's swipe animation ends: it resets the swipe listener's scrolling state, and for
 * a swap it flips the row's entry in the opened list, stores the swipe direction on open and
 * reports onOpened or onClosed, then calls finishAnimation on the owning touch listener. The
 * captured position and direction are final, so an instance serves only the row it was built for.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Finishes a swipe animation: toggles the opened state of the row and notifies the listener.
 */
public class SwipeListViewTouchListener$6
        extends AnimatorListenerAdapter {
    /**
     * When non-null, each method passes its arguments to this object and returns without running
     * its own body.
     */
    public static transient volatile IncrementalChange $change;
    public final SwipeListViewTouchListener this$0;
    public final boolean val$swap;
    public final int val$position;
    public final boolean val$swapRight;

    /**
     * The captured values are assigned before the dispatch check, so they are set whichever path
     * runs.
     */
    public SwipeListViewTouchListener$6(SwipeListViewTouchListener listener, boolean swap, int position, boolean swapRight) {
        IncrementalChange incrementalChange = $change;

        this.this$0 = listener;
        this.val$swap = swap;
        this.val$position = position;
        this.val$swapRight = swapRight;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$6;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;ZIZ[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, listener, Boolean.valueOf(swap), Integer.valueOf(position), Boolean.valueOf(swapRight), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$6;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;ZIZ[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onAnimationEnd.(Lcom/nineoldandroids/animation/Animator;)V", new Object[]{this, animation});
            return;
        }
        // This runs even when val$swap is false, so a row that slides back without changing state
        // still clears the scrolling state.
        this.this$0.getSwipeListener().resetScrolling();

        if (this.val$swap) {
            // Toggle the opened state of the row
            boolean newState = !(Boolean) this.this$0.getOpenedList().get(this.val$position);
            this.this$0.getOpenedList().set(this.val$position, newState);
            if (newState) {
                this.this$0.getSwipeListener().onOpened(this.val$position, this.val$swapRight);
                // The direction is stored only on open, so it is there to read when the same row
                // later closes.
                this.this$0.getOpenedRightList().set(this.val$position, this.val$swapRight);
            } else {
                // The direction passed on close is the one stored at open time, not val$swapRight.
                this.this$0.getSwipeListener().onClosed(this.val$position, this.this$0.getOpenedRightList().get(this.val$position));
            }
        }
        // Reached on every path that runs this body, whether or not the row changed state.
        this.this$0.finishAnimation();
    }
}
