/*
 * Splash screen that either shows a three-page guide or, once the guide has been seen, logs in
 * with stored credentials before moving on. start() hides the guide and picks one path. A saved
 * account and password lead to the password login request; failing that, a saved third-party token
 * leads to the third-party login request; failing both, it only waits 2 seconds. Offline with
 * credentials saved, it also only waits. The request and delay callbacks are the WelcomeActivity$
 * classes, which reach private state through the static accessors. goMain opens MainActivity and
 * closes the splash.
 */
package com.f.fangzhi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.f.fangzhi.R;
import com.f.fangzhi.utils.SystemExit;
import com.f.fangzhi.utils.UserLocationManager;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.view.CircleIndicator;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;

import rmkj.lib.utils.RMDeviceUtils;

/**
 * 启动页：第一次进入显示三页引导，之后用保存的账号自动登录，再进入主界面
 */
public class WelcomeActivity extends Activity {

	/** 引导第三页的过场动画已经做过 */
	private boolean isSlided;
	/** 引导第三页上滑的文字，第三页建好之前为 null */
	private View slideView;
	private View guide;

	/**
	 * These static accessors let the WelcomeActivity$ listener classes read and change the private
	 * fields and call the private methods.
	 */
	static boolean getIsSlided(WelcomeActivity activity) {
		return activity.isSlided;
	}

	static boolean setIsSlided(WelcomeActivity activity, boolean slided) {
		activity.isSlided = slided;
		return slided;
	}

	static View getSlideView(WelcomeActivity activity) {
		return activity.slideView;
	}

	static void start(WelcomeActivity activity) {
		activity.start();
	}

	static void goMain(WelcomeActivity activity) {
		activity.goMain();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		SystemExit.addActivity(this);
		guide = findViewById(R.id.welcome_guide);
		// The guided flag is looked up by this class's name; a true result skips the guide
		// entirely.
		if (UserManager.activityIsGuided(this, getClass().getName())) {
			start();
		} else {
			guide.setVisibility(View.VISIBLE);
			ViewPager pager = (ViewPager) findViewById(R.id.guide_pager);
			pager.setAdapter(new GuideAdapter(this));
			((CircleIndicator) findViewById(R.id.guide_indicator)).setViewPager(pager);
			pager.addOnPageChangeListener(new WelcomeActivity$1(this));
		}
	}

	/**
	 * 有保存的账号或第三方登录信息时先自动登录，2秒后进入主界面
	 */
	private void start() {
		guide.setVisibility(View.GONE);
		boolean isonline = Util.isNetworkAvailable(this);
		String account = UserManager.getAccount(this);
		String password = UserManager.getPassword(this);
		String token = UserManager.getOtherToken(this);
		// Password login takes priority: the token is used only when the account or the password
		// is empty.
		if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
			if (!isonline) {
				// Offline, no request is sent; the delayed callback runs after 2000 ms instead.
				new Handler().postDelayed(new WelcomeActivity$2(this), 2000L);
				return;
			}
			String url = "http://www.reader.example/app/mobilereader/login.do?loginName=" + encode(account)
					+ "&passWord=" + encode(password) + loginParams();
			new HttpUtils().send(HttpRequest.HttpMethod.GET, url, new WelcomeActivity$3(this));
		} else if (!TextUtils.isEmpty(token)) {
			if (!isonline) {
				new Handler().postDelayed(new WelcomeActivity$4(this), 2000L);
				return;
			}
			String url = "http://www.reader.example/app/mobilereader/otherLogin.do?loginName="
					+ encode(UserManager.getOtherLoginName(this)) + "&avatar=" + encode(UserManager.getOtherIconUrl(this))
					+ "&nickName=" + encode(UserManager.getOtherNick(this)) + "&otherLoginCode=" + token + loginParams();
			new HttpUtils().send(HttpRequest.HttpMethod.GET, url, new WelcomeActivity$5(this));
		} else {
			new Handler().postDelayed(new WelcomeActivity$6(this), 2000L);
		}
	}

	/** a saved value for the query, "null" when none is saved (as the plain concatenation gave) */
	private static String encode(String value) {
		return Util.ChangeCode(String.valueOf(value));
	}

	/** 登录请求里的设备与位置参数 */
	private String loginParams() {
		// Missing or empty coordinates are sent as 0, e.g. no stored longitude gives "&lon=0".
		Map<String, Object> map = UserLocationManager.getLocation(this);
		String lon = (String) map.get("Lontitude");
		String lat = (String) map.get("Latitude");
		if (TextUtils.isEmpty(lon)) {
			lon = "0";
		}
		if (TextUtils.isEmpty(lat)) {
			lat = "0";
		}
		return "&deviceID=" + RMDeviceUtils.getDeviceUniqueString(this)
				+ "&deviceOS=android" + "&lon=" + lon + "&lat=" + lat;
	}

	private void goMain() {
		startActivity(new Intent(this, MainActivity.class));
		// finish removes the splash, so pressing back on the main screen does not return here.
		finish();
	}

	/**
	 * 引导页，最后一页的按钮结束引导
	 */
	static class GuideAdapter extends PagerAdapter {
		/**
		 * Page layouts in display order; only the last one gets the enter button and the slide
		 * text.
		 */
		private final int[] pages = { R.layout.welcome_page1, R.layout.welcome_page2, R.layout.welcome_page3 };
		final WelcomeActivity activity;

		GuideAdapter(WelcomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return pages.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflates without attaching and then adds the page itself, so the returned page key
			// is the page root, which matches the identity check in isViewFromObject.
			View page = activity.getLayoutInflater().inflate(pages[position], container, false);
			if (position == pages.length - 1) {
				// ViewPager builds a neighbouring page ahead of showing it, so slideView can be
				// set before the last page is on screen.
				activity.slideView = page.findViewById(R.id.guide_slide);
				page.findViewById(R.id.guide_enter).setOnClickListener(new WelcomeActivity$GuideAdapter$1(this));
			}
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
