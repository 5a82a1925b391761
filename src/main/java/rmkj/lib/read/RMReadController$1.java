/*
 * Wraps a call to RMReadController.load in a Runnable, so whoever runs it starts a load on the
 * controller captured at construction. The constructor and run() first read the static $change
 * field. When an IncrementalChange is installed there, the call goes to its access$dispatch with a
 * signature string and an argument array, and the local body is skipped. The static access$super
 * and the private super$ helpers let that dispatcher reach Object's own methods on an instance.
 * rethrow$ lets any Throwable pass through without being declared.
 */
package rmkj.lib.read;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RMReadController$1 implements Runnable {
    /**
     * Shared by every instance and volatile, so a value stored by one thread is seen by the next
     * read on another thread; while it is null, each method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The controller that run() hands to load; it is set once in the constructor and never
     * reassigned.
     */
    public final RMReadController this$0;

    public RMReadController$1(RMReadController controller) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the dispatch check, so the field is set even when an IncrementalChange
        // takes over the rest of construction.
        this.this$0 = controller;
        if (incrementalChange != null) {
            // Slot 0 stays null, slot 1 carries the controller and slot 2 an empty array; element
            // 0 of the array that init$args returns becomes the argument list for init$body, with
            // this placed in its slot 0.
            Object[] objArr = new Object[3];
            objArr[0] = null;
            objArr[1] = controller;
            objArr[2] = new Object[0];
            Object[] objArr2 = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/lib/read/RMReadController$1;Lrmkj/lib/read/RMReadController;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] objArr3 = (Object[]) objArr2[0];
            objArr3[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/lib/read/RMReadController$1;Lrmkj/lib/read/RMReadController;[Ljava/lang/Object;)V", objArr3);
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
            // Reached only while no IncrementalChange is installed; the captured controller is the
            // only argument passed.
            RMReadController.load(this.this$0);
        }
    }

    // Marker constructor used when the class is reloaded at runtime
    RMReadController$1(Object[] os, InstantReloadException e) {
        // The hashCode of os[1] picks the body to apply: one known value leaves this$0 null, the
        // other takes the controller from os[2]; any other string ends in an
        // InstantReloadException naming the string, its hash and this class.
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    this.this$0 = null;
                    break;
                case 592735907:
                    this.this$0 = (RMReadController) os[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$1"));
            }
        } catch (Throwable undeclared$) {
            // The InstantReloadException from the default branch is caught here as well and thrown
            // again unchanged, because rethrow$ casts rather than wraps.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each case is the hashCode of the name passed in s; numbers are unboxed through Number, so an
     * Integer 500 in os[0] for the one-argument wait becomes 500L; void targets yield null and int
     * or boolean results are boxed.
     */
    public static Object access$super(RMReadController$1 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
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
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns normally: the unchecked cast to T lets a checked Throwable leave undeclared,
     * and the RuntimeException return type lets callers write throw rethrow$(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private wrappers like this one call Object's implementation and are reached from the static
     * access$super through its instance argument.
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
     * The class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here, which access$super passes on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
