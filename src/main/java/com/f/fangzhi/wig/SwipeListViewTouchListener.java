/*
 * Runs the per-row swipe gesture for one SwipeListView. A DOWN picks the touched row and records
 * its front and back views. MOVE events decide once whether the drag is a swipe, then shift the
 * front view, or the whole row when dismissing. An UP uses distance and fling speed to decide
 * whether to finish or undo the move, then starts the matching animation. Three parallel lists
 * hold an opened, opened-right and chosen flag for each adapter position and are sized by
 * resetItems. Dismissed rows shrink and wait in pendingDismisses until they are reported together
 * through the SwipeListView.
 */
package com.f.fangzhi.wig;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The touch handling of a SwipeListView: follows a finger across a row, then animates the row open
 * or closed (reveal), away (dismiss) or back while toggling its choice (choice). Keeps which rows
 * are opened, opened to the right, and chosen.
 */
public class SwipeListViewTouchListener implements View.OnTouchListener {
    private final SwipeListView swipeListView;
    private final int swipeFrontView, swipeBackView;
    /**
     * slop is the drag distance a swipe needs before it starts, and the two velocities bound what
     * counts as a fling.
     */
    private final int slop, minFlingVelocity, maxFlingVelocity;
    /**
     * Package-private so SwipeListView can set these from XML; the time starts as
     * config_shortAnimTime.
     */
    long animationTime;
    int swipeMode = SwipeListView.SWIPE_MODE_BOTH;
    int swipeActionLeft = SwipeListView.SWIPE_ACTION_REVEAL, swipeActionRight = SwipeListView.SWIPE_ACTION_REVEAL;
    /**
     * The left and right actions saved while choice mode forces both to SWIPE_ACTION_CHOICE.
     */
    private int oldSwipeActionLeft, oldSwipeActionRight;
    boolean swipeOpenOnLongPress = true;
    /**
     * How much of the front view stays visible when a row is open to that side; a row open to the
     * right rests at viewWidth - rightOffset.
     */
    float leftOffset, rightOffset;
    /**
     * Starts at 1 so the first onTouch reads the list's real width; any value below 2 counts as
     * unknown.
     */
    private int viewWidth = 1;

    /**
     * Rows being shrunk away; they are reported and restored together in removePendingDismisses.
     */
    private final List<PendingDismissData> pendingDismisses = new ArrayList<PendingDismissData>();
    /**
     * Number of dismiss animations started with doPendingDismiss that are still running; it is
     * decremented through the static accessor.
     */
    private int dismissAnimationRefCount;

    private float downX, downY;
    /**
     * swiping means this gesture passed the slop and now moves the row. paused blocks swipes.
     * listViewMoving, set through setListViewMoving, blocks moves.
     */
    private boolean swiping, swipingRight, paused, listViewMoving;
    private VelocityTracker velocityTracker;
    /**
     * Adapter position of the row under the current gesture, or INVALID_POSITION when no row is
     * held.
     */
    private int downPosition = ListView.INVALID_POSITION;
    private View parentView, frontView, backView;
    private int swipeCurrentAction = SwipeListView.SWIPE_ACTION_NONE;

    /**
     * Parallel lists indexed by adapter position; they must stay the same length, and resetItems
     * keeps them so.
     */
    private final List<Boolean> opened = new ArrayList<Boolean>();
    private final List<Boolean> openedRight = new ArrayList<Boolean>();
    private final List<Boolean> checked = new ArrayList<Boolean>();

