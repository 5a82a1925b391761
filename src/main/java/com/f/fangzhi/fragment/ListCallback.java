/*
 * Fills the fragment's shared borrow list from one page of server data. With flag 0 it replaces
 * the list and shows a "no data" label when the page is empty. It also adds the load-more footer
 * when the page holds at least 20 items. With flag 1 it appends the page and marks the footer
 * finished when fewer than 20 arrive. Both paths then refresh the adapter.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * 获取列表回调，flag 为 0 时刷新，为 1 时加载更多
 */
class ListCallback extends RequestCallBack<String> {
	
	private final UserBorrowFragment fragment;
	private final int flag;
	
	ListCallback(UserBorrowFragment fragment, int flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Load-more requests (flag 1) show no dialog; their feedback appears in the footer text
		// instead.
		if (flag == 0) {
			fragment.showProgress("加载中...");
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		List<HaveBuyModel> pageList = JsonParser.parseBorrowList(responseInfo.result);

		switch (flag) {
		case 0: {
			fragment.borrowList.clear();
			if (pageList.size() == 0) {
				fragment.reload.setText("暂无数据");
				fragment.reload.setVisibility(View.VISIBLE);
			} else {
				fragment.reload.setVisibility(View.GONE);
				fragment.borrowList.addAll(pageList);
			}
			// A page of exactly 20 items may mean more exist, so the footer is added; 19 or fewer
			// means everything fit on one page.
			if (pageList.size() >= 20) {
				fragment.footer.setVisibility(View.VISIBLE);
				fragment.listView.addFooterView(fragment.footer);
			}
			fragment.closeProgress();
			break;
		}
		case 1: {
			if (pageList.size() > 0) {
				fragment.borrowList.addAll(pageList);
			}
			// A short page, for example 7 items, means the server has nothing after it.
			if (pageList.size() < 20) {
				fragment.more.setText("全部数据加载完毕");
			}
			break;
		}
		}

		fragment.refreshAdapter();
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		switch (flag) {
		case 0:
			fragment.closeProgress();
			break;
		case 1:
			// After a load-more failure the footer shows a retry message; tapping it loads again.
			fragment.more.setText("加载失败，点击加载更多");
			break;
		}
		Util.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.data_error));
	}
}
