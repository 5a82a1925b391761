/*
 * Handles the response for a comment-list request, with flag choosing how the result reaches the
 * fragment's shared state. onSuccess first parses the body through parserOtherInfo, then reads the
 * comments from fragment.jingPingBean: flags 0 and 1 replace datas, while flag 2 appends to them.
 * Each flag then ends the indicator it started: the progress dialog, the pull header or the
 * load-more footer.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class OtherUserCenterFragment$3 extends RequestCallBack<String> {

	private final OtherUserCenterFragment fragment;
	// 0 = initial load, 1 = pull to refresh, 2 = load more
	private final int flag;

	public OtherUserCenterFragment$3(OtherUserCenterFragment fragment, int flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	@Override
	public void onStart() {
		super.onStart();
		switch (flag) {
		case 0:
			fragment.showProgress("加载中...");
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		fragment.parserOtherInfo(responseInfo.result);
		switch (flag) {
		case 0:
			fragment.datas.clear();
			// A null or empty comment list leaves datas cleared and shows the empty text instead.
			if (fragment.jingPingBean.getComments() != null && fragment.jingPingBean.getComments().size() > 0) {
				fragment.emptyText.setVisibility(View.GONE);
				fragment.datas.addAll(fragment.jingPingBean.getComments());
			} else {
				fragment.emptyText.setText("暂无数据");
				fragment.emptyText.setVisibility(View.VISIBLE);
			}
			fragment.closeProgress();
			fragment.adapter.notifyDataSetChanged();
			break;
		case 1:
			fragment.datas.clear();
			if (fragment.jingPingBean.getComments() != null && fragment.jingPingBean.getComments().size() > 0) {
				fragment.emptyText.setVisibility(View.GONE);
				 fragment.datas.addAll(fragment.jingPingBean.getComments());
			} else {
				fragment.emptyText.setText("暂无数据");
				fragment.emptyText.setVisibility(View.VISIBLE);
			}
			// The footer is hidden after a refresh, since that page restarts the list.
			if (fragment.loadMoreContainer.getFooterView() != null) {
				fragment.loadMoreContainer.getFooterView().setVisibility(View.GONE);
			}
			fragment.mPtrFrame.refreshComplete();
			fragment.adapter.notifyDataSetChanged();
			break;
		case 2:
			if (fragment.jingPingBean.getComments() != null && fragment.jingPingBean.getComments().size() != 0) {
				fragment.datas.addAll(fragment.jingPingBean.getComments());
				fragment.adapter.notifyDataSetChanged();
			}

			// A page of fewer than 20 comments is taken as the last: 7 comments give hasMore
			// false, while exactly 20 give true. A null list also falls to the else branch and
			// reports more.
			if (fragment.jingPingBean.getComments() != null && fragment.jingPingBean.getComments().size() < 20) {
				fragment.loadMoreContainer.loadMoreFinish(false, false);
			} else {
				fragment.loadMoreContainer.loadMoreFinish(false, true);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// Each failure only releases the indicator its own flag started; a failed load-more page is
		// stepped back so a retry asks for it again.
		switch (flag) {
		case 0:
			fragment.closeProgress();
			break;
		case 1:
			fragment.mPtrFrame.refreshComplete();
			break;
		case 2:
			fragment.page--;
			fragment.loadMoreContainer.loadMoreError(0, "加载失败，点击加载更多");
			break;
		}
	}
}
