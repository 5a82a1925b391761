/*
 * Finishes a book load for one RMReadController. run() re-enables the controller's view, calls
 * cancelLoading and then calls onLoadBookComplete on the controller's listener, all through static
 * accessors on RMReadController. As in the other controller tasks, the constructor and run() hand
 * control to an IncrementalChange whenever one is stored in the static $change field. access$super
 * and the private super$ helpers let that dispatcher reach Object's methods, and rethrow$ lets any
 * Throwable pass through unchecked.
 */
package rmkj.lib.read;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RMReadController$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    /**
     * The controller whose view, loading state and listener run() acts on; it is fixed at
     * construction.
     */
    public final RMReadController this$0;

    public RMReadController$2(RMReadController controller) {
        IncrementalChange incrementalChange = $change;
        // Set before the dispatch check, so the field holds the controller whether or not
        // init$body runs.
        this.this$0 = controller;
        if (incrementalChange != null) {
            Object[] objArr = new Object[3];
            objArr[0] = null;
            objArr[1] = controller;
            objArr[2] = new Object[0];
            // init$args gets null, the controller and an empty array; element 0 of its result is
            // reused as the argument list for init$body after this is placed in its slot 0.
            Object[] objArr2 = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/lib/read/RMReadController$2;Lrmkj/lib/read/RMReadController;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] objArr3 = (Object[]) objArr2[0];
            objArr3[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/lib/read/RMReadController$2;Lrmkj/lib/read/RMReadController;[Ljava/lang/Object;)V", objArr3);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[1];
            objArr[0] = this;
            incrementalChange.access$dispatch("run.()V", objArr);
            // Returning here means none of the three local steps run while a dispatcher is
            // installed.
            return;
        }
        // The listener is called last, so by the time onLoadBookComplete runs, the view already
        // accepts input again and cancelLoading has returned.
        RMReadController.getView(this.this$0).setEnabled(true);
        RMReadController.cancelLoading(this.this$0);
        RMReadController.getListener(this.this$0).onLoadBookComplete();
    }

    // Marker constructor used when the class is reloaded at runtime
    RMReadController$2(Object[] os, InstantReloadException e) {
        // One hash of os[1] leaves this$0 null, the other takes the controller from os[2]; any
        // other string throws InstantReloadException with the string, its hash and this class
        // name.
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    this.this$0 = null;
                    break;
                case 922501668:
                    this.this$0 = (RMReadController) os[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$2"));
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, including the InstantReloadException above, leaves unchanged because
            // rethrow$ only casts it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The name in s is matched by hashCode alone; void targets return null and int or boolean
     * results come back boxed.
     */
    public static Object access$super(RMReadController$2 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Both arguments are unboxed through Number, so for example a Long 1000 and an
                    // Integer 0 become wait(1000L, 0).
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
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws: the cast to T hides a checked Throwable from the throws clause, and the
     * RuntimeException return type lets callers write throw rethrow$(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's implementations and give the static access$super a way to
     * reach them on its instance argument.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    /**
     * Object.finalize does nothing, so this call only returns.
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

    /**
     * Returns the runtime class, RMReadController$2 for instances of this class.
     */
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
