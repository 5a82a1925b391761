/*
 * Requests the next page for whichever list is showing when the load-more footer fires.
 */
package com.f.fangzhi.fragment;

import android.util.Log;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class UserCenterFragment$2
  implements LoadMoreHandler
{
  public final UserCenterFragment this$0;

  public UserCenterFragment$2(UserCenterFragment fragment)
  {
    this.this$0 = fragment;
  }

  public void onLoadMore(LoadMoreContainer container)
  {
    // The page index is raised before the request goes out. The value 2 is the flag that the
    // result handlers treat as load-more.
    UserCenterFragment.incrementPageIndex(this.this$0);
    if (UserCenterFragment.getIsCollect(this.this$0))
    {
      UserCenterFragment.loadCollect(this.this$0, 2);
      Log.e("tag", "zhingxinglema ");
    }
    else
    {
      UserCenterFragment.loadBuy(this.this$0, 2);
    }
  }
}
