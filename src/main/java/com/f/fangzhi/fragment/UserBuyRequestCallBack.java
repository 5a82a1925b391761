/*
 * Applies a page of purchased items from the server to UserBuyFragment, and the flag set at
 * construction picks the mode. Flag 0 is the first load with a progress dialog, flag 1 is a
 * pull-to-refresh and flag 2 is a load-more page. Flags 0 and 1 replace fragment.haveBuyModels,
 * while flag 2 appends to it. On failure each mode clears its own indicator and a generic error
 * toast is shown.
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

public class UserBuyRequestCallBack extends RequestCallBack<String> {
    private final UserBuyFragment fragment;
    private final int flag;


    public UserBuyRequestCallBack(UserBuyFragment fragment,int flag){
        this.fragment =fragment;
        this.flag = flag;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Only the first load shows a dialog, because refresh and load-more have their own
        // indicators.
        if (flag == 0) {
            fragment.showProgress("加载中...");
        }

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        if (!TextUtils.isEmpty(responseInfo.result)) {
            List<HaveBuyModel> pageList = fragment.parseArray(responseInfo.result);
            switch (flag){
                case 0:
                    fragment.haveBuyModels.clear();
                    if (pageList.size() == 0) {
                        fragment.tv_empty.setText("暂无数据");
                        fragment.tv_empty.setVisibility(View.VISIBLE);
                        // With no items the footer is hidden, so no load-more prompt appears under
                        // the empty text.
                        if(fragment.lp.getFooterView() != null){
                            fragment.lp.getFooterView().setVisibility(View.GONE);
                        }
                    } else {
                        fragment.tv_empty.setVisibility(View.GONE);
                        fragment.haveBuyModels.addAll(pageList);
                    }
                    fragment.closeProgress();
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 1:
                    fragment.haveBuyModels.clear();
                    if (pageList.size() == 0) {
                        fragment.tv_empty.setText("暂无数据");
                        fragment.tv_empty.setVisibility(View.VISIBLE);
                    } else {
                        fragment.tv_empty.setVisibility(View.GONE);
                        fragment.haveBuyModels.addAll(pageList);
                    }
                    // After a refresh the footer is hidden whether or not items came back.
                    if(fragment.lp.getFooterView() != null){
                        fragment.lp.getFooterView().setVisibility(View.GONE);
                    }
                    fragment.user_buy.refreshComplete();
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (pageList.size() != 0) {
                        fragment.haveBuyModels.addAll(pageList);
                        fragment.adapter.notifyDataSetChanged();
                    }
                    // A page shorter than 20 items is treated as the last one. For example, 13
                    // items gives loadMoreFinish(false, false), which stops further loads, while
                    // exactly 20 passes true as the second argument (hasMore), so loading can
                    // continue.
                    if (pageList.size() < 20) {
                        fragment.lp.loadMoreFinish(false, false);
                    } else {
                        fragment.lp.loadMoreFinish(false, true);
                    }
                    break;
            }

        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        switch (flag){
            case 0:
                fragment.closeProgress();
                break;
            case 1:
                fragment.user_buy.refreshComplete();
                break;
            case 2:
                // Undoes the increment made in UserBuyLoadMoreHandler, so tapping the footer asks
                // for the same page again.
                fragment.pageIndex--;
                fragment.lp.loadMoreError(0, "加载失败，点击加载更多");
                break;
        }
        Util.showToast(fragment.getActivity(), fragment.getResources()
                .getString(R.string.data_error));
    }
}
