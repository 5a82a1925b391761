/*
 * Lets a hot-swap runtime call this class's inherited Object methods and route its construction
 * through a signature check. The runtime passes a signature string; its hashCode picks a switch
 * case, which calls a private super$ helper that invokes the superclass method directly, bypassing
 * any override. Unrecognized signatures throw InstantReloadException, and every throwable exits
 * through rethrow$ in its original form.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

// Instant Run support class: routes hot-swapped calls to the superclass methods.
public class LinePageIndicator$1 {
    /**
     * Replacement consulted by hot-swap dispatch; volatile for cross-thread visibility, transient
     * so serialization skips it.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * args[1] must be the signature String; args[0] and exception are not read.
     */
    LinePageIndicator$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                // Accepted signature: return with no field setup.
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/LinePageIndicator$1"));
            }
        } catch (Throwable undeclared$) {
            // Rethrows even this switch's own InstantReloadException unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * For example, a two-argument wait call sends args[0] as a boxed long and args[1] as a boxed
     * int; both are read through Number, so Integer or Long boxes work. Void targets give null,
     * while hashCode and equals return boxed results.
     */
    public static Object access$super(LinePageIndicator$1 target, String signature, Object... args) {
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
                            signature, signature.hashCode(), "com/f/fangzhi/wig/LinePageIndicator$1"));
            }
            // Only reached by a matched case; the default always throws.
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the throwable passes out as itself without a
        // checked-exception declaration.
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
