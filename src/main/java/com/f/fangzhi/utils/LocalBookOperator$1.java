/*
 * Gives a hot-reload runtime two ways into this class: a constructor that takes the constructor
 * signature at args[1], and access$super, which runs one of Object's methods on an instance. The
 * constructor accepts only one signature hash code and throws InstantReloadException for any
 * other. access$super picks a private helper by the hash code of the method signature, and each
 * helper forwards straight to Object's version. Every failure passes through rethrow, so checked
 * exceptions reach the caller unwrapped.
 */
package com.f.fangzhi.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalBookOperator$1 {
    /**
     * Declared volatile, so a value written here by one thread is seen by all others. Nothing in
     * this class reads it.
     */
    public static transient volatile IncrementalChange $change;

    LocalBookOperator$1(Object[] args, InstantReloadException marker) {
        try {
            // Only args[1] is read. A null there throws NullPointerException and a non-String
            // throws ClassCastException, and the catch below rethrows both unchanged.
            String str = (String) args[1];
            switch (str.hashCode()) {
                case -1968665286:
                    // A matching signature builds the instance with no further work.
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/f/fangzhi/utils/LocalBookOperator$1"}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes a super call, selected by the hash code of its signature, for reloaded code
    public static Object access$super(LocalBookOperator$1 target, String methodName, Object... args) {
        try {
            Object result;
            // Only hash codes are compared, so any name whose hash matches a case takes that
            // branch.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.superToString();
                    break;
                case -1600833221:
                    // Any Number is accepted and narrowed. For example, Integer 5 and Short 0
                    // become wait(5L, 0).
                    target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    target.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    target.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.superGetClass();
                    break;
                case 244142972:
                    target.superWait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.superHashCode();
                    // The switch yields an Object, so primitive results are boxed.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.superEquals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "com/f/fangzhi/utils/LocalBookOperator$1"}));
            }
            // Calls with a void return type give null here.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(x), which tells the
        // compiler the path ends.
        throw (T) thrown;
    }

    private String superToString() {
        // Each super helper calls Object's own implementation, so access$super never reaches an
        // override.
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
