/*
 * Fills the profile form of a UserDataFragment from a user-info HTTP reply. onStart shows a
 * loading dialog. onSuccess checks the reply through JsonParser, copies its fields into the
 * fragment's edit fields and closes the dialog. onFailure closes the dialog and shows an error
 * toast.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadUserInfoCallBack extends RequestCallBack<String> {

    private final UserDataFragment fragment;


    public LoadUserInfoCallBack(UserDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showProgress("加载中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // A null result skips every field update, but the dialog is still closed below.
            JSONObject resultObject = (JSONObject) JsonParser.checkError(responseInfo.result);
            if (resultObject != null) {
                fragment.getUserNickEdit().setText(resultObject.getString("userNick"));
                // When the current account passes this check, the account itself is shown as the
                // phone number instead of the reply's mobileNo.
                if(Util.mobileMumVerify(UserManager.currentUserInfo.getUserAccount())){
                    fragment.getUserPhoneEdit().setText(UserManager.currentUserInfo.getUserAccount());
                }else{
                    fragment.getUserPhoneEdit().setText(resultObject.getString("mobileNo"));
                }
                fragment.getUserEmailEdit().setText(resultObject.getString("email"));
                // Gender may arrive as a code or a label. "1" or 男 becomes 男, "0" or 女 becomes 女,
                // and any other value leaves the field unchanged.
                if ("1".equals(resultObject.getString("gender")) || "男".equals(resultObject.getString("gender"))) {
                    fragment.getGenderEdit().setText("男");
                } else if ("0".equals(resultObject.getString("gender")) || "女".equals(resultObject.getString("gender"))) {
                    fragment.getGenderEdit().setText("女");
                }
                fragment.getIntroduceEdit().setText(resultObject.getString("introduction"));
                fragment.getUserBirthdayEdit().setText(resultObject.getString("birthday"));
                fragment.getUserAddressEdit().setText(resultObject.getString("address"));
            }

        } catch (JSONException e) {
            // getString throws when a key is missing, so the fields after that key stay unfilled.
            e.printStackTrace();
        }
        // This sits after the try block so the dialog closes whether parsing succeeded or not.
        fragment.closeProgress();
    }

    @Override
    public void onFailure(HttpException e, String s) {
        fragment.closeProgress();
        Util.showToast(fragment.getActivity(), "请求数据错误");
    }
}
