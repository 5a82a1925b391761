/*
 * Opens the detail screen for a tapped row of the purchased list: the position indexes
 * fragment.haveBuyModels, and a non-empty book id is sent to KindsFragmentActivity with an
 * "fgname" extra naming BookdetailFragment.
 */
package com.f.fangzhi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.HaveBuyModel;

public class UserBuyItemClickListener implements AdapterView.OnItemClickListener{
    private final UserBuyFragment fragment;

    public UserBuyItemClickListener(UserBuyFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // The click position is used directly as the list index, so the list must line up with the
        // adapter's rows.
        HaveBuyModel hbm = fragment.haveBuyModels.get(i);
        String itemstr = hbm.getBookId();
        // Rows without a book id do nothing.
        if (!TextUtils.isEmpty(itemstr)) {
            Intent i1 = new Intent(fragment.getActivity(),
                    KindsFragmentActivity.class);
            i1.putExtra("fgname", "BookdetailFragment");
            i1.putExtra("bookid", itemstr);
            fragment.startActivity(i1);
        }
    }
}
