/*
 * Stand-in for cube-sdk's load-more handler (in.srain.cube.views.loadmore; the served cube-sdk 1.0.44 lacks
 * members the app calls): the app's code that fetches the next page.
 */
package in.srain.cube.views.loadmore;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer container);
}
