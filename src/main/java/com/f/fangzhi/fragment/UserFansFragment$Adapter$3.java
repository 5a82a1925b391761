/*
 * Handles the response to a follow or unfollow request started from the adapter. It sets the
 * button label and keeps the current user's attention count in step with the result. A failed
 * request only shows a toast.
 */
package com.f.fangzhi.fragment;

import android.widget.Button;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFansFragment$Adapter$3 extends RequestCallBack<String> {
    public final UserFansFragment.Adapter this$1;
    public final Button val$btn;

    public UserFansFragment$Adapter$3(UserFansFragment.Adapter adapter, Button button) {
        this.this$1 = adapter;
        this.val$btn = button;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Util.showToast(this.this$1.this$0.getActivity(), "请求数据错误");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject job = (JSONObject) JsonParser.checkError(responseInfo.result);
            String str = null;
            // When the response has no msg, str stays null, so the else branch below runs.
            if (job.has("msg"))
                str = job.getString("msg");
            int index = Integer.parseInt(UserManager.currentUserInfo.getAttention());
            // Only this exact msg counts as a follow and adds one, for example 3 to 4. Any other
            // msg sets the unfollowed label.
            if ("关注成功".equals(str)) {
                this.val$btn.setText("取消");
                UserManager.currentUserInfo.setAttention(String.valueOf(index + 1));
            } else {
                this.val$btn.setText("+关注");
                // The count is lowered only when it is above 0, so 3 becomes 2 and 0 stays 0.
                if (index > 0)
                    UserManager.currentUserInfo.setAttention(String.valueOf(index - 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