    public SwipeListViewTouchListener(SwipeListView swipeListView, int swipeFrontView, int swipeBackView) {
        this.swipeListView = swipeListView;
        this.swipeFrontView = swipeFrontView;
        this.swipeBackView = swipeBackView;
        ViewConfiguration vc = ViewConfiguration.get(swipeListView.getContext());
        slop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationTime = swipeListView.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Static accessors expose private state and methods to other classes in the package.
     */
    static int getDownPosition(SwipeListViewTouchListener t) {
        return t.downPosition;
    }

    static SwipeListView getSwipeListView(SwipeListViewTouchListener t) {
        return t.swipeListView;
    }

    static boolean getSwipeOpenOnLongPress(SwipeListViewTouchListener t) {
        return t.swipeOpenOnLongPress;
    }

    static void swapChoiceState(SwipeListViewTouchListener t, int position) {
        t.swapChoiceState(position);
    }

    static void resetCell(SwipeListViewTouchListener t) {
        t.resetCell();
    }

    static int getDismissAnimationRefCount(SwipeListViewTouchListener t) {
        return t.dismissAnimationRefCount;
    }

    static int decrementDismissAnimationRefCount(SwipeListViewTouchListener t) {
        return --t.dismissAnimationRefCount;
    }

    static void removePendingDismisses(SwipeListViewTouchListener t, int originalHeight) {
        t.removePendingDismisses(originalHeight);
    }

    public SwipeListView getSwipeListener() {
        return swipeListView;
    }

    public List<Boolean> getOpenedList() {
        return opened;
    }

    public List<Boolean> getOpenedRightList() {
        return openedRight;
    }

    public void setEnabled(boolean enabled) {
        paused = !enabled;
    }

    public boolean hasOpenItems() {
        return opened.contains(true);
    }

    public void setListViewMoving(boolean listViewMoving) {
        this.listViewMoving = listViewMoving;
    }

    public void setDownPosition(int downPosition) {
        this.downPosition = downPosition;
    }

    boolean isSwipeEnabled() {
        return swipeMode != SwipeListView.SWIPE_MODE_NONE;
    }

    AbsListView.OnScrollListener makeScrollListener() {
        return new SwipeListViewTouchListener$7(this);
    }

    /** Keeps one open/right/chosen flag per row of the adapter. */
    public void resetItems() {
        ListAdapter adapter = swipeListView.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Shrinking trims from the end and growing appends false, so the flags of remaining
        // positions keep their values. Example: going from 5 rows to 3 drops indexes 3 and 4, and
        // going from 3 to 5 appends two closed, unchosen entries.
        while (opened.size() > count) {
            opened.remove(opened.size() - 1);
            openedRight.remove(openedRight.size() - 1);
            checked.remove(checked.size() - 1);
        }
        while (opened.size() < count) {
            opened.add(false);
            openedRight.add(false);
            checked.add(false);
        }
    }

    private View frontOf(int position) {
        // Children are indexed from the first visible row, so an off-screen position gives null
        // and the animate methods do nothing.
        View child = swipeListView.getChildAt(position - swipeListView.getFirstVisiblePosition());
        return child == null ? null : child.findViewById(swipeFrontView);
    }

    public void openAnimate(int position) {
        View front = frontOf(position);
        if (front != null && !opened.get(position)) {
            // swap=true on a closed row opens it, to the right only in SWIPE_MODE_RIGHT and to the
            // left otherwise.
            generateRevealAnimate(front, true, swipeMode == SwipeListView.SWIPE_MODE_RIGHT, position);
        }
    }

    public void closeAnimate(int position) {
        View front = frontOf(position);
        if (front != null && opened.get(position)) {
            // swap=true on an opened row sends it back to translation 0, whatever swapRight says.
            generateRevealAnimate(front, true, false, position);
        }
    }

    public void closeOpenedItems() {
        int last = swipeListView.getLastVisiblePosition();
        // Only visible rows can be closed with animation; opened rows off screen keep their flag.
        for (int i = swipeListView.getFirstVisiblePosition(); i <= last && i < opened.size(); i++) {
            if (opened.get(i)) {
                closeAnimate(i);
            }
        }
    }

    int getCountSelected() {
        return Collections.frequency(checked, true);
    }

    private void swapChoiceState(int position) {
        // Counted before the flip, so after differs from before by exactly one.
        int before = getCountSelected();
        boolean now = !checked.get(position);
        checked.set(position, now);
        int after = now ? before + 1 : before - 1;
        // Going from no chosen rows to one enters choice mode: open rows close, and both
        // directions become choice until the count is back to zero. Example: choosing row 2 with
        // nothing chosen saves the reveal actions, and unchoosing it later restores them.
        if (before == 0 && after == 1) {
            swipeListView.onChoiceStarted();
            closeOpenedItems();
            oldSwipeActionLeft = swipeActionLeft;
            oldSwipeActionRight = swipeActionRight;
            swipeActionLeft = swipeActionRight = SwipeListView.SWIPE_ACTION_CHOICE;
        } else if (before == 1 && after == 0) {
            swipeListView.onChoiceEnded();
            swipeActionLeft = oldSwipeActionLeft;
            swipeActionRight = oldSwipeActionRight;
        }
        View front = frontOf(position);
        if (front != null) {
            // The front view's selected state mirrors the flag.
            front.setSelected(now);
        }
        swipeListView.onChoiceChanged(position, now);
    }

    /** The touched row's part in the gesture ends. */
    private void resetCell() {
        if (downPosition != ListView.INVALID_POSITION) {
            // A choice swipe hides the back view while it moves, so it is shown again here.
            if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_CHOICE && backView != null) {
                backView.setVisibility(View.VISIBLE);
            }
            frontView = null;
            backView = null;
            downPosition = ListView.INVALID_POSITION;
        }
    }

