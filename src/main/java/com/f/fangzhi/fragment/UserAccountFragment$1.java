/*
 * When the list's load-more container asks for more, the fragment's page index is raised first and
 * then data is requested with flag 2, so each request fetches the following page.
 */
package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class UserAccountFragment$1 implements LoadMoreHandler {
    public final UserAccountFragment this$0;

    public UserAccountFragment$1(UserAccountFragment fragment) {
        this.this$0 = fragment;
    }

    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // next page, loaded in "load more" mode
        UserAccountFragment.incrementPageIndex(this$0);
        UserAccountFragment.loadData(this$0, 2);
    }
}
