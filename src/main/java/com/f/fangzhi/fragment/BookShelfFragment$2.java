/*
 * Refresh callback given to the book detail screen: it resets the fragment's paging state and then
 * fetches the shelf again.
 */
package com.f.fangzhi.fragment;

public class BookShelfFragment$2 implements BookdetailFragment.RefreshShelfBook {
    public final BookShelfFragment fragment;

    public BookShelfFragment$2(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    public void refresh() {
        BookShelfFragment.resetPaging(this.fragment);
        BookShelfFragment.getShelf(this.fragment);
    }
}
