/*
 * Handles the reply to a follow or unfollow request from OtherUserCenterFragment: any server
 * message is shown as a toast, then the fragment's attention button label flips and the current
 * user's attention count moves by one. On a failed request only an error toast is shown.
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

public class AttentionCallback extends RequestCallBack<String> {
    private final OtherUserCenterFragment fragment;

    public AttentionCallback(OtherUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // A null result leaves msg null, which falls through to the unfollow branch below.
            JSONObject obj = (JSONObject) JsonParser.checkError(responseInfo.result);
            String msg = null;
            if (obj != null && obj.has("msg")) {
                msg = obj.getString("msg");
                Util.showToast(fragment.getActivity(), msg);
            }
            // The count is stored as a string; a non-numeric value throws NumberFormatException,
            // which the JSONException handler does not catch.
            int attentionCount = Integer.parseInt(UserManager.currentUserInfo.getAttention());
            // Any reply other than a successful follow is treated as an unfollow
            if ("关注成功".equals(msg)) {
                fragment.getAttentionButton().setText("已关注");
                // Pre-increment stores the new value, so "5" becomes "6".
                UserManager.currentUserInfo.setAttention(String.valueOf(++attentionCount));
            } else {
                fragment.getAttentionButton().setText("+关注");
                UserManager.currentUserInfo.setAttention(String.valueOf(--attentionCount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The button label and attention count stay unchanged here.
        Util.showToast(fragment.getActivity(), ("请求数据错误"));
    }
}
