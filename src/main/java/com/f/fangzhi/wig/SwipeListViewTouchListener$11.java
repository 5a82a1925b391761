/*
 * Runs one deferred step of a row dismissal. When run, it passes the outer listener and the row
 * height captured at construction to SwipeListViewTouchListener.removePendingDismisses. The height
 * is copied into val$originalHeight when the object is built, so later changes to the row do not
 * change what is passed. Construction and run go through the static $change hook instead whenever
 * Instant Run has set it. access$super and the super$ helpers give that replacement code access to
 * Object's methods.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SwipeListViewTouchListener$11
implements Runnable {
    public static transient volatile IncrementalChange $change;
    public SwipeListViewTouchListener this$0;
    /**
     * A primitive copy, fixed for the life of this Runnable.
     */
    public int val$originalHeight;

    /**
     * n is stored as val$originalHeight.
     */
    public SwipeListViewTouchListener$11(SwipeListViewTouchListener swipeListViewTouchListener, int n) {
        this.initialize(swipeListViewTouchListener, n);
    }

    SwipeListViewTouchListener$11(Object[] objectArray, InstantReloadException instantReloadException) {
        this.dispatchConstructor(objectArray);
    }

    private void initialize(SwipeListViewTouchListener swipeListViewTouchListener, int n) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = swipeListViewTouchListener;
        this.val$originalHeight = n;
        if (incrementalChange != null) {
            // The int is boxed into the argument array because dispatch takes only objects.
            Object[] objectArray = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$11;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, swipeListViewTouchListener, new Integer(n), new Object[0]});
            Object[] bodyArgs = (Object[]) objectArray[0];
            this.dispatchConstructor(objectArray);
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$11;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor selected by the hot-swapped code.
    private void dispatchConstructor(Object[] objectArray) {
        try {
            String s = (String) objectArray[1];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 846672423:
                    // The height comes back boxed and is read through Number.intValue, so any
                    // numeric box is accepted, not only Integer.
                    this.initialize((SwipeListViewTouchListener) objectArray[2], ((Number) objectArray[3]).intValue());
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$11"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("run.()V", new Object[]{this});
            // The return keeps the local body from running as well once the replacement has
            // handled the call.
            return;
        }
        // A static helper on the outer class that takes the instance explicitly; each run calls it
        // exactly once.
        SwipeListViewTouchListener.removePendingDismisses(this.this$0, this.val$originalHeight);
    }

    /**
     * Dispatches on the hash of the method name. For the one-argument wait, slot 0 is read as a
     * long through Number, so an Integer 500 works as well as a Long 500.
     */
    public static Object access$super(SwipeListViewTouchListener$11 listener, String s, Object... objectArray) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    listener.super$wait(((Number) objectArray[0]).longValue(), ((Number) objectArray[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) objectArray[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(listener.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(listener.super$equals(objectArray[0]));
                    break;
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$11"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The unchecked cast to an erased T lets InterruptedException, CloneNotSupportedException and
     * any other Throwable escape access$super and dispatchConstructor unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long l, int n) throws InterruptedException {
        super.wait(l, n);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long l) throws InterruptedException {
        super.wait(l);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    /**
     * Object's usual rule applies: the caller must hold this instance's monitor, or an
     * IllegalMonitorStateException is thrown.
     */
    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object object) {
        return super.equals(object);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
