/*
 * Handles the server reply to a share request from AllTheChipsDetailFragment. Its share and browse
 * counters rise only when the returned message is exactly "分享成功". The progress indicator is closed
 * after a reply whether or not its body parses, and also on a network failure.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.ShareListener;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCallback extends RequestCallBack<String> {
    private final AllTheChipsDetailFragment fragment;

    public ShareCallback(AllTheChipsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the base class behaviour.
        super.onStart();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject dataJson = (JSONObject) JsonParser.checkError(responseInfo.result);
            if (dataJson != null) {
                String msg = dataJson.getString("msg");
                Util.showToast(fragment.context, msg);
                // Success is judged by the exact message text, so any other message leaves both
                // counters unchanged.
                if ("分享成功".equals(msg)) {
                    fragment.shareNumInt++;
                    fragment.shareNum++;
                    // With shareNumInt 2 and shareNum 10, the labels become "分享(3)" and "11人".
                    fragment.shareTV.setText("分享(" + fragment.shareNumInt + ")");
                    fragment.browseNum.setText(fragment.shareNum + "人");
                    ShareListener.setResult(0);
                }
            } else {
                // A null result from checkError shows JsonParser.errorMsg instead of a server
                // message.
                Util.showToast(fragment.context, JsonParser.errorMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed outside the try so the progress indicator closes even when "msg" is missing.
        fragment.closeProgress();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        fragment.closeProgress();
        Util.showToast(fragment.context, "数据加载错误");
    }
}
