/*
 * Relays each adapter data change to the wrapped list view, first calling its change handler, then
 * resetting item state through its touch listener.
 */
package com.f.fangzhi.wig;

import android.database.DataSetObserver;

/**
 * informs when list changes
 */
public class ListDataObserver extends DataSetObserver {
    private final SwipeListView swipeListView;

    public ListDataObserver(SwipeListView swipeListView) {
        this.swipeListView = swipeListView;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        swipeListView.onListChanged();
        // Runs after onListChanged, once the list has handled the change.
        swipeListView.getTouchListener(swipeListView).resetItems();
    }
}
