/*
 * Runnable that calls WelcomeActivity.goMain for the activity it holds.
 */
package com.f.fangzhi.activity;

public class WelcomeActivity$2 implements Runnable {
	public final WelcomeActivity activity;

	public WelcomeActivity$2(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}

	@Override
	public void run() {
		WelcomeActivity.goMain(activity);
	}
}
