/*
 * Lists the books a user has collected, page by page from the favorites service. The list is the
 * current user's own, or the account passed as loginName when the host intent marks another user.
 * Each row reuses the shared book row from UserCenterFragment, and the unfavorite button shows
 * only on one's own list. Network calls go through send, which stops with a toast when offline.
 * BookshelfRequestCallback and RemoveBookCallback handle the results.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/**
 * 收藏的书（自己的，或 is_other 时 loginName 那位用户的，后者不能取消收藏）
 */
public class CollectionFragment extends FragmentBase {
    List<ShelfBook> sbArray = new ArrayList<ShelfBook>();
    CollectionAdapter adapter;
    ListView shelf;
    View tvDefaultImg;
    LoadMoreListViewContainer loadMoreContainer;
    LoadMoreDefaultFooterView loadMoreView;
    int pageNum;
    /** 他人的收藏：点取消收藏无效 */
    boolean isClickDelete;
    KindsFragmentActivity mainActivity;
    private String loginName;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is a KindsFragmentActivity; any other host throws
        // ClassCastException here.
        mainActivity = (KindsFragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.userfocusfragment, container, false);
        isClickDelete = mainActivity.getIntent().getBooleanExtra(OtherUserCenterFragment.MIS_OTHER, false);
        // loginName depends on isClickDelete, set just above; another user's name comes from the
        // intent's loginName extra.
        loginName = isClickDelete ? mainActivity.getIntent().getStringExtra("loginName") : UserManager.currentUserInfo.getUserAccount();
        ((TextView) root.findViewById(R.id.title_right)).setText("收藏");
        root.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.onBackPressed();
            }
        });
        shelf = (ListView) root.findViewById(R.id.ucflist);
        shelf.setOnItemClickListener(new BookItemClickListener(this));
        tvDefaultImg = root.findViewById(R.id.nodatatip);
        loadMoreContainer = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        loadMoreView = new LoadMoreDefaultFooterView(mainActivity);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreListener(this));
        getBookshelf(0);
        return root;
    }

    void getBookshelf(int flag) {
        // pageNum goes into the query as it stands, so the page requested is whatever pageNum
        // holds when this runs; it starts at 0.
        send(Urls.favoritesListUrl + "loginName=" + loginName + "&pageIndex=" + pageNum, new BookshelfRequestCallback(this, flag));
    }

    void removeBookshelf(ShelfBook book) {
        // The account sent is always the current user's, never loginName.
        send(Urls.collectionUrl + "bookId=" + book.getBookId() + "&loginName=" + UserManager.currentUserInfo.getUserAccount(),
                new RemoveBookCallback(this, book));
    }

    private void send(String url, RequestCallBack<String> callBack) {
        // Offline, no request is made and the callback is never invoked.
        if (!Util.isNetworkAvailable(mainActivity)) {
            Util.showToast(mainActivity, "网络不可用");
            return;
        }
        get(url, callBack);
    }

    class CollectionAdapter extends BaseAdapter {
        /**
         * Kept so listeners built with this adapter can reach the fragment.
         */
        final CollectionFragment fragment = CollectionFragment.this;

        @Override
        public int getCount() {
            return sbArray.size();
        }

        @Override
        public Object getItem(int position) {
            return sbArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            ShelfBook book = sbArray.get(position);
            // The listener gets this adapter and this position's book, so a recycled row acts on
            // the book it now shows.
            v = UserCenterFragment.bookRow(v, parent, book.getBookCoverPath(), book.getBookName(), book.getBookAuthor(), "取消收藏",
                    new RemoveClickListener(this, book));
            View remove = v.findViewById(R.id.book_action);
            // Not focusable, so the button does not take focus from the row and the list's item
            // click still fires.
            remove.setFocusable(false);
            remove.setVisibility(isClickDelete ? View.GONE : View.VISIBLE);
            return v;
        }
    }
}
