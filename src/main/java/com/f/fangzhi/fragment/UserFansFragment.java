/*
 * Lists the fans of a user, either the current user or, when the intent's is_other flag is set,
 * the user named by its loginname extra, with load-more paging and a follow toggle on each row.
 * Pages come from UserFoucusFragment.relationList with list type 2 and the page counter. Rows
 * reuse UserFoucusFragment.row, and their buttons use its toggleRelation request. The numbered
 * listener and callback classes reach this fragment's private fields only through the static
 * accessors, and the adapter field is filled through setAdapter rather than in onCreateView.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/**
 * 粉丝（自己的，或 is_other 时 loginname 那位用户的），可回关
 */
public class UserFansFragment extends FragmentBase {
    /**
     * Page index sent with each request; starts at 0 and moves on through incrementPage.
     */
    int page;
    private View tip;
    private final List<OtherUserInfo> list = new ArrayList<OtherUserInfo>();
    private TextView title;
    private Adapter adapter;
    private ListView listView;
    private LoadMoreDefaultFooterView footer;
    private LoadMoreListViewContainer container;
    private String loginName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.userfocusfragment, parent, false);
        boolean isOther = getActivity().getIntent().getBooleanExtra(OtherUserCenterFragment.MIS_OTHER, false);
        loginName = isOther ? getActivity().getIntent().getStringExtra("loginname") : UserManager.currentUserInfo.getUserAccount();
        root.findViewById(R.id.back).setOnClickListener(new UserFansFragment$1(this));
        title = (TextView) root.findViewById(R.id.title_right);
        listView = (ListView) root.findViewById(R.id.ucflist);
        tip = root.findViewById(R.id.nodatatip);
        container = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        footer = new LoadMoreDefaultFooterView(getActivity());
        container.setLoadMoreHandler(new UserFansFragment$2(this));
        load(0);
        return root;
    }

    /**
     * flag is handed to the callback with the response; onCreateView's first load passes 0.
     */
    private void load(int flag) {
        UserFoucusFragment.relationList(this, loginName, 2, page, new UserFansFragment$3(this, flag));
    }

    static FragmentActivity getActivity(UserFansFragment f) {
        return f.getActivity();
    }

    /**
     * Returns the current page, then advances it: with page 0 it returns 0 and page becomes 1.
     */
    static int incrementPage(UserFansFragment f) {
        return f.page++;
    }

    static void load(UserFansFragment f, int flag) {
        f.load(flag);
    }

    static View getTip(UserFansFragment f) {
        return f.tip;
    }

    static List<OtherUserInfo> getList(UserFansFragment f) {
        return f.list;
    }

    static TextView getTitle(UserFansFragment f) {
        return f.title;
    }

    static Adapter setAdapter(UserFansFragment f, Adapter adapter) {
        return f.adapter = adapter;
    }

    static Adapter getAdapter(UserFansFragment f) {
        return f.adapter;
    }

    static ListView getListView(UserFansFragment f) {
        return f.listView;
    }

    static LoadMoreDefaultFooterView getFooter(UserFansFragment f) {
        return f.footer;
    }

    static LoadMoreListViewContainer getContainer(UserFansFragment f) {
        return f.container;
    }

    public class Adapter extends BaseAdapter {
        public final UserFansFragment this$0 = UserFansFragment.this;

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
            OtherUserInfo ou = list.get(position);
            // Layout, avatar and name come from the shared row; the click and follow handling
            // below belongs to this list only.
            v = UserFoucusFragment.row(getActivity(), v, parent, ou);
            v.setOnClickListener(new UserFansFragment$Adapter$2(this, ou));
            final Button follow = (Button) v.findViewById(R.id.uc_btnattention);
            // isAttention decides whether the button offers to unfollow or to follow.
            follow.setText(ou.isAttention() ? "取消" : "+关注");
            // Hidden on the row whose user name equals the logged-in account.
            follow.setVisibility(ou.getUserName().equals(UserManager.currentUserInfo.getUserAccount()) ? View.GONE : View.VISIBLE);
            // Held in a final local so the click listener can use it after getView returns.
            final String name = ou.getUserName();
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View b) {
                    // When logged out toggleRelation only shows a toast; otherwise the callback is
                    // given this very button.
                    UserFoucusFragment.toggleRelation(getActivity(), name, new UserFansFragment$Adapter$3(Adapter.this, follow));
                }
            });
            return v;
        }
    }
}
