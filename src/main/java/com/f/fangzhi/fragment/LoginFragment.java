/*
 * Shows a login screen inside KindsFragmentActivity and logs a user in by sending account,
 * password, device id and last known coordinates as a GET request. When JsonParser.prepareLogin
 * reports success, the host activity is finished with RESULT_OK. Every click goes through onClick,
 * which either starts checkAndLogin or asks the host activity to swap fragments or go back.
 * OtherLogin uses the same request, progress and result flow, but sends a third-party token
 * instead of a password. The latest request is kept in handler so onDestroyView can cancel it, and
 * the BaiduMapUtil started in initUI is stopped there as well.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.BaiduMapUtil;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserLocationManager;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;

import rmkj.lib.utils.RMDeviceUtils;

public class LoginFragment extends FragmentBase implements View.OnClickListener{
	
	private View rootview;
	private EditText et_account;
	private EditText et_password;
	private Button btnlogin;
	private Button btnregister;
	private TextView tvlosepass;
	private ImageButton back;
	/**
	 * Set by the cast in onAttach, so this fragment can only be attached to a
	 * KindsFragmentActivity; any other host throws ClassCastException.
	 */
	private KindsFragmentActivity kindsActivity;
	private String account;
	/**
	 * Kept as a field because the success callback runs later and still needs the password to
	 * store on the current user.
	 */
	String pwd;
	/**
	 * Holds only the most recent request, since each login call overwrites it; onDestroyView
	 * cancels just that one.
	 */
	private HttpHandler<String> handler;
	public Handler mHandler;
	private BaiduMapUtil baidu;
 
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		kindsActivity = (KindsFragmentActivity) activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.loginfragment, container,false);	
		initUI();
		return rootview;
	} 
	private void initUI(){
		back = (ImageButton)rootview.findViewById(R.id.loginback);
		et_account = (EditText)rootview.findViewById(R.id.et_account);
		et_password = (EditText)rootview.findViewById(R.id.et_password);
		btnlogin = (Button)rootview.findViewById(R.id.loginbtn);
		btnregister = (Button)rootview.findViewById(R.id.registerbtn);
		tvlosepass = (TextView)rootview.findViewById(R.id.losepassw);
		back.setOnClickListener(this); 
		btnlogin.setOnClickListener(this);
		btnregister.setOnClickListener(this);
		tvlosepass.setOnClickListener(this);
		// onDestroyView calls baidu.stop() without a null check, so initUI must have run before
		// the view is destroyed.
		baidu = new BaiduMapUtil(getActivity());
		baidu.start();
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loginbtn:
			checkAndLogin();
			break;
		case R.id.registerbtn:
			kindsActivity.switchContent(new RegisterFragment());
			break;
		case R.id.losepassw:
			kindsActivity.switchContent(new LosePassWordFragment());
			break;
		case R.id.loginback:
			kindsActivity.onBackPressed();
			break;
		default:
			break;
		}
	}
	
	private void checkAndLogin() {
		// Both fields must be non-empty before trimming, but the trimmed values are the ones that
		// are sent.
		if (!TextUtils.isEmpty(et_account.getText()) && !TextUtils.isEmpty(et_password.getText())) {
			account = et_account.getText().toString().trim();
			pwd = et_password.getText().toString().trim();
			Map<String, Object> map = UserLocationManager
					.getLocation(getActivity());
			// Missing coordinates fall back to "0", so a device with no stored location sends
			// lon=0&lat=0.
			String lon = (String) map.get("Lontitude");
			String lat = (String) map.get("Latitude");
			if (TextUtils.isEmpty(lon)) {
				lon = "0";
			}
			if (TextUtils.isEmpty(lat)) {
				lat = "0";
			}
			boolean isonline = Util.isNetworkAvailable(getActivity());
			if (isonline) {
				// Account and password pass through Util.ChangeCode before they are appended; the
				// device string and coordinates are appended unchanged.
				String url = "http://www.reader.example/app/mobilereader/login.do?loginName=" + Util.ChangeCode(account)
						+ "&passWord=" + Util.ChangeCode(pwd) + "&deviceID="
						+ RMDeviceUtils.getDeviceUniqueString(getActivity())
						+ "&deviceOS=android" + "&lon=" + lon + "&lat=" + lat;
				HttpUtils http = new HttpUtils();
				handler = http.send(HttpRequest.HttpMethod.GET, url,
						new RequestCallBack<String>() {

							@Override
							public void onStart() {
								super.onStart();
								showProgress("登录中...");
							}

							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								// The boolean returned by prepareLogin decides the outcome; on
								// false, JsonParser.errorMsg supplies the text after the failure
								// prefix in the toast.
								boolean islog = JsonParser
										.prepareLogin(responseInfo.result);
								closeProgress();
								if (islog) {
									// Only the password login stores pwd on the current user info;
									// OtherLogin skips this step.
									UserManager.currentUserInfo
											.setUserPassWord(pwd);
									UserManager.saveLogin(getActivity(), true);
									// setResult must come before finish so the caller receives
									// RESULT_OK.
									getActivity().setResult(
											Activity.RESULT_OK);
									getActivity().finish();
								} else {
									Util.showToast(getActivity(), "登录失败 "
											+ JsonParser.errorMsg);
								}

							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								closeProgress();
								Util.showToast(getActivity(), "请求数据错误");
							}
						});

			} else {
				Util.showToast(getActivity(), "网络不可用");
			}
		} else {
			Util.showToast(getActivity(), "账户名或密码为空");
		}

	}
 
	@Override
	public void onResume() {
		super.onResume();
		// Closing the progress indicator on resume and on stop keeps a dialog from an interrupted
		// request from staying on screen.
		closeProgress();
	}
	@Override
	public void onStop() {
		super.onStop();
		closeProgress();
	}
	@Override
	public void onDestroyView() {
		// The outstanding request, if any and not already cancelled, is cancelled before the view
		// references below are cleared.
		if(handler != null && !handler.isCancelled()){
			handler.cancel();
		}
		et_account = null;
		et_password = null;
		btnlogin = null;
		btnregister = null;
		tvlosepass = null;
		back = null;
		rootview = null;
		baidu.stop();
		closeProgress();
		super.onDestroyView();
	}
	/**
	 * Public entry for third-party login. Here name and token are appended unencoded, while the
	 * avatar URL and nickname go through Util.ChangeCode.
	 */
	public void OtherLogin(String token, String name, String nick,String iconUrl) {
		Map<String, Object> map = UserLocationManager.getLocation(getActivity());
		String lon = (String) map.get("Lontitude");
		String lat = (String) map.get("Latitude");
		if (TextUtils.isEmpty(lon)) {
			lon = "0";
		}
		if (TextUtils.isEmpty(lat)) {
			lat = "0";
		}
		boolean isonline = Util.isNetworkAvailable(getActivity());
		if (isonline) {
			String url = "http://www.reader.example/app/mobilereader/otherLogin.do?loginName="+ name + "&avatar=" + Util.ChangeCode(iconUrl) +"&nickName="+Util.ChangeCode(nick) + "&otherLoginCode=" + token
					+ "&deviceID="+ RMDeviceUtils.getDeviceUniqueString(getActivity())	+ "&deviceOS=android" + "&lon=" + lon + "&lat=" + lat;
			HttpUtils http = new HttpUtils();
			handler = http.send(HttpRequest.HttpMethod.GET, url,
					new RequestCallBack<String>() {

						@Override
						public void onStart() {
							super.onStart();
							showProgress("登录中...");
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// Uses the same success check and host-finishing sequence as
							// checkAndLogin, apart from storing a password.
							boolean islog = JsonParser.prepareLogin(responseInfo.result);
							closeProgress();
							if (islog) {
								UserManager.saveLogin(getActivity(), true);
								getActivity().setResult(Activity.RESULT_OK);
								getActivity().finish();
							} else {
								Util.showToast(getActivity(), "登录失败 "+ JsonParser.errorMsg);
							}
						}
						@Override
						public void onFailure(HttpException error,String msg) {
							closeProgress();
							Util.showToast(getActivity(), "请求数据错误");
						}
					});
		} else {
			Util.showToast(getActivity(), "网络不可用");
		}
	}
}
