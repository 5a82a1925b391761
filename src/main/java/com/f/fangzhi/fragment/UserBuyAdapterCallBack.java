/*
 * Turns the server's reply to a request made from the purchased-items adapter into a toast. On
 * success the body is parsed as JSON: a "data" string holding a nested object supplies "msg", or
 * else an "error" string holding a nested object supplies "errorMsg". Any other shape shows
 * nothing, and a network failure shows a fixed message.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;

import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBuyAdapterCallBack extends RequestCallBack<String> {
    private final UserBuyFragment.UserBuyAdapter adapter;


    public UserBuyAdapterCallBack(UserBuyFragment.UserBuyAdapter adapter){
        this.adapter =adapter;

    }
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        JSONObject job = null;
        try {
            job = new JSONObject(responseInfo.result);
            if (job.has("data")) {
                String msg = job.getString("data");
                // The "data" value is itself JSON text, so it is parsed a second time; a missing
                // "msg" key throws and ends in the catch below.
                JSONObject job1 = new JSONObject(msg);
                String str = job1.getString("msg");
                if (!TextUtils.isEmpty(str)) {
                    Util.showToast(adapter.getFragment().getActivity(),str);
                }
            } else {
                if (job.has("error")) {
                    String error = job.getString("error");
                    JSONObject job2 = new JSONObject(error);
                    if (job2.has("errorMsg")) {
                        String str = job2.getString("errorMsg");
                        if (!TextUtils.isEmpty(str)) {
                            Util.showToast(adapter.getFragment().getActivity(),str);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged, so the user sees no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Util.showToast(adapter.getFragment().getActivity(),"请求数据错误");
    }
}
