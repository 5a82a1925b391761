package com.f.fangzhi.wig;

import android.view.View;

public class ScrollRunnable implements Runnable {
    private final TabPageIndicator indicator;
    private final View tabView;

    public ScrollRunnable(TabPageIndicator indicator, View tabView) {
        this.indicator = indicator;
        this.tabView = tabView;
    }

    @Override
    public void run() {
        // Scroll so that the tab ends up centred in the indicator
        final int scrollPos = tabView.getLeft() - (indicator.getWidth() - tabView.getWidth()) / 2;
        // E.g. tab left 300, width 100, indicator width 400: scrollPos 150, leaving 150 pixels on
        // each side of the tab.
        indicator.smoothScrollTo(scrollPos, 0);
        // Clear the indicator's pending scroll task
        TabPageIndicator.setTabSelector(indicator, null);
    }
}
