/*
 * A tap on one of six amount images becomes a price string. Payment starts with that price, and
 * then the chooser dialog is dismissed.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.R;

public class UserAccountFragment$3 implements View.OnClickListener {
    public final UserAccountFragment this$0;

    public UserAccountFragment$3(UserAccountFragment fragment) {
        this.this$0 = fragment;
    }

    public void onClick(View v) {
    	String s=null;
		switch (v.getId()) {
		case R.id.iv1:
			s="5";
			break;
		case R.id.iv2:
			s="10";
			break;
		case R.id.iv3:
			s="30";
			break;
		case R.id.iv4:
			s="50";
			break;
		case R.id.iv5:
			s="100";
			break;
		case R.id.iv6:
			s="200";
			break;
		default:
			break;
		}
		// An unmatched view id leaves s null, and it is still passed on.
		this$0.payTask(s);
		UserAccountFragment.getChooser(this$0).dismiss();
	}
}
