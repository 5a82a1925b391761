/*
 * Click listener bound to one collected book. A click hands that book to the fragment's
 * deleteCollect.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShelfBook;

public class UserCenterFragment$CollectAdapter$1
  implements View.OnClickListener
{
  public final UserCenterFragment.CollectAdapter this$1;
  public final ShelfBook val$clt;

  public UserCenterFragment$CollectAdapter$1(UserCenterFragment.CollectAdapter adapter, ShelfBook book)
  {
    this.this$1 = adapter;
    this.val$clt = book;
  }

  public void onClick(View view)
  {
    UserCenterFragment.deleteCollect(this.this$1.this$0, this.val$clt);
  }
}
