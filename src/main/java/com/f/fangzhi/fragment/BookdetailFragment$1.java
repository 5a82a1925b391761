/*
 * Reacts to the reply of an HTTP request made for a BookdetailFragment. When the reply passes
 * JsonParser.checkError as a JSONObject, it shows a success toast, marks the book as added to the
 * bookcase, refreshes the fragment and relabels its operation button to offer the download. A
 * transport failure only shows an error toast.
 */
package com.f.fangzhi.fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class BookdetailFragment$1 extends RequestCallBack<String> {
    public static transient volatile IncrementalChange $change;
    public final BookdetailFragment fragment;

    public BookdetailFragment$1(BookdetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // When the static $change hook is set, the call and its arguments go to it and the body
        // below is skipped.
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V", new Object[]{this, responseInfo});
            return;
        }
        // Stays null when checkError throws, so a malformed reply falls through with no toast and
        // no state change.
        JSONObject jSONObject = null;
        try {
            jSONObject = (JSONObject) JsonParser.checkError(responseInfo.result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jSONObject != null) {
            Util.showToast(BookdetailFragment.getContext(this.fragment), "加入书房成功");
            BookdetailFragment.setIsAddToBookCase(this.fragment, true);
            BookdetailFragment.refreshState(this.fragment);
            // This runs after refreshState, so this label overrides any text the refresh puts on
            // the same view.
            BookdetailFragment.getTvBookOpt(this.fragment).setText("下载书籍");
        }
    }

    @Override
    public void onFailure(HttpException httpException, String str) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onFailure.(Lcom/lidroid/xutils/exception/HttpException;Ljava/lang/String;)V", new Object[]{this, httpException, str});
        } else {
            Util.showToast(BookdetailFragment.getContext(this.fragment), "请求数据错误");
        }
    }
}
