/*
 * Shows the server's message after a request made from the bought-books adapter. It leaves the
 * list unchanged.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;

import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterFragment$UserBuyAdapter$2 extends RequestCallBack<String>
{
  public final UserCenterFragment.UserBuyAdapter this$1;

  public UserCenterFragment$UserBuyAdapter$2(UserCenterFragment.UserBuyAdapter adapter)
  {
    this.this$1 = adapter;
  }

  public void onFailure(HttpException error, String msg)
  {
    Util.showToast(this.this$1.this$0.getActivity(), "请求数据错误");
  }

  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    try
    {
      // The reply is parsed in two layers: data and error are read as strings and parsed again as
      // JSON objects.
      JSONObject json = new JSONObject(responseInfo.result);
      // data wins, and error is read only when data is absent. A data object without msg throws
      // JSONException, so no toast shows.
      if (json.has("data"))
      {
        String message = new JSONObject(json.getString("data")).getString("msg");
        if (!TextUtils.isEmpty(message))
          Util.showToast(this.this$1.this$0.getActivity(), message);
      }
      else if (json.has("error"))
      {
        JSONObject errorJson = new JSONObject(json.getString("error"));
        // In the error branch, a missing errorMsg is skipped without an exception.
        if (errorJson.has("errorMsg"))
        {
          String message = errorJson.getString("errorMsg");
          if (!TextUtils.isEmpty(message))
            Util.showToast(this.this$1.this$0.getActivity(), message);
        }
      }
    }
    catch (JSONException e)
    {
      // A reply that is not valid JSON ends here with only a stack trace.
      e.printStackTrace();
    }
  }
}
