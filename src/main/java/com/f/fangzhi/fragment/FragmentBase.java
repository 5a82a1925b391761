/*
 * Base fragment that tracks whether it is between onResume and onStop, and uses that flag to
 * decide whether a single reusable progress dialog may be shown; it also offers a static helper
 * for GET requests. showProgress builds the dialog once and afterwards only updates its message,
 * while closeProgress dismisses the dialog and drops it. Each method first checks the static
 * $change hook; when it is set, the call is forwarded to it and the method's own body is skipped.
 */
package com.f.fangzhi.fragment;

import android.support.v4.app.Fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import rmkj.lib.read.view.ProgressHUD;

public class FragmentBase extends Fragment {
	/**
	 * Static hook shared by all instances; while it is null, every method runs its own body.
	 */
	public static transient volatile IncrementalChange $change;

	/**
	 * 界面是否处于前台显示，决定能否弹出加载框
	 */
	public boolean isActivityShow = true;
	private ProgressHUD dialog;


	@Override
	public void onResume() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange.access$dispatch("onResume.()V", new Object[]{this});
			return;
		}
		super.onResume();
		isActivityShow = true;
	}

	@Override
	public void onStop() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange.access$dispatch("onStop.()V", new Object[]{this});
			return;
		}
		super.onStop();
		isActivityShow = false;
	}

	public void showProgress(String tip) {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange.access$dispatch("showProgress.(Ljava/lang/String;)V", new Object[]{this, tip});
			return;
		}
		// While the fragment is stopped, the tip is dropped rather than queued, so a later resume
		// shows nothing until showProgress is called again.
		if (isActivityShow) {
			if (dialog == null) {
				dialog = ProgressHUD.show(getActivity(), tip, true, true, null);
			} else {
				dialog.setMessage(tip);
			}
			// Covers a reused dialog that exists but is not currently visible.
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	public void closeProgress() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange.access$dispatch("closeProgress.()V", new Object[]{this});
			return;
		}
		if (dialog != null) {
			dialog.dismiss();
			// Clearing the reference makes the next showProgress create a fresh dialog instead of
			// reusing the dismissed one.
			dialog = null;
		}
	}

	/** 不用 GET 缓存的请求：书单、收藏、购物车、购买随时在变 */
	static HttpHandler<String> get(String url, RequestCallBack<String> callBack) {
		// A new HttpUtils with cache expiry 0 is built on every call, so this GET never uses a
		// cached response; the returned handler lets the caller track or cancel the request.
		return new HttpUtils().configCurrentHttpCacheExpiry(0).send(HttpRequest.HttpMethod.GET, url, callBack);
	}
}
