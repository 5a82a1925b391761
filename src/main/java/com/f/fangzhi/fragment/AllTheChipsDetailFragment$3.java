/*
 * HTTP callback that loads comments into the fragment's shared comment list, either replacing the
 * list on refresh (flag 0) or appending a page on load more (flag 1). Only a refresh shows the
 * progress dialog at start and closes it when done. On success the response is parsed into
 * CommentEntity items and the adapter is notified. On failure a refresh closes the progress
 * dialog, a load more reports a network error on the list view, and both show a toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class AllTheChipsDetailFragment$3 extends RequestCallBack<String> {
    //标识  加载 刷新（0） 或 加载更多（1）
    public final int flag;

    public AllTheChipsDetailFragment$3(AllTheChipsDetailFragment this$0, int flag) {
        this.flag = flag;
        fragment = this$0;
    }
    public final AllTheChipsDetailFragment fragment;

    @Override
    public void onStart() {
        super.onStart();
        if (flag == 0) fragment.showProgress("加载中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        List<CommentEntity> commentlist = JsonParser.parserAllChipCommtent(stringResponseInfo.result);

        switch (flag) {
            case 0:

                // Clearing first makes a refresh replace the old items instead of adding to them;
                // the adapter is notified even when nothing came back, so the emptied list is
                // drawn.
                fragment.commentEntityList.clear();
                if (commentlist.size() == 0) {
                    fragment.tv_commet_notify.setText("暂无数据");
                    fragment.tv_commet_notify.setVisibility(View.VISIBLE);
                } else {
                    fragment.tv_commet_notify.setVisibility(View.GONE);
                    fragment.commentEntityList.addAll(commentlist);
                }
                fragment.commentAdapter.notifyDataSetChanged();
                fragment.closeProgress();
                break;
            case 1:

                if (commentlist.size() > 0) {
                    fragment.commentEntityList.addAll(commentlist);
                    fragment.commentAdapter.notifyDataSetChanged();
                }
                // A page with fewer than 20 items, for example 12, passes false as the second
                // argument; a page of 20 or more passes true.
                if (commentlist.size() < 20) {
                    fragment.lv_content_collect.loadMoreFinish(false, false);
                } else {
                    fragment.lv_content_collect.loadMoreFinish(false, true);
                }
                break;
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        switch (flag) {
            case 0:

                fragment.closeProgress();
                break;
            case 1:

                fragment.lv_content_collect.loadMoreError(0, "网络错误");
                break;
        }
        // The toast runs for both flags, after the flag-specific cleanup.
        Util.showToast(fragment.context, "数据加载错误");

    }
}
