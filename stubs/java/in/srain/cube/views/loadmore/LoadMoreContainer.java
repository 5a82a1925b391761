/*
 * Stand-in for cube-sdk's load-more container (in.srain.cube.views.loadmore): what the app calls on a list
 * that loads its next page when scrolled to its end.
 */
package in.srain.cube.views.loadmore;

import android.view.View;

public interface LoadMoreContainer {
    void setLoadMoreHandler(LoadMoreHandler handler);

    void setLoadMoreView(View view);

    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    void useDefaultFooter();

    View getFooterView();

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
