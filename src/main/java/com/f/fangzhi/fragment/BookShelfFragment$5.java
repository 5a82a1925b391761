/*
 * Callback for the shelf request. Only the fragment's first request shows a loading dialog, and
 * both success and failure pass a string to a new background database task.
 */
package com.f.fangzhi.fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class BookShelfFragment$5 extends RequestCallBack<String> {
    public final BookShelfFragment fragment;

    public BookShelfFragment$5(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    public void onStart() {
        super.onStart();
        if (BookShelfFragment.getFirst(this.fragment)) {
            this.fragment.showProgress("加载中...");
            // Clearing the flag keeps later page loads from showing the dialog.
            BookShelfFragment.setFirst(this.fragment, false);
        }
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {

        fragment.new FindDbTask().execute(new String[]{responseInfo.result});
    }

    public void onFailure(HttpException exception, String msg) {
        fragment.new FindDbTask().execute(new String[]{""});
        // With hasMore false, the next load-more click refetches the same page and does not
        // advance the page index.
        BookShelfFragment.setHasMore(this.fragment, false);
    }
}
