/*
 * Stores a fixed line spacing of 210 in the shared ReadingSetting when clicked, then has the
 * owning ReadingLayoutBaseActivity apply it to its custom view. Each entry point first checks the
 * static $change; when it is set, the call goes to its access$dispatch with a signature string and
 * the local body is skipped.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.android.ggebook.reading.data.ReadingSetting;

public class ReadingLayoutBaseActivity$16
  implements View.OnClickListener {
  public static transient volatile IncrementalChange $change;
  /**
   * Owning activity, assigned before the $change check so it is set on both constructor paths.
   */
  public final ReadingLayoutBaseActivity this$0;
  
  public ReadingLayoutBaseActivity$16(ReadingLayoutBaseActivity activity) {
    // The volatile field is read once so the null test and the dispatch see the same object.
    IncrementalChange localIncrementalChange = $change;
    this.this$0 = activity;
    if (localIncrementalChange != null) {
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = null;
      arrayOfObject[1] = activity;
      arrayOfObject[2] = new Object[0];
      // init$args gets null, the activity and an empty array; its result must be an Object[]
      // holding another Object[] at index 0, or these casts throw ClassCastException.
      Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$16;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject);
      Object[] bodyArgs = (Object[]) initArgs[0];
      bodyArgs[0] = this;
      localIncrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$16;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  public void onClick(View v) {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });
    }
    else
    {
      // Reading the value back instead of passing 210 means onFontSpacing gets whatever
      // ReadingSetting holds after the store.
      ReadingSetting.sharedInstance().setLineSpace(210);
      this.this$0.onFontSpacing(ReadingLayoutBaseActivity.getCustomView(this.this$0), ReadingSetting.sharedInstance().getLineSpace());
    }
  }
  
  public static Object access$super(ReadingLayoutBaseActivity$16 target, String name, Object... args) {
    try {
      Object result;
      // Only the hash of name is compared, so each case maps one hash to one super$ helper; void
      // calls return null and primitive results are boxed.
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
        case 1403628309:
          result = new Integer(target.super$hashCode());
          break;
        case 1814730534:
          result = new Boolean(target.super$equals(args[0]));
          break;
        case 2025021518:
          result = target.super$clone();
          break;
        default:
          // A hash that matches no case throws InstantReloadException naming the string, its hash
          // and this class.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$16"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }
  
  /**
   * The unchecked cast to T lets a checked Throwable leave without being wrapped; the
   * RuntimeException return type exists only so callers can write throw rethrow$(...), since it
   * never returns.
   */
  @SuppressWarnings("unchecked")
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
  
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
