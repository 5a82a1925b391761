/*
 * Applies the response of a chips list request to the fragment's adapter, empty view, refresh
 * header and load-more footer, picking the branch by the flag it was built with. The fragment owns
 * all of that state, including the page counter. The load-more handler advances the page before
 * its request, and this callback steps it back when the request fails. Success paths end with
 * onRequestFinished, while failures only reset the matching indicator and show a toast.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.AllChipModel;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * Request callback; flag 0 is the first load, 1 a pull-to-refresh, 2 a load-more.
 */
class AllTheChipsRequestCallback extends RequestCallBack<String>{

    private final AllTheChipsFragment fragment;
    private final int flag;

    public AllTheChipsRequestCallback(AllTheChipsFragment fragment, int flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first load shows a dialog, because refresh and load-more already show their own
        // header or footer.
        if (flag == 0){
            fragment.showProgress("加载中...");
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo){
        // An empty result is handled like a failed request, so the progress dialog, refresh
        // header and load-more footer are reset.
        if (!TextUtils.isEmpty(responseInfo.result)){
            List<AllChipModel> pageList = fragment.parseList(responseInfo.result);//解析数据

            switch (flag){
                case 0:
                    fragment.adapter.clear();
                    if (pageList.size() == 0){
                        fragment.emptyView.setText("暂无数据");
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }else{

                        // a full page of 20 means more may follow
                        if (pageList.size() >= 20){
                            // The footer is only set up here, so a first load of 5 rows leaves it
                            // unset.
                            fragment.loadMoreContainer.useDefaultFooter();
                        }
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.adapter.addAll(pageList);
                    }
                    fragment.closeProgress();
                    break;
                case 1:
                    fragment.adapter.clear();
                    if (pageList.size() == 0){
                        fragment.emptyView.setText("暂无数据");
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }else{
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.adapter.addAll(pageList);
                    }

                    // The footer can be null if no first load ever returned a full page.
                    if (fragment.loadMoreContainer.getFooterView() != null){
                        fragment.loadMoreContainer.getFooterView().setVisibility(View.GONE);
                    }
                    fragment.ptrLayout.refreshComplete();
                    fragment.closeProgress();
                    break;
                case 2:
                    // A page of 20 rows calls loadMoreFinish(false, true), so more can load. A
                    // page of 12 calls (false, false) and stops further loads.
                    if (pageList.size() > 0){
                        fragment.adapter.addAll(pageList);
                    }
                    //判断是否是最后一页
                    if (pageList.size() < 20){//最后一页，不在执行加载
                        fragment.loadMoreContainer.loadMoreFinish(false, false);
                    }else{
                        fragment.loadMoreContainer.loadMoreFinish(false, true);
                    }
                    break;
            }
            // Cases 0 and 1 already closed the progress dialog, so the extra close only matters
            // for load-more.
            fragment.onRequestFinished();
            fragment.closeProgress();
        }else{
            // onFailure does not read either argument, so nulls are passed.
            onFailure(null, null);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        switch (flag){
            case 0:
                fragment.closeProgress();
                break;
            case 1:
                fragment.ptrLayout.refreshComplete();
                break;
            case 2:
                // Undoes the advance made before the request, so a retry asks for the same page
                // again.
                fragment.page--;
                fragment.loadMoreContainer.loadMoreError(0, "加载失败，点击加载更多");
                break;
        }
        // Runs for every flag, including an empty response passed on from onSuccess.
        Util.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.data_error));
    }
}
