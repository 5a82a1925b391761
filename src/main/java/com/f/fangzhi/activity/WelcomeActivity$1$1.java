/*
 * Listener run when the upward slide of the welcome page's slide view finishes, turning the
 * animated offset into a real layout move.
 */
package com.f.fangzhi.activity;

import android.view.animation.Animation;

import com.f.fangzhi.utils.Util;

/**
 * 过场动画的监听器
 * 
 */
public class WelcomeActivity$1$1 implements Animation.AnimationListener {

	public final WelcomeActivity$1 pageListener;

	public WelcomeActivity$1$1(WelcomeActivity$1 listener) {
		pageListener = listener;
	}

	@Override
	public void onAnimationStart(Animation a) {
	}

	@Override
	public void onAnimationRepeat(Animation a) {
	}

	@Override
	public void onAnimationEnd(Animation a) {
		// Clearing the animation first drops the filled-after transform, so the view is not drawn
		// shifted a second time once its layout moves.
		WelcomeActivity.getSlideView(pageListener.activity)
				.clearAnimation();
		int top = WelcomeActivity.getSlideView(pageListener.activity)
				.getTop();
		int offset = Util.dpToPx(pageListener.activity,
				140);
		int left = WelcomeActivity.getSlideView(pageListener.activity)
				.getLeft();
		int newTop = top - offset;
		int right = WelcomeActivity.getSlideView(pageListener.activity)
				.getRight();
		// The height is kept. For example, top 600, offset 420 and height 200 give a layout
		// running from 180 to 380.
		int bottom = top - offset
				+ WelcomeActivity
						.getSlideView(pageListener.activity).getHeight();
		WelcomeActivity
				.getSlideView(pageListener.activity).layout(left,
				newTop, right, bottom);
	}
}
