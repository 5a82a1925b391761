/*
 * A click listener that swaps the list view for the commit view and hands the text typed in the
 * captured EditText to the activity's onCommentCommit, then empties the field. It holds the
 * ReadingLayoutBaseActivity, both views and the EditText from construction. Its visibility change
 * is the reverse of ReadingLayoutBaseActivity$6, so the two listeners toggle the same pair of
 * views. While the static $change is null the local onClick runs; once set, construction and
 * clicks go to the hook through access$dispatch.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ReadingLayoutBaseActivity$7 implements android.view.View.OnClickListener {
  /**
   * Static and volatile, so one assignment reroutes calls on every instance; null keeps the local
   * bodies.
   */
  public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
  
  public final rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity this$0;
  
  public final android.view.View val$commitViewView;
  
  /**
   * Read once per click and cleared after its text is handed to the activity.
   */
  public final android.widget.EditText val$edittext;
  
  public final android.view.View val$listViewView;
  
  /**
   * Parameter order is list view, commit view, EditText, unlike the field declaration order, so
   * callers must follow the parameter list.
   */
  public ReadingLayoutBaseActivity$7(rmkj.android.ggebook.reading.activity.ReadingLayoutBaseActivity activity, android.view.View listViewView, android.view.View commitViewView, android.widget.EditText edittext) {
    IncrementalChange change = $change;
    this.this$0 = activity;
    this.val$listViewView = listViewView;
    this.val$commitViewView = commitViewView;
    this.val$edittext = edittext;
    if (change != null) {
      // Slot 0 is null as no instance is handed over yet, slots 1 to 4 carry the arguments, and
      // slot 5 is an empty array for the hook.
      Object[] arrayOfObject = new Object[6];
      arrayOfObject[0] = null;
      arrayOfObject[1] = activity;
      arrayOfObject[2] = listViewView;
      arrayOfObject[3] = commitViewView;
      arrayOfObject[4] = edittext;
      arrayOfObject[5] = new Object[0];
      Object[] $this$init$args = (Object[])change.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$7;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;Landroid/view/View;Landroid/view/View;Landroid/widget/EditText;[Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject);
      // the superclass is Object, whose constructor has already run
      Object[] locals = (Object[])$this$init$args[0];
      // Slot 0 of the returned array is set to this so the body step receives the constructed
      // instance.
      locals[0] = this;
      change.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$7;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;Landroid/view/View;Landroid/view/View;Landroid/widget/EditText;[Ljava/lang/Object;)V", locals);
    } 
  }
  
  @Override
  public void onClick(android.view.View v) {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = v;
      change.access$dispatch("onClick.(Landroid/view/View;)V", arrayOfObject);
      return;
    } 
    // The views are swapped before the text is read, so the commit view is shown even when the
    // field is empty.
    this.val$listViewView.setVisibility(View.GONE);
    this.val$commitViewView.setVisibility(View.VISIBLE);
    // No trimming or empty check, so a blank field reaches onCommentCommit as an empty string.
    String content = this.val$edittext.getText().toString();
    this.this$0.onCommentCommit(content);
    // Cleared only after content is copied out; swapping this with the read would hand
    // onCommentCommit an empty string. If onCommentCommit throws, the field keeps its text.
    this.val$edittext.setText("");
  }
  
  /**
   * Dispatches on the hash code of s to the matching Object wrapper, unboxing arguments from os
   * and boxing primitive results; an unknown hash raises InstantReloadException naming the string,
   * its hash and this class.
   */
  public static Object access$super(ReadingLayoutBaseActivity$7 o, String s, Object... os) {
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
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { s, Integer.valueOf(s.hashCode()), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$7" }));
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
   * Private wrappers giving the static access$super a way to call Object's implementations on a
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
