/*
 * Runs the user centre tab: a header with avatar, nickname and entry buttons sits above one list
 * showing either collected or bought books, with pull-to-refresh and load-more. showUser is the
 * hub: it redraws the header from UserManager, picks the adapter for the current tab and, when
 * logged in and that tab is still unloaded, requests page 0. onCreateView, tab switches,
 * onHiddenChanged and onActivityResult all end in it. Requests go through the static helpers
 * collectPage, buyPage, uncollect and buy, and the numbered listener and callback classes reach
 * fields through the static accessors at the end.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 我的：用户（未登录时是登录入口）、各个人页面的入口，收藏的书 / 已购的书两个书单
 */
public class UserCenterFragment extends FragmentBase implements View.OnClickListener {
	/**
	 * Clickable header views; the first eleven match PAGES by index, and the last two, uc_collect
	 * and uc_buy, switch tabs instead of opening a page.
	 */
	private static final int[] ENTRIES = { R.id.uc_user, R.id.uc_data, R.id.uc_focus, R.id.uc_fans, R.id.uc_exp, R.id.uc_note,
			R.id.uc_borrow, R.id.uc_setting, R.id.uc_mycollect, R.id.uc_mybuy, R.id.uc_buyrecord, R.id.uc_collect, R.id.uc_buy };
	/**
	 * Fragment names sent as fgname to KindsFragmentActivity; uc_user and uc_data both open
	 * UserDataFragment.
	 */
	private static final String[] PAGES = { "UserDataFragment", "UserDataFragment", "UserFoucusFragment", "UserFansFragment",
			"ExperienceFragment", "UserNoteFragment", "UserBorrowFragment", "UserSettingFragment", "PersionalCollectFragment",
			"PersionalBuyFragment", "UserBuyFragment" };

