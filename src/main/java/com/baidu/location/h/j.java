package com.baidu.location.h;

/**
 * Base class whose methods do nothing by default.
 */
public abstract class j {

	public void C(String error) {
	}

	/**
	 * Default returns null; callers must handle it.
	 */
	public h cO() {
		return null;
	}

	/**
	 * Only touches this object's monitor; subclasses supply behaviour.
	 */
	public void cP() {
		// Empty block: only acquires and releases this object's monitor.
		synchronized (this) {
		}
	}

	public String cQ() {
		return null;
	}

	public int cR() {
		return 0;
	}

	public int cS() {
		return 0;
	}

	public void cT() {
		synchronized (this) {
		}
	}

	public void goto_(int level) {

	}

	public String int_(h info) {
		return null;
	}

	public void long_(int state) {

	}

}
