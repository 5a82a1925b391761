/*
 * Holds a table that turns HttpHandler.State ordinals into the fixed numbers 1 to 6, filled once
 * when the class loads, so a switch over download state can match on those numbers instead of on
 * ordinals. The table lives in a static field and is read by index with a state's ordinal. The
 * class also carries the $change redirect field, a constructor the runtime calls with a signature,
 * and access$super with super$ helpers to reach the Object implementations.
 */
package com.f.fangzhi.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lidroid.xutils.http.HttpHandler;

public class BookShelfListAdapter$3 {
    /**
     * Redirect target for the runtime; this class defines no other method that reads it.
     */
    public static transient volatile IncrementalChange $change;
    // Maps HttpHandler.State ordinals to switch case numbers
    public static final int[] $SwitchMap$com$lidroid$xutils$http$HttpHandler$State = new int[HttpHandler.State.values().length];

    static {
        try {
            // Each mapping sits in its own try, so a State constant missing at runtime throws
            // NoSuchFieldError only for that entry. For example, if WAITING were absent, SUCCESS
            // would still map to 1 and STARTED to 3.
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lidroid$xutils$http$HttpHandler$State[HttpHandler.State.FAILURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

    // Constructor used by the hot-swap runtime; the signature hash picks the constructor to run
    BookShelfListAdapter$3(Object[] args, InstantReloadException marker) {
        // This class has no other constructor, so this is the only way an instance is built.
        try {
            // args[1] is the constructor signature, and its hash must match the single known case.
            String signature = (String)args[1];
            switch(signature.hashCode()) {
                // The known signature takes no arguments and sets nothing, since the class has no
                // instance fields.
                case -1968665286:
                    return;
                default:
                    // Any other signature fails with its text, its hash and this class name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/f/fangzhi/adapter/BookShelfListAdapter$3"}));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Lets the hot-swap runtime call the java.lang.Object implementations on an instance
    public static Object access$super(BookShelfListAdapter$3 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case calls one Object method through a super$ helper. Primitive results are
            // boxed and void calls yield null.
            switch(signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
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
                    instance.super$wait(((Number)args[0]).longValue());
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/f/fangzhi/adapter/BookShelfListAdapter$3"}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave methods that declare none. It never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * These helpers let access$super reach the Object versions, since a super call can only be
     * written inside this class.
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
