/*
 * Handles the reply to removing a book from the user's collection. On success it lowers the stored
 * collect count, relabels the tab and shows the server's message. It then drops the book from the
 * list and redraws it. A list left empty loses its footer and shows the empty-state view, while a
 * failure only shows a toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterFragment$5 extends RequestCallBack<String>
{
  public final UserCenterFragment this$0;
  public final ShelfBook val$dbook;

  public UserCenterFragment$5(UserCenterFragment fragment, ShelfBook book)
  {
    this.this$0 = fragment;
    this.val$dbook = book;
  }

  public void onFailure(HttpException error, String msg)
  {
    Util.showToast(this.this$0.getActivity(), "请求数据错误");
  }

  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    try
    {
      // The count and label change only when the parsed reply is non-null and has a msg field. The
      // book is still removed whenever no exception is thrown.
      JSONObject json = (JSONObject)JsonParser.checkError(responseInfo.result);
      if ((json != null) && (json.has("msg")))
      {
        // one collected book fewer
        int collectCount = Integer.parseInt(UserManager.currentUserInfo.getCollect());
        // The count never goes below zero: a stored "3" becomes "2", while "0" stays "0".
        if (collectCount > 0)
        {
          UserManager.currentUserInfo.setCollect(String.valueOf(collectCount - 1));
        }
        this.this$0.collectTab.setText("收藏的书 " + UserManager.currentUserInfo.getCollect());
        Util.showToast(this.this$0.getActivity(), json.getString("msg"));
      }
      // This removes the first element equal to the book captured when the delete began.
      UserCenterFragment.getCollects(this.this$0).remove(this.val$dbook);
      UserCenterFragment.getCollectAdapter(this.this$0).notifyDataSetChanged();
      if (UserCenterFragment.getCollects(this.this$0).size() == 0)
      {
        // With no rows left, the footer is taken off the list so that only the empty-state view
        // shows.
        UserCenterFragment.getLv(this.this$0).removeFooterView(UserCenterFragment.getFooter(this.this$0));
        UserCenterFragment.getNodata(this.this$0).setVisibility(View.VISIBLE);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
