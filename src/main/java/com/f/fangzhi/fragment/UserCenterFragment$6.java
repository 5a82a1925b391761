/*
 * Handles the reply to the bought-books request for a first load, a refresh or a load-more, as
 * chosen by the flag captured at creation. Each path updates the shared buys list, the empty-state
 * text, the load-more footer and the adapter. It then ends the progress UI that path uses. On
 * failure it ends that same UI, rolls back the page index for load-more and shows a toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;
import android.text.TextUtils;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class UserCenterFragment$6 extends RequestCallBack<String>
{
  public final UserCenterFragment this$0;
  // 0: first load, 1: refresh, 2: load more
  public final int val$flag;

  public UserCenterFragment$6(UserCenterFragment fragment, int flag)
  {
    this.this$0 = fragment;
    this.val$flag = flag;
  }

  public void onFailure(HttpException error, String msg)
  {
    // Each flag ends its own indicator: the dialog from onStart, the pull-to-refresh state or the
    // footer. Lowering pageIndex on load-more lets a retry ask for the same page again.
    switch (this.val$flag)
    {
    case 0:
      this.this$0.closeProgress();
      break;
    case 1:
      UserCenterFragment.getPtr(this.this$0).refreshComplete();
      break;
    case 2:
      this.this$0.pageIndex--;
      UserCenterFragment.getLoadMore(this.this$0).loadMoreError(0, "加载失败，点击加载更多");
      break;
    default:
      break;
    }
    Util.showToast(this.this$0.getActivity(), this.this$0.getResources().getString(R.string.data_error));
  }

  public void onStart()
  {
    super.onStart();
    // Only a first load shows a blocking dialog, because refresh and load-more use their own
    // indicators.
    if (this.val$flag == 0)
      this.this$0.showProgress("加载中...");
  }

  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    // An empty body skips every branch, including closing the dialog or ending the refresh.
    if (!TextUtils.isEmpty(responseInfo.result))
    {
      // The buy-first flag is cleared before parsing, once any non-empty reply arrives.
      UserCenterFragment.setBuyFirst(this.this$0, false);
      List<HaveBuyModel> pageList = UserCenterFragment.parseBuys(this.this$0, responseInfo.result);
      switch (this.val$flag)
      {
      case 0:
        // A first load always starts from an empty list. On an empty result the footer is hidden
        // so that no load-more prompt shows under the empty-state text.
        UserCenterFragment.getBuys(this.this$0).clear();
        if (pageList.size() == 0)
        {
          UserCenterFragment.getNodata(this.this$0).setText("暂无数据");
          UserCenterFragment.getNodata(this.this$0).setVisibility(View.VISIBLE);
          if (UserCenterFragment.getLoadMore(this.this$0).getFooterView() != null)
            UserCenterFragment.getLoadMore(this.this$0).getFooterView().setVisibility(View.GONE);
        }
        else
        {
          // A new adapter is created only when there are rows to show.
          UserCenterFragment.setBuyAdapter(this.this$0, this.this$0.new UserBuyAdapter());
          UserCenterFragment.getNodata(this.this$0).setVisibility(View.GONE);
          UserCenterFragment.getBuys(this.this$0).addAll(pageList);
        }
        // The adapter is set even on empty results, showing a fresh list. In the empty branch
        // access$1900 is not replaced, so the adapter it already holds is set.
        UserCenterFragment.getLv(this.this$0).setAdapter(UserCenterFragment.getBuyAdapter(this.this$0));
        this.this$0.closeProgress();
        UserCenterFragment.getBuyAdapter(this.this$0).notifyDataSetChanged();
        break;
      case 1:
        UserCenterFragment.getBuys(this.this$0).clear();
        if (pageList.size() == 0)
        {
          UserCenterFragment.getNodata(this.this$0).setText("暂无数据");
          UserCenterFragment.getNodata(this.this$0).setVisibility(View.VISIBLE);
        }
        else
        {
          UserCenterFragment.getNodata(this.this$0).setVisibility(View.GONE);
          UserCenterFragment.getBuys(this.this$0).addAll(pageList);
        }
        // After a refresh the footer is hidden whatever the result. The pull indicator ends before
        // the adapter redraws.
        if (UserCenterFragment.getLoadMore(this.this$0).getFooterView() != null)
          UserCenterFragment.getLoadMore(this.this$0).getFooterView().setVisibility(View.GONE);
        UserCenterFragment.getPtr(this.this$0).refreshComplete();
        UserCenterFragment.getBuyAdapter(this.this$0).notifyDataSetChanged();
        break;
      case 2:
        // Load-more never clears the list and appends only non-empty pages.
        if (pageList.size() != 0)
        {
          UserCenterFragment.getBuys(this.this$0).addAll(pageList);
          UserCenterFragment.getBuyAdapter(this.this$0).notifyDataSetChanged();
        }
        // A page shorter than 20 is treated as the last one, so hasMore is passed as false. For
        // example, 20 rows keep load-more enabled, while 12 rows end it.
        if (pageList.size() < 20)
        {
          UserCenterFragment.getLoadMore(this.this$0).loadMoreFinish(false, false);
        }
        else
        {
          UserCenterFragment.getLoadMore(this.this$0).loadMoreFinish(false, true);
        }
        break;
      default:
        break;
      }
    }
  }
}
