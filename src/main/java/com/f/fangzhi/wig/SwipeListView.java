/*
 * Extends ListView so that horizontal drags on a row go to a SwipeListViewTouchListener while
 * vertical drags still scroll the list. The constructor builds that listener from the XML
 * attributes and installs it as the list's touch listener, along with the scroll listener it
 * makes. onInterceptTouchEvent compares movement with the touch slop to decide whether a gesture
 * belongs to the row or to the list. The touch listener reports back through the package-private
 * on* methods. These drop the call when no SwipeListViewListener is set, and most also drop it
 * when the position is negative.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.f.fangzhi.R;

/**
 * ListView whose rows slide sideways: each row holds a front view over a back view (ids from the
 * swipeFrontView/swipeBackView attributes, else R.id.swipelist_frontview/swipelist_backview).
 * A swipe reveals the back view, dismisses the row or toggles its choice, as the swipeAction
 * attributes say; the outcome reaches the SwipeListViewListener.
 */
public class SwipeListView extends ListView {
    /**
     * Values of the swipeMode attribute. DEFAULT is what changeSwipeMode returns when there is no
     * listener, meaning the row follows the list's mode.
     */
    public static final int SWIPE_MODE_DEFAULT = -1;
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;
    /**
     * Values of swipeActionLeft and swipeActionRight; the touch listener reads them when a swipe
     * starts.
     */
    public static final int SWIPE_ACTION_REVEAL = 0;
    public static final int SWIPE_ACTION_DISMISS = 1;
    public static final int SWIPE_ACTION_CHOICE = 2;
    public static final int SWIPE_ACTION_NONE = 3;

    /**
     * The intercept logic stays at REST until a move passes touchSlop. It then becomes X if
     * horizontal travel passed first, or Y if vertical travel did.
     */
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING_X = 1;
    private static final int TOUCH_STATE_SCROLLING_Y = 2;

