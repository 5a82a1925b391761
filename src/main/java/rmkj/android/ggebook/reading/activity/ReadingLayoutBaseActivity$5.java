/*
 * A Runnable that shows a reading-progress fraction as a percentage in the percent view of the
 * ReadingLayoutBaseActivity it was built with, holding that activity and the fraction from
 * construction. While the static $change hook is null, the constructor only stores its fields and
 * run formats and sets the text. Once $change is set, construction and run are handed to the hook
 * through access$dispatch. The hook can in turn reach this object's Object-level methods through
 * access$super. run changes nothing when getPercentView returns null.
 */
package rmkj.android.ggebook.reading.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ReadingLayoutBaseActivity$5 implements java.lang.Runnable {
  /**
   * Shared by every instance and volatile, so a hook set on one thread is seen by the next call on
   * any thread; null means the local method bodies run.
   */
  public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
  
  public final rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity this$0;
  
  /**
   * Scaled by 100 for display, so 0.5f appears as 50.00%.
   */
  public final float val$percent;
  
  /**
   * The fields are assigned before the hook is checked, so they hold the arguments whichever path
   * runs.
   */
  public ReadingLayoutBaseActivity$5(rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity activity, float percent) {
    IncrementalChange change = $change;
    this.this$0 = activity;
    this.val$percent = percent;
    if (change != null) {
      // Slot 0 is null because the instance is not yet handed over, slots 1 and 2 carry the
      // arguments (the float boxed), and slot 3 is an empty array for the hook's use.
      Object[] arrayOfObject = new Object[4];
      arrayOfObject[0] = null;
      arrayOfObject[1] = activity;
      arrayOfObject[2] = new java.lang.Float(percent);
      arrayOfObject[3] = new Object[0];
      Object[] $this$init$args = (Object[])change.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$5;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;F[Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject);
      // the superclass is Object, whose constructor has already run
      Object[] locals = (Object[])$this$init$args[0];
      // The first element of the returned array is filled with this, so the body step receives the
      // constructed instance.
      locals[0] = this;
      change.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$5;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;F[Ljava/lang/Object;)V", locals);
    } 
  }
  
  @Override
  public void run() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = this;
      change.access$dispatch("run.()V", arrayOfObject);
      return;
    } 
    // getPercentView is called again for the setText, so the null check only covers the view
    // returned at that moment.
    if (rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity.getPercentView(this.this$0) != null) {
      // %.02f gives two decimals and %% a literal percent sign, for example 0.1234f becomes 12.34
      // and then "12.34%"; without a Locale argument the default locale picks the decimal
      // separator.
      String progressStr = java.lang.String.format("%.02f%%", new Object[] { Float.valueOf(this.val$percent * 100.0F) });
      rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity.getPercentView(this.this$0).setText(progressStr);
    } 
  }
  
  /**
   * Chooses the Object method by the hash code of the signature string s, unboxes arguments from
   * os as needed and boxes primitive results into the Object return; a string whose hash matches
   * no case raises InstantReloadException naming the string, its hash and this class.
   */
  public static Object access$super(ReadingLayoutBaseActivity$5 o, String s, Object... os) {
    try {
      Object result;
      switch (s.hashCode()) {
        case -2128160755:
          result = o.super$toString();
          break;
        case -1600833221:
          o.super$wait(((Number)os[0]).longValue(), ((Number)os[1]).intValue());
          result = null;
          break;
        case -1554832987:
          o.super$finalize();
          result = null;
          break;
        case -1166127280:
          o.super$notify();
          result = null;
          break;
        case -1021472056:
          o.super$wait(((Number)os[0]).longValue());
          result = null;
          break;
        case -712101345:
          o.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = o.super$getClass();
          break;
        case 244142972:
          o.super$wait();
          result = null;
          break;
        case 1403628309:
          result = new Integer(o.super$hashCode());
          break;
        case 1814730534:
          result = new Boolean(o.super$equals(os[0]));
          break;
        case 2025021518:
          result = o.super$clone();
          break;
        default:
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { s, Integer.valueOf(s.hashCode()), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$5" }));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T)thrown;
  }
  
  /**
   * Private wrappers that let the static access$super reach Object's own implementations on a
   * given instance.
   */
  private String super$toString() {
    return super.toString();
  }
  
  private void super$wait(long p0, int p1) throws InterruptedException {
    super.wait(p0, p1);
  }
  
  private void super$finalize() throws Throwable {
    super.finalize();
  }
  
  private void super$notify() {
    super.notify();
  }
  
  private void super$wait(long p0) throws InterruptedException {
    super.wait(p0);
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
  
  private boolean super$equals(Object p0) {
    return super.equals(p0);
  }
  
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
