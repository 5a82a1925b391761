package com.baidu.location.h;

import android.location.Location;

/**
 * Base class whose methods do nothing by default; subclasses override the
 * ones they need.
 */
public abstract class g {

	/**
	 * Holds the monitor only momentarily; a subclass may override with real work.
	 */
	public void cC() {
		// Empty block: only acquires and releases this object's monitor.
		synchronized (this) {
		}
	}

	/**
	 * Default has no location; callers must accept null.
	 */
	public Location cD() {
		return null;
	}

	public boolean cE() {
		return false;
	}

	public String cF() {
		return null;
	}

	public void cG() {
		synchronized (this) {
		}
	}

	public void cH() {
	}

	public String cI() {
		return null;
	}

	public boolean cJ() {
		return false;
	}

	public void cK() {
	}

	public void char_(boolean enable) {

	}

}
