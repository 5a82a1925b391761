/*
 * Click listener for the guide pages. It records in UserManager that the activity has been guided,
 * keyed by the activity's class name, then calls WelcomeActivity.start.
 */
package com.f.fangzhi.activity;

import android.view.View;

import com.f.fangzhi.utils.UserManager;

public class WelcomeActivity$GuideAdapter$1 implements View.OnClickListener {
	public final WelcomeActivity.GuideAdapter adapter;

	public WelcomeActivity$GuideAdapter$1(WelcomeActivity.GuideAdapter guideAdapter) {
		adapter = guideAdapter;
	}

	@Override
	public void onClick(View view) {
		UserManager.setIsGuided(adapter.activity, adapter.activity
				.getClass().getName());
		WelcomeActivity.start(adapter.activity);
	}
}
