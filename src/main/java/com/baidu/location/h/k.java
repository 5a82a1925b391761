/*
 * Supplies default answers (false, null or no action) that subclasses override; only D and do_
 * compute anything, D testing a capabilities string for WPA or WEP and do_ wrapping a list in an
 * f.
 */
package com.baidu.location.h;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

public abstract class k {

	/**
	 * Null or empty input gives false; find matches anywhere and ignores case, so "[WPA2-PSK]"
	 * gives true.
	 */
	public boolean D(String capabilities) {
		return TextUtils.isEmpty(capabilities) ? false : Pattern.compile(
				"wpa|wep", Pattern.CASE_INSENSITIVE).matcher(capabilities).find();
	}

	public boolean c0() {
		return false;
	}

	public boolean c1() {
		return false;
	}

	public boolean c2() {
		return false;
	}

	public void c3() {
	}

	public f c4() {
		return null;
	}

	public boolean c5() {
		return false;
	}

	public void c6() {
		// Empty block: only acquires and releases this object's monitor.
		synchronized (this) {
		}
	}

	public String c7() {
		return null;
	}

	public f c8() {
		return null;
	}

	public String c9() {
		return null;
	}

	public boolean da() {
		return false;
	}

	public boolean db() {
		return false;
	}

	public int dc() {
		return -1;
	}

	public void dd() {
		synchronized (this) {
		}
	}

	public f de() {
		return null;
	}

	/**
	 * A null list yields null instead of an f.
	 */
	public f do_(final List currentResults) {
		return (currentResults == null) ? null : new f(currentResults,
				0L);
	}

}
