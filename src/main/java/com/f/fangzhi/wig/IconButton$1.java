/*
 * Maps each IconButton.DrawablePositions constant to a small case number, indexed by ordinal, so
 * code can switch on a position through a plain int array; the class also carries the same
 * hot-swap entry points as its siblings. The array is filled once when the class loads.
 * access$super forwards a signature to a private super$ helper that calls the inherited Object
 * method, and unknown signatures there or in the constructor end in InstantReloadException passed
 * through rethrow$.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

// Switch lookup table for IconButton.DrawablePositions plus Instant Run support.
public class IconButton$1 {
    /**
     * Current hot-swap replacement; volatile so a change on one thread is visible to others.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Sized by the enum's constant count at run time; slots not set below stay 0, the int default.
     */
    public static final int[] $SwitchMap$com$f$fangzhi$wig$IconButton$DrawablePositions = new int[IconButton.DrawablePositions.values().length];

    static {
        // Each store has its own try, so a constant missing at run time throws NoSuchFieldError
        // only for its own line, leaving that slot 0 while the other slots still fill.
        try {
            // Whatever ordinal LEFT has, that slot holds 1; likewise RIGHT maps to 2 and
            // LEFT_AND_RIGHT to 3, so an ordinal lookup gives 1, 2 or 3.
            $SwitchMap$com$f$fangzhi$wig$IconButton$DrawablePositions[IconButton.DrawablePositions.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$f$fangzhi$wig$IconButton$DrawablePositions[IconButton.DrawablePositions.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$f$fangzhi$wig$IconButton$DrawablePositions[IconButton.DrawablePositions.LEFT_AND_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Takes the signature from args[1]; the one accepted hash returns without further setup, and
     * any other throws InstantReloadException naming the signature, its hash and this class.
     */
    IconButton$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/IconButton$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The signature's hash picks the super$ helper; numeric args go through Number so any boxed
     * type works, void calls yield null and primitive results are boxed.
     */
    public static Object access$super(IconButton$1 target, String signature, Object... args) {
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
                            signature, signature.hashCode(), "com/f/fangzhi/wig/IconButton$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Rethrows the default branch's InstantReloadException and any helper exception
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable escapes even if
        // checked; callers write throw rethrow$(...) so the calling statement type-checks as a
        // throw.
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
