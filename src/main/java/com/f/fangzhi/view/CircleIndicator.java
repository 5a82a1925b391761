/*
 * setViewPager ties the indicator to a pager: it records the current page, builds the dots,
 * attaches mInternalPageChangeListener and registers a data set observer on the adapter. Those two
 * objects live in separate classes, so the package-level static methods hand them the pager, both
 * animators, the last position, the two background ids and createIndicators; setLastPosition is
 * the only one that writes state. mLastPosition is the one piece of shared state that decides
 * which dot is drawn selected.
 */
package com.f.fangzhi.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.f.fangzhi.R;

/**
 * A row of dots under a ViewPager, one per page (ci_width, ci_height, ci_margin): the current
 * page's dot has the ci_drawable background and grows a little, the others ci_drawable_unselected.
 * It follows page changes and rebuilds its dots when the adapter's page count changes. It adds its
 * page-change listener to the pager, so a listener set with setOnPageChangeListener still works.
 */
public class CircleIndicator extends LinearLayout {
    private ViewPager mViewpager;
    private final int mIndicatorMargin, mIndicatorWidth, mIndicatorHeight;
    private final int mIndicatorBackgroundResId, mIndicatorUnselectedBackgroundResId;
    private final Animator mAnimationOut, mAnimationIn;
    /**
     * -1 selects no dot until setViewPager reads the current page.
     */
    private int mLastPosition = -1;
    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new CircleIndicator$1(this);

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Default of 5 dp for width, height and margin, rounded: at density 2 that is 10.5, so 10
        // px.
        int dot = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width, dot);
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, dot);
        mIndicatorMargin = a.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, dot);
        mIndicatorBackgroundResId = a.getResourceId(R.styleable.CircleIndicator_ci_drawable, R.drawable.ci_dot_selected);
        mIndicatorUnselectedBackgroundResId = a.getResourceId(R.styleable.CircleIndicator_ci_drawable_unselected,
                R.drawable.ci_dot);
        a.recycle();
        // Created with a null target, so a target must be set before either runs; in scales a dot
        // from 1 to 1.6, out back to 1.
        mAnimationIn = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.6f), PropertyValuesHolder.ofFloat("scaleY", 1f, 1.6f));
        mAnimationOut = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", 1.6f, 1f), PropertyValuesHolder.ofFloat("scaleY", 1.6f, 1f));
    }

    static ViewPager getViewpager(CircleIndicator indicator) {
        return indicator.mViewpager;
    }

    static Animator getAnimationOut(CircleIndicator indicator) {
        return indicator.mAnimationOut;
    }

    static Animator getAnimationIn(CircleIndicator indicator) {
        return indicator.mAnimationIn;
    }

    static int getLastPosition(CircleIndicator indicator) {
        return indicator.mLastPosition;
    }

    /**
     * Returns the value just stored.
     */
    static int setLastPosition(CircleIndicator indicator, int lastPosition) {
        return indicator.mLastPosition = lastPosition;
    }

    static int getIndicatorUnselectedBackgroundResId(CircleIndicator indicator) {
        return indicator.mIndicatorUnselectedBackgroundResId;
    }

    static int getIndicatorBackgroundResId(CircleIndicator indicator) {
        return indicator.mIndicatorBackgroundResId;
    }

    static void createIndicators(CircleIndicator indicator) {
        indicator.createIndicators();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewpager = viewPager;
        // Without a pager or adapter the field is still stored, but no dots or listeners are set
        // up.
        if (viewPager != null && viewPager.getAdapter() != null) {
            mLastPosition = viewPager.getCurrentItem();
            createIndicators();
            // Removing first means repeated calls leave the internal listener attached only once.
            viewPager.removeOnPageChangeListener(mInternalPageChangeListener);
            viewPager.addOnPageChangeListener(mInternalPageChangeListener);
            viewPager.getAdapter().registerDataSetObserver(new CircleIndicator$2(this));
        }
    }

    /** one dot per page, the one at mLastPosition (if any) selected */
    private void createIndicators() {
        // Clears the old dots so a rebuild after a count change does not add to them.
        removeAllViews();
        // mViewpager and its adapter must be non-null here.
        int count = mViewpager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            boolean selected = i == mLastPosition;
            dot.setBackgroundResource(selected ? mIndicatorBackgroundResId : mIndicatorUnselectedBackgroundResId);
            // 1.6 matches the end value of mAnimationIn, so a rebuilt selected dot looks the same
            // as an animated one.
            dot.setScaleX(selected ? 1.6f : 1f);
            dot.setScaleY(selected ? 1.6f : 1f);
            LayoutParams lp = new LayoutParams(mIndicatorWidth, mIndicatorHeight);
            // Margin on both sides, so neighbouring dots sit two margins apart.
            lp.leftMargin = lp.rightMargin = mIndicatorMargin;
            addView(dot, lp);
        }
    }
}
