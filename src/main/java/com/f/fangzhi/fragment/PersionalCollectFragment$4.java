/*
 * Response callback for a collection-list request, where the flag picks one of three paths: 0
 * shows a progress dialog and fills the list from scratch, 1 replaces the list after a
 * pull-to-refresh, and any other value appends a page. Each success parses the body into ShelfBook
 * items and ends with refreshStatus. Each failure undoes that path's UI state and shows a
 * network-error toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class PersionalCollectFragment$4 extends RequestCallBack<String> {
	public final PersionalCollectFragment this$0;
	public final int val$flag;

	@Override
	public void onStart() {
		super.onStart();
		if (val$flag == 0) {
			this$0.showProgress("加载中...");
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		final List<ShelfBook> pageList = JsonParser.parserBookshelf(responseInfo.result);
		if (val$flag == 0) {
			if (pageList != null && pageList.size() > 0) {
				PersionalCollectFragment.getEmptyView(this$0).setVisibility(View.GONE);
				PersionalCollectFragment.getBooks(this$0).clear();
				PersionalCollectFragment.getBooks(this$0).addAll(pageList);
				// A full page of 20 items means more may follow, so the footer is installed as the
				// load-more view and UI handler; 19 items leaves it off.
				if (pageList.size() >= 20) {
					PersionalCollectFragment.getLoadMoreContainer(this$0)
							.setLoadMoreView(PersionalCollectFragment.getFooterView(this$0));
					PersionalCollectFragment.getLoadMoreContainer(this$0)
							.setLoadMoreUIHandler(PersionalCollectFragment.getFooterView(this$0));
				}
				PersionalCollectFragment.getAdapter(this$0).notifyDataSetChanged();
			} else {
				PersionalCollectFragment.getEmptyView(this$0).setVisibility(View.VISIBLE);
			}
			this$0.closeProgress();
		} else if (val$flag == 1) {
			// The list is cleared even when the refresh returns nothing, so an empty result
			// empties the screen.
			PersionalCollectFragment.getBooks(this$0).clear();
			if (pageList != null && pageList.size() > 0) {
				PersionalCollectFragment.getBooks(this$0).addAll(pageList);
				PersionalCollectFragment.getFooterView(this$0).setVisibility(View.GONE);
			}
			PersionalCollectFragment.getRefreshLayout(this$0).refreshComplete();
			PersionalCollectFragment.getAdapter(this$0).notifyDataSetChanged();
		} else {
			if (pageList != null && pageList.size() > 0) {
				PersionalCollectFragment.getBooks(this$0).addAll(pageList);
				PersionalCollectFragment.getAdapter(this$0).notifyDataSetChanged();
			}
			// The second loadMoreFinish argument tells the container whether more pages remain: 7
			// items gives false, 20 gives true, and a null list also takes the true branch.
			if (pageList != null && pageList.size() < 20) {
				PersionalCollectFragment.getLoadMoreContainer(this$0).loadMoreFinish(false, false);
			} else {
				PersionalCollectFragment.getLoadMoreContainer(this$0).loadMoreFinish(false, true);
			}
		}
		PersionalCollectFragment.refreshStatus(this$0);
	}

	@Override
	public void onFailure(HttpException httpException, String s) {
		if (val$flag == 0) {
			this$0.closeProgress();
		} else if (val$flag == 1) {
			PersionalCollectFragment.getRefreshLayout(this$0).refreshComplete();
		} else {
			// Undoes the page increment that the load-more handler makes before the request, so
			// the next attempt asks for the same page.
			this$0.page--;
			PersionalCollectFragment.getLoadMoreContainer(this$0).loadMoreError(0, "网络错误");
		}
		Util.showToast(this$0.getActivity(), "网络错误");
	}

	public PersionalCollectFragment$4(PersionalCollectFragment fragment, int flag) {
		this$0 = fragment;
		this.val$flag = flag;
	}
}
