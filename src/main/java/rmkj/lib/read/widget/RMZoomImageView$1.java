/*
 * Listens for global layout on the outer RMZoomImageView and, at the first pass where that view
 * has a drawable, scales the image so its intrinsic width matches dm.widthPixels. It then passes
 * max and min scale values, centers the image, applies the matrix and unregisters itself. this$0
 * links the listener to that view and is set before anything else in initWithView. onGlobalLayout
 * and initWithView defer to the static $change hook when it is set, and access$super reaches
 * Object's methods through the super$ helpers.
 */
package rmkj.lib.read.widget;

import android.view.ViewTreeObserver;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RMZoomImageView$1
        implements ViewTreeObserver.OnGlobalLayoutListener {

  public static transient volatile IncrementalChange $change;

  /**
   * Outer view this listener acts on; it is assigned first in initWithView, so both the direct
   * path and the hook path have it.
   */
  public RMZoomImageView this$0;

  public RMZoomImageView$1(RMZoomImageView view) {
    initWithView(view);
  }

  @Override
  public void onGlobalLayout() {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("onGlobalLayout.()V", new Object[]{this});
    } else {
      // Without a drawable there is no width to scale by; returning early keeps the listener
      // registered, so a later layout pass retries.
      if (this$0.getDrawable() == null) {
        return;
      }
      // 按屏幕宽度缩放图片
      int drawableWidth = this$0.getDrawable().getIntrinsicWidth();
      // The 1.0f factor makes the division float, so the ratio is not truncated to an int.
      // Example: 1080 / 540 gives 2.0, so the maximum becomes 6.0 while the minimum stays 1.0.
      float scale = 1.0f * this$0.dm.widthPixels / drawableWidth;
      RMZoomImageView.setMaxScale(this$0, 3.0F * scale);
      RMZoomImageView.setMinScale(this$0, 1.0F);
      // Matrix.setScale replaces the matrix's whole contents, so any earlier translation is
      // dropped before center adjusts the position.
      RMZoomImageView.getMatrix(this$0).setScale(scale, scale);
      RMZoomImageView.center(this$0, true, true);
      this$0.setImageMatrix(RMZoomImageView.getMatrix(this$0));
      // Removing the listener after the matrix is applied makes this a one-time setup; otherwise
      // every later layout pass would set the scale again.
      this$0.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
  }

  RMZoomImageView$1(Object[] args, InstantReloadException e) {
    initWithArgs(args, e);
  }

  public static Object access$super(RMZoomImageView$1 target, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = target.super$toString();
          break;
        case -1600833221:
          target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          target.super$finalize();
          result = null;
          break;
        case -1166127280:
          target.super$notify();
          result = null;
          break;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          target.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = target.super$getClass();
          break;
        case 244142972:
          target.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = target.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = target.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = target.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  new Object[]{name, name.hashCode(), "rmkj/lib/read/widget/RMZoomImageView$1"}));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  private void initWithView(RMZoomImageView view) {
    this.this$0 = view;
    IncrementalChange change = $change;
    if (change != null) {
      // On the hook path, initWithArgs runs on the returned init arguments first, and slot 0 of
      // bodyArgs is set to this afterwards, so init$body gets the built instance.
      Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/read/widget/RMZoomImageView$1;Lrmkj/lib/read/widget/RMZoomImageView;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, view, new Object[0]});
      Object[] bodyArgs = (Object[]) initArgs[0];
      initWithArgs(initArgs, null);
      bodyArgs[0] = this;
      change.access$dispatch("init$body.(Lrmkj/lib/read/widget/RMZoomImageView$1;Lrmkj/lib/read/widget/RMZoomImageView;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  // 按构造签名的哈希值分发到对应的初始化
  private void initWithArgs(Object[] args, InstantReloadException e) {
    try {
      String signature = (String) args[1];
      // Accepts two signature hashes: one does nothing, and the other reads the outer view from
      // args[2] and reruns initWithView; any other hash throws.
      switch (signature.hashCode()) {
        case -1968665286:
          break;
        case -872779805:
          initWithView((RMZoomImageView) args[2]);
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  new Object[]{signature, signature.hashCode(), "rmkj/lib/read/widget/RMZoomImageView$1"}));
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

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
   * Neither this class nor OnGlobalLayoutListener brings in Cloneable, so Object.clone throws
   * CloneNotSupportedException.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
