package com.f.fangzhi.fragment;

import android.view.View;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * Result handler for the shelf-book request. Flag 0 is a first load with a progress dialog, 1 a
 * refresh that replaces the list, 2 a load-more that appends a page.
 */
public class UserCenterFragment$3 extends RequestCallBack<String>
{
  public final UserCenterFragment this$0;
  public final int val$flag;

  public UserCenterFragment$3(UserCenterFragment fragment, int flag)
  {
    this.this$0 = fragment;
    this.val$flag = flag;
  }

  public void onFailure(HttpException error, String msg)
  {
    // On a first load the progress dialog is closed, a refresh ends. On load-more the footer shows
    // the error and can be tapped to retry.
    if (this.val$flag == 0)
      this.this$0.closeProgress();
    else if (this.val$flag == 1)
      UserCenterFragment.getPtr(this.this$0).refreshComplete();
    else
    {
      this.this$0.pageIndex--;
      UserCenterFragment.getLoadMore(this.this$0).loadMoreError(0, "网络错误");
    }
    Util.showToast(this.this$0.getActivity(), "网络错误");
  }

  public void onStart()
  {
    super.onStart();
    if (this.val$flag == 0)
      this.this$0.showProgress("加载中...");
  }

  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    List<ShelfBook> pageList = JsonParser.parserBookshelf(responseInfo.result);
    // Cleared on every successful response, whatever the flag.
    UserCenterFragment.setCollectFirst(this.this$0, false);
    if (this.val$flag == 0)
    {
      if ((pageList != null) && (pageList.size() > 0))
      {
        // The empty-state view hides when books arrive.
        UserCenterFragment.getNodata(this.this$0).setVisibility(View.GONE);
        // Clearing before addAll replaces the list, so a repeated first load does not show
        // duplicates.
        UserCenterFragment.getCollects(this.this$0).clear();
        UserCenterFragment.getCollects(this.this$0).addAll(pageList);
        UserCenterFragment.setCollectAdapter(this.this$0, this.this$0.new CollectAdapter());
        // a full page means more may follow, so enable load-more
        if (pageList.size() >= 20)
        {
          UserCenterFragment.getLoadMore(this.this$0).setLoadMoreView(UserCenterFragment.getFooter(this.this$0));
          UserCenterFragment.getLoadMore(this.this$0).setLoadMoreUIHandler(UserCenterFragment.getFooter(this.this$0));
        }
        UserCenterFragment.getLv(this.this$0).setAdapter(UserCenterFragment.getCollectAdapter(this.this$0));
      }
      else
      {
        UserCenterFragment.getNodata(this.this$0).setVisibility(View.VISIBLE);
      }
      this.this$0.closeProgress();
    }
    else
    {
      // A refresh (flag 1) replaces the list and ends the pull; load-more appends.
      if (this.val$flag == 1)
      {
        UserCenterFragment.getCollects(this.this$0).clear();
        UserCenterFragment.getPtr(this.this$0).refreshComplete();
      }
      if ((pageList != null) && (pageList.size() > 0))
        UserCenterFragment.getCollects(this.this$0).addAll(pageList);
      UserCenterFragment.getCollectAdapter(this.this$0).notifyDataSetChanged();
      UserCenterFragment.getNodata(this.this$0).setVisibility(UserCenterFragment.getCollects(this.this$0).isEmpty() ? View.VISIBLE : View.GONE);
      // A page shorter than 20 is the last one, so load-more is turned off. A null page leaves it
      // enabled.
      if ((pageList != null) && (pageList.size() < 20))
      {
        UserCenterFragment.getLoadMore(this.this$0).loadMoreFinish(false, false);
      }
      else
      {
        UserCenterFragment.getLoadMore(this.this$0).loadMoreFinish(false, true);
      }
    }
  }
}
