/*
 * Closes the password-recovery success page from either of its two buttons.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.fangzhi.R;

/**
 * 找回密码的邮件已发出: 返回登录页 (本页面的第一个碎片)
 */
public class LosepassSuccessFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.losepasssuccessfragment, container, false);
        v.findViewById(R.id.losepasssuccessback).setOnClickListener(this);
        v.findViewById(R.id.losepasssuccessbtn).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, leaving only the
        // fragment added without addToBackStack; the pop runs asynchronously.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
