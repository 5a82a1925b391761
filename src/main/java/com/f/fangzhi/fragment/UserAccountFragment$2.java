/*
 * Handles the HTTP reply for the fragment's record list. With flag 0 a progress dialog brackets
 * the request and the parsed rows replace the list, or the empty tip shows when none come back.
 * Any other flag appends a page and tells the load-more container whether more may follow.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;
import java.util.Map;

public class UserAccountFragment$2 extends RequestCallBack<String> {
    public final UserAccountFragment this$0;
    // 0 = first load, otherwise appending another page
    public final int val$flag;

    public UserAccountFragment$2(UserAccountFragment fragment, int i) {
        super();
        this.this$0 = fragment;
        this.val$flag = i;
    }

    public void onStart() {
        super.onStart();
        if(val$flag==0){
            this$0.showProgress("加载中...");
        }
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        List<Map<String, String>> theList = JsonParser.parserBuyList(responseInfo.result);

        if(val$flag==0){
            this$0.closeProgress();
            if (theList.size() > 0) {
                UserAccountFragment.getTip(this$0).setVisibility(View.GONE);
                // Clearing before addAll makes a reload replace rows instead of duplicating them.
                UserAccountFragment.getRecords(this$0).clear();
                UserAccountFragment.getRecords(this$0).addAll(theList);
                UserAccountFragment.getAdapter(this$0).notifyDataSetChanged();
            } else {
                // Earlier records stay in the list here; only the tip is shown.
                UserAccountFragment.getTip(this$0).setVisibility(View.VISIBLE);
            }
        }else{
            if (theList.size() > 0) {
                UserAccountFragment.getRecords(this$0).addAll(theList);
                UserAccountFragment.getAdapter(this$0).notifyDataSetChanged();
            }
            // a short page means there is nothing more to load
            if (theList.size() < 20) {
                UserAccountFragment.getContainer(this$0).loadMoreFinish(false, false);
            } else {
                // A full page keeps load-more on: 20 rows allow another request, while 7 rows end
                // it.
                UserAccountFragment.getContainer(this$0).loadMoreFinish(false, true);
            }
        }
    }

    public void onFailure(HttpException e, String s) {
        if(val$flag==0){
            this$0.closeProgress();
        }else{
            // Undoes the increment made before this request, so the next load-more asks for the
            // same page again instead of skipping it.
            this$0.pageIndex--;
            UserAccountFragment.getContainer(this$0).loadMoreError(0, "网络错误");
        }
        Util.showToast(this$0.getActivity(), "网络错误");
    }
}
