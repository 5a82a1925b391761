/*
 * Declares two callbacks, one for each vertical scroll direction.
 */
package com.f.fangzhi.wig;

public interface ScrollDirectionListener {
  void onScrollDown();

  void onScrollUp();
}
