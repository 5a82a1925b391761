/*
 * Holds a static int array indexed by HttpHandler.State ordinal, giving each state a fixed number
 * from SUCCESS as 1 to FAILURE as 6, so code can branch on those numbers instead of on the
 * constants. The array is filled once when the class is loaded. The class also has the same
 * hook-driven constructor and access$super dispatch by name hash that the sibling listener classes
 * use, but it has no other instance state.
 */
package com.f.fangzhi.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lidroid.xutils.http.HttpHandler;

// Switch table for HttpHandler.State values
public class BookShelfGridAdapter$3 {

    /**
     * Not read by any code in this class; it is declared alongside the table.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Sized by values().length, so a state that the static block does not fill keeps the default
     * 0. For a state at ordinal k, slot k holds its number; for example, LOADING's slot holds 4
     * wherever LOADING sits in the enum.
     */
    public static final int[] $SwitchMap$com$lidroid$xutils$http$HttpHandler$State = new int[HttpHandler.State.values().length];

    static {
        // Each entry has its own try that ignores NoSuchFieldError, so if a constant is absent at
        // run time only its slot stays 0 and the remaining entries are still filled.
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.FAILURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }

    /**
     * Accepts only one name hash and then returns with nothing to set; any other hash throws
     * InstantReloadException. The InstantReloadException parameter is not read.
     */
    BookShelfGridAdapter$3(Object[] os, InstantReloadException e) {
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "com/f/fangzhi/adapter/BookShelfGridAdapter$3"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Dispatches the java.lang.Object methods by the hash code of the name to the private super$
     * helpers. Number arguments are unboxed for wait, int and boolean results are boxed, void
     * calls return null, and an unknown hash throws InstantReloadException.
     */
    public static Object access$super(BookShelfGridAdapter$3 instance, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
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
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, name.hashCode(), "com/f/fangzhi/adapter/BookShelfGridAdapter$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable as itself, so checked exceptions from wait,
            // finalize or clone arrive unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the java.lang.Object implementation directly for access$super.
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
