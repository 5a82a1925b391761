/*
 * Handles the HTTP response for the fans list. The flag picks the mode: 0 is a first load with a
 * progress dialog, and any other value adds a further page to the list. A first load replaces the
 * list, updates the title and the current user's fans count, attaches a new adapter, and turns on
 * the load-more footer when the page is full. A later page appends to the list and tells the
 * container whether paging can continue.
 */
package com.f.fangzhi.fragment;

import android.view.View;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class UserFansFragment$3 extends RequestCallBack<String> {
    public final UserFansFragment this$0;
    public final int val$flag;

    public UserFansFragment$3(UserFansFragment fragment, int flag) {
        this.this$0 = fragment;
        this.val$flag = flag;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        if (this.val$flag == 0) {
            this.this$0.closeProgress();
        } else {
            // Reverses the incrementPage done before this request, so that the next load-more asks
            // for the same page again.
            this.this$0.page--;
            UserFansFragment.getContainer(this.this$0).loadMoreError(0, "网络错误");
        }
        // The toast appears in both modes, after the mode-specific cleanup.
        Util.showToast(this.this$0.getActivity(), "网络错误");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.val$flag == 0) {
            this.this$0.showProgress("加载中...");
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        List<OtherUserInfo> pageList = JsonParser.parserFoucus(responseInfo.result);
        if (this.val$flag == 0) {
            this.this$0.closeProgress();
            if (pageList.size() > 0) {
                UserFansFragment.getTip(this.this$0).setVisibility(View.GONE);
                // The list is replaced rather than appended to, so repeating a first load never
                // duplicates entries.
                UserFansFragment.getList(this.this$0).clear();
                UserFansFragment.getList(this.this$0).addAll(pageList);
                UserFansFragment.getTitle(this.this$0).setText(new StringBuilder().append("粉丝 ").append(UserFansFragment.getList(this.this$0).size()).toString());
                // The title and the fans count both come from the list size. A first page of 20
                // entries gives the title text followed by 20, and sets fans to "20".
                UserManager.currentUserInfo.setFans(new StringBuilder().append(UserFansFragment.getList(this.this$0).size()).append("").toString());
                // Each first load builds and attaches a new adapter, and later pages reuse it
                // through notifyDataSetChanged.
                UserFansFragment.setAdapter(this.this$0, this.this$0.new Adapter());
                UserFansFragment.getListView(this.this$0).setAdapter(UserFansFragment.getAdapter(this.this$0));
                // a full page means more entries may follow
                if (pageList.size() >= 20) {
                    UserFansFragment.getContainer(this.this$0).setLoadMoreView(UserFansFragment.getFooter(this.this$0));
                    UserFansFragment.getContainer(this.this$0).setLoadMoreUIHandler(UserFansFragment.getFooter(this.this$0));
                }
            } else {
                // When the first page is empty, only the tip is shown, and the list, adapter and
                // fans count are left unchanged.
                UserFansFragment.getTip(this.this$0).setVisibility(View.VISIBLE);
            }
        } else {
            if (pageList.size() > 0) {
                UserFansFragment.getList(this.this$0).addAll(pageList);
                UserFansFragment.getAdapter(this.this$0).notifyDataSetChanged();
            }
            // The second argument tells the container whether more may follow. A page of 19
            // entries ends paging, and a page of exactly 20 leaves it open.
            if (pageList.size() < 20) {
                UserFansFragment.getContainer(this.this$0).loadMoreFinish(false, false);
            } else {
                UserFansFragment.getContainer(this.this$0).loadMoreFinish(false, true);
            }
        }
    }
}
