/*
 * HTTP callback that loads one chip's detail: it shows a progress dialog on start, parses the
 * response into the fragment's chipEntity, closes the dialog and then calls setDataForView; on
 * failure it closes the dialog and shows a toast.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class AllTheChipsDetailFragment$4 extends RequestCallBack<String> {
    public AllTheChipsDetailFragment$4(AllTheChipsDetailFragment this$0) {
        fragment = this$0;
    }
    public final AllTheChipsDetailFragment fragment;
    @Override
    public void onStart() {
        super.onStart();
        fragment.showProgress("加载中...");
    }
    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        // chipEntity is assigned before setDataForView runs, so the view is built from the newly
        // parsed detail.
        fragment.chipEntity = JsonParser.phraseAllChipDetail(stringResponseInfo.result);
        fragment.closeProgress();
        fragment.setDataForView();
    }

    @Override
    public void onFailure(HttpException e, String s) {
        fragment.closeProgress();
        Util.showToast(fragment.context,"数据加载错误");
    }
}
