/*
 * Watches scrolling for a swipe touch listener. A touch scroll disables swiping, closes any opened
 * rows and marks the list as moving. A return to idle clears that flag and the down position,
 * resets the swipe listener's scrolling state and schedules a runnable that re-enables swiping 500
 * ms later. In parallel, onScroll keeps two flags so that onFirstListItem and onLastListItem fire
 * once per arrival at an end, not on every scroll event.
 */
package com.f.fangzhi.wig;

import android.os.Handler;
import android.widget.AbsListView;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Tracks list scrolling: disables swiping while the list moves and reports reaching the first or last item.
 */
public class SwipeListViewTouchListener$7
        implements AbsListView.OnScrollListener {
    public static transient volatile IncrementalChange $change;
    public final SwipeListViewTouchListener this$0;
    /**
     * Set once the top is reached and cleared only when the first visible position becomes exactly
     * 1.
     */
    private boolean isFirstItem;
    private boolean isLastItem;

    public SwipeListViewTouchListener$7(SwipeListViewTouchListener listener) {
        IncrementalChange incrementalChange = $change;

        this.this$0 = listener;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$7;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, listener, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$7;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        this.isFirstItem = false;
        this.isLastItem = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onScrollStateChanged.(Landroid/widget/AbsListView;I)V", new Object[]{this, view, Integer.valueOf(scrollState)});
            return;
        }
        // State 1 is SCROLL_STATE_TOUCH_SCROLL, so a fling (2) or idle (0) state enables swiping
        // here.
        this.this$0.setEnabled(scrollState != 1);

        // Opened rows are closed as soon as the user starts dragging the list.
        if ((this.this$0.hasOpenItems()) && (scrollState == 1)) {
            this.this$0.closeOpenedItems();
        }
        if (scrollState == 1) {
            this.this$0.setListViewMoving(true);
            this.this$0.setEnabled(false);
        }
        // Only the idle state passes this test.
        if ((scrollState != 2) && (scrollState != 1)) {
            this.this$0.setListViewMoving(false);
            this.this$0.setDownPosition(-1);

            this.this$0.getSwipeListener().resetScrolling();

            // Re-enable swiping after a short delay
            Handler handler = new Handler();
            handler.postDelayed(new SwipeListViewTouchListener$7$1(this), 500L);

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onScroll.(Landroid/widget/AbsListView;III)V", new Object[]{this, view, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount)});
            return;
        }
        if (this.isFirstItem) {
            // Leaving the top is noticed only at exactly 1. A jump from 0 to 5 in one event keeps
            // the flag set, so onFirstListItem won't fire again on the next return to 0.
            boolean onSecondItemList = firstVisibleItem == 1;
            if (onSecondItemList) {
                this.isFirstItem = false;
            }
        } else {
            boolean onFirstItemList = firstVisibleItem == 0;
            if (onFirstItemList) {
                this.isFirstItem = true;
                this.this$0.getSwipeListener().onFirstListItem();
            }
        }
        if (this.isLastItem) {
            // Example: with 20 items and 8 visible, first 12 gives 20 and sets the flag. Only a
            // sum of exactly 19, such as first 11, clears it.
            boolean onBeforeLastItemList = firstVisibleItem + visibleItemCount == totalItemCount - 1;
            if (onBeforeLastItemList) {
                this.isLastItem = false;
            }
        } else {
            // Because of >=, a list that fits on screen (first 0, visible 5, total 5) reports both
            // ends on its first scroll event.
            boolean onLastItemList = firstVisibleItem + visibleItemCount >= totalItemCount;
            if (onLastItemList) {
                this.isLastItem = true;
                this.this$0.getSwipeListener().onLastListItem();
            }
        }
    }
}