	/** 显示中的是收藏的书（否则已购的书）；两个书单各自是否还未加载 */
	boolean isCollect = true, collectFirst = true, buyFirst = true;
	/** 当前书单的页码，另一个书单的页码 */
	int pageIndex, otherPage;
	final List<ShelfBook> collects = new ArrayList<ShelfBook>();
	final List<HaveBuyModel> buys = new ArrayList<HaveBuyModel>();
	TextView nodata, nick, collectTab, buyTab;
	ImageView head;
	CollectAdapter collectAdapter = new CollectAdapter();
	UserBuyAdapter buyAdapter = new UserBuyAdapter();
	LoadMoreDefaultFooterView footer;
	LoadMoreListViewContainer loadMore;
	ListView lv;
	PtrFrameLayout ptr;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.usercenterfragment, container, false);
		// Inflated without a parent because it is added to the list as a header view and scrolls
		// with the rows.
		View header = inflater.inflate(R.layout.usercenter_header, null);
		for (int id : ENTRIES) {
			header.findViewById(id).setOnClickListener(this);
		}
		head = (ImageView) header.findViewById(R.id.headicon);
		nick = (TextView) header.findViewById(R.id.uc_nikename);
		collectTab = (TextView) header.findViewById(R.id.uc_collect);
		buyTab = (TextView) header.findViewById(R.id.uc_buy);
		nodata = (TextView) root.findViewById(R.id.nodatatip);
		lv = (ListView) root.findViewById(R.id.ucflist);
		lv.addHeaderView(header);
		lv.setOnItemClickListener(new UserCenterFragment$1(this));
		loadMore = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
		loadMore.setLoadMoreHandler(new UserCenterFragment$2(this));
		footer = new LoadMoreDefaultFooterView(getActivity());
		ptr = (PtrFrameLayout) root.findViewById(R.id.material_style_ptr_frame);
		ptr.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Without a login there is nothing to fetch, so the refresh spinner is stopped at
				// once.
				if (!UserManager.isLogin()) {
					ptr.refreshComplete();
					return;
				}
				// A refresh restarts from page 0 and passes flag 1, while the first load from
				// showUser passes 0.
				pageIndex = 0;
				if (isCollect) {
					loadCollect(1);
				} else {
					loadBuy(1);
				}
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pull-down is allowed only when the list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv, header);
			}
		});
		showUser();
		return root;
	}

	/** 头部的用户与当前书单；登录后首次加载 */
	void showUser() {
		boolean login = UserManager.isLogin();
		nick.setText(login ? UserManager.currentUserInfo.getUserNick() : "点击登录");
		if (login) {
			BitmapHelp.getBitmapUtils(getActivity()).display(head, UserManager.currentUserInfo.getIconUrl());
		} else {
			head.setImageResource(R.drawable.setheadicon);
		}
		// The collect count is appended only when logged in.
		collectTab.setText("收藏的书 " + (login ? UserManager.currentUserInfo.getCollect() : ""));
		collectTab.setSelected(isCollect);
		buyTab.setSelected(!isCollect);
		lv.setAdapter(isCollect ? collectAdapter : buyAdapter);
		nodata.setText(login ? "暂无数据" : "暂未登录");
		// The tip shows when logged out, or when the current list has no rows.
		nodata.setVisibility(!login || (isCollect ? collects : buys).isEmpty() ? View.VISIBLE : View.GONE);
		// Each list loads once; its first flag stays true until set false through setCollectFirst
		// or setBuyFirst, so switching back to a loaded tab reuses its rows.
		if (login && (isCollect ? collectFirst : buyFirst)) {
			pageIndex = 0;
			if (isCollect) {
				loadCollect(0);
			} else {
				loadBuy(0);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int i = 0;
		// i becomes the index of the clicked view in ENTRIES; 11 and 12 fall past PAGES and are
		// the tab switches.
		while (ENTRIES[i] != v.getId()) {
			i++;
		}
		if (i >= PAGES.length) {
			// Only a click on the tab not already showing does anything.
			if (isCollect != (v.getId() == R.id.uc_collect)) {
				isCollect = !isCollect;
				// Swapping the counters lets each list resume its own paging: with collects on
				// page 3 and buys on page 1, switching to buys makes pageIndex 1 and keeps 3 in
				// otherPage.
				int page = pageIndex;
				pageIndex = otherPage;
				otherPage = page;
				// Resets the load-more state to not empty with more to load, so a list that ran
				// out before does not block the one now shown.
				loadMore.loadMoreFinish(false, true);
				showUser();
			}
			return;
		}
		Intent intent = new Intent(getActivity(), KindsFragmentActivity.class);
		// Logged-out users get the login page instead of the chosen one.
		intent.putExtra("fgname", UserManager.isLogin() ? PAGES[i] : "LoginFragment");
		intent.putExtra("is_other", false);
		intent.putExtra("isSelf", true);
		intent.putExtra("loginname", UserManager.currentUserInfo.getUserAccount());
		// Request code 1; the result comes back through onActivityResult below.
		startActivityForResult(intent, 1);
	}

	/** 回到本标签页时（可能已在别处登录） */
	@Override
	public void onHiddenChanged(boolean hidden) {
		if (!hidden) {
			showUser();
		}
	}

	/** 登录、退出登录后重新显示；其他页面回来时更新头部 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On OK both lists are emptied, redrawn and marked unloaded, so showUser fetches the
		// current one afresh and the other on its next switch.
		if (resultCode == Activity.RESULT_OK) {
			collects.clear();
			buys.clear();
			collectAdapter.notifyDataSetChanged();
			buyAdapter.notifyDataSetChanged();
			collectFirst = buyFirst = true;
		}
		showUser();
	}

	void loadCollect(int flag) {
		// Uses the pageIndex of the current tab; flag is passed on to the callback.
		collectPage(pageIndex, new UserCenterFragment$3(this, flag));
	}

	void loadBuy(int flag) {
		buyPage(pageIndex, new UserCenterFragment$6(this, flag));
	}

	void deleteCollect(ShelfBook book) {
		uncollect(book, new UserCenterFragment$5(this, book));
	}

	/** 一页收藏的书（本页与“我的收藏”） */
	static void collectPage(int page, RequestCallBack<String> callBack) {
		get(Urls.favoritesListUrl + "loginName=" + UserManager.currentUserInfo.getUserAccount() + "&pageIndex=" + page, callBack);
	}

	/** 一页购买记录（本页、“已购图书”与“购买记录”） */
	static void buyPage(int page, RequestCallBack<String> callBack) {
		get(Urls.buyRecords + "loginName=" + UserManager.currentUserInfo.getUserAccount() + "&pageIndex=" + page, callBack);
	}

	/** 取消收藏一本书 */
	static void uncollect(ShelfBook book, RequestCallBack<String> callBack) {
		get(Urls.collectionUrl + "bookId=" + book.getBookId() + "&loginName=" + UserManager.currentUserInfo.getUserAccount(), callBack);
	}

	/** 买下一本书（已购列表、购买记录的“购买”） */
	static void buy(String bookId, RequestCallBack<String> callBack) {
		get(Urls.buyBookUrl + "bookId=" + bookId + "&loginName=" + UserManager.currentUserInfo.getUserAccount(), callBack);
	}

	/** 一页购买记录（buyRecords.do）；出错时是空的 */
	static List<HaveBuyModel> parseBuys(String result) {
		List<HaveBuyModel> list = new ArrayList<HaveBuyModel>();
		try {
			// The checked result is taken as the row array; null gives an empty list.
			JSONArray jar = (JSONArray) JsonParser.checkError(result);
			for (int i = 0; jar != null && i < jar.length(); i++) {
				JSONObject job = jar.getJSONObject(i);
				HaveBuyModel model = new HaveBuyModel();
				// getString throws on a missing key, which ends the loop at that row; rows parsed
				// before it are still returned.
				model.setBookId(job.getString("bookId"));
				model.setBookName(job.getString("bookName"));
				model.setBookAuthor(job.getString("bookAuthor"));
				model.setBookCoverPath(job.getString("bookCoverPath"));
				model.setBookPrice(job.getString("bookPrice"));
				model.setBookMemberprice(job.getString("memberprice"));
				model.setBookPartType(job.getString("bookPartType"));
				model.setBookDownLoadPath(job.getString("bookDownLoadPath"));
				model.setBookFileType(job.getString("bookFileType"));
				// These two are optional: optString gives an empty string when the key is missing.
				model.setBookContent(job.optString("bookContent"));
				model.setCategoryName(job.optString("categoryName"));
				list.add(model);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 书单的一行：封面、书名、作者和一个按钮 */
	static View bookRow(View convertView, ViewGroup parent, String cover, String name, String author, String action,
			View.OnClickListener listener) {
		// Used by both lists here and by UserBuyFragment; text and listener are set on every call
		// so a recycled row never keeps another book's action.
		View row = convertView != null ? convertView
				: LayoutInflater.from(parent.getContext()).inflate(R.layout.uc_book_item, parent, false);
		BitmapHelp.getBitmapUtils(parent.getContext()).display(row.findViewById(R.id.book_cover), cover);
		((TextView) row.findViewById(R.id.book_name)).setText(name);
		((TextView) row.findViewById(R.id.book_author)).setText(author);
		TextView button = (TextView) row.findViewById(R.id.book_action);
		button.setText(action);
		button.setOnClickListener(listener);
		return row;
	}

	public class CollectAdapter extends BaseAdapter {
		public final UserCenterFragment this$0 = UserCenterFragment.this;

		@Override
		public int getCount() {
			return collects.size();
		}

		@Override
		public Object getItem(int position) {
			return collects.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ShelfBook book = collects.get(position);
			// The delete button's listener is given this adapter and the row's book.
			return bookRow(convertView, parent, book.getBookCoverPath(), book.getBookName(), book.getBookAuthor(), "删除",
					new UserCenterFragment$CollectAdapter$1(this, book));
		}
	}

	public class UserBuyAdapter extends BaseAdapter {
		public final UserCenterFragment this$0 = UserCenterFragment.this;

		@Override
		public int getCount() {
			return buys.size();
		}

		@Override
		public Object getItem(int position) {
			return buys.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final HaveBuyModel model = buys.get(position);
			return bookRow(convertView, parent, model.getBookCoverPath(), model.getBookName(), model.getBookAuthor(), "购买",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Buy request for this row's book id; the callback is given this
							// adapter.
							buy(model.getBookId(), new UserCenterFragment$UserBuyAdapter$2(UserBuyAdapter.this));
						}
					});
		}
	}

	/**
	 * Static accessors from here on let the separate listener and callback classes read and change
	 * this fragment's state.
	 */
	static boolean getIsCollect(UserCenterFragment f) {
		return f.isCollect;
	}

	static List<ShelfBook> getCollects(UserCenterFragment f) {
		return f.collects;
	}

	static List<HaveBuyModel> getBuys(UserCenterFragment f) {
		return f.buys;
	}

	/**
	 * Post-increment: returns the page just requested and moves on, so with pageIndex 2 it returns
	 * 2 and leaves 3.
	 */
	static int incrementPageIndex(UserCenterFragment f) {
		return f.pageIndex++;
	}

	static void loadCollect(UserCenterFragment f, int flag) {
		f.loadCollect(flag);
	}

	static void loadBuy(UserCenterFragment f, int flag) {
		f.loadBuy(flag);
	}

	/**
	 * Returns the value it assigns, like the other setters here.
	 */
	static boolean setCollectFirst(UserCenterFragment f, boolean first) {
		return f.collectFirst = first;
	}

	static TextView getNodata(UserCenterFragment f) {
		return f.nodata;
	}

	static CollectAdapter getCollectAdapter(UserCenterFragment f) {
		return f.collectAdapter;
	}

	static CollectAdapter setCollectAdapter(UserCenterFragment f, CollectAdapter adapter) {
		return f.collectAdapter = adapter;
	}

	static LoadMoreDefaultFooterView getFooter(UserCenterFragment f) {
		return f.footer;
	}

	static LoadMoreListViewContainer getLoadMore(UserCenterFragment f) {
		return f.loadMore;
	}

	static ListView getLv(UserCenterFragment f) {
		return f.lv;
	}

	static void deleteCollect(UserCenterFragment f, ShelfBook book) {
		f.deleteCollect(book);
	}

	static boolean setBuyFirst(UserCenterFragment f, boolean first) {
		return f.buyFirst = first;
	}

	static List<HaveBuyModel> parseBuys(UserCenterFragment f, String result) {
		return parseBuys(result);
	}

	static UserBuyAdapter getBuyAdapter(UserCenterFragment f) {
		return f.buyAdapter;
	}

	static UserBuyAdapter setBuyAdapter(UserCenterFragment f, UserBuyAdapter adapter) {
		return f.buyAdapter = adapter;
	}

	static PtrFrameLayout getPtr(UserCenterFragment f) {
		return f.ptr;
	}
}
