/*
 * Waits for the header's first global layout that gives it a nonzero height, then unregisters
 * itself, so the decoration is added once, and inserts a HeaderItemDecoration at index 0 of the
 * RecyclerView, built from its layout manager and that height.
 */
package com.f.fangzhi.wig;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class RecyclerViewHeaderLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  private final RecyclerViewHeader header;
  private final RecyclerView recycler;

  public RecyclerViewHeaderLayoutListener(RecyclerViewHeader header, RecyclerView recycler) {
    this.header = header;
    this.recycler = recycler;
  }

  @Override public void onGlobalLayout() {
    int headerHeight = header.getHeight();
    // At zero height the listener stays registered and checks again on the next layout pass.
    if (headerHeight > 0) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      } else {
        header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }

      if (header.isClipToMargin()) {
        ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) header.getLayoutParams();
        // For example, height 100 with margins 8 and 4 gives 112.
        headerHeight = headerHeight + params.topMargin + params.bottomMargin;
      }
      recycler.addItemDecoration(header.new HeaderItemDecoration(recycler.getLayoutManager(),
          headerHeight), 0);
    }
  }
}
