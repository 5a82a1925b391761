/*
 * Delayed task posted by the success path of WelcomeActivity$3. It calls goMain for that
 * callback's activity.
 */
package com.f.fangzhi.activity;

public class WelcomeActivity$3$1 implements Runnable {

	public final WelcomeActivity$3 callback;

	public WelcomeActivity$3$1(WelcomeActivity$3 callBack) {
		callback = callBack;
	}

	@Override
	public void run() {
		WelcomeActivity.goMain(callback.activity);
	}
}
