/*
 * Handles the outcome of the registration HTTP request, with a progress dialog shown when the
 * request starts and closed on success, on a server-reported error and on network failure. A
 * response accepted by JsonParser.checkError gives a success toast and then, 1000 ms later, a call
 * to fragment.onRegisterSuccess(). A rejected response shows JsonParser.errorMsg instead.
 */
package com.f.fangzhi.fragment;

import android.os.Handler;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragmentRequestCallback extends RequestCallBack<String> {

    private final RegisterFragment fragment;

    public RegisterFragmentRequestCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showProgress("注册中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jobj = (JSONObject) JsonParser.checkError(responseInfo.result);
            if (jobj != null) {
                Util.seeToast(fragment.getActivity(), "注册成功");
                // This Handler binds to the looper of the thread running onSuccess, and the
                // follow-up runs one second after the success toast appears.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fragment.onRegisterSuccess();
                    }
                }, 1000);
            } else {
                Util.seeToast(fragment.getActivity(), "注册失败 "
                        + JsonParser.errorMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try/catch so the dialog also closes when parsing throws JSONException.
        fragment.closeProgress();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        fragment.closeProgress();
        Util.showToast(fragment.getActivity(), "网络错误");
    }
}
