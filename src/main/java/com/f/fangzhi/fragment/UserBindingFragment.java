/*
 * Fragment for an account-binding screen with a back button and two tappable rows. onCreateView
 * inflates the layout, initUI looks up the views and routes their clicks to onClick, and
 * onDestroyView drops the view references. Tapping a row calls ShareUtil.Auth with the host
 * activity and a per-row code (0 or 2), while back hands off to the activity's own back handling.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.ShareUtil;

/**
 * 账号绑定
 */

public class UserBindingFragment extends FragmentBase implements View.OnClickListener{
    private View rootView;
    private ImageButton mBack;
    private LinearLayout sina,weixin;
    private KindsFragmentActivity kindsActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than KindsFragmentActivity.
        kindsActivity = (KindsFragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.userbindfragment, null);
        // initUI must run after rootView is set, because every view lookup goes through it.
        initUI();
        return rootView;
    }

    private void initUI() {
        mBack = (ImageButton) rootView.findViewById(R.id.bindback);
        sina = (LinearLayout) rootView.findViewById(R.id.sina);
        weixin = (LinearLayout) rootView.findViewById(R.id.weixin);
        mBack.setOnClickListener(this);
        sina.setOnClickListener(this);
        weixin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views not listed here are ignored.
        switch (v.getId()){
            case R.id.sina:
                //授权新浪
                ShareUtil.Auth(getActivity(),0);
                break;
            case R.id.weixin://微信
                ShareUtil.Auth(getActivity(),2);
                break;
            case R.id.bindback:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the view references lets the old views be garbage-collected while the fragment
        // itself lives on; onCreateView builds fresh ones.
        rootView = null;
        mBack = null;
        sina = null;
        weixin = null;
        super.onDestroyView();
    }
}
