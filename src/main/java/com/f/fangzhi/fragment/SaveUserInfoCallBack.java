/*
 * Reports the outcome of saving the profile for a UserDataFragment. onStart shows a saving dialog.
 * onSuccess toasts success when JsonParser's check returns an object and failure when it returns
 * null. Both callbacks close the dialog.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserInfoCallBack extends RequestCallBack<String> {

    private final UserDataFragment fragment;

    public SaveUserInfoCallBack(UserDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showProgress("保存中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject resultObject = (JSONObject) JsonParser.checkError(responseInfo.result);
            if (resultObject != null) {
                Util.showToast(fragment.getCurrentActivity(), "保存成功");
            } else {
                Util.showToast(fragment.getCurrentActivity(), "保存失败");
            }

        } catch (JSONException e) {
            // A JSONException shows no toast, but the dialog is still closed after this block.
            e.printStackTrace();
        }
        fragment.closeProgress();
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Util.showToast(fragment.getActivity(), "请求数据错误");
        fragment.closeProgress();
    }
}
