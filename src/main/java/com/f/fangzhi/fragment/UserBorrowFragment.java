/*
 * Shows the current user's borrow records in one swipe list with two tabs: lend, for requests
 * others made for this user's books, answered with agree or refuse, and borrow-in, for this user's
 * own requests, which can be cancelled. Both adapters read the same borrowList, so showTab clears
 * it, swaps the adapter and asks for page 0 again. getListData builds each page URL from the login
 * name, the tab type and a page index, and hands the refresh-or-append flag to ListCallback.
 * action and cancelAction send a request for one record id, and refreshAdapter redraws whichever
 * adapter is showing.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.wig.SwipeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 借阅：借出（别人向我借书的申请，同意或拒绝）与借入（我的借书申请，可取消），侧滑一行显示操作
 */
public class UserBorrowFragment extends FragmentBase implements View.OnClickListener {
	/**
	 * Labels indexed by the server status code minus one: "1" is pending, "2" agreed, "3" refused
	 * (see row).
	 */
	private static final String[] STATUS = { "申请中", "已同意", "已拒绝" };

	SwipeListView listView;
	final List<HaveBuyModel> borrowList = new ArrayList<HaveBuyModel>();
	TextView reload, more, lendTab, inTab;
	View footer;
	/**
	 * Which tab is showing; it decides the adapter, the type=lend or type=borrow parameter and
	 * which row buttons appear.
	 */
	boolean lend = true;
	final BorrowAdapter borrowAdapter = new BorrowAdapter(this);
	final BorrowInAdapter borrowInAdapter = new BorrowInAdapter(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.userborrowfragment, container, false);
		listView = (SwipeListView) root.findViewById(R.id.borrow_list);
		reload = (TextView) root.findViewById(R.id.reload);
		reload.setOnClickListener(new ReloadClickListener(this));
		footer = inflater.inflate(R.layout.borrow_footer, listView, false);
		more = (TextView) footer.findViewById(R.id.more);
		footer.setOnClickListener(this);
		lendTab = (TextView) root.findViewById(R.id.borrow_lend);
		inTab = (TextView) root.findViewById(R.id.borrow_in);
		lendTab.setOnClickListener(this);
		inTab.setOnClickListener(this);
		root.findViewById(R.id.list_back).setOnClickListener(this);
		showTab(true);
		return root;
	}

	@Override
	public void onClick(View v) {
		if (v == footer) {
			// Once the footer already reads the all-loaded message, clicks do nothing, so no
			// request goes past the last page.
			if ("全部数据加载完毕".contentEquals(more.getText())) {
				return; // 最后一页已取回
			}
			more.setText("加载中...");
			getBookData(false);
		} else if (v.getId() == R.id.list_back) {
			getActivity().onBackPressed();
		} else {
			showTab(v == lendTab);
		}
	}

	void showTab(boolean lendList) {
		lend = lendList;
		lendTab.setSelected(lend);
		inTab.setSelected(!lend);
		// Both tabs share this list, so the other tab's rows must go before the new adapter reads
		// it.
		borrowList.clear();
		listView.setAdapter(lend ? borrowAdapter : borrowInAdapter);
		getListData(0);
	}

	/** true：从第一页重新加载；false：加载下一页 */
	void getBookData(boolean reload) {
		getListData(reload ? 0 : 1);
	}

	/** 0 刷新，1 加载更多（下一页由已有的行数算出，失败后再点仍是同一页） */
	void getListData(int flag) {
		// A refresh takes the footer off and resets its text, so a list that had run out can offer
		// more again.
		if (flag == 0) {
			listView.removeFooterView(footer);
			more.setText("点击加载更多");
		}
		// Pages are zero-based: with Urls.pageSize 10 and 20 rows already held, 20 / 10 asks for
		// page 2, the third page.
		int page = flag == 0 ? 0 : borrowList.size() / Urls.pageSize;
		get(Urls.userBorrowListUrl + "loginName=" + UserManager.currentUserInfo.getUserAccount() + "&type="
				+ (lend ? "lend" : "borrow") + "&pageIndex=" + page, new ListCallback(this, flag));
	}

	void action(String recordId, boolean agree) {
		get(Urls.whetherBorrowUrl + "recordId=" + recordId + "&isAccept=" + (agree ? "1" : "0") + "&loginName="
				+ UserManager.currentUserInfo.getUserAccount(), new ActionCallback(this));
	}

	void cancelAction(String recordId, int position) {
		get(Urls.cancelBorrowUrl + "recordId=" + recordId + "&loginName="
				+ UserManager.currentUserInfo.getUserAccount(), new CancelCallback(this, position));
	}

	void refreshAdapter() {
		(lend ? borrowAdapter : borrowInAdapter).notifyDataSetChanged();
	}

	/** 一行：封面、书名，对方与状态；背面是本列表的操作 */
	View row(View convertView, ViewGroup parent, int position, boolean lendRow) {
		// A recycled row is reused as is, so every text and button visibility below is set each
		// time and nothing of its previous item stays.
		View row = convertView != null ? convertView
				: LayoutInflater.from(parent.getContext()).inflate(R.layout.borrow_item, parent, false);
		HaveBuyModel item = borrowList.get(position);
		BitmapHelp.getBitmapUtils(parent.getContext()).display(row.findViewById(R.id.book_cover), item.getBookCoverPath());
		((TextView) row.findViewById(R.id.book_name)).setText(item.getBookName());
		String st = item.getStatus();
		// Only a one-character status gets a label: "1" gives index 0 and "3" gives 2, while null,
		// "12" or "4" give -1 and the label is left blank.
		int status = st == null || st.length() != 1 ? -1 : "123".indexOf(st);
		((TextView) row.findViewById(R.id.book_author)).setText((lendRow ? "借阅人：" : "书主：") + item.getBorrowerName() + "  "
				+ (status < 0 ? "" : STATUS[status]) + "  " + item.getBeginTime() + " ~ " + item.getEndTime());
		row.findViewById(R.id.borrow_agree).setVisibility(lendRow ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.borrow_refuse).setVisibility(lendRow ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.borrow_cancel).setVisibility(lendRow ? View.GONE : View.VISIBLE);
		return row;
	}

	/**
	 * Count, item and id handling shared by both tabs, all backed by the fragment's borrowList;
	 * ids are just positions.
	 */
	abstract static class RowAdapter extends BaseAdapter {
		final UserBorrowFragment fragment;

		RowAdapter(UserBorrowFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public int getCount() {
			return fragment.borrowList.size();
		}

		@Override
		public Object getItem(int position) {
			return fragment.borrowList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	/** 借出：同意、拒绝 */
	static class BorrowAdapter extends RowAdapter {
		BorrowAdapter(UserBorrowFragment fragment) {
			super(fragment);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = fragment.row(convertView, parent, position, true);
			// Listeners are made anew on each getView, so a recycled row acts on its current
			// position rather than an old one.
			row.findViewById(R.id.borrow_agree).setOnClickListener(new DetailClickListener(this, position));
			row.findViewById(R.id.borrow_refuse).setOnClickListener(new CancelClickListener(this, position));
			return row;
		}
	}

	/** 借入：取消借阅 */
	static class BorrowInAdapter extends RowAdapter {
		BorrowInAdapter(UserBorrowFragment fragment) {
			super(fragment);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = fragment.row(convertView, parent, position, false);
			row.findViewById(R.id.borrow_cancel).setOnClickListener(new BorrowInClickListener(this, position));
			return row;
		}
	}
}
