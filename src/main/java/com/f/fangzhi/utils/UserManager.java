/*
 * Keeps the logged-in user in the static currentUserInfo and saves login details, a shelf mode
 * flag, the list of guided screens and third-party login fields to the app's default
 * SharedPreferences. Each save uses commit(), a synchronous write whose result is ignored.
 * saveLogin either copies currentUserInfo's account, password and id to storage or blanks every
 * login field. isLogin reads only the in-memory object, so stored values never change it unless
 * other code loads them back into currentUserInfo.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.f.fangzhi.entities.UserInfo;

public class UserManager {
	// 用户信息存储的key
	private final static String USER_ID = "userid";
	private final static String KEY_USERNAME = "account";
	private final static String KEY_PASSWORD = "password";
	private final static String SHELFBOOKMODE = "shelfmode";
	private final static String ACTIVITY = "guide";

	private final static String OTHER_TOKEN = "token";// Other的token
	private final static String OTHER_LOGINNAME = "loginname";// Other的loginname
	private final static String OTHER_NICK = "nick";// Other的nick
	private final static String OTHER_ICONURL = "iconurl";// Other的头像
	/**
	 * Shared mutable state. saveLogin(true) reads it, so its fields must be filled before that
	 * call.
	 */
	public static UserInfo currentUserInfo = new UserInfo();

	/**
	 * TextUtils.isEmpty treats both null and "" as logged out.
	 */
	public static boolean isLogin() {
		if (!TextUtils.isEmpty(currentUserInfo.getUserId())) {
			return true;
		} else {
			return false;
		}
	}

	public static void saveMode(Context context, boolean mode) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putBoolean(SHELFBOOKMODE, mode).commit();
	}

	public static boolean getMode(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Returns true when no mode has ever been saved.
		return sp.getBoolean(SHELFBOOKMODE, true);
	}

	/**
	 * 判断页面是否是引导页面
	 * 
	 * @param context
	 * @param activityName
	 * @return true 表示已经是引导页面，false表示从来没进来过
	 */
	public static boolean activityIsGuided(Context context, String activityName) {
		// Null or empty input counts as "not guided" instead of throwing.
		if (context == null || activityName == null
				|| "".equalsIgnoreCase(activityName)) {
			return false;
		}

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		String activitys = sp.getString(ACTIVITY, "");
		// Entries are matched ignoring case. For example, stored "|Main|Shelf" splits into "",
		// "Main" and "Shelf", so "shelf" returns true. The empty first entry can never match,
		// because an empty name returns early.
		for (String s1 : activitys.split("\\|")) {
			if (activityName.equalsIgnoreCase(s1)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 调用这个方法，标示已经进入过引导页面，保存下标志
	 * 
	 * @param context
	 * @param activityName
	 */
	public static void setIsGuided(Context context, String activityName) {
		if (context == null || activityName == null
				|| "".equalsIgnoreCase(activityName)) {
			return;
		}

		String activitys = PreferenceManager.getDefaultSharedPreferences(
				context).getString(ACTIVITY, "");
		// Appends without checking for an existing entry, so each call grows the string. Starting
		// from "", adding "Main" stores "|Main", and calling it again stores "|Main|Main".
		StringBuilder builder = new StringBuilder(activitys)
				.append("|").append(activityName);
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(ACTIVITY, builder.toString()).commit();
	}

	// 保存用户信息
	public static void saveUserID(Context context, String userID) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(USER_ID, userID).commit();
	}

	// 获取用户信息
	public static String getUserID(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Returns null only when no id was ever saved; after saveLogin(false) it returns "".
		return sp.getString(USER_ID, null);
	}

	public static void saveAccount(Context context, String account) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(KEY_USERNAME, account).commit();
	}

	public static String getAccount(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		return sp.getString(KEY_USERNAME, null);
	}

	public static void savePassword(Context context, String password) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(KEY_PASSWORD, password).commit();
	}

	public static String getPassword(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		return sp.getString(KEY_PASSWORD, null);
	}

	/**
	 * With false, this writes empty strings rather than removing keys, and it also clears the
	 * third-party fields that the true branch leaves untouched.
	 */
	public static void saveLogin(Context context, boolean autoLogin) {
		if (autoLogin) {
			saveAccount(context, currentUserInfo.getUserAccount());
			savePassword(context, currentUserInfo.getUserPassWord());
			saveUserID(context, currentUserInfo.getUserId());

		} else {
			saveAccount(context, "");
			savePassword(context, "");
			saveUserID(context, "");
			setOtherIconUrl(context, "");
			setOtherLoginName(context, "");
			setOtherNick(context, "");
			setOtherToken(context, "");

		}
	}

	// 保存OthertToken
	public static void setOtherToken(Context context, String otherToken) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(OTHER_TOKEN, otherToken).commit();
	}

	// 获取OtherToken
	public static String getOtherToken(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Returns null until a token has been saved, and "" after saveLogin(false).
		return sp.getString(OTHER_TOKEN, null);
	}
	
	// 保存OtherLoginName
	public static void setOtherLoginName(Context context, String otherLoginName) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(OTHER_LOGINNAME, otherLoginName).commit();
	}

	// 获取OtherLoginName
	public static String getOtherLoginName(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		return sp.getString(OTHER_LOGINNAME, null);
	}
	
	// 保存OtherNick
	public static void setOtherNick(Context context, String OtherNick) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(OTHER_NICK, OtherNick).commit();
	}

	// 获取OtherNick
	public static String getOtherNick(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		return sp.getString(OTHER_NICK, null);
	}
	// 保存OtherIconUrl
	public static void setOtherIconUrl(Context context, String OtherIconUrl) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		sp.edit().putString(OTHER_ICONURL, OtherIconUrl).commit();
	}

	// 获取OtherIconUrl
	public static String getOtherIconUrl(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		return sp.getString(OTHER_ICONURL, null);
	}
	
}
