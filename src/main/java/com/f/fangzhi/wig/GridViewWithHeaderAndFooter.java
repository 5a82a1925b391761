/*
 * Wraps whatever adapter is set in HeaderViewGridAdapter, which numbers positions as header rows,
 * then data cells padded to full rows, then footer rows. Each header and footer row takes
 * mNumColumns positions. getView returns the header's frame in the row's first column and
 * invisible fillers elsewhere, and each frame measures itself to span the row. onMeasure keeps the
 * adapter's column count equal to the grid's and notifies on change, since every position
 * calculation depends on it. Data observers are forwarded to the wrapped adapter so its changes
 * reach the grid.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with whole-width rows above (headers) and below (footers) its cells. Each header or
 * footer takes a row: its first cell holds it, stretched over the row, the rest stay empty; the
 * last row of cells is filled up with empty ones so that footers start on a row of their own.
 * getAdapter() gives the wrapping adapter, getOriginalAdapter() the one set.
 */
public class GridViewWithHeaderAndFooter extends GridView {
    private final List<FixedViewInfo> mHeaderViewInfos = new ArrayList<FixedViewInfo>();
    private final List<FixedViewInfo> mFooterViewInfos = new ArrayList<FixedViewInfo>();
    private HeaderViewGridAdapter mWrapper;

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        // A new header shifts every position, so an adapter that is already set is told to
        // recount.
        mHeaderViewInfos.add(new FixedViewInfo(v, null));
        if (mWrapper != null) {
            mWrapper.notifyDataSetChanged();
        }
    }

    public void addFooterView(View v) {
        mFooterViewInfos.add(new FixedViewInfo(v, null));
        if (mWrapper != null) {
            mWrapper.notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return mHeaderViewInfos.size();
    }

    public int getFooterViewCount() {
        return mFooterViewInfos.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A new wrapper starts at one column until onMeasure supplies the real count; a null
        // adapter gives an empty data part.
        mWrapper = new HeaderViewGridAdapter(adapter);
        super.setAdapter(mWrapper);
    }

    public ListAdapter getOriginalAdapter() {
        return mWrapper == null ? null : mWrapper.mAdapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getNumColumns can be below 1 (auto-fit before layout), so it is clamped to at least 1
        // because the wrapper divides by it.
        if (mWrapper != null && mWrapper.mNumColumns != Math.max(1, getNumColumns())) {
            mWrapper.mNumColumns = Math.max(1, getNumColumns());
            mWrapper.notifyDataSetChanged();
        }
    }

    /** A header or footer and the frame that stretches it over the grid's width. */
    private class FixedViewInfo {
        final FrameLayout container;

        /** the tag is the type of the access constructor javac once made for this class; callers pass null */
        FixedViewInfo(View view, GridViewWithHeaderAndFooter$1 tag) {
            // The width is forced EXACTLY to the grid's measured width less this frame's own
            // padding, wider than one cell, so the header covers the row; the height spec is
            // passed on unchanged.
            container = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                }
            };
            container.addView(view);
        }
    }

    private class HeaderViewGridAdapter extends BaseAdapter implements WrapperListAdapter {
        final ListAdapter mAdapter;
        int mNumColumns = 1;

        HeaderViewGridAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        private int cells() {
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            // Rounds the data count up to whole rows; e.g. 7 items in 3 columns give 9 cells, the
            // last two empty.
            return (count + mNumColumns - 1) / mNumColumns * mNumColumns;
        }

        /** position in the wrapped adapter, -1 for the header rows, count or more for empty cells and footer rows */
        private int adjust(int position) {
            // E.g. with 2 headers and 3 columns, positions 0 to 5 map to -1 and position 6 maps to
            // item 0.
            return position < mHeaderViewInfos.size() * mNumColumns ? -1 : position - mHeaderViewInfos.size() * mNumColumns;
        }

        private boolean isData(int adjusted) {
            return adjusted >= 0 && mAdapter != null && adjusted < mAdapter.getCount();
        }

        @Override
        public int getCount() {
            // E.g. 2 headers, 1 footer, 3 columns and 7 items give 3 × 3 + 9 = 18 positions.
            return (mHeaderViewInfos.size() + mFooterViewInfos.size()) * mNumColumns + cells();
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header, footer and filler positions are disabled, so not every item is enabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int adjusted = adjust(position);
            return isData(adjusted) && mAdapter.isEnabled(adjusted);
        }

        @Override
        public Object getItem(int position) {
            int adjusted = adjust(position);
            return isData(adjusted) ? mAdapter.getItem(adjusted) : null;
        }

        @Override
        public long getItemId(int position) {
            int adjusted = adjust(position);
            return isData(adjusted) ? mAdapter.getItemId(adjusted) : -1;
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter != null && mAdapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter == null ? 1 : mAdapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int adjusted = adjust(position);
            // Header, footer and filler views get ITEM_VIEW_TYPE_IGNORE, so the grid does not
            // recycle them as data views.
            return isData(adjusted) ? mAdapter.getItemViewType(adjusted) : AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int adjusted = adjust(position);
            if (isData(adjusted)) {
                return mAdapter.getView(adjusted, convertView, parent);
            }
            // Counts from the first footer cell; e.g. with 7 items in 3 columns, adjusted 9 is
            // footer 0 in column 0, while adjusted 7 gives -2, a filler in the last data row.
            int footerPosition = adjusted - cells();
            // Header rows start at position 0, so position / columns is the header's index.
            FixedViewInfo info = adjusted < 0 ? mHeaderViewInfos.get(position / mNumColumns)
                    : footerPosition >= 0 ? mFooterViewInfos.get(footerPosition / mNumColumns) : null;
            // Only column 0 gets the frame; its forced width carries it across the rest of the
            // row.
            if (info != null && position % mNumColumns == 0) {
                return info.container;
            }
            View empty = new View(parent.getContext());
            empty.setVisibility(View.INVISIBLE);
            // Fillers in a header or footer row take the frame's current height (0 before it is
            // first laid out); fillers in the last data row take 0.
            empty.setMinimumHeight(info == null ? 0 : info.container.getHeight());
            return empty;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Registering with both adapters means notifyDataSetChanged on either one reaches the
            // grid.
            super.registerDataSetObserver(observer);
            if (mAdapter != null) {
                mAdapter.registerDataSetObserver(observer);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            if (mAdapter != null) {
                mAdapter.unregisterDataSetObserver(observer);
            }
        }
    }
}
