/*
 * Turns the JSON reply to a request from PersionalBuyFragment into a toast on the fragment's
 * activity. The toast shows the msg of a nested data object or the errorMsg of a nested error
 * object, or a fixed text when the request itself fails.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;

import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示请求结果消息的回调
 */
public class PersionalBuyBuyCallback extends RequestCallBack<String> {
    private final PersionalBuyFragment fragment;
    public PersionalBuyBuyCallback(PersionalBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            // A reply with both keys takes only the data branch, and one with neither key shows
            // nothing.
            if (jsonObject.has("data")) {
                String data = jsonObject.getString("data");
                JSONObject dataJsonObject = new JSONObject(data);
                // getString throws when msg is missing, which lands in the catch below, so no
                // toast appears.
                String msg = dataJsonObject.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    Util.showToast(fragment.getActivity(), msg);
                }
            } else if (jsonObject.has("error")) {
                String error = jsonObject.getString("error");
                JSONObject errorJsonObject = new JSONObject(error);
                if (errorJsonObject.has("errorMsg")) {
                    String msg = errorJsonObject.getString("errorMsg");
                    if (!TextUtils.isEmpty(msg)) {
                        Util.showToast(fragment.getActivity(), msg);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network or HTTP failures ignore the library's message and show a fixed text.
        Util.showToast(fragment.getActivity(), "请求数据错误");
    }

}
