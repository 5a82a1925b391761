/*
 * Opens the profile page of the user behind a tapped follow-list row, unless that row is the
 * logged-in account itself.
 */
package com.f.fangzhi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.UserManager;

public class FocusItemClickListener implements View.OnClickListener{
	private final UserFoucusFragment.Adapter adapter;
	private final OtherUserInfo userInfo;
	
	public FocusItemClickListener(UserFoucusFragment.Adapter adapter,OtherUserInfo userInfo){
		this.adapter=adapter;
		this.userInfo=userInfo;
	}

	@Override
	public void onClick(View view) {
		String otherUser=userInfo.getUserName();
		// Only a non-empty name equal to the current account is skipped, so a row with an empty
		// name still opens the page.
		if(TextUtils.isEmpty(otherUser)||!otherUser.equals(UserManager.getAccount(adapter.userFragment.getActivity()))){//对点击item跳转到其它用户个人详情
			Intent intent=new Intent(adapter.userFragment.getActivity(), KindsFragmentActivity.class);
			intent.putExtra("fgname", "OtherUserCenterFragment");
			// The row's login name is passed unchanged, even when it is empty.
			intent.putExtra("loginName",otherUser);
			adapter.userFragment.getActivity().startActivity(intent);
		}
	}

}
