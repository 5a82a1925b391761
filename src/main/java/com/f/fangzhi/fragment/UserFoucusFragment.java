/*
 * Lists the users a user follows, either the current user or, when the intent's is_other flag is
 * set, the user named by its loginname extra, with load-more paging and an unfollow button on each
 * row of one's own list. It also holds static helpers that UserFansFragment uses too: relationList
 * fetches one page of follows or fans, toggleRelation flips a follow on the server, and row fills
 * in the avatar and name. The handler and callback classes receive this fragment or its adapter
 * and work through the public getters and setters; the adapter field is filled from outside
 * through setAdapter.
 */
package com.f.fangzhi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/**
 * 关注的人（自己的，或 is_other 时 loginname 那位用户的）
 */
public class UserFoucusFragment extends FragmentBase {
    private final List<OtherUserInfo> list = new ArrayList<OtherUserInfo>();
    private Adapter adapter;
    private TextView title_right;
    private ListView listView;
    private LoadMoreDefaultFooterView loadMoreDefaultFooterView;
    private View tip_layout;
    private LoadMoreListViewContainer loadMoreListViewContainer;
    /** 页码 */
    private int hasMore;
    /**
     * True when showing another user's list; it hides the unfollow buttons.
     */
    boolean isOther;
    String loginName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.userfocusfragment, container, false);
        isOther = getActivity().getIntent().getBooleanExtra(OtherUserCenterFragment.MIS_OTHER, false);
        // Without is_other the list is the logged-in user's own.
        loginName = isOther ? getActivity().getIntent().getStringExtra("loginname") : UserManager.currentUserInfo.getUserAccount();
        title_right = (TextView) root.findViewById(R.id.title_right);
        listView = (ListView) root.findViewById(R.id.ucflist);
        tip_layout = root.findViewById(R.id.nodatatip);
        loadMoreListViewContainer = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        loadMoreDefaultFooterView = new LoadMoreDefaultFooterView(getActivity());
        loadMoreListViewContainer.setLoadMoreHandler(new FocusLoadMoreHandler(this));
        root.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        requestData(0);
        return root;
    }

    void requestData(int flag) {
        // hasMore is the page index here; list type 1 asks for follows, and the request also
        // carries the viewer's account as mainName.
        relationList(this, loginName, 1, hasMore, new FocusListCallBack(this, flag));
    }

    /** 关注 (list_type 1) 或粉丝 (2) 的一页 */
    static void relationList(FragmentBase f, String loginName, int type, int page, RequestCallBack<String> callBack) {
        // With no network only a toast is shown; no request is sent and the callback is never
        // called.
        if (!Util.isNetworkAvailable(f.getActivity())) {
            Util.showToast(f.getActivity(), "网络不可用");
            return;
        }
        get(Urls.relationlistUrl + "loginName=" + loginName + "&list_type=" + type
                + "&pageIndex=" + page + "&mainName=" + UserManager.currentUserInfo.getUserAccount(), callBack);
    }

    /** 关注或取消关注 mainUser（服务器上切换） */
    static void toggleRelation(Context context, String mainUser, RequestCallBack<String> callBack) {
        // Following needs a login; otherwise only a toast is shown and the callback is not called.
        if (!UserManager.isLogin()) {
            Util.showToast(context, "暂未登录 无法关注");
            return;
        }
        get(Urls.modifyrelationUrl + "clickUser=" + UserManager.currentUserInfo.getUserAccount() + "&mainUser=" + mainUser,
                callBack);
    }

    /** 一行：头像、昵称 */
    static View row(Context context, View v, ViewGroup parent, OtherUserInfo info) {
        // A recycled row is reused; otherwise a new one is inflated without being attached to
        // parent.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.userfocus_item, parent, false);
        }
        // Below, the nickname is shown when it is not empty, otherwise the user name.
        BitmapHelp.getBitmapUtils(context).display((ImageView) v.findViewById(R.id.headicon), info.getAvatar());
        ((TextView) v.findViewById(R.id.reviewers)).setText(TextUtils.isEmpty(info.getUserNick()) ? info.getUserName() : info.getUserNick());
        return v;
    }

    public List<OtherUserInfo> getList() {
        return list;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public TextView getTitle_right() {
        return title_right;
    }

    public ListView getListView() {
        return listView;
    }

    public LoadMoreDefaultFooterView getLoadMoreDefaultFooterView() {
        return loadMoreDefaultFooterView;
    }

    public View getTip_layout() {
        return tip_layout;
    }

    public LoadMoreListViewContainer getLoadMoreListViewContainer() {
        return loadMoreListViewContainer;
    }

    /**
     * Page index that requestData sends.
     */
    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    class Adapter extends BaseAdapter {
        /**
         * Outer fragment, reachable by the listener and callback classes built with this adapter.
         */
        final UserFoucusFragment userFragment = UserFoucusFragment.this;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            final OtherUserInfo info = list.get(position);
            v = row(getActivity(), v, parent, info);
            // A new listener on each getView, so a recycled row acts on its current user.
            v.setOnClickListener(new FocusItemClickListener(this, info));
            View cancel = v.findViewById(R.id.uc_btnattention);
            ((TextView) cancel).setText("取消关注");
            // Only one's own list offers unfollow.
            cancel.setVisibility(isOther ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View b) {
                    // The callback is given this adapter and the row's user.
                    toggleRelation(getActivity(), info.getUserName(), new FocusCancelCallBack(Adapter.this, info));
                }
            });
            return v;
        }
    }
}
