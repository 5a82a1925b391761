/*
 * Builds one clickable tab per page of a bound ViewPager and keeps the selected tab in step with
 * the pager in both directions. setViewPager takes the pager's single page-change listener slot,
 * checks for an adapter, and builds the tabs through notifyDataSetChanged. The pager's events come
 * back through onPageSelected to setCurrentItem and are then passed on to any client listener set
 * with setOnPageChangeListener. Scrolling to a tab is done by a posted runnable held in
 * mTabSelector. That runnable is cancelled on detach and posted again on attach.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of tabs over a ViewPager, one per page with the adapter's page title (and its icon when
 * the adapter is an IconPagerAdapter). Tapping a tab shows its page, tapping the shown one again
 * tells the OnTabReselectedListener; the selected tab is scrolled to the middle of the strip.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {
    /**
     * Called with the tab's page index; the class comment says when it fires.
     */
    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    /**
     * Only the latest pending scroll is kept, so a new selection can cancel the one before it and
     * attach or detach can re-post or remove it.
     */
    private Runnable mTabSelector;
    private final View.OnClickListener mTabClickListener = new TabClickListener(this);
    /**
     * The only child of this scroll view; it holds one TabView per page.
     */
    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Receives the pager events this class forwards, because this class has already taken the
     * pager's own listener slot.
     */
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Last index passed to setCurrentItem; it is kept across tab rebuilds and clamped when pages
     * go away.
     */
    private int mSelectedTabIndex;
    private OnTabReselectedListener mTabReselectedListener;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFillViewport stretches the tab row to at least the strip's width, so the weight-1
        // tabs share any spare room equally. A wider row scrolls instead.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static ViewPager getViewPager(TabPageIndicator indicator) {
        return indicator.mViewPager;
    }

    static OnTabReselectedListener getTabReselectedListener(TabPageIndicator indicator) {
        return indicator.mTabReselectedListener;
    }

    /**
     * Returns the value it stores, so a caller can assign and test in one expression.
     */
    static Runnable setTabSelector(TabPageIndicator indicator, Runnable tabSelector) {
        return indicator.mTabSelector = tabSelector;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    /**
     * Cancels any scroll still pending before posting the new one. Fast selections therefore leave
     * one queued scroll, aimed at the last tab.
     */
    private void animateToTab(int position) {
        View tabView = mTabLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new ScrollRunnable(this, tabView);
        // post runs the runnable later on the UI thread rather than during this call.
        post(mTabSelector);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabSelector != null) {
            // Re-posts a scroll that onDetachedFromWindow removed from the queue, so the selected
            // tab is still brought into view after re-attaching.
            post(mTabSelector);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch. It needs a bound pager, because mViewPager is
        // dereferenced without a check.
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        float density = getResources().getDisplayMetrics().density;
        // The first matching state set wins: selected tabs take the first colour, and the empty
        // set matches every other tab.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xff283660, 0xff888888});
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tabView = new TabView(getContext());
            tabView.mIndex = i;
            tabView.setFocusable(true);
            tabView.setOnClickListener(mTabClickListener);
            CharSequence title = adapter.getPageTitle(i);
            tabView.setText(title == null ? "" : title);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextColor(colors);
            // Horizontal padding is 16 dp converted to pixels; at density 2.0 that is 32 px on
            // each side.
            tabView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            // An icon resource id of 0 means no icon for that page. A non-zero id is drawn at the
            // left of the title.
            if (adapter instanceof IconPagerAdapter && ((IconPagerAdapter) adapter).getIconResId(i) != 0) {
                tabView.setCompoundDrawablesWithIntrinsicBounds(((IconPagerAdapter) adapter).getIconResId(i), 0, 0, 0);
            }
            mTabLayout.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Clamps the saved selection when pages were removed; for example, index 5 with 3 pages
        // becomes 2. With zero pages it becomes -1 and no tab is marked.
        if (mSelectedTabIndex >= adapter.getCount()) {
            mSelectedTabIndex = adapter.getCount() - 1;
        }
        setCurrentItem(mSelectedTabIndex);
        requestLayout();
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager returns early, so the tabs are not rebuilt and the listener is
        // not reset.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(null);
        }
        // The check happens before mViewPager is replaced, so a pager without an adapter is never
        // bound.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        // This replaces whatever listener the pager had; clients get events through this class's
        // setOnPageChangeListener instead.
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Applied after setViewPager has built the tabs, so the initial position overrides the
        // clamped saved index.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mSelectedTabIndex = item;
        // The pager fires onPageSelected only when its page actually changes. The call back into
        // this method then finds the same item and stops there.
        mViewPager.setCurrentItem(item);
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            boolean selected = i == item;
            mTabLayout.getChildAt(i).setSelected(selected);
            if (selected) {
                animateToTab(item);
            }
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Tabs are updated before the client listener hears of the change, so a listener that
        // reads the tab state sees the new selection.
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    public static class TabView extends TextView {
        /**
         * Set by the enclosing indicator when the tab is built; it is the tab's page position.
         */
        private int mIndex;

        public TabView(Context context) {
            super(context);
        }

        public int getIndex() {
            return mIndex;
        }
    }
}
