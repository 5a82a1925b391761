/*
 * Wraps a ProgressHUD built at construction with the text 加载中... and offers show and cancel, each
 * skipping the call when the dialog is already in the wanted state. show, cancel and
 * initWithContext first read the static $change hook; when it is set, they forward the call
 * through access$dispatch with a signature string and skip their own body. initWithArgs picks an
 * initializer from a signature hash, and access$super lets the hook call Object's methods through
 * the super$ helpers.
 */
package rmkj.lib.read.view;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 加载中提示框
 */
public class PRMLoadingView {

  /**
   * Read into a local once per call, so the null check and the dispatch see the same hook even if
   * another thread replaces it.
   */
  public static transient volatile IncrementalChange $change;

  private ProgressHUD dialog;

  public PRMLoadingView(Context context) {
    initWithContext(context);
  }

  public void show() {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("show.()V", new Object[]{this});
    } else if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  /**
   * Does nothing when the dialog is null or already hidden, so calling it twice is allowed.
   */
  public void cancel() {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("cancel.()V", new Object[]{this});
    } else if ((dialog != null) && (dialog.isShowing())) {
      dialog.cancel();
    }
  }

  PRMLoadingView(Object[] args, InstantReloadException e) {
    initWithArgs(args, e);
  }

  /**
   * Selects an Object method by the hash of name and runs it through its super$ helper, boxing int
   * and boolean results and returning null for void ones. An unknown hash throws
   * InstantReloadException naming the string, its hash and this class.
   */
  public static Object access$super(PRMLoadingView view, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = view.super$toString();
          break;
        case -1600833221:
          view.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          view.super$finalize();
          result = null;
          break;
        case -1166127280:
          view.super$notify();
          result = null;
          break;
        case -1021472056:
          view.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          view.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = view.super$getClass();
          break;
        case 244142972:
          view.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = view.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = view.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = view.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  new Object[]{name, name.hashCode(), "rmkj/lib/read/view/PRMLoadingView"}));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  private void initWithContext(Context context) {
    IncrementalChange change = $change;
    if (change != null) {
      // The hook returns init arguments whose slot 0 holds the array later used as body arguments.
      // initWithArgs runs first, and slot 0 is set to this only afterwards, so init$body receives
      // the instance being built.
      Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/read/view/PRMLoadingView;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
      Object[] bodyArgs = (Object[]) initArgs[0];
      initWithArgs(initArgs, null);
      bodyArgs[0] = this;
      change.access$dispatch("init$body.(Lrmkj/lib/read/view/PRMLoadingView;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
    } else {
      this.dialog = ProgressHUD.show(context, "加载中...", true, true, null);
    }
  }

  // 按构造签名的哈希值分发到对应的初始化
  private void initWithArgs(Object[] args, InstantReloadException e) {
    try {
      String signature = (String) args[1];
      switch (signature.hashCode()) {
        case -1968665286:
          break;
        case -1609089957:
          initWithContext((Context) args[2]);
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  new Object[]{signature, signature.hashCode(), "rmkj/lib/read/view/PRMLoadingView"}));
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown
   * unchanged without a throws clause; the RuntimeException return type only lets callers write
   * throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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

  /**
   * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
