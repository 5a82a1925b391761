/*
 * Shows an about screen inside KindsFragmentActivity, filling a text view with the app's version
 * name from the package manager and routing the back control to the host activity. The host is
 * stored in onAttach so that onClick can reach it later.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;

public class SoftAboutFragment extends Fragment implements View.OnClickListener{

    private KindsFragmentActivity kf;
    private TextView version;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a KindsFragmentActivity may host this fragment; any other activity makes this cast
        // throw ClassCastException.
        kf = (KindsFragmentActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.softaboutfragment,container,false);
        v.findViewById(R.id.softaboutback).setOnClickListener(this);

        version = (TextView) v.findViewById(R.id.version);
        // If the package lookup fails, the stack trace is printed and the version view keeps
        // whatever text the layout gave it.
        try {
            version.setText("版本："+getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        v.findViewById(R.id.userlis).setOnClickListener(this);
        return v;
    }

    /**
     * 返回当前程序版本名
     */
    private String getVersionName() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        // Flags of 0 ask for no extra package data, since only versionName is read.
        PackageInfo packInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
        return packInfo.versionName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.softaboutback:
                // Back handling is left to the host activity.
                kf.onBackPressed();
                break;
            default:
                break;

        }
    }
}
