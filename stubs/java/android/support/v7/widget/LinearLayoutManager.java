/*
 * Stand-in for the support library's LinearLayoutManager (android.support.v7.widget): tells the RecyclerView
 * stand-in to show its items in one row or column and which item to scroll to.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Any value is kept here; the support library throws unless it is HORIZONTAL or VERTICAL.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recycler != null) {
            recycler.rebuild();
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
