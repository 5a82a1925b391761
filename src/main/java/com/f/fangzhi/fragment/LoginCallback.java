/*
 * Handles the reply to a login request started from a RegisterFragment: it shows a progress
 * message while the request runs. On a successful login it saves the password and closes the
 * activity with RESULT_OK; otherwise it shows a toast with the error message.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class LoginCallback extends RequestCallBack<String> {

    private final String pwd;
    private final RegisterFragment registerFragment;

    public LoginCallback(RegisterFragment fragment, String pwd) {
        registerFragment = fragment;
        this.pwd = pwd;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerFragment.showProgress("登录中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean islog = JsonParser.prepareLogin(responseInfo.result);
        registerFragment.closeProgress();
        if (islog) {
            // The password comes from the constructor, not the reply, and is set on the shared
            // user info before saveLogin runs.
            UserManager.currentUserInfo.setUserPassWord(pwd);
            UserManager.saveLogin(registerFragment.getActivity(), true);

            registerFragment.getActivity().setResult(Activity.RESULT_OK);
            registerFragment.getActivity().finish();
        } else {
            Util.showToast(registerFragment.getActivity(),"登录失败 "+JsonParser.errorMsg);
        }

    }

    @Override
    public void onFailure(HttpException e, String s) {
        // A network failure only closes the progress and shows a general message; no login state
        // changes.
        registerFragment.closeProgress();
        Util.showToast(registerFragment.getActivity(), "请求数据错误");
    }
}
