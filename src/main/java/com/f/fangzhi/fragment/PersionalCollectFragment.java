/*
 * Shows the current user's collected books with pull-to-refresh, load-more and a delete button on
 * each row. The numbered helper classes share state with the fragment through the static methods
 * below. Each static method takes the fragment and reads or writes page, books, bookId or a view.
 * onCreateView builds the views, fills the header, then requests page from
 * UserCenterFragment.collectPage. Deleting goes through UserCenterFragment.uncollect.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的收藏：收藏的书，刷新、加载更多、删除，点一本看详情
 */
public class PersionalCollectFragment extends FragmentBase {
	int page;
	String bookId;
	final List<ShelfBook> books = new ArrayList<ShelfBook>();
	PtrFrameLayout ptr;
	ListView lv;
	TextView nodata, count;
	LoadMoreListViewContainer loadMore;
	LoadMoreDefaultFooterView footer;
	/**
	 * Built at field init with this fragment; it reads books on every call, so it shows later
	 * changes once notified.
	 */
	final CollectionAdapter adapter = new CollectionAdapter(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = UserBuyFragment.listPage(this, inflater, container, "我的收藏");
		View header = inflater.inflate(R.layout.persional_header, null);
		// The header image is the user's icon, loaded once when the view is made.
		BitmapHelp.getBitmapUtils(getActivity()).display(header.findViewById(R.id.headicon), UserManager.currentUserInfo.getIconUrl());
		count = (TextView) header.findViewById(R.id.header_text);
		nodata = (TextView) root.findViewById(R.id.nodatatip);
		lv = (ListView) root.findViewById(R.id.ucflist);
		// Added before setAdapter, as older ListView versions require; item click positions
		// include the header at 0.
		lv.addHeaderView(header);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new PersionalCollectFragment$3(this));
		ptr = (PtrFrameLayout) root.findViewById(R.id.material_style_ptr_frame);
		ptr.setPtrHandler(new PersionalCollectFragment$1(this));
		loadMore = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
		loadMore.setLoadMoreHandler(new PersionalCollectFragment$2(this));
		footer = new LoadMoreDefaultFooterView(getActivity());
		// Must follow the lookups of count and nodata, which it writes to; books is empty here
		// unless kept from an earlier view, so the empty tip shows until data arrives.
		refreshStatus(this);
		loadData(this, 0);
		return root;
	}

	static class CollectionAdapter extends BaseAdapter {
		final PersionalCollectFragment fragment;

		CollectionAdapter(PersionalCollectFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public int getCount() {
			return fragment.books.size();
		}

		@Override
		public Object getItem(int position) {
			return fragment.books.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The delete listener gets this adapter and this position's book, so a recycled row
			// acts on the book it now shows.
			ShelfBook book = fragment.books.get(position);
			return UserCenterFragment.bookRow(convertView, parent, book.getBookCoverPath(), book.getBookName(),
					book.getBookAuthor(), "删除", new PersionalCollectFragment$CollectionAdapter$1(this, book));
		}
	}

	static void setPage(PersionalCollectFragment f, int page) {
		f.page = page;
	}

	static void incrementPage(PersionalCollectFragment f) {
		f.page++;
	}

	static void loadData(PersionalCollectFragment f, int flag) {
		// page is read here, not advanced; setPage and incrementPage are its only writers in this
		// class.
		UserCenterFragment.collectPage(f.page, new PersionalCollectFragment$4(f, flag));
	}

	static void deleteBook(PersionalCollectFragment f, ShelfBook book) {
		UserCenterFragment.uncollect(book, new PersionalCollectFragment$5(f, book));
	}

	/** 头部的收藏数与空列表提示 */
	static void refreshStatus(PersionalCollectFragment f) {
		// The count comes from the stored user info, not from books.size(), so it can differ from
		// the number of rows loaded so far.
		f.count.setText("收藏 " + UserManager.currentUserInfo.getCollect() + " 本");
		f.nodata.setVisibility(f.books.isEmpty() ? View.VISIBLE : View.GONE);
	}

	static PtrFrameLayout getRefreshLayout(PersionalCollectFragment f) {
		return f.ptr;
	}

	static ListView getListView(PersionalCollectFragment f) {
		return f.lv;
	}

	static List<ShelfBook> getBooks(PersionalCollectFragment f) {
		return f.books;
	}

	static void setBookId(PersionalCollectFragment f, String bookId) {
		f.bookId = bookId;
	}

	static String getBookId(PersionalCollectFragment f) {
		return f.bookId;
	}

	static View getEmptyView(PersionalCollectFragment f) {
		return f.nodata;
	}

	static LoadMoreListViewContainer getLoadMoreContainer(PersionalCollectFragment f) {
		return f.loadMore;
	}

	static LoadMoreDefaultFooterView getFooterView(PersionalCollectFragment f) {
		return f.footer;
	}

	static BaseAdapter getAdapter(PersionalCollectFragment f) {
		return f.adapter;
	}
}
