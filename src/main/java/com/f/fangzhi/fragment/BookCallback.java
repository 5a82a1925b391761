/*
 * Handles the server reply to a booking request made from AllTheChipsDetailFragment. When
 * JsonParser.checkError returns a JSON object, it sets the article's book type to "4", shows the
 * server message, calls the fragment's updateBookState and increments the current user's booked
 * count. A network failure only shows an error toast.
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

public class BookCallback extends RequestCallBack<String> {
    private final AllTheChipsDetailFragment fragment;

    public BookCallback(AllTheChipsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        JSONObject dataJson = null;
        try {
            // A JSONException here leaves dataJson null, so the whole success branch is skipped.
            dataJson = (JSONObject) JsonParser.checkError(responseInfo.result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson != null) {
            fragment.articleBean.setBookType("4");
            try {
                // A missing "msg" key only skips the toast; the state refresh and the count
                // increment below still run.
                String msg = dataJson.getString("msg");
                Util.showToast(fragment.context, msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fragment.updateBookState();
            // The count is stored as a string; a negative value is left unchanged.
            int size = Integer.parseInt(UserManager.currentUserInfo.getBookNum());// 预定列表数量
            // A count of 0 is raised to 1. For example, "3" becomes "4".
            if (size >= 0) {
                UserManager.currentUserInfo.setBookNum(String.valueOf((size+1)));
            }
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // This toast uses getActivity() rather than the fragment's context field.
        Util.showToast(fragment.getActivity(), "请求数据错误");
    }
}
