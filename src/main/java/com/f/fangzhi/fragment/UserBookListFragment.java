/*
 * Loads the shelf one page at a time. The first request runs from onCreateView, and each load-more
 * event asks for pageIndex again; only a successful response advances it.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.OtherUserManager;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/** 书单：is_other 时 OtherUserManager 记下的那位用户书房里的书，否则自己的 */
public class UserBookListFragment extends FragmentBase {
	final List<ShelfBook> books = new ArrayList<ShelfBook>();
	ListView lv;
	View nodata;
	LoadMoreListViewContainer loadMore;
	BaseAdapter adapter;
	int pageIndex;
	String loginName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		boolean other = getActivity().getIntent().getBooleanExtra(OtherUserCenterFragment.MIS_OTHER, false);
		// Another user's name comes from OtherUserManager, not from the intent.
		loginName = other ? OtherUserManager.getOtherUserName(getActivity()) : UserManager.currentUserInfo.getUserAccount();
		// The title is 我的书单 for one's own list; for another user, a SEX_OTHER extra of exactly "0"
		// gives 她的书单, and any other value, null included, gives 他的书单.
		View root = UserBuyFragment.listPage(this, inflater, container, !other ? "我的书单"
				: "0".equals(getActivity().getIntent().getStringExtra(OtherUserCenterFragment.SEX_OTHER)) ? "她的书单" : "他的书单");
		nodata = root.findViewById(R.id.nodatatip);
		lv = (ListView) root.findViewById(R.id.ucflist);
		lv.setAdapter(adapter = new BaseAdapter() {
			public int getCount() {
				return books.size();
			}

			public Object getItem(int position) {
				return books.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				ShelfBook b = books.get(position);
				// No button text or listener is passed and the action button is hidden, so rows
				// show only cover, name and author.
				View row = UserCenterFragment.bookRow(convertView, parent, b.getBookCoverPath(), b.getBookName(), b.getBookAuthor(), null, null);
				row.findViewById(R.id.book_action).setVisibility(View.GONE);
				return row;
			}
		});
		loadMore = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
		loadMore.useDefaultFooter();
		loadMore.setLoadMoreHandler(new LoadMoreHandler() {
			public void onLoadMore(LoadMoreContainer container) {
				loadData();
			}
		});
		loadData();
		return root;
	}

	void loadData() {
		get(Urls.bookShelfUrl + "loginName=" + loginName + "&pageIndex=" + pageIndex, new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> info) {
				List<ShelfBook> page = JsonParser.parserBookshelf(info.result);
				// A null parse result adds nothing but still advances pageIndex.
				if (page != null) books.addAll(page);
				adapter.notifyDataSetChanged();
				nodata.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
				pageIndex++;
				// The first argument says whether the whole list is empty. More pages are offered
				// only when this page held at least Urls.pageSize books, so a short or null page
				// ends loading.
				loadMore.loadMoreFinish(books.isEmpty(), page != null && page.size() >= Urls.pageSize);
			}

			public void onFailure(HttpException error, String msg) {
				// The failed page is not counted, so the next load-more asks for the same
				// pageIndex.
				loadMore.loadMoreError(0, "网络错误");
			}
		});
	}
}
