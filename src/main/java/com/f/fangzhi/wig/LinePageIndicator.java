/*
 * Draws one short horizontal line per ViewPager page and paints the current page's line with the
 * selected paint. setViewPager makes this view the pager's page-change listener. onPageSelected
 * updates mCurrentPage and redraws, then passes the call on to the listener given to
 * setOnPageChangeListener; the other two callbacks only pass calls on. onMeasure and onDraw both
 * read the page count from the pager's adapter and count an unbound pager or a missing adapter as
 * zero pages. mCurrentPage is kept across instance state through SavedState.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.f.fangzhi.R;

/**
 * A row of short lines under a ViewPager, one per page, the current page's in selectedColor and the
 * others in unselectedColor (lineWidth, gapWidth, strokeWidth, centered). It takes the pager's
 * page-change listener slot and hands the calls on to the one set here.
 */
public class LinePageIndicator extends View implements PageIndicator {
    /**
     * Both paints get the same stroke width in the constructor and differ only in color, so
     * onMeasure can take the height from either.
     */
    private final Paint mPaintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Index of the line drawn with mPaintSelected. It is set by setCurrentItem, onPageSelected and
     * state restore, and is not checked against the page count, so an index outside 0..count-1
     * highlights no line.
     */
    private int mCurrentPage;
    private final boolean mCentered;
    private final float mLineWidth, mGapWidth;

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults scale with density: at density 2, an unset lineWidth is 24px, gapWidth is 8px
        // and strokeWidth is 2px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinePageIndicator);
        mCentered = a.getBoolean(R.styleable.LinePageIndicator_centered, true);
        mLineWidth = a.getDimension(R.styleable.LinePageIndicator_lineWidth, 12 * density);
        mGapWidth = a.getDimension(R.styleable.LinePageIndicator_gapWidth, 4 * density);
        float strokeWidth = a.getDimension(R.styleable.LinePageIndicator_strokeWidth, density);
        mPaintUnselected.setStrokeWidth(strokeWidth);
        mPaintUnselected.setColor(a.getColor(R.styleable.LinePageIndicator_unselectedColor, 0xffbbbbbb));
        mPaintSelected.setStrokeWidth(strokeWidth);
        mPaintSelected.setColor(a.getColor(R.styleable.LinePageIndicator_selectedColor, 0xff283660));
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager or no adapter the count is zero and nothing is drawn.
        int count = mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float step = mLineWidth + mGapWidth;
        float left = getPaddingLeft();
        if (mCentered) {
            // The row's width is count lines plus count-1 gaps. Example: 3 pages with 12px lines
            // and 4px gaps give 3*16-4 = 44px, so in a 100px view with no padding the first line
            // starts at (100-44)/2 = 28.
            left += (getWidth() - getPaddingLeft() - getPaddingRight() - (count * step - mGapWidth)) / 2f;
        }
        // The lines sit on the vertical middle of the padded area.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * step;
            // Each line starts one step after the previous one; only the index equal to
            // mCurrentPage gets the selected paint.
            canvas.drawLine(x, y, x + mLineWidth, y, i == mCurrentPage ? mPaintSelected : mPaintUnselected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        // The wanted width is the padding plus count lines and count-1 gaps, rounded up;
        // resolveSize then fits it to the parent's spec. Example: 3 pages at 12 and 4 give 44 plus
        // the padding.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * mLineWidth + (count - 1) * mGapWidth);
        // The height only needs one stroke plus the vertical padding.
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + mPaintSelected.getStrokeWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Binding the same pager again does nothing, so it does not clear and then set its own
        // listener.
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            // Detaches the old pager so it stops reporting to this indicator.
            mViewPager.setOnPageChangeListener(null);
        }
        // A pager without an adapter is refused, since the page count comes from that adapter.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = viewPager;
        // This takes the pager's single listener slot, so outside code that wants page events
        // should register through this class's setOnPageChangeListener, which gets the forwarded
        // calls.
        mViewPager.setOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Binding must come first because setCurrentItem throws when no pager is bound.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // mCurrentPage is set here as well as in onPageSelected, so the highlight follows the
        // requested item without waiting on the pager's callback.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        // The page count may have changed, so the width has to be measured again and the lines
        // redrawn.
        requestLayout();
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Updated before forwarding, so the outside listener sees the indicator already on the new
        // page.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState written by onSaveInstanceState; the wrapped super state must be
        // handed back to View first.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mCurrentPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.currentPage = mCurrentPage;
        return savedState;
    }

    /**
     * Carries mCurrentPage after the View's own saved state.
     */
    static class SavedState extends BaseSavedState {
        int currentPage;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /** the form LinePageIndicator$SavedState$1 calls: the tag type of a compiler-made constructor, passed null */
        SavedState(Parcel in, LinePageIndicator$1 tag) {
            super(in);
            // Read after super(in), mirroring writeToParcel, which writes currentPage after the
            // base state; the two orders must match.
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }

        /**
         * Android looks up this public static CREATOR field to rebuild a SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new LinePageIndicator$SavedState$1();
    }
}
