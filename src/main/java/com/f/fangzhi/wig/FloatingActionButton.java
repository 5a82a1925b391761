/*
 * Draws a round button from an oval state list and fixes its measured size from a dimension
 * resource chosen by mType. Hiding and showing only move the view: setVisible translates it down
 * by its height plus bottom margin, or back to 0, animated through the nineoldandroids helpers.
 * Before the first layout, the move is handed to a pre-draw listener instead. ListScrollDetector
 * compares the first visible row and its top with the previous call to tell the scroll direction,
 * then calls hide or show and the caller's listener.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageButton;

import com.f.fangzhi.R;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * Round action button (fab_type normal 56dp or mini 40dp, fab_colorNormal/fab_colorPressed) that
 * slides out below the screen edge when hidden and back when shown; attached to a list it hides
 * while the list scrolls down and shows while it scrolls up.
 */
public class FloatingActionButton extends ImageButton {
    private static final int TYPE_NORMAL = 0;
    /**
     * This is a logical state: the View stays VISIBLE and only its translation changes.
     */
    private boolean mVisible = true;
    /**
     * Holds fab_type; 0 picks the normal size and any other value the mini size.
     */
    private final int mType;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButton);
        mType = a.getInt(R.styleable.FloatingActionButton_fab_type, TYPE_NORMAL);
        int colorNormal = a.getColor(R.styleable.FloatingActionButton_fab_colorNormal, 0xff283660);
        int colorPressed = a.getColor(R.styleable.FloatingActionButton_fab_colorPressed, 0xff4a5a90);
        a.recycle();
        StateListDrawable background = new StateListDrawable();
        // The pressed state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, oval(colorPressed));
        background.addState(new int[0], oval(colorNormal));
        setBackgroundDrawable(background);
        // setOutlineProvider exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            setOutlineProvider(new FloatingActionButton$1(this));
        }
    }

    private static ShapeDrawable oval(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }

    int getDimension(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /** 0 for the normal size, 1 for the mini one */
    int getSizeDimension() {
        return mType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, then its result is replaced, so the measure specs are ignored and the
        // size is always the resource value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getDimension(mType == TYPE_NORMAL ? R.dimen.fab_size_normal : R.dimen.fab_size_mini);
        setMeasuredDimension(size, size);
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void show() {
        setVisible(true, true, false);
    }

    public void hide() {
        setVisible(false, true, false);
    }

    /** Not yet measured, the move waits for the first draw (then forced). */
    void setVisible(boolean visible, boolean animate, boolean force) {
        // A repeated show or hide does nothing unless forced.
        if (mVisible == visible && !force) {
            return;
        }
        mVisible = visible;
        int height = getHeight();
        // Height 0 means the view has not been laid out, and a move by 0 would not hide it, so the
        // request goes to a pre-draw listener; if the observer is not alive, the code falls
        // through and moves by the zero height.
        if (height == 0 && !force) {
            ViewTreeObserver vto = getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnPreDrawListener(new FloatingActionButton$2(this, visible, animate));
                return;
            }
        }
        int marginBottom = getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0;
        // The hidden offset clears the button and its margin; e.g. 56px height with a 16px margin
        // moves it 72px down.
        int translationY = visible ? 0 : height + marginBottom;
        if (animate) {
            ViewPropertyAnimator.animate(this).setDuration(200).translationY(translationY);
        } else {
            ViewHelper.setTranslationY(this, translationY);
        }
    }

    public void attachToListView(AbsListView listView, ScrollDirectionListener listener) {
        // Replaces any scroll listener the list already had.
        listView.setOnScrollListener(new ListScrollDetector(listener));
    }

    /** Tells the scroll direction from the first visible row's movement. */
    private class ListScrollDetector implements AbsListView.OnScrollListener {
        private final ScrollDirectionListener mListener;
        /**
         * Both start at 0, matching a list at its top.
         */
        private int mLastFirst, mLastTop;

        ListScrollDetector(ScrollDirectionListener listener) {
            mListener = listener;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Top of the first child, or 0 when no children are laid out.
            int top = view.getChildCount() == 0 ? 0 : view.getChildAt(0).getTop();
            // An unchanged position, as in repeated callbacks without movement, triggers nothing.
            if (firstVisibleItem == mLastFirst && top == mLastTop) {
                return;
            }
            // Down means a later first row, or the same row whose top moved up; e.g. row 3 at top
            // -20 after row 3 at -5 counts as down and hides the button.
            boolean down = firstVisibleItem > mLastFirst || firstVisibleItem == mLastFirst && top < mLastTop;
            mLastFirst = firstVisibleItem;
            mLastTop = top;
            if (down) {
                hide();
                if (mListener != null) mListener.onScrollDown();
            } else {
                show();
                if (mListener != null) mListener.onScrollUp();
            }
        }
    }
}
