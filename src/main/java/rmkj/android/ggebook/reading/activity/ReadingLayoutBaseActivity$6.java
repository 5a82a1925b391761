/*
 * A click listener that shows one captured view and removes another from the layout. It holds the
 * ReadingLayoutBaseActivity and the two views passed at construction. ReadingLayoutBaseActivity$7
 * flips the same pair of visibilities the other way. Its hook fields and methods match those of
 * ReadingLayoutBaseActivity$5, with a different class and signature strings. While the static
 * $change is null, onClick runs locally; once it is set, construction and clicks are passed to the
 * hook.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ReadingLayoutBaseActivity$6 implements android.view.View.OnClickListener {
  /**
   * Static and volatile, so a newly set hook takes effect for every instance on its next call;
   * null keeps the local code path.
   */
  public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
  
  public final rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity this$0;
  
  public final android.view.View val$commitViewView;
  
  public final android.view.View val$listViewView;
  
  /**
   * The constructor takes the list view before the commit view, the reverse of the field
   * declaration order, so callers must pass them in this order.
   */
  public ReadingLayoutBaseActivity$6(rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity activity, android.view.View listViewView, android.view.View commitViewView) {
    IncrementalChange change = $change;
    this.this$0 = activity;
    this.val$listViewView = listViewView;
    this.val$commitViewView = commitViewView;
    if (change != null) {
      // Slot 0 stays null since the instance is not handed over yet, slots 1 to 3 carry the
      // arguments, and slot 4 is an empty array for the hook.
      Object[] arrayOfObject = new Object[5];
      arrayOfObject[0] = null;
      arrayOfObject[1] = activity;
      arrayOfObject[2] = listViewView;
      arrayOfObject[3] = commitViewView;
      arrayOfObject[4] = new Object[0];
      Object[] $this$init$args = (Object[])change.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$6;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;Landroid/view/View;Landroid/view/View;[Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject);
      // the superclass is Object, whose constructor has already run
      Object[] locals = (Object[])$this$init$args[0];
      // Slot 0 of the returned array gets this, so the body step works on the built instance.
      locals[0] = this;
      change.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$6;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;Landroid/view/View;Landroid/view/View;[Ljava/lang/Object;)V", locals);
    } 
  }
  
  @Override
  public void onClick(android.view.View v) {
    // The clicked view v is only passed on to the hook; the local body ignores it and acts on the
    // captured views.
    IncrementalChange change = $change;
    if (change != null) {
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = v;
      change.access$dispatch("onClick.(Landroid/view/View;)V", arrayOfObject);
      return;
    } 
    // VISIBLE before GONE; GONE also frees the commit view's layout space rather than just hiding
    // it, so the list view can use the room.
    this.val$listViewView.setVisibility(View.VISIBLE);
    this.val$commitViewView.setVisibility(View.GONE);
  }
  
  /**
   * Looks up the Object method by the hash code of s, unboxes any arguments from os and boxes
   * primitive results; an unmatched hash raises InstantReloadException with the string, the hash
   * and this class name.
   */
  public static Object access$super(ReadingLayoutBaseActivity$6 o, String s, Object... os) {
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
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { s, Integer.valueOf(s.hashCode()), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$6" }));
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
   * Private wrappers so access$super can call Object's implementations on the given instance.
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
