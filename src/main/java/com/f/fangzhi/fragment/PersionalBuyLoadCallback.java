/*
 * Handles the reply to a book-list request from PersionalBuyFragment, with flag choosing the mode:
 * 0 is the first load with a progress dialog, 1 is pull-to-refresh and 2 loads the next page.
 * Modes 0 and 1 replace the fragment's shared datas list, while mode 2 appends to it. Each mode
 * then releases its own indicator: the progress dialog, the refresh header or the load-more
 * footer.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * 获取书籍列表的回调
 */
public class PersionalBuyLoadCallback extends RequestCallBack<String> {
    private final PersionalBuyFragment fragment;
    /**
     * Values other than 0, 1 and 2 change no list or loading state in either callback.
     */
    private final int flag;
    public PersionalBuyLoadCallback(PersionalBuyFragment fragment, int flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (flag == 0) {
            fragment.showProgress("加载中...");
        }

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // An empty body skips the list update entirely, and only loadCover runs.
        if (!TextUtils.isEmpty(responseInfo.result)) {
            List<HaveBuyModel> models = fragment.getPageModels(responseInfo.result);
            switch (flag) {
                case 0:
                    fragment.datas.clear();
                    if (models.size() == 0) {
                        fragment.nodata_txt.setText("暂无数据");
                        fragment.nodata_txt.setVisibility(View.VISIBLE);
                        // An empty first load also hides the footer, so no load-more prompt
                        // appears under the empty message.
                        if (fragment.getLoadMoreContainer().getFooterView() != null) {
                            fragment.getLoadMoreContainer().getFooterView().setVisibility(View.GONE);
                        }
                    } else {
                        fragment.nodata_txt.setVisibility(View.GONE);
                        fragment.datas.addAll(models);
                    }

                    fragment.closeProgress();

                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 1:
                    fragment.datas.clear();
                    if (models.size() == 0) {
                        fragment.nodata_txt.setText("暂无数据");
                        fragment.nodata_txt.setVisibility(View.VISIBLE);
                    } else {
                        fragment.nodata_txt.setVisibility(View.GONE);
                        fragment.datas.addAll(models);
                    }

                    fragment.getRefreshLayout().refreshComplete();
                    fragment.adapter.notifyDataSetChanged();
                    break;

                case 2:
                    if (models.size() != 0) {
                        fragment.datas.addAll(models);
                        fragment.adapter.notifyDataSetChanged();
                    }
                    // A page shorter than 20 items is taken as the last one, and
                    // loadMoreFinish(false, false) reports that no more data exists. For example,
                    // 12 items stops paging, while 20 items keeps it on.
                    if (models.size() < 20) {
                        fragment.getLoadMoreContainer().loadMoreFinish(false, false);
                    } else {
                        fragment.getLoadMoreContainer().loadMoreFinish(false, true);
                    }

                    break;
            }
        }
        // Runs after every successful reply, whatever the mode or body.
        fragment.loadCover();

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Each mode undoes its own loading indicator, so the UI does not stay stuck in a busy
        // state.
        switch (flag) {
            case 0:
                fragment.closeProgress();
                break;
            case 1:
                fragment.getRefreshLayout().refreshComplete();
                break;
            case 2:
                // Error code 0 with a tap-to-retry message lets the user try the same page again;
                // the index is rolled back so the retry asks for it.
                fragment.index--;
                fragment.getLoadMoreContainer().loadMoreError(0, "加载失败，点击加载更多");
                break;
        }
        // The toast appears for every failure, including mode 2, where the footer also shows the
        // retry text.
        Util.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.data_error));

    }

}
