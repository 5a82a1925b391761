/*
 * Handles the button of the error dialog that RMReadController$3 builds. On click it takes the
 * Context of the controller's view, casts it to Activity and finishes that activity. The
 * controller is reached through two captured links, this$1 to the dialog task and that task's
 * this$0. As in the sibling classes, the constructor and onClick defer to an IncrementalChange
 * stored in the static $change field. access$super, the super$ helpers and rethrow$ support that
 * dispatch.
 */
package rmkj.lib.read;

import android.app.Activity;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RMReadController$3$1 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    /**
     * The dialog task that created this handler; its this$0 field leads to the controller whose
     * view is used on click.
     */
    public final RMReadController$3 this$1;

    public RMReadController$3$1(RMReadController$3 task) {
        IncrementalChange incrementalChange = $change;
        // Stored before the dispatch check, so the link to the task exists even when an
        // IncrementalChange handles construction.
        this.this$1 = task;
        if (incrementalChange != null) {
            Object[] objArr = new Object[3];
            objArr[0] = null;
            objArr[1] = task;
            objArr[2] = new Object[0];
            // init$args receives null, the task and an empty array; element 0 of its result
            // becomes the argument list for init$body, with this in slot 0.
            Object[] objArr2 = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/lib/read/RMReadController$3$1;Lrmkj/lib/read/RMReadController$3;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] objArr3 = (Object[]) objArr2[0];
            objArr3[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/lib/read/RMReadController$3$1;Lrmkj/lib/read/RMReadController$3;[Ljava/lang/Object;)V", objArr3);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[3];
            objArr[0] = this;
            objArr[1] = dialog;
            // The int button id is boxed as an Integer so it can travel in the Object[] argument
            // list.
            objArr[2] = new Integer(which);
            incrementalChange.access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", objArr);
            return;
        }
        // Requires the view's Context to be an Activity, or the cast throws ClassCastException;
        // dialog and which are not read, so any button wired to this listener closes the screen.
        Activity activity = (Activity) RMReadController.getView(this.this$1.this$0).getContext();
        // Ends the activity; the dialog itself is not dismissed separately here.
        activity.finish();
    }

    // Marker constructor used when the class is reloaded at runtime
    RMReadController$3$1(Object[] os, InstantReloadException e) {
        // One hash of os[1] leaves this$1 null, the other takes the task from os[2]; any other
        // string throws InstantReloadException naming the string, its hash and this class.
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    this.this$1 = null;
                    break;
                case -1222609725:
                    this.this$1 = (RMReadController$3) os[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$3$1"));
            }
        } catch (Throwable undeclared$) {
            // Rethrows whatever was caught unchanged, including the InstantReloadException from
            // the default branch.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Matches s by hashCode only and calls the corresponding Object method on o; void targets
     * return null and int or boolean results are boxed.
     */
    public static Object access$super(RMReadController$3$1 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Unboxing through Number accepts any numeric wrapper: an Integer 250 and an
                    // Integer 0 become wait(250L, 0).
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
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$3$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns: the unchecked cast lets a checked Throwable escape undeclared, and the
     * RuntimeException return type lets callers write throw rethrow$(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers run Object's own implementations so the static access$super can reach
     * them through an instance.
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

    /**
     * Without Cloneable on this class, Object.clone throws CloneNotSupportedException, which
     * access$super passes on unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
