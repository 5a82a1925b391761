/*
 * Stand-in for cube-sdk's LoadMoreListViewContainer (in.srain.cube.views.loadmore; cube-sdk 1.0.44 lacks
 * useDefaultFooter, getFooterView and loadMoreError): a layout around a ListView (its child in the layout)
 * that calls the LoadMoreHandler when the list is scrolled to its end, or its footer is clicked, while more
 * pages remain; the footer added under the list tells the state through the LoadMoreUIHandler.
 */
package in.srain.cube.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {

    private ListView listView;
    private View footer;
    private LoadMoreUIHandler uiHandler;
    private LoadMoreHandler handler;
    private boolean loading;
    private boolean hasMore = true;

    public LoadMoreListViewContainer(Context context) {
        this(context, null);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && listView == null; i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
            }
        }
        if (listView == null) {
            return;
        }
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                int rows = view.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
                if (state == SCROLL_STATE_IDLE && rows > 0
                        && view.getLastVisiblePosition() >= view.getCount() - 1 - listView.getFooterViewsCount()) {
                    tryLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        if (footer != null) {
            listView.addFooterView(footer, null, false);
        }
    }

    private void tryLoadMore() {
        if (loading || !hasMore || handler == null) {
            return;
        }
        loading = true;
        if (uiHandler != null) {
            uiHandler.onLoading(this);
        }
        handler.onLoadMore(this);
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setLoadMoreView(View view) {
        // the same footer set again is put back (the app may have taken it off the list)
        if (footer != null && listView != null) {
            listView.removeFooterView(footer);
        }
        footer = view;
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listView != null) {
                    tryLoadMore();
                }
            }
        });
        if (listView != null) {
            listView.addFooterView(footer, null, false);
        }
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        uiHandler = handler;
    }

    @Override
    public void useDefaultFooter() {
        LoadMoreDefaultFooterView view = new LoadMoreDefaultFooterView(getContext());
        view.setVisibility(GONE);
        setLoadMoreView(view);
        setLoadMoreUIHandler(view);
    }

    @Override
    public View getFooterView() {
        return footer;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        if (uiHandler != null) {
            uiHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        loading = false;
        if (uiHandler != null) {
            uiHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
