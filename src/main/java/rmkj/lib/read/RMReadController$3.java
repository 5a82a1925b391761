/*
 * Shows an error message for one RMReadController in an alert that cannot be cancelled. run() ends
 * the controller's loading state, then builds a dialog on the view's Context with the captured
 * message and a single negative button. That button's RMReadController$3$1 handler gets this task
 * and uses its controller link to finish the activity. As in the sibling classes, the constructor
 * and run() defer to an IncrementalChange whenever one sits in the static $change field.
 * access$super, the super$ helpers and rethrow$ support that dispatch.
 */
package rmkj.lib.read;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 显示错误信息的Dialog
 */
public class RMReadController$3 implements Runnable {
    /**
     * Static and volatile, so a newly stored dispatcher is seen by every instance on every thread
     * at its next read.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The controller whose loading state is cancelled and whose view supplies the dialog's
     * Context; RMReadController$3$1 reads it through this task.
     */
    public final RMReadController this$0;
    /**
     * The dialog body text, captured at construction together with the controller.
     */
    public final String val$message;

    public RMReadController$3(RMReadController controller, String str) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = controller;
        this.val$message = str;
        if (incrementalChange != null) {
            // Four slots: null, the controller, the message and an empty array; element 0 of the
            // init$args result becomes init$body's argument list, with this in slot 0.
            Object[] objArr = new Object[4];
            objArr[0] = null;
            objArr[1] = controller;
            objArr[2] = str;
            objArr[3] = new Object[0];
            Object[] objArr2 = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/lib/read/RMReadController$3;Lrmkj/lib/read/RMReadController;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] objArr3 = (Object[]) objArr2[0];
            objArr3[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/lib/read/RMReadController$3;Lrmkj/lib/read/RMReadController;Ljava/lang/String;[Ljava/lang/Object;)V", objArr3);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[1];
            objArr[0] = this;
            incrementalChange.access$dispatch("run.()V", objArr);
        } else {
            // Loading is cancelled first, so the loading state ends before the dialog is shown.
            RMReadController.cancelLoading(this.this$0);
            // setCancelable(false) stops the back key from dismissing the dialog, so the button,
            // which finishes the activity, is the only way out; the view's Context must be an
            // Activity for that handler's cast to succeed.
            new AlertDialog.Builder(RMReadController.getView(this.this$0).getContext()).setTitle("Sorry").setIcon(android.R.drawable.ic_delete).setMessage(this.val$message).setNegativeButton("确定", new RMReadController$3$1(this)).setCancelable(false).create().show();
        }
    }

    // Marker constructor used when the class is reloaded at runtime
    RMReadController$3(Object[] os, InstantReloadException e) {
        // One hash of os[1] leaves both fields null, the other reads the controller from os[2] and
        // the message from os[3]; any other string throws InstantReloadException.
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    this.this$0 = null;
                    this.val$message = null;
                    break;
                case 1967063087:
                    this.this$0 = (RMReadController) os[2];
                    this.val$message = (String) os[3];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$3"));
            }
        } catch (Throwable undeclared$) {
            // Every Throwable, including the InstantReloadException above, leaves unchanged
            // because rethrow$ only casts it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The name in s is matched by hashCode alone and routed to the matching super$ helper; void
     * targets yield null, and int or boolean results are boxed.
     */
    public static Object access$super(RMReadController$3 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Arguments are unboxed through Number, so a Long 100 and an Integer 5 become
                    // wait(100L, 5).
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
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
                    o.super$wait(((Number) os[0]).longValue());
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws; the cast to T hides a checked Throwable from the throws clause, and the
     * RuntimeException return type lets callers write throw rethrow$(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper runs Object's implementation and is reached by access$super through its
     * instance argument.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    /**
     * Object.finalize is empty, so this call has no effect beyond returning.
     */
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

    /**
     * The class does not implement Cloneable, so this always throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
