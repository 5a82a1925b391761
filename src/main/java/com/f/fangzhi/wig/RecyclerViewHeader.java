package com.f.fangzhi.wig;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A header laid over the top of a RecyclerView (both in one FrameLayout/RelativeLayout): once
 * measured it makes room above the list's first item (plus its own margins when it has them) and
 * then moves up as the list scrolls, as if it were the list's first row.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private int mScrolledY;

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(RecyclerView recycler) {
        // The scroll total starts again from zero for each list this header is attached to.
        mScrolledY = 0;
        recycler.addOnScrollListener(new RecyclerViewHeaderScrollListener(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerViewHeaderLayoutListener(this, recycler));
    }

    /** whether the room kept above the list takes the header's margins too */
    boolean isClipToMargin() {
        // Only margin-aware layout params have margins to count.
        return getLayoutParams() instanceof ViewGroup.MarginLayoutParams;
    }

    void onRecyclerScrolled(int dy) {
        // Scroll deltas add up, so this holds the list's total offset since attachTo.
        mScrolledY += dy;
    }

    int getScrolledY() {
        return mScrolledY;
    }

    /** Keeps the header's height free before the first item (beside it in a horizontal list). */
    class HeaderItemDecoration extends RecyclerView.ItemDecoration {
        private final boolean mVertical;
        private final int mHeaderHeight;

        HeaderItemDecoration(RecyclerView.LayoutManager layoutManager, int headerHeight) {
            // Any manager that is not a LinearLayoutManager is treated as vertical. A
            // GridLayoutManager is a LinearLayoutManager, so its own orientation counts.
            mVertical = !(layoutManager instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL;
            mHeaderHeight = headerHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the item at adapter position 0 is offset, so the header's room moves with the
            // first row.
            if (parent.getChildAdapterPosition(view) == 0) {
                if (mVertical) {
                    outRect.top = mHeaderHeight;
                } else {
                    // In a horizontal list the header's height is used as a left offset.
                    outRect.left = mHeaderHeight;
                }
            }
        }
    }
}
