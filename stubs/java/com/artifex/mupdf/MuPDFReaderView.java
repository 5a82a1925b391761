/*
 * Stand-in for MuPDF's reader view (com.artifex.mupdf; a PDF renderer served by no registry the build uses):
 * shows one page of its adapter at a time, moves between pages, tells onMoveToChild of each move and
 * onTapMainDocArea of a tap.
 */
package com.artifex.mupdf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class MuPDFReaderView extends FrameLayout {
    private Adapter adapter;
    private int current;
    private View pageView;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        setDisplayedViewIndex(0);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int i) {
        if (adapter == null || i < 0 || i >= adapter.getCount()) return;
        current = i;
        View v = adapter.getView(i, pageView, this);
        if (v != pageView) {
            removeAllViews();
            addView(v);
            pageView = v;
        }
        onMoveToChild(i);
    }

    public void moveToNext() {
        setDisplayedViewIndex(current + 1);
    }

    public void moveToPrevious() {
        setDisplayedViewIndex(current - 1);
    }

    protected void onMoveToChild(int i) {
    }

    protected void onTapMainDocArea() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that ends counts as a tap; the real view turns pages on a swipe and zooms.
        if (event.getAction() == MotionEvent.ACTION_UP) onTapMainDocArea();
        return true;
    }
}
