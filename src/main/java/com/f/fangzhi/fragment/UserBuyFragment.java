/*
 * Lists the current user's purchase records with pull-to-refresh and load-more, relying on
 * UserCenterFragment for the page request, the JSON parsing and the row layout. onCreateView
 * builds the page with listPage, wires the refresh, load-more and item-click handlers, then
 * requests the first page with flag 0. Those handlers and UserBuyRequestCallBack each receive this
 * fragment, and the callback also gets the flag; pageIndex is the page passed to buyPage.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.HaveBuyModel;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 购买记录：买过的书，刷新、加载更多，点一本看详情
 */
public class UserBuyFragment extends FragmentBase {
	final List<HaveBuyModel> haveBuyModels = new ArrayList<HaveBuyModel>();
	/**
	 * Starts at 0, so the first request asks for page 0.
	 */
	int pageIndex;
	ListView lv_usr;
	TextView tv_empty;
	LoadMoreListViewContainer lp;
	PtrFrameLayout user_buy;
	final UserBuyAdapter adapter = new UserBuyAdapter();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = listPage(this, inflater, container, "购买记录");
		tv_empty = (TextView) root.findViewById(R.id.nodatatip);
		lv_usr = (ListView) root.findViewById(R.id.ucflist);
		lv_usr.setAdapter(adapter);
		lv_usr.setOnItemClickListener(new UserBuyItemClickListener(this));
		user_buy = (PtrFrameLayout) root.findViewById(R.id.material_style_ptr_frame);
		user_buy.setPtrHandler(new UserBuyRefreshHandler(this));
		lp = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
		lp.useDefaultFooter();
		lp.setLoadMoreHandler(new UserBuyLoadMoreHandler(this));
		getData(0);
		return root;
	}

	/** 带返回与标题的书单页 */
	static View listPage(final Fragment f, LayoutInflater inflater, ViewGroup container, String title) {
		View root = inflater.inflate(R.layout.persional_list, container, false);
		((TextView) root.findViewById(R.id.list_title)).setText(title);
		// Back goes through the activity's own back handling, the same as the system back key.
		root.findViewById(R.id.list_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				f.getActivity().onBackPressed();
			}
		});
		return root;
	}

	void getData(int flag) {
		UserCenterFragment.buyPage(pageIndex, new UserBuyRequestCallBack(this, flag));
	}

	List<HaveBuyModel> parseArray(String result) {
		// Bad JSON gives an empty or partial list rather than an exception (see parseBuys).
		return UserCenterFragment.parseBuys(result);
	}

	class UserBuyAdapter extends BaseAdapter {
		/**
		 * Lets the buy callback reach the fragment that owns this adapter.
		 */
		UserBuyFragment getFragment() {
			return UserBuyFragment.this;
		}

		@Override
		public int getCount() {
			return haveBuyModels.size();
		}

		@Override
		public Object getItem(int position) {
			return haveBuyModels.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final HaveBuyModel model = haveBuyModels.get(position);
			return UserCenterFragment.bookRow(convertView, parent, model.getBookCoverPath(), model.getBookName(),
					model.getBookAuthor(), "购买", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each row's button sends a buy request for that row's book id, and
							// the callback is given this adapter.
							UserCenterFragment.buy(model.getBookId(), new UserBuyAdapterCallBack(UserBuyAdapter.this));
						}
					});
		}
	}
}
