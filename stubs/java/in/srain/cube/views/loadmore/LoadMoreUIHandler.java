/*
 * Stand-in for cube-sdk's load-more UI handler (in.srain.cube.views.loadmore): the footer that shows what the
 * container is doing.
 */
package in.srain.cube.views.loadmore;

public interface LoadMoreUIHandler {
    void onLoading(LoadMoreContainer container);

    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);
}
