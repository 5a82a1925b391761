package com.f.fangzhi.wig;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewHeaderScrollListener extends RecyclerView.OnScrollListener {
  private final RecyclerViewHeader header;

  public RecyclerViewHeaderScrollListener(RecyclerViewHeader header) {
    this.header = header;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Accumulate the vertical scroll and move the header along with the list
    header.onRecyclerScrolled(dy);
    // Negated so the header moves opposite to the content scroll, by the running total rather than
    // dy.
    header.setTranslationY(-header.getScrolledY());
  }
}
