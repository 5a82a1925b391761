/*
 * Applies one page of the user's bookshelf, parsed from the server response, to the collection
 * fragment's list, progress indicator and load-more footer. The caller's flag decides whether the
 * page replaces the list or is appended to it. When an append fails, the page counter that
 * LoadMoreListener advanced is stepped back so that a later attempt asks for the same page again.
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

class BookshelfRequestCallback extends RequestCallBack<String>{
	private final CollectionFragment fragment;
	// 0 replaces the list with the first page, any other value appends the next page
	private final int flag;
	
	public BookshelfRequestCallback(final CollectionFragment fragment,int flag){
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
		List<ShelfBook> pageList=JsonParser.parserBookshelf(responseInfo.result);
		if(flag == 0){
			if (pageList != null && pageList.size() > 0) {
				fragment.tvDefaultImg.setVisibility(View.GONE);
				fragment.sbArray.clear();
				fragment.sbArray.addAll(pageList);
				fragment.adapter = fragment.new CollectionAdapter();
				// A first page of at least 20 books suggests more may follow, so the load-more
				// footer is attached; a shorter first page leaves the footer off.
				if (pageList.size() >= 20) {  
					fragment.loadMoreContainer.setLoadMoreView(fragment.loadMoreView);
					fragment.loadMoreContainer.setLoadMoreUIHandler(fragment.loadMoreView);
					
				}
				fragment.shelf.setAdapter(fragment.adapter);
				
			}else {
				fragment.tvDefaultImg.setVisibility(View.VISIBLE);
				
			}
			fragment.closeProgress();
		}else {
			if (pageList != null && pageList.size() > 0) {
				fragment.sbArray.addAll(pageList);
				fragment.adapter.notifyDataSetChanged();
				
			}
			if (pageList != null) {
				// The second argument says whether more may follow, e.g. 20 returned gives true
				// and 7 gives false; a null parse result leaves the footer state as it was.
				fragment.loadMoreContainer.loadMoreFinish(false, pageList.size() >= 20);
			}
		}
		
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (flag == 0) {
			fragment.closeProgress();
		}else {
			fragment.pageNum--;
			fragment.loadMoreContainer.loadMoreError(0, "网络错误");
		}
		Util.showToast(fragment.getActivity(), "网络错误");
		
	}

}
