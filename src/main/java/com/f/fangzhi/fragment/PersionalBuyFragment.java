/*
 * Shows the user's bought books as a list with pull-to-refresh and load-more, under a header that
 * holds a cover and a count. Pages come from UserCenterFragment.buyPage, keyed by index. The load
 * callback gets this fragment, fills datas, and reaches the list, refresh layout and load-more
 * container through the getters here. Row buttons, item clicks, refresh and load-more each go
 * through their own listener class, and every one of them receives this fragment.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.utils.BitmapHelp;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 已购图书：头部是最近买的书的封面与本数，刷新、加载更多、购买，点一本看详情
 */
public class PersionalBuyFragment extends FragmentBase {
	final List<HaveBuyModel> datas = new ArrayList<HaveBuyModel>();
	String bookId;
	int index;
	TextView nodata_txt, count;
	ImageView cover;
	ListView lv;
	PtrFrameLayout ptr;
	LoadMoreListViewContainer loadMore;

	/**
	 * Rows read datas directly, so after changing the list call notifyDataSetChanged on this
	 * adapter.
	 */
	final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final HaveBuyModel model = datas.get(position);
			return UserCenterFragment.bookRow(convertView, parent, model.getBookCoverPath(), model.getBookName(),
					model.getBookAuthor(), "购买", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// model is final so the anonymous listener can capture it; each bind
							// gives the row a new listener for its current book.
							UserCenterFragment.buy(model.getBookId(), new PersionalBuyBuyCallback(PersionalBuyFragment.this));
						}
					});
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = UserBuyFragment.listPage(this, inflater, container, "已购图书");
		View header = inflater.inflate(R.layout.persional_header, null);
		cover = (ImageView) header.findViewById(R.id.headicon);
		count = (TextView) header.findViewById(R.id.header_text);
		nodata_txt = (TextView) root.findViewById(R.id.nodatatip);
		lv = (ListView) root.findViewById(R.id.ucflist);
		// Added before setAdapter, which older ListView versions require; item click positions
		// then count the header as 0, so book i arrives as position i + 1.
		lv.addHeaderView(header);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new PersionalBuyItemClickListener(this));
		ptr = (PtrFrameLayout) root.findViewById(R.id.material_style_ptr_frame);
		ptr.setPtrHandler(new PersionalBuyRefreshHandler(this));
		loadMore = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
		loadMore.useDefaultFooter();
		loadMore.setLoadMoreHandler(new PersionalBuyLoadMoreHandler(this));
		loadData(0);
		return root;
	}

	void loadData(int flag) {
		// index is only read here; paging forward depends on code that advances it.
		UserCenterFragment.buyPage(index, new PersionalBuyLoadCallback(this, flag));
	}

	/** 头部：最近买的书的封面和已载入的本数 */
	void loadCover() {
		count.setText("已购 " + datas.size() + " 本");
		if (!datas.isEmpty()) {
			BitmapHelp.getBitmapUtils(getActivity()).display(cover, datas.get(0).getBookCoverPath());
		}
	}

	List<HaveBuyModel> getPageModels(String result) {
		return UserCenterFragment.parseBuys(result);
	}

	LoadMoreListViewContainer getLoadMoreContainer() {
		return loadMore;
	}

	PtrFrameLayout getRefreshLayout() {
		return ptr;
	}

	ListView getListView() {
		return lv;
	}
}
