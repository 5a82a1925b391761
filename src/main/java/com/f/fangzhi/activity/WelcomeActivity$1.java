/*
 * Page-change listener for the welcome pager that slides the slide view up once, when page index 2
 * is selected. The animation's end listener then moves the view's layout to match, and the
 * activity's slided flag blocks any repeat.
 */
package com.f.fangzhi.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.f.fangzhi.utils.Util;

/**
 * 轮播图的监听器
 * 
 */
public class WelcomeActivity$1 implements ViewPager.OnPageChangeListener {

	public final WelcomeActivity activity;

	public WelcomeActivity$1(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}

	@Override
	public void onPageSelected(int position) {
		// Coming back to index 2 later does nothing, because the flag stays true.
		if ((position == 2) && (!WelcomeActivity.getIsSlided(activity))) {
			Animation a = new TranslateAnimation(0, 0, 0,
					0, 0, 0, 0,
					-Util.dpToPx(activity, 140));
			a.setFillAfter(true);
			a.setInterpolator(new AccelerateDecelerateInterpolator());
			a.setDuration(500L);
			a.setFillEnabled(true);
			a.setAnimationListener(new WelcomeActivity$1$1(this));
			// The flag is set only when a view exists, so a selection made without one can still
			// start the slide later.
			if (WelcomeActivity.getSlideView(this.activity) != null) {
				WelcomeActivity.setIsSlided(this.activity, true);
				WelcomeActivity.getSlideView(this.activity).startAnimation(a);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