    public void finishAnimation() {
        // The held row is not cleared while a swipe is still in progress.
        if (!swiping) {
            resetCell();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        if (!isSwipeEnabled()) {
            return false;
        }
        // Read lazily because the list's width is 0 before layout.
        if (viewWidth < 2) {
            viewWidth = swipeListView.getWidth();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // While paused and a row is still held, the new DOWN is ignored.
                if (paused && downPosition != ListView.INVALID_POSITION) {
                    return false;
                }
                swipeCurrentAction = SwipeListView.SWIPE_ACTION_NONE;
                Rect rect = new Rect();
                // The first child whose hit rect holds the touch and whose adapter item is enabled
                // becomes this gesture's row.
                for (int i = 0; i < swipeListView.getChildCount(); i++) {
                    View child = swipeListView.getChildAt(i);
                    child.getHitRect(rect);
                    int childPosition = swipeListView.getPositionForView(child);
                    View front = child.findViewById(swipeFrontView);
                    if (front != null && rect.contains((int) ev.getX(), (int) ev.getY())
                            && swipeListView.getAdapter().isEnabled(childPosition)) {
                        parentView = child;
                        frontView = front;
                        // Click listeners are set again on every DOWN, on the touched row's views
                        // only.
                        front.setOnClickListener(new SwipeListViewTouchListener$1(this));
                        front.setOnLongClickListener(new SwipeListViewTouchListener$2(this, childPosition));
                        backView = child.findViewById(swipeBackView);
                        if (backView != null) {
                            backView.setOnClickListener(new SwipeListViewTouchListener$3(this));
                        }
                        downX = ev.getX();
                        downY = ev.getY();
                        downPosition = childPosition;
                        // Any tracker left from an earlier gesture is recycled before a fresh one
                        // is obtained.
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(ev);
                        break;
                    }
                }
                // Returns false so ListView still handles the DOWN for scrolling and clicks.
                return false;
            }
            case MotionEvent.ACTION_UP: {
                // An UP with no swipe in progress falls through and returns false, which leaves
                // the tap to normal click handling.
                if (velocityTracker == null || !swiping || downPosition == ListView.INVALID_POSITION) {
                    break;
                }
                float deltaX = ev.getX() - downX;
                velocityTracker.addMovement(ev);
                // Velocities are in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                // A fling needs an X speed inside the platform's range and more than twice the Y
                // speed. Example: velocityX 1200 with velocityY 500 passes the direction test,
                // because 1000 < 1200.
                boolean fling = minFlingVelocity <= Math.abs(velocityX) && Math.abs(velocityX) <= maxFlingVelocity
                        && Math.abs(velocityTracker.getYVelocity()) * 2 < Math.abs(velocityX);
                boolean swapRight = fling ? velocityX > 0 : deltaX > 0;
                // Without a fling the row must have moved more than half the list's width; at
                // width 720 that means |deltaX| > 360.
                boolean swap = fling || Math.abs(deltaX) > viewWidth / 2;
                if (opened.get(downPosition)) {
                    // an opened row only closes by moving back the way it came
                    swap &= swapRight != openedRight.get(downPosition);
                } else if (swipeMode == SwipeListView.SWIPE_MODE_LEFT && swapRight
                        || swipeMode == SwipeListView.SWIPE_MODE_RIGHT && !swapRight) {
                    // A closed row in a one-sided mode cannot finish toward the other side, so it
                    // springs back.
                    swap = false;
                }
                if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_DISMISS) {
                    // Dismiss slides the whole row off toward the swipe side and fades it, or
                    // brings it back to 0 at full alpha.
                    ViewPropertyAnimator.animate(parentView).translationX(swap ? (swapRight ? viewWidth : -viewWidth) : 0)
                            .alpha(swap ? 0 : 1).setDuration(animationTime)
                            .setListener(new SwipeListViewTouchListener$5(this, swap, parentView, downPosition));
                } else if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_CHOICE) {
                    // A choice swipe always returns the front view to 0 and toggles the chosen
                    // flag, whatever the distance.
                    ViewPropertyAnimator.animate(frontView).translationX(0).setDuration(animationTime)
                            .setListener(new SwipeListViewTouchListener$4(this));
                    swapChoiceState(downPosition);
                } else {
                    generateRevealAnimate(frontView, swap, swapRight, downPosition);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                // Clearing swiping lets finishAnimation release the held row.
                swiping = false;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves are ignored while paused, while the list is marked as moving, or when no
                // row is held.
                if (velocityTracker == null || paused || listViewMoving || downPosition == ListView.INVALID_POSITION) {
                    break;
                }
                velocityTracker.addMovement(ev);
                float deltaX = ev.getX() - downX;
                float deltaMode = Math.abs(deltaX);
                // A negative mode from the listener means the list's swipeMode applies to this
                // row.
                int mode = swipeListView.changeSwipeMode(downPosition);
                if (mode < 0) {
                    mode = swipeMode;
                }
                boolean isOpened = opened.get(downPosition);
                // deltaMode is zeroed when the drag goes a blocked way, so the slop test below
                // cannot start a swipe. Example in SWIPE_MODE_LEFT: a closed row dragged right, or
                // an open row dragged left, is blocked.
                if (mode == SwipeListView.SWIPE_MODE_NONE
                        || mode == SwipeListView.SWIPE_MODE_LEFT && (isOpened ? deltaX < 0 : deltaX > 0)
                        || mode == SwipeListView.SWIPE_MODE_RIGHT && (isOpened ? deltaX > 0 : deltaX < 0)) {
                    deltaMode = 0;
                }
                // A swipe starts only once, when horizontal travel passes the slop and beats
                // vertical travel. Example with slop 16: dx 20 and dy 10 starts it, while dx 20
                // and dy 25 does not.
                if (!swiping && deltaMode > slop && Math.abs(ev.getY() - downY) < deltaMode) {
                    swiping = true;
                    swipingRight = deltaX > 0;
                    if (isOpened) {
                        // An opened row is always closed with the reveal action, whatever the side
                        // actions say.
                        swipeCurrentAction = SwipeListView.SWIPE_ACTION_REVEAL;
                        swipeListView.onStartClose(downPosition, swipingRight);
                    } else {
                        swipeCurrentAction = swipingRight ? swipeActionRight : swipeActionLeft;
                        swipeListView.onStartOpen(downPosition, swipeCurrentAction, swipingRight);
                    }
                    // From here the parent must not take the gesture, and a copied CANCEL makes
                    // ListView drop its own press and scroll tracking.
                    swipeListView.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    swipeListView.onTouchEvent(cancel);
                    cancel.recycle();
                    if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_CHOICE && backView != null) {
                        backView.setVisibility(View.GONE);
                    }
                }
                if (swiping) {
                    if (isOpened) {
                        // An opened row starts from its resting offset, so the finger's delta is
                        // added to that. Example: at width 720 and rightOffset 100, a row open to
                        // the right dragged by -50 ends up at 570.
                        deltaX += openedRight.get(downPosition) ? viewWidth - rightOffset : -viewWidth + leftOffset;
                    }
                    swipeListView.onMove(downPosition, deltaX);
                    if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_DISMISS) {
                        ViewHelper.setTranslationX(parentView, deltaX);
                        // Alpha falls linearly and reaches 0 at half the width. Example: at width
                        // 720, a deltaX of 180 gives 1 - 360/720 = 0.5.
                        ViewHelper.setAlpha(parentView, Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
                    } else {
                        ViewHelper.setTranslationX(frontView, deltaX);
                    }
                    // Moves are consumed during a swipe so the list does not scroll.
                    return true;
                }
                break;
            }
        }
        return false;
    }

    private void generateRevealAnimate(View view, boolean swap, boolean swapRight, int position) {
        int moveTo = 0;
        boolean isOpened = opened.get(position);
        // The view goes to an open offset when the row is opened and stays (swap false) or is
        // closed and opens (swap true); otherwise it goes to 0. Example: a closed row with swap
        // and swapRight true, at width 720 and rightOffset 100, moves to 620.
        if (isOpened != swap) {
            // An opened row keeps its own side, and a closed row opens toward swapRight.
            boolean right = isOpened ? openedRight.get(position) : swapRight;
            moveTo = right ? (int) (viewWidth - rightOffset) : (int) (-viewWidth + leftOffset);
        }
        ViewPropertyAnimator.animate(view).translationX(moveTo).setDuration(animationTime)
                .setListener(new SwipeListViewTouchListener$6(this, swap, position, swapRight));
    }

    /** Shrinks a dismissed row to nothing; the pending dismisses are reported once all have shrunk. */
    public void performDismiss(View dismissView, int dismissPosition, boolean doPendingDismiss) {
        // The row's children are disabled so they take no clicks while it shrinks.
        enableDisableViewGroup((ViewGroup) dismissView, false);
        ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        int originalHeight = dismissView.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);
        if (doPendingDismiss) {
            // Only calls with doPendingDismiss count toward the reference count; dismiss passes
            // false and relies on handlerPendingDismisses instead.
            dismissAnimationRefCount++;
            animator.addListener(new SwipeListViewTouchListener$8(this, originalHeight));
        }
        animator.addListener(new SwipeListViewTouchListener$9(this, dismissView));
        animator.addUpdateListener(new SwipeListViewTouchListener$10(this, lp, dismissView));
        // Recorded before the animation starts, so the report includes this row.
        pendingDismisses.add(new PendingDismissData(dismissPosition, dismissView));
        animator.start();
    }

    /** Starts dismissing a row shown now and gives its height, or 0 when it is not on screen. */
    int dismiss(int position) {
        View child = swipeListView.getChildAt(position - swipeListView.getFirstVisiblePosition());
        // A row outside the visible range has no child to animate.
        if (child == null || position > swipeListView.getLastVisiblePosition()) {
            return 0;
        }
        performDismiss(child, position, false);
        return child.getHeight();
    }

    void handlerPendingDismisses(int originalHeight) {
        // The report waits for the animation time plus 100 ms.
        swipeListView.postDelayed(new SwipeListViewTouchListener$11(this, originalHeight), animationTime + 100);
    }

    void resetPendingDismisses() {
        pendingDismisses.clear();
    }

    private void removePendingDismisses(int originalHeight) {
        // Sorting puts the largest positions first (see compareTo), so removing items in that
        // order leaves the positions still to go unchanged.
        Collections.sort(pendingDismisses);
        int[] positions = new int[pendingDismisses.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = pendingDismisses.get(i).position;
        }
        swipeListView.onDismiss(positions);
        // Each view gets back full alpha, no translation and the given height, because list rows
        // are reused for other items.
        for (PendingDismissData pending : pendingDismisses) {
            ViewHelper.setAlpha(pending.view, 1f);
            ViewHelper.setTranslationX(pending.view, 0);
            ViewGroup.LayoutParams lp = pending.view.getLayoutParams();
            lp.height = originalHeight;
            pending.view.setLayoutParams(lp);
        }
        resetPendingDismisses();
    }

    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        // Recurses so nested children are switched too; the group passed in is itself left as it
        // was.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) child, enabled);
            }
        }
    }

    /** A row shrinking away, reported in descending positions. */
    static class PendingDismissData implements Comparable<PendingDismissData> {
        final int position;
        final View view;

        PendingDismissData(int position, View view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public int compareTo(PendingDismissData other) {
            // The reversed subtraction gives descending order: with this at 2 and other at 7 it
            // returns 5, which puts 7 before 2.
            return other.position - position;
        }
    }
}
