/*
 * Holds one custom share-menu entry as four public fields (label, enabled and disabled icons,
 * click listener) that callers set directly. The other members let an IncrementalChange object
 * placed in the static $change field take over the constructor at run time. access$super gives
 * such replacement code a way into Object's own methods, chosen by a string key matched on its
 * hashCode.
 */
package cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** 
 * 自定义分享菜单项。
 */
public class CustomerLogo {
	/** 菜单的标签文本 */
	public String label;

	/** 菜单的启用图标 */
	public Bitmap enableLogo;

	/** 菜单的禁用图标 */
	public Bitmap disableLogo;

	/** 菜单的点击监听器 */
	public View.OnClickListener listener;
	/**
	 * Shared by every instance; while it is null, construction runs no dispatch at all.
	 */
	public static transient volatile IncrementalChange $change;
	public CustomerLogo() {
		init();
	}

	CustomerLogo(Object[] $init$args, InstantReloadException $_instantReloadException) {
		initFromArgs($init$args, $_instantReloadException);
	}

	/** 按方法签名的哈希值分派到父类方法 */
	public static Object access$super(CustomerLogo logo, String methodKey, Object... args) {
		try {
			Object result;
			// Keys are compared by hashCode only, and any key without a case throws
			// InstantReloadException naming the key and this class.
			switch (methodKey.hashCode()) {
			case -2128160755:
			result = logo.super$toString();
			break;
			case -1600833221:
			// Arguments arrive boxed as any Number, so args[0] is read as a long and args[1] as an
			// int.
			logo.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
			result = null;
			break;
			case -1554832987:
			logo.super$finalize();
			result = null;
			break;
			case -1166127280:
			logo.super$notify();
			result = null;
			break;
			case -1021472056:
			logo.super$wait(((Number) args[0]).longValue());
			result = null;
			break;
			case -712101345:
			logo.super$notifyAll();
			result = null;
			break;
			case 201261558:
			result = logo.super$getClass();
			break;
			case 244142972:
			logo.super$wait();
			result = null;
			break;
			case 1403628309:
			result = new Integer(logo.super$hashCode());
			break;
			case 1814730534:
			result = new Boolean(logo.super$equals(args[0]));
			break;
			case 2025021518:
			result = logo.super$clone();
			break;
			default:
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodKey, methodKey.hashCode(), "cn/sharesdk/onekeyshare/CustomerLogo"));
			}
			return result;
		} catch (Throwable undeclared) {
			// Hands everything caught, checked exceptions such as InterruptedException included,
			// to rethrow$ unchanged; the throw lets the method end without a return.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * When $change is set, fetches constructor arguments from it, lets initFromArgs choose the
	 * constructor path, then runs the replacement body on this instance.
	 */
	private void init() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] argsRequest = new Object[2];
			argsRequest[0] = null;
			argsRequest[1] = new Object[0];
			Object[] $init$args = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/CustomerLogo;[Ljava/lang/Object;)Ljava/lang/Object;", argsRequest);
			Object[] bodyArgs = (Object[]) $init$args[0];
			initFromArgs($init$args, null);
			// Slot 0 must hold this instance before the body dispatch so the replacement body acts
			// on it.
			bodyArgs[0] = this;
			change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/CustomerLogo;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initFromArgs(Object[] $init$args, InstantReloadException $_instantReloadException) {
		try {
			// Slot 1 of the fetched array holds the key; one case does nothing, another calls
			// init, and any other key throws.
			String constructorKey = (String) $init$args[1];
			switch (constructorKey.hashCode()) {
			case -1968665286:
			break;
			case 329003881:
			init();
			break;
			default:
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorKey, constructorKey.hashCode(), "cn/sharesdk/onekeyshare/CustomerLogo"));
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/** 不声明地重新抛出任意异常 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable leaves unwrapped whatever its type.
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$wait(long timeout, int nanos) throws InterruptedException {
		super.wait(timeout, nanos);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$notify() {
		super.notify();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private void super$notifyAll() {
		super.notifyAll();
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$wait() throws InterruptedException {
		super.wait();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