    private int touchState = TOUCH_STATE_REST;
    private float lastMotionX, lastMotionY;
    private final int touchSlop;
    private SwipeListViewListener swipeListViewListener;
    private final SwipeListViewTouchListener touchListener;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeListView);
        touchListener = new SwipeListViewTouchListener(this,
                a.getResourceId(R.styleable.SwipeListView_swipeFrontView, R.id.swipelist_frontview),
                a.getResourceId(R.styleable.SwipeListView_swipeBackView, R.id.swipelist_backview));
        // Attribute defaults are both directions, reveal on either side, no offsets and opening on
        // long press.
        touchListener.swipeMode = a.getInt(R.styleable.SwipeListView_swipeMode, SWIPE_MODE_BOTH);
        touchListener.swipeActionLeft = a.getInt(R.styleable.SwipeListView_swipeActionLeft, SWIPE_ACTION_REVEAL);
        touchListener.swipeActionRight = a.getInt(R.styleable.SwipeListView_swipeActionRight, SWIPE_ACTION_REVEAL);
        touchListener.leftOffset = a.getDimension(R.styleable.SwipeListView_swipeOffsetLeft, 0);
        touchListener.rightOffset = a.getDimension(R.styleable.SwipeListView_swipeOffsetRight, 0);
        touchListener.swipeOpenOnLongPress = a.getBoolean(R.styleable.SwipeListView_swipeOpenOnLongPress, true);
        // A missing or zero animation time keeps the touch listener's default, the platform's
        // short animation duration.
        int time = a.getInt(R.styleable.SwipeListView_swipeAnimationTime, 0);
        if (time > 0) {
            touchListener.animationTime = time;
        }
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(touchListener);
        setOnScrollListener(touchListener.makeScrollListener());
    }

    static SwipeListViewTouchListener getTouchListener(SwipeListView list) {
        return list.touchListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Resizes the per-row open and chosen flags to the new adapter's count before any touch
        // indexes them.
        touchListener.resetItems();
        if (adapter != null) {
            adapter.registerDataSetObserver(new ListDataObserver(this));
        }
    }

    public void setSwipeListViewListener(SwipeListViewListener listener) {
        swipeListViewListener = listener;
    }

    public void closeOpenedItems() {
        touchListener.closeOpenedItems();
    }

    public void closeAnimate(int position) {
        touchListener.closeAnimate(position);
    }

    /** Slides the row away and, once its height has shrunk, reports it to onDismiss. */
    public void dismiss(int position) {
        // dismiss returns the row's height when the row is on screen and its shrink has started,
        // and the report then waits for handlerPendingDismisses. An off-screen row has nothing to
        // animate, so onDismiss fires at once and the pending list is cleared.
        int height = touchListener.dismiss(position);
        if (height > 0) {
            touchListener.handlerPendingDismisses(height);
        } else {
            onDismiss(new int[]{position});
            touchListener.resetPendingDismisses();
        }
    }

    public void resetScrolling() {
        // Drops the current direction decision so the next events are classified again.
        touchState = TOUCH_STATE_REST;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the list is disabled or swiping is off, interception falls straight through to
        // ListView.
        if (isEnabled() && touchListener.isSwipeEnabled()) {
            int action = ev.getActionMasked();
            // Once a gesture is horizontal, every later event except a new DOWN goes to the touch
            // listener, and its return value decides interception.
            if (touchState == TOUCH_STATE_SCROLLING_X && action != MotionEvent.ACTION_DOWN) {
                return touchListener.onTouch(this, ev);
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // ListView still sees the DOWN so it can start tracking a scroll, and the
                    // touch listener sees it so it can find the touched row.
                    super.onInterceptTouchEvent(ev);
                    touchListener.onTouch(this, ev);
                    touchState = TOUCH_STATE_REST;
                    lastMotionX = ev.getX();
                    lastMotionY = ev.getY();
                    // The DOWN is never intercepted, so child views still receive it and clicks
                    // keep working.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - lastMotionX), dy = Math.abs(ev.getY() - lastMotionY);
                    // Horizontal wins when both pass the slop because it is tested first. Example
                    // with touchSlop 16: a move of dx 20 and dy 30 sets SCROLLING_X.
                    if (dx > touchSlop) {
                        touchState = TOUCH_STATE_SCROLLING_X;
                        lastMotionX = ev.getX();
                        lastMotionY = ev.getY();
                    } else if (dy > touchSlop) {
                        touchState = TOUCH_STATE_SCROLLING_Y;
                        lastMotionX = ev.getX();
                        lastMotionY = ev.getY();
                    }
                    // Only a vertical gesture is taken from the children here; a horizontal one is
                    // handled by the first check on later events.
                    return touchState == TOUCH_STATE_SCROLLING_Y;
                case MotionEvent.ACTION_UP:
                    // In the REST or Y state the UP is still passed on, so the touch listener can
                    // end any gesture it was tracking.
                    touchListener.onTouch(this, ev);
                    return touchState == TOUCH_STATE_SCROLLING_Y;
                case MotionEvent.ACTION_CANCEL:
                    touchState = TOUCH_STATE_REST;
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    // The touch listener's reports, handed on to the SwipeListViewListener.

    void onListChanged() {
        // Like most reports below, this is dropped when no SwipeListViewListener is set.
        if (swipeListViewListener != null) swipeListViewListener.onListChanged();
    }

    void onOpened(int position, boolean toRight) {
        // Negative positions such as ListView.INVALID_POSITION are dropped rather than reported.
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onOpened(position, toRight);
    }

    void onClosed(int position, boolean fromRight) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onClosed(position, fromRight);
    }

    void onStartOpen(int position, int action, boolean right) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onStartOpen(position, action, right);
    }

    void onStartClose(int position, boolean right) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onStartClose(position, right);
    }

    void onClickFrontView(int position) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onClickFrontView(position);
    }

    void onClickBackView(int position) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onClickBackView(position);
    }

    void onMove(int position, float x) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onMove(position, x);
    }

    void onDismiss(int[] reverseSortedPositions) {
        // Unlike most reports this has no position check; the array is passed as is, in descending
        // order when it comes from removePendingDismisses.
        if (swipeListViewListener != null) swipeListViewListener.onDismiss(reverseSortedPositions);
    }

    /** the listener's swipe mode for this row, or SWIPE_MODE_DEFAULT for the list's own */
    int changeSwipeMode(int position) {
        // A negative result from the listener also means the list's own mode, because the touch
        // listener falls back on swipeMode for any value below zero.
        return swipeListViewListener != null && position >= 0
                ? swipeListViewListener.onChangeSwipeMode(position) : SWIPE_MODE_DEFAULT;
    }

    void onChoiceChanged(int position, boolean selected) {
        if (swipeListViewListener != null && position >= 0) swipeListViewListener.onChoiceChanged(position, selected);
    }

    void onChoiceStarted() {
        // Sent from swapChoiceState when the chosen count goes from zero to one; onChoiceEnded is
        // sent when it returns to zero.
        if (swipeListViewListener != null) swipeListViewListener.onChoiceStarted();
    }

    void onChoiceEnded() {
        if (swipeListViewListener != null) swipeListViewListener.onChoiceEnded();
    }

    void onFirstListItem() {
        if (swipeListViewListener != null) swipeListViewListener.onFirstListItem();
    }

    void onLastListItem() {
        if (swipeListViewListener != null) swipeListViewListener.onLastListItem();
    }
}
