/*
 * Runs the shopping cart screen. It fetches the cart page by page, shows each book with remove and
 * buy buttons, and buys one book or the whole cart after a confirm dialog. The callbacks named
 * here get the fragment and read or write its list, totals and views through the public getters
 * and setters. Buying starts in ShowAlert, whose dialog delegate holds the entity, or null for the
 * whole cart. deleteShopping sends the purchase request for the ids it is given.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShoppingEntity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.loadmore.LoadMoreDefaultFooterView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/**
 * 购物车: 列表和合计, 删除一本, 购买一本或全部 (确认后).
 */
public class ShoppingCartFragment extends FragmentBase {
    private final List<ShoppingEntity> shoppingList = new ArrayList<ShoppingEntity>();
    private ShoppingAdapter adapter;
    private ListView listView;
    private LoadMoreListViewContainer loadMoreContainer;
    private LoadMoreDefaultFooterView loadMoreView;
    private View emptyView;
    private TextView totalText, priceText;
    /**
     * These start null and are set only through the setters below.
     */
    private String totalNumber, totalPrice, bookIds;
    /**
     * Page index for the next request; it starts at 0 and only incrementPage changes it.
     */
    int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.shoppingcart_fragment, container, false);
        listView = (ListView) root.findViewById(R.id.shoppinglist);
        loadMoreContainer = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        loadMoreView = new LoadMoreDefaultFooterView(getActivity());
        loadMoreContainer.setLoadMoreHandler(new LoadMoreListener(this));
        emptyView = root.findViewById(R.id.nodatatip);
        totalText = (TextView) root.findViewById(R.id.shopping_total);
        priceText = (TextView) root.findViewById(R.id.shopping_price);
        root.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        root.findViewById(R.id.shopping_buyall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-all passes the stored cart total and a null entity; the isAll flag tells the
                // dialog which case it is.
                ShowAlert(totalPrice, null, true);
            }
        });
        loadData(0);
        return root;
    }

    /** flag 0: the first page, replacing the list; otherwise the next page, appended */
    public void loadData(int flag) {
        get(Urls.cartlistUrl + "loginName=" + account() + "&pageIndex=" + page, new LoadDataCallback(this, flag));
    }

    /** Asks before buying one book, or every book in the cart (isAll, e null). */
    public void ShowAlert(String price, ShoppingEntity e, boolean isAll) {
        // A new dialog is built on each call; the price and isAll travel in its arguments bundle.
        AlertFragment alert = new AlertFragment();
        Bundle args = new Bundle();
        args.putString("price", price);
        args.putBoolean("isAll", isAll);
        alert.setArguments(args);
        // The delegate keeps e, so the dialog's answer acts on the same book, or on the whole cart
        // when e is null.
        alert.setDelegate(new DeleteDialogDelegate(this, e));
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        alert.show(getChildFragmentManager(), "alert");
    }

    /** Buys the book, or the cart's books when e is null; bought books leave the cart. */
    public void deleteShopping(ShoppingEntity e) {
        get(Urls.buyBookUrl + "loginName=" + account() + (e == null ? "&bookIds=" + bookIds : "&bookId=" + e.getReleaselibID()),
                new DeleteCallback(this, e));
    }

    private static String account() {
        // Reads the current user on each call, so every request uses whoever is logged in at that
        // moment.
        return UserManager.currentUserInfo.getUserAccount();
    }

    public double roundPrice(double price) {
        // Rounds to two decimals, half up: 3.456 becomes 345.6, rounds to 346, then 3.46. The
        // result is still a double, so printing it can show fewer places, such as 3.5 for 3.50.
        return Math.round(price * 100) / 100.0;
    }

    public void incrementPage() {
        page++;
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public List<ShoppingEntity> getShoppingList() {
        return shoppingList;
    }

    public ShoppingAdapter getAdapter() {
        return adapter;
    }

    /**
     * adapter is null until set here, and getAdapter returns null before that.
     */
    public void setAdapter(ShoppingAdapter adapter) {
        this.adapter = adapter;
    }

    public ListView getListView() {
        return listView;
    }

    public LoadMoreDefaultFooterView getLoadMoreView() {
        return loadMoreView;
    }

    public LoadMoreListViewContainer getLoadMoreContainer() {
        return loadMoreContainer;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public TextView getTotalText() {
        return totalText;
    }

    /**
     * Writes straight to the view, so call it only after onCreateView.
     */
    public void setPriceText(String text) {
        priceText.setText(text);
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getBookIds() {
        return bookIds;
    }

    public void setBookIds(String bookIds) {
        this.bookIds = bookIds;
    }

    public class ShoppingAdapter extends BaseAdapter {
        /**
         * Lets the click listeners built with this adapter reach the fragment.
         */
        final ShoppingCartFragment fragment = ShoppingCartFragment.this;

        /** Takes the book out of the cart. */
        public void delete(ShoppingEntity e) {
            get(Urls.modifycartUrl + "loginName=" + account() + "&bookId=" + e.getReleaselibID(), new ShoppingDeleteCallback(this, e));
        }

        @Override
        public int getCount() {
            // Reads the fragment's list, so changes appear after notifyDataSetChanged.
            return shoppingList.size();
        }

        @Override
        public Object getItem(int position) {
            return shoppingList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Inflated only when no recycled row is given; otherwise the old row is rebound
                // below.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.shopping_item, parent, false);
            }
            ShoppingEntity e = shoppingList.get(position);
            BitmapHelp.getBitmapUtils(getActivity()).display((ImageView) view.findViewById(R.id.shopping_cover), e.getBookCoverPath());
            ((TextView) view.findViewById(R.id.shopping_name)).setText(e.getBookName());
            ((TextView) view.findViewById(R.id.shopping_author)).setText(e.getBookAuthor());
            ((TextView) view.findViewById(R.id.shopping_memberprice)).setText(e.getMemberprice() + "虚拟币");
            // New listeners on every bind, so a recycled row always acts on the entity now at this
            // position.
            view.findViewById(R.id.shopping_delete).setOnClickListener(new DeleteClickListener(this, e));
            view.findViewById(R.id.shopping_buy).setOnClickListener(new BuyClickListener(this, e));
            return view;
        }
    }
}
