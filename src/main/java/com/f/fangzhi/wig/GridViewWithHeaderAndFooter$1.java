/*
 * Gives a hot-swap runtime a way to reach this class's inherited Object methods and to build it
 * through a dispatch path. A runtime holding a replacement in $change calls access$super with a
 * method signature; the signature's hash picks the matching private super$ helper, which calls the
 * superclass method directly. The constructor and access$super both reject unknown signatures with
 * InstantReloadException, and every throwable leaves through rethrow$ unchanged.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

// Instant Run support class: routes hot-swapped calls to the superclass methods.
public class GridViewWithHeaderAndFooter$1 {
    /**
     * Holds the active replacement, if any; volatile so a swap made on one thread is seen by
     * others, transient so it never goes into serialized state.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Reads the signature from args[1]; args[0] is not read here. A non-String there throws
     * ClassCastException, which is caught and rethrown as is.
     */
    GridViewWithHeaderAndFooter$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[1];
            // The one accepted hash returns at once, so the object gets no further setup here.
            switch (signature.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/GridViewWithHeaderAndFooter$1"));
            }
        } catch (Throwable undeclared$) {
            // Also catches the InstantReloadException from the default branch, so it leaves
            // unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The signature's hash selects a super$ helper. Args are cast through Number, so a boxed Long
     * or Integer both work for the wait timeouts. Void calls return null, and hashCode and equals
     * results come back boxed.
     */
    public static Object access$super(GridViewWithHeaderAndFooter$1 target, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/GridViewWithHeaderAndFooter$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable, checked or not; the
        // return type only lets callers write throw rethrow$(...).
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
