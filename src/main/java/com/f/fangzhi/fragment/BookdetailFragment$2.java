/*
 * Reacts to the reply of an HTTP request for a BookdetailFragment's book. When the reply passes
 * JsonParser.checkError as a JSONObject, the book is marked as a trial of type "1" and the
 * fragment refreshes. A download from the fragment's free download path into the book's local path
 * is then queued through its download manager, reporting to a DownloadRequestCallBack built with
 * true. An HTTP failure only shows an error toast.
 */
package com.f.fangzhi.fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class BookdetailFragment$2 extends RequestCallBack<String> {
    public static transient volatile IncrementalChange $change;
    public final BookdetailFragment fragment;

    public BookdetailFragment$2(BookdetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V", new Object[]{this, responseInfo});
            return;
        }
        // A JSONException leaves this null, which skips both the book update and the download.
        JSONObject jSONObject = null;
        try {
            jSONObject = (JSONObject) JsonParser.checkError(responseInfo.result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jSONObject != null) {
            // The book is updated before the download is queued, so addNewDownload receives the
            // same book object already flagged as a trial.
            BookdetailFragment.getBook(this.fragment).setTrial(true);
            BookdetailFragment.getBook(this.fragment).setBookType("1");
            BookdetailFragment.refreshState(this.fragment);
            try {
                BookdetailFragment.DownloadRequestCallBack callback = this.fragment.new DownloadRequestCallBack(true);
                BookdetailFragment.getDownloadManager(this.fragment).addNewDownload(BookdetailFragment.getBookFreeDownLoadPath(this.fragment), BookdetailFragment.getBook(this.fragment), BookdetailFragment.getBook(this.fragment).getBookLocalPath(), true, false, callback);
            } catch (DbException e2) {
                e2.printStackTrace();
            }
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
