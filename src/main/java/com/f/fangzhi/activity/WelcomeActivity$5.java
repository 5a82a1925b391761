/*
 * HTTP callback for a string response. On success it passes the body to JsonParser.prepareLogin,
 * and on either outcome it calls goMain after 2000 ms.
 */
package com.f.fangzhi.activity;

import android.os.Handler;

import com.f.fangzhi.utils.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class WelcomeActivity$5 extends RequestCallBack<String> {

	public final WelcomeActivity activity;

	public WelcomeActivity$5(WelcomeActivity welcomeActivity) {
		super();
		this.activity = welcomeActivity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		JsonParser.prepareLogin(response.result);
		new Handler().postDelayed(new WelcomeActivity$5$1(this),
				2000L);
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		// The error and message are ignored, so a failure still leads to goMain after the same
		// delay.
		new Handler().postDelayed(new WelcomeActivity$5$2(this),
				2000L);
	}
}
