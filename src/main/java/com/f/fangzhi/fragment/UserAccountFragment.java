/*
 * Shows the account balance and a paged list of top-up records, and starts a top-up from a dialog
 * of six amount choices. The records list feeds a SimpleAdapter that maps each record's time and
 * money keys to the row views. The static helpers give the numbered callback classes access to the
 * private fields and to loadData. UserAccountFragment$3 handles the amount choice and reaches the
 * dialog through getChooser. payTask hands the amount to PayUtil with UserAccountFragment$4 as its
 * listener.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.PayUtil;
import com.f.fangzhi.utils.Urls;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/**
 * 我的账户: 余额, 充值记录 (分页), 充值 (选金额后交给 PayUtil, 支付成功时 UserAccountFragment$4 记账)
 */
public class UserAccountFragment extends FragmentBase implements View.OnClickListener {
    private KindsFragmentActivity kf;
    int pageIndex;
    private View tip;
    private final List<Map<String, String>> records = new ArrayList<Map<String, String>>();
    private BaseAdapter adapter;
    private LoadMoreListViewContainer container;
    private Dialog chooser;
    private TextView balance;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as KindsFragmentActivity for onBackPressed and as the context for the dialog, the
        // adapter and PayUtil; any other host type fails this cast.
        kf = (KindsFragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.useraccountfragment, parent, false);
        v.findViewById(R.id.useraccountback).setOnClickListener(this);
        v.findViewById(R.id.useraccountpay).setOnClickListener(this);
        balance = (TextView) v.findViewById(R.id.useraccountbalance);
        // Filled once from the stored user info; later changes show only if something writes to
        // balance through getBalance.
        balance.setText(UserManager.currentUserInfo.getBalance() + "开元");
        tip = v.findViewById(R.id.nodatatip);
        adapter = new SimpleAdapter(kf, records, R.layout.useraccount_item, new String[]{"time", "money"},
                new int[]{R.id.time, R.id.useraccountmoney});
        ((ListView) v.findViewById(R.id.useraccountlist)).setAdapter(adapter);
        container = (LoadMoreListViewContainer) v.findViewById(R.id.load_more_list_view_container);
        container.useDefaultFooter();
        container.setLoadMoreHandler(new UserAccountFragment$1(this));
        // Reset so a rebuilt view asks again for page 0.
        pageIndex = 0;
        loadData(0);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Only the back and pay buttons use this listener, so any other id here means pay.
        if (v.getId() == R.id.useraccountback) {
            kf.onBackPressed();
            return;
        }
        // A new dialog on every tap, kept in chooser so the choice handler can reach it through
        // getChooser.
        chooser = new Dialog(kf);
        chooser.setContentView(R.layout.useraccount_dialog);
        View.OnClickListener choose = new UserAccountFragment$3(this);
        // One shared listener for all six amount views; it receives the tapped view.
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6}) {
            chooser.findViewById(id).setOnClickListener(choose);
        }
        chooser.show();
    }

    /** 充值 price 元 */
    public void payTask(String price) {
        new PayUtil(kf, new UserAccountFragment$4(this, price)).pay(price);
    }

    /** flag 0 首次加载, 2 加载下一页 */
    private void loadData(int flag) {
        // Offline, no request is made and the callback never runs.
        if (!Util.isNetworkAvailable(kf)) {
            Util.showToast(kf, "网络不可用");
            return;
        }
        get(Urls.userBuyListUrl + "loginName=" + Util.ChangeCode(UserManager.currentUserInfo.getUserAccount())
                + "&pageIndex=" + pageIndex, new UserAccountFragment$2(this, flag));
    }

    static int incrementPageIndex(UserAccountFragment f) {
        // Post-increment: it returns the old index, so with pageIndex 0 it returns 0 and leaves 1.
        return f.pageIndex++;
    }

    static void loadData(UserAccountFragment f, int flag) {
        // Gives the numbered classes access to the private loadData.
        f.loadData(flag);
    }

    static View getTip(UserAccountFragment f) {
        return f.tip;
    }

    static List<Map<String, String>> getRecords(UserAccountFragment f) {
        return f.records;
    }

    static BaseAdapter getAdapter(UserAccountFragment f) {
        return f.adapter;
    }

    static LoadMoreListViewContainer getContainer(UserAccountFragment f) {
        return f.container;
    }

    static Dialog getChooser(UserAccountFragment f) {
        return f.chooser;
    }

    static TextView getBalance(UserAccountFragment f) {
        return f.balance;
    }
}
