/*
 * Shows and edits the logged-in user's profile. onCreateView finds the widgets, loads the avatar
 * through xUtils BitmapUtils, seeds the date fields with today and fetches the profile by GET to
 * fill the form. Save validates the text fields, builds a GET query from them and finishes the
 * activity when the server answers errorCode "S". Tapping the avatar opens an action sheet, and
 * the chosen photo comes back through onActivityResult, GetPhotoFromAlbum.GetPhoto and Success
 * into upLoad, which posts the file and redisplays the avatar. The widget fields,
 * mYear/mMonth/mDay and the text and tag of tv_sex are shared by these paths.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.interf.MyChooseDelegate;
import com.f.fangzhi.interf.PhotoCallBack;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.CCDefine;
import com.f.fangzhi.utils.GetPhotoFromAlbum;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.ActionSheet;
import com.f.fangzhi.wig.CircleImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Calendar;

/**
 * Acts as its own click listener and as the PhotoCallBack that GetPhotoFromAlbum reports the
 * picked image to.
 */
public class UserDataFragment extends FragmentBase implements View.OnClickListener,
		PhotoCallBack {
	/**
	 * mMonth is zero-based, as in Calendar.MONTH and DatePicker, so the date listener adds 1 only
	 * when formatting.
	 */
	int mYear, mMonth, mDay;
	/**
	 * Cast in onAttach, so a host that is not a KindsFragmentActivity throws ClassCastException
	 * there.
	 */
	KindsFragmentActivity kf;
	EditText et_nike, et_phone, et_area, et_birthday, et_sige;
	TextView et_email, tv_sex;
	CircleImageView headicon;
	private Button udSave;
	private ImageButton back;
	private View rootView;
	private BitmapUtils bitmapUtils;
	/**
	 * Holds only the profile GET, so onDestroyView can cancel it; the save and upload requests are
	 * not kept.
	 */
	private HttpHandler<String> handler;

	/**
	 * onAttach runs before onCreateView, so kf is set before any click handler or dialog uses it.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		kf = (KindsFragmentActivity) activity;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		// initUI must run before initData, because initData and netData write into the widgets
		// that initUI looks up.
		rootView = inflater.inflate(R.layout.userdatafragment, container, false);
		initUI();
		initData();
		return rootView;
	}

	private void initData() {
		bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
		// Only the avatar depends on the login state; netData below runs either way and reads
		// currentUserInfo's account.
		if (UserManager.isLogin()) {
			if (TextUtils.isEmpty(UserManager.currentUserInfo.getIconUrl())) {
				headicon.setImageResource(R.drawable.setheadicon);
			} else {
				bitmapUtils.display(headicon, UserManager.currentUserInfo
						.getIconUrl(), new DefaultBitmapLoadCallBack<View>() {
					@Override
					public void onLoadCompleted(View container,
							String uri, Bitmap bitmap,
							BitmapDisplayConfig config, BitmapLoadFrom from) {
						super.onLoadCompleted(container, uri, bitmap, config,
								from);
						// Each load state updates the overlay through setValue: an empty label
						// once loaded, a red label on failure and a gray label while loading.
						headicon.setValue(0, "", "#283660");
					}

					@Override
					public void onLoadFailed(View container,
							String uri, Drawable drawable) {
						super.onLoadFailed(container, uri, drawable);
						headicon.setValue(1, "未\n上传", "#ff0000");
					}

					@Override
					public void onLoading(View container, String uri,
							BitmapDisplayConfig config, long total, long current) {
						super.onLoading(container, uri, config, total, current);
						headicon.setValue(0, "图片\n加载中", Color.GRAY);
					}
				});
			}
		} else {
			headicon.setImageResource(R.drawable.setheadicon);
		}
		// Today's date is the starting point of the birthday picker; the birthday loaded from the
		// server does not change these fields.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		netData();
	}

	private void netData() {
		// Without a network the request is never sent and the form keeps the values from the
		// layout.
		if (!Util.isNetworkAvailable(getActivity())) {
			Util.showToast(getActivity(), "网络不可用");
			return;
		}

		String url = "http://www.reader-service.example/app/mobilereader/userinfo.do?loginName="
				+ UserManager.currentUserInfo.getUserAccount();
		Log.e("get user data", url);
		HttpUtils http = new HttpUtils();
		// A cache expiry of zero keeps this GET from being answered out of the xUtils HTTP cache,
		// so each open shows fresh data.
		http.configCurrentHttpCacheExpiry(0);
		handler = http.send(HttpRequest.HttpMethod.GET, url,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Util.showToast(getActivity(), "网络连接失败");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// getString throws JSONException when a key is missing, and because
							// one catch covers the whole block, every field after the missing key
							// stays unset.
							JSONObject json = new JSONObject(responseInfo.result);
							et_nike.setText(json.getString("userNick")); // 用户昵称
							et_phone.setText(json.getString("mobileNo"));// 用户手机号
							et_email.setText(json.getString("username")); // 用户账号
							String sex = json.getString("gender");
							// The tag keeps the raw code that sexChoose-related code and the
							// chooser use; a value other than "1" or "0" leaves the label
							// unchanged but is still stored as the tag.
							if ("1".equals(sex)) {
								tv_sex.setText("男");
							} else if ("0".equals(sex)) {
								tv_sex.setText("女");
							}
							tv_sex.setTag(sex);
							String birthday = json.getString("birthday");
							// A birthday string containing this text is left out of the field.
							if (!birthday.contains("等于")) {
								et_birthday.setText(birthday);// 出生日期不需要做任何改变
							}
							et_sige.setText(json.getString("introduction"));// 签名
							// Province and city are joined with no separator, so "A" and "B" give
							// "AB"; saveUD sends the whole text back as address with empty
							// province and city.
							et_area.setText(json.getString("province")
									+ json.getString("city"));// 所在地区
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	private void initUI() {
		back = (ImageButton) rootView.findViewById(R.id.userdataback);
		udSave = (Button) rootView.findViewById(R.id.userdatasave);

		back.setOnClickListener(this);
		udSave.setOnClickListener(this);
		headicon = (CircleImageView) rootView.findViewById(R.id.udheadicon);
		headicon.setOnClickListener(this);
		et_nike = (EditText) rootView.findViewById(R.id.et_nikename);
		et_phone = (EditText) rootView.findViewById(R.id.et_tel);

		et_email = (TextView) rootView.findViewById(R.id.et_email);
		// When the account itself passes the mobile-number check, the phone field is locked.
		if (Util.mobileMumVerify(UserManager.currentUserInfo.getUserAccount())) { // 账号为手机号时不可修改手机号
			et_phone.setEnabled(false);
		} else {
			et_phone.setEnabled(true);
		}
		tv_sex = (TextView) rootView.findViewById(R.id.morf);
		tv_sex.setOnClickListener(this);
		et_sige = (EditText) rootView.findViewById(R.id.et_sign);

		et_birthday = (EditText) rootView.findViewById(R.id.et_birth);
		// Not focusable, so a tap reaches onClick and opens the date dialog instead of the
		// keyboard.
		et_birthday.setFocusable(false);
		et_birthday.setOnClickListener(this);
		et_area = (EditText) rootView.findViewById(R.id.et_address);

	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.userdataback:
			kf.onBackPressed();
			break;
		case R.id.userdatasave:
			saveUD();
			break;
		case R.id.udheadicon:
			// Only a logged-in user can change the avatar.
			if (UserManager.isLogin()) {
				showDialog();
			}
			break;
		case R.id.morf:
			ChooseSexFragment alert = new ChooseSexFragment();
			// The delegate keeps label and tag in step, with tag "1" for the male label and "0"
			// for the female one.
			alert.setChooseDelegate(new MyChooseDelegate() {

				@Override
				public void onClickMan(View v) {
					if (null != tv_sex && !TextUtils.isEmpty("男")) {
						tv_sex.setText("男");
						tv_sex.setTag("1");
					}
				}

				@Override
				public void onClickWomen(View v) {
					if (null != tv_sex && !TextUtils.isEmpty("女")) {
						tv_sex.setText("女");
						tv_sex.setTag("0");
					}
				}
			});
			// The child fragment manager ties the chooser's lifecycle to this fragment.
			alert.show(getChildFragmentManager(), null);
			break;
		case R.id.et_birth:
			hideIM(v);
			// The dialog opens at mYear/mMonth/mDay, which is today at first and the last picked
			// date afterwards.
			DatePickerDialog ddd = new DatePickerDialog(kf, mDateSetListener,
					mYear, mMonth, mDay);
			ddd.show();
			break;
		}

	}

	/**
	 * Stores the picked date back into the shared fields and writes it as yyyy-MM-dd followed by a
	 * space.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			String days;
			// Month and day are zero-padded independently; for example, year 2001, monthOfYear 2
			// and day 5 give "2001-03-05 ", and saveUD trims the trailing space.
			if (mMonth + 1 < 10) {
				if (mDay < 10) {
					days = new StringBuilder().append(mYear).append("-")
							.append("0").append(mMonth + 1).append("-")
							.append("0").append(mDay).append(" ").toString();
				} else {
					days = new StringBuilder().append(mYear).append("-")
							.append("0").append(mMonth + 1).append("-")
							.append(mDay).append(" ").toString();
				}
			} else {
				if (mDay < 10) {
					days = new StringBuilder().append(mYear).append("-")
							.append(mMonth + 1).append("-").append("0")
							.append(mDay).append(" ").toString();
				} else {
					days = new StringBuilder().append(mYear).append("-")
							.append(mMonth + 1).append("-").append(mDay)
							.append(" ").toString();
				}
			}
			et_birthday.setText(days);

		}
	};

	/**
	 * Hides the keyboard using the clicked view's window token; a detached view has no token and
	 * is skipped, and any exception is ignored.
	 */
	private void hideIM(View edt) {
		try {
			InputMethodManager im = (InputMethodManager) kf
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			IBinder windowToken = edt.getWindowToken();
			if (windowToken != null) {
				im.hideSoftInputFromWindow(windowToken, 0);
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Overwritten from tv_sex's label each time sexChoose runs while tv_sex exists.
	 */
	String currentSex = "";

	/**
	 * Maps the displayed label to the server code and falls back to "0" when the label is neither,
	 * for example an empty label after a failed load.
	 */
	private String sexChoose() {
		String sex = "0";
		if (null != tv_sex) {
			currentSex = tv_sex.getText().toString();
		}
		if ("男".equals(currentSex)) {
			sex = "1";
		} else if ("女".equals(currentSex)) {
			sex = "0";
		}
		return sex;
	}

	private void saveUD() {
		String phone = et_phone.getText().toString().trim();
		String email = et_email.getText().toString().trim();
		String nick = et_nike.getText().toString().trim();
		String sign = et_sige.getText().toString().trim();
		String address = et_area.getText().toString().trim();
		// The illegal-character checks run first, in the order nickname, signature, area, and each
		// failure stops the save with its own toast.
		if (Util.checkString(nick)) {
			Util.showToast(getActivity(), "昵称中包含非法字符,请重新输入");
			return;
		}
		if (Util.checkString(sign)) {
			Util.showToast(getActivity(), "签名中包含非法字符,请重新输入");
			return;
		}
		if (Util.checkString(address)) {
			Util.showToast(getActivity(), "地区中包含非法字符,请重新输入");
			return;
		}
		// The nickname is written to currentUserInfo before the phone and email checks, so it
		// changes locally even when a later check stops the save.
		UserManager.currentUserInfo.setUserNick(nick);

		// An empty phone is accepted; a non-empty one must pass the mobile-number check.
		if (!TextUtils.isEmpty(phone)) {
			if (!Util.mobileMumVerify(phone)) {
				Util.showToast(getActivity(), "手机格式不正确");
				return;
			}
		}

		if (!TextUtils.isEmpty(email)) {
			// The account field passes if it is either a mail address or a mobile number, since an
			// account can be a phone number.
			if (!Util.mailAddressVerify(email) && !Util.mobileMumVerify(email)) {
				Util.showToast(getActivity(), "邮箱格式不正确");
				return;
			}
		}

		// Only nickname, signature and address go through Util.ChangeCode before entering the
		// query; phone and birthday are sent as typed.
		nick = Util.ChangeCode(nick);
		sign = Util.ChangeCode(sign);
		address = Util.ChangeCode(address);
		String url = "http://www.reader-service.example/app/mobilereader/modifyuserinfo.do?loginName="
				+ UserManager.currentUserInfo.getUserAccount() // 用户账号
				+ "&userNick="
				+ nick // 昵称
				+ "&mobileNo="
				+ phone // 手机
				+ "&gender="
				+ sexChoose() // 性别
				+ "&introduction="
				+ sign // 签名
				+ "&birthday="
				+ et_birthday.getText().toString().trim() // 出生日期
				+ "&address="
				+ address // 所在地区
				+ "&province=&country=&city=";
		// Any remaining spaces, such as those inside free text, become %20 so the query string
		// contains none.
		url = url.replaceAll(" ", "%20");
		Log.e("save user data", url);
		HttpUtils http = new HttpUtils();
		http.configCurrentHttpCacheExpiry(0);
		http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Util.showToast(getActivity(), "保存失败");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					// The reply can arrive after the fragment is detached, when getActivity() is
					// null and no toast can be shown.
					if (getActivity() == null) {
						return;
					}
					JSONObject json = new JSONObject(responseInfo.result);
					Util.showToast(getActivity(), json.getString("msg"));
					// errorCode "S" is the success code; the server's msg is shown in every case,
					// and the screen closes only on success.
					if ("S".equals(json.getString("errorCode"))) {
						getActivity().finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void showDialog() {
		// The theme is set on the activity before the sheet is built, so the sheet takes that
		// style; button index 0 takes a photo and index 1 opens the album.
		kf.setTheme(R.style.ActionSheetStyleIOS7);
		ActionSheet.createBuilder(kf, kf.getSupportFragmentManager())
				.setCancelButtonTitle("取消")
				.setOtherButtonTitles("拍照", "相册选取照片")
				.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

					public void onDismiss(ActionSheet actionSheet,
							boolean isCancel) {

					}

					public void onOtherButtonClick(ActionSheet actionSheet,
												   int index) {
						switch (index) {
						case 0:
							GetPhotoFromAlbum.showChooseType(kf,
									CCDefine.TAKE_PHOTO, GetPhotoFromAlbum.PHOTO,
									false);
							break;

						case 1:
							GetPhotoFromAlbum.showChooseType(kf,
									CCDefine.SHOW_ALBUM,
									GetPhotoFromAlbum.PHOTO, false);

							break;
						}
					}

				}).show();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored; only these three request codes are forwarded,
		// with this fragment as the callback.
		if (resultCode != Activity.RESULT_OK) {
			return;
		} else {
			// 图片选取相关的请求码
			switch (requestCode) {
			case 12321:
			case 12322:
			case 12323:
				GetPhotoFromAlbum.GetPhoto(kf, requestCode, data, true, this);

				break;

			}
		}

	}


	/**
	 * Receives the local file path of the chosen image and starts the upload.
	 */
	public void Success(String path) {
		upLoad(path);
	}

	private void upLoad(String path) {
		if (!Util.isNetworkAvailable(getActivity())) {
			Util.showToast(getActivity(), "上传失败 请检查网络");
			return;
		}
		// Sent as a multipart POST carrying the account name and the image file.
		RequestParams params = new RequestParams();
		params.addBodyParameter("loginName",
				UserManager.currentUserInfo.getUserAccount());
		params.addBodyParameter("file", new File(path));
		Log.e("upload head icon",
				"http://www.reader-service.example/app/mobilereader/avatarUpload.do"
						+ params.toString());
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST,
				"http://www.reader-service.example/app/mobilereader/avatarUpload.do",
				params, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Util.showToast(kf, "上传失败");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject json = new JSONObject(responseInfo.result);
							// On success, backslashes are stripped from filePath, so "a\/b.jpg"
							// becomes "a/b.jpg". The cache entry for that URL is cleared so the
							// new image is not served from cache, and the avatar is then
							// redisplayed.
							if ("S".equals(json.getString("errorCode"))) {
								UserManager.currentUserInfo.setIconUrl(json
										.getString("filePath").replace("\\", ""));
								BitmapHelp.getBitmapUtils(kf)
										.clearCache(UserManager.currentUserInfo
												.getIconUrl());
								BitmapHelp.getBitmapUtils(kf).display(headicon,
										UserManager.currentUserInfo.getIconUrl());
								Util.showToast(kf, json.getString("msg"));
							} else {
								Util.showToast(kf,
										json.getString("errorMessage"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Called by GetPhotoFromAlbum when the image could not be obtained; no upload happens.
	 */
	public void Failed(String errormsg) {
		Util.showToast(kf, "图片加载失败");
	}

	@Override
	public void onDestroyView() {
		// Only the profile fetch is cancelled; a save or upload still running can call back after
		// the view is gone.
		if (handler != null && !handler.isCancelled()) {
			handler.cancel();
		}
		rootView = null;
		super.onDestroyView();
	}

	// 另一版本的回调 (UserDataFragment$5..$7, LoadUserInfoCallBack, SaveUserInfoCallBack, SexChoiceDelegate) 所用
	static CircleImageView getHeadicon(UserDataFragment f) {
		return f.headicon;
	}

	/**
	 * These static accessors read and write the fields for other code in the package; each setter
	 * returns the value it assigned.
	 */
	static EditText getEtBirthday(UserDataFragment f) {
		return f.et_birthday;
	}

	static KindsFragmentActivity getKf(UserDataFragment f) {
		return f.kf;
	}

	static int setYear(UserDataFragment f, int year) {
		return f.mYear = year;
	}

	static int getYear(UserDataFragment f) {
		return f.mYear;
	}

	static int setMonth(UserDataFragment f, int month) {
		return f.mMonth = month;
	}

	static int getMonth(UserDataFragment f) {
		return f.mMonth;
	}

	static int setDay(UserDataFragment f, int day) {
		return f.mDay = day;
	}

	static int getDay(UserDataFragment f) {
		return f.mDay;
	}

	/**
	 * These return the widget references, which are null until onCreateView has run.
	 */
	EditText getUserNickEdit() {
		return et_nike;
	}

	EditText getUserPhoneEdit() {
		return et_phone;
	}

	TextView getUserEmailEdit() {
		return et_email;
	}

	TextView getGenderEdit() {
		return tv_sex;
	}

	EditText getIntroduceEdit() {
		return et_sige;
	}

	EditText getUserBirthdayEdit() {
		return et_birthday;
	}

	EditText getUserAddressEdit() {
		return et_area;
	}

	Context getCurrentActivity() {
		return kf;
	}

	/**
	 * sexChoose overwrites currentSex from tv_sex whenever tv_sex exists, so a value set here only
	 * counts while tv_sex is null.
	 */
	void setChosesSex(String sex) {
		currentSex = sex;
	}
}
