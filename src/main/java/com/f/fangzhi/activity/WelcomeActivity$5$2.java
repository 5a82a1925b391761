/*
 * Delayed task posted by the failure path of WelcomeActivity$5. It calls goMain for that
 * callback's activity.
 */
package com.f.fangzhi.activity;

public class WelcomeActivity$5$2 implements Runnable {

	public final WelcomeActivity$5 callback;

	public WelcomeActivity$5$2(WelcomeActivity$5 callBack) {
		callback = callBack;
	}

	@Override
	public void run() {
		WelcomeActivity.goMain(callback.activity);
	}
}
