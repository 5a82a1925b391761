/*
 * Hosts one fragment whose class is named by the "fgname" extra in the fragment package, and
 * passes the Intent extras to it as arguments. Fragments can replace it through switchContent,
 * which adds a back-stack entry. Activity results are forwarded to the shown fragment. A
 * successful third-party sign-in saves the platform's token and profile through UserManager, then
 * swaps in a LoginFragment and has it log in with them.
 */
package com.f.fangzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.f.fangzhi.fragment.LoginFragment;
import com.f.fangzhi.utils.SystemExit;
import com.f.fangzhi.utils.UserManager;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

/**
 * 显示 fgname 指定的碎片（com.f.fangzhi.fragment 下的类名），Intent 的 extras 作为它的参数；
 * 也是第三方账号授权的回调
 */
public class KindsFragmentActivity extends FragmentActivity implements PlatformActionListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SystemExit.addActivity(this);
		// Only on a fresh start. After recreation the fragment manager restores the fragment
		// itself, and adding it again would stack a second copy over it.
		if (savedInstanceState == null) {
			// Fragment.instantiate builds the class reflectively and throws if no class of that
			// name exists in the package.
			Fragment fragment = Fragment.instantiate(this,
					"com.f.fangzhi.fragment." + getIntent().getStringExtra("fgname"), getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	/**
	 * 换成另一个碎片，返回键回到前一个
	 */
	public void switchContent(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
				.addToBackStack(null).commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 碎片自己发起的请求已由上面交给它；本页面发起的（相册、拍照）交给显示中的碎片
		Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
		// A request started from a fragment carries that fragment's index in the upper 16 bits and
		// has already reached it through super. Only codes with a zero upper half, e.g. 3, are
		// forwarded here, so no result is delivered twice.
		if ((requestCode >> 16) == 0 && fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		PlatformDb db = platform.getDb();
		UserManager.setOtherToken(this, db.getToken());
		UserManager.setOtherLoginName(this, db.getUserId());
		UserManager.setOtherNick(this, db.getUserName());
		UserManager.setOtherIconUrl(this, db.getUserIcon());
		LoginFragment login = new LoginFragment();
		switchContent(login);
		// Runs the replace now so the LoginFragment is attached before OtherLogin is called on it.
		getSupportFragmentManager().executePendingTransactions();
		UserManager.currentUserInfo.setUserPassWord(""); // 第三方登录没有密码，不带上一个账号的
		login.OtherLogin(db.getToken(), db.getUserId(), db.getUserName(), db.getUserIcon());
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}
}
