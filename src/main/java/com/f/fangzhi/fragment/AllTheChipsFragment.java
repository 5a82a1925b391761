/*
 * Shows a paged list of crowdfunding entries with pull-to-refresh and load-more, and opens a
 * detail page for a tapped entry. onCreateView wires the list, both handlers and the adapter, then
 * starts the first request. requestData appends the page number to the URL and hands the response
 * to a callback that receives this fragment and a mode. parseList turns the response array into
 * models. onRequestFinished clears the pending handle, so onDestroyView cancels only a request
 * that is still in flight.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.AllChipModel;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.JsonParseHelper;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Urls;
import com.lidroid.xutils.http.HttpHandler;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 众筹列表 (下拉刷新, 加载更多), 在书库页里打开; 点一项打开众筹详情.
 */
public class AllTheChipsFragment extends FragmentBase {
    /**
     * Page index appended to each request URL. It starts at 0, and nothing in this class changes
     * it.
     */
    int page;
    /**
     * The base URL must already end with a query separator, because requestData appends
     * "pageIndex=" directly to it.
     */
    String requestUrl = Urls.allChipListUrl;
    ListView listView;
    ArrayAdapter<AllChipModel> adapter;
    TextView emptyView;
    LoadMoreListViewContainer loadMoreContainer;
    PtrFrameLayout ptrLayout;
    /**
     * Request in flight, or null once onRequestFinished has run. onDestroyView cancels it so its
     * callback does not reach views that are gone.
     */
    private HttpHandler<String> handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.allthechips_fragment, container, false);
        listView = (ListView) root.findViewById(R.id.allchipslist);
        emptyView = (TextView) root.findViewById(R.id.nodatatip);
        loadMoreContainer = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.setLoadMoreHandler(new AllTheChipsLoadMoreHandler(this));
        ptrLayout = (PtrFrameLayout) root.findViewById(R.id.material_style_ptr_frame);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrLayout.setHeaderView(header);
        ptrLayout.addPtrUIHandler(header);
        ptrLayout.setPtrHandler(new AllTheChipsRefreshHandler(this));
        // Resource id 0 is passed because getView is overridden and inflates allthechips_item
        // itself. A recycled view is reused whenever one is given.
        adapter = new ArrayAdapter<AllChipModel>(getActivity(), 0) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.allthechips_item, parent, false);
                }
                AllChipModel m = getItem(position);
                // Two counts are joined as "a/b人": for example, values 12 and 50 give "12/50人".
                BitmapHelp.getBitmapUtils(getContext()).display((ImageView) view.findViewById(R.id.allchips_image), m.getPicLink());
                ((TextView) view.findViewById(R.id.allchips_title)).setText(m.getTitle());
                ((TextView) view.findViewById(R.id.allchips_people)).setText(m.getUserReal() + "/" + m.getUsers() + "人");
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllTheChipsDetailFragment detail = new AllTheChipsDetailFragment();
                Bundle args = new Bundle();
                args.putString("cid", adapter.getItem(position).getId());
                detail.setArguments(args);
                ((BookStoreFragment) getParentFragment()).goFragment(detail);
            }
        });
        root.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the parent's child stack, which removes this page.
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });
        requestData(requestUrl, 0);
        return root;
    }

    /** mode 0: first load, 1: refresh, 2: the next page */
    void requestData(String url, int mode) {
        // With a base ending in "?" and page 2, the request goes to the base followed by
        // "pageIndex=2". The returned handle replaces any earlier one without cancelling it.
        handler = get(url + "pageIndex=" + page, new AllTheChipsRequestCallback(this, mode));
    }

    List<AllChipModel> parseList(String result) {
        List<AllChipModel> list = new ArrayList<AllChipModel>();
        try {
            // If checkError yields null, the loop adds nothing and an empty list is returned. A
            // JSON or cast failure stops the loop but keeps the items parsed before it.
            JSONArray array = (JSONArray) JsonParser.checkError(result);
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(JsonParseHelper.parseJsonObject(array.getJSONObject(i), AllChipModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    void onRequestFinished() {
        handler = null;
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.cancel();
        }
        super.onDestroyView();
    }
}
