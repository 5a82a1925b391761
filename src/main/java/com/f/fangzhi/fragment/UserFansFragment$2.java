/*
 * Links the list container's load-more request to the fragment by advancing its page counter and
 * then calling load with flag 2, which is not the first-load mode.
 */
package com.f.fangzhi.fragment;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class UserFansFragment$2 implements LoadMoreHandler {
    public final UserFansFragment this$0;

    public UserFansFragment$2(UserFansFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // advance the page counter, then load the next page
        UserFansFragment.incrementPage(this.this$0);
        // Because the flag is not 0, UserFansFragment$3 adds the results to the list and steps the
        // page back if the request fails.
        UserFansFragment.load(this.this$0, 2);
    }
}
