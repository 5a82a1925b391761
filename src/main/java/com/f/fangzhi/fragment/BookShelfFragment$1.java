/*
 * Click handler for the load-more control: it shows a loading label, moves to the next page only
 * while more pages remain, and then requests the shelf again.
 */
package com.f.fangzhi.fragment;

import android.view.View;

public class BookShelfFragment$1 implements View.OnClickListener {
    public final BookShelfFragment fragment;

    public BookShelfFragment$1(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        BookShelfFragment.getMore(this.fragment).setText("加载中...");
        if (BookShelfFragment.getHasMore(this.fragment)) {
            BookShelfFragment.incrementPageIndex(this.fragment);
        }
        BookShelfFragment.getShelf(this.fragment);
    }
}
