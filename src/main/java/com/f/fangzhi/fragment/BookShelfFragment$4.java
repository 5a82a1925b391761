/*
 * Click listener tied to one shelf book, which is given at construction. A click opens that book
 * through the fragment's reading helper.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShelfBook;

public class BookShelfFragment$4 implements View.OnClickListener {
    public final BookShelfFragment fragment;
    /**
     * This is the book that every click on this listener opens.
     */
    public final ShelfBook val$book;

    public BookShelfFragment$4(BookShelfFragment fragment, ShelfBook shelfBook) {
        this.fragment = fragment;
        this.val$book = shelfBook;
    }

    public void onClick(View v) {
        this.fragment.readingHelper.startReading(this.val$book);
    }
}
