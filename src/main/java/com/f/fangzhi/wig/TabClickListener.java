/*
 * Handles tab taps by moving the indicator's view pager to the tapped tab's index, and reports a
 * tap on the page already shown to the reselection listener.
 */
package com.f.fangzhi.wig;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
    private final TabPageIndicator indicator;

    public TabClickListener(TabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
        // Any view that is not a TabView throws ClassCastException here.
        TabPageIndicator.TabView tabView = (TabPageIndicator.TabView)view;
        // This is read before setCurrentItem, or it would always equal the new index and every tap
        // would count as a reselection.
        final int oldSelected = TabPageIndicator.getViewPager(indicator).getCurrentItem();
        final int newSelected = tabView.getIndex();
        TabPageIndicator.getViewPager(indicator).setCurrentItem(newSelected);
        // Clicking the already selected tab notifies the reselection listener
        if (oldSelected == newSelected && TabPageIndicator.getTabReselectedListener(indicator) != null) {
            TabPageIndicator.getTabReselectedListener(indicator).onTabReselected(newSelected);
        }
    }
}
