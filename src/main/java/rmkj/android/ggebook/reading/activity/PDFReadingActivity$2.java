/*
 * Click handler bound to a PDFReadingActivity that forwards each click to the activity's
 * onClickBuy, with no checks of its own. The constructor keeps the activity and then, when an
 * Instant Run IncrementalChange sits in $change, lets it run the constructor logic. onClick
 * consults $change before doing anything and delegates the entire call when one is present.
 * access$super maps a method key to this object's inherited Object methods, so a replacement
 * implementation can call them.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class PDFReadingActivity$2 implements View.OnClickListener {

    // Replacement implementation installed at runtime, if any
    public static transient volatile IncrementalChange $change;
    /**
     * Activity whose onClickBuy receives every click handled here.
     */
    public final PDFReadingActivity this$0;

    public PDFReadingActivity$2(PDFReadingActivity pdfReadingActivity) {
        // Set before $change is read, so the reference exists whichever constructor path runs.
        this.this$0 = pdfReadingActivity;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[]{null, pdfReadingActivity, new Object[0]};
            // The init$args result's first element is the argument array for init$body; its slot 0
            // is overwritten with this before the body is dispatched.
            Object[] bodyArgs = (Object[]) ((Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/PDFReadingActivity$2;Lrmkj/android/ggebook/reading/activity/PDFReadingActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs))[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/PDFReadingActivity$2;Lrmkj/android/ggebook/reading/activity/PDFReadingActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        // When a replacement exists, this and the view are passed to it and the return keeps
        // onClickBuy from also running.
        if (incrementalChange != null) {
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = this;
            dispatchArgs[1] = view;
            incrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", dispatchArgs);
            return;
        }
        // No view state is examined; the tapped view is ignored.
        this.this$0.onClickBuy();
    }

    // Invokes the Object methods of this class on behalf of a replacement implementation
    public static Object access$super(PDFReadingActivity$2 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Dispatch is by the key's String hashCode; void targets produce null and numeric
            // arguments are unboxed through Number, so any boxed numeric type is accepted.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // Boxing lets int and boolean results share the Object return.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // Keys with no matching hash raise InstantReloadException carrying the key,
                    // its hash and this class name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, methodKey.hashCode(), "rmkj/android/ggebook/reading/activity/PDFReadingActivity$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the Object methods pass through rethrow$ without being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With T inferred as RuntimeException, the unchecked cast throws the original Throwable as is;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls the Object version directly and is the only route access$super uses for
     * its key.
     */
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
