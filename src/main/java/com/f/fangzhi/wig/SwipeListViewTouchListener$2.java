/*
 * Handles a long press on a list row whose position is fixed at construction. If the outer
 * listener's getSwipeOpenOnLongPress is true, it opens the row with an animation, but only when
 * getDownPosition is not negative. Otherwise it toggles that row's choice state through
 * swapChoiceState. The local body always returns false, so the long press is not reported as
 * consumed. When the static $change hook is set, construction and onLongClick go through Instant
 * Run's dispatch instead, and access$super offers the Object methods to that code.
 */
package com.f.fangzhi.wig;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SwipeListViewTouchListener$2
implements View.OnLongClickListener {
    public static transient volatile IncrementalChange $change;
    public SwipeListViewTouchListener this$0;
    /**
     * Used by both the open branch and the choice branch.
     */
    public int val$childPosition;

    /**
     * n is stored as val$childPosition.
     */
    public SwipeListViewTouchListener$2(SwipeListViewTouchListener swipeListViewTouchListener, int n) {
        this.initialize(swipeListViewTouchListener, n);
    }

    SwipeListViewTouchListener$2(Object[] objectArray, InstantReloadException instantReloadException) {
        this.dispatchConstructor(objectArray);
    }

    private void initialize(SwipeListViewTouchListener swipeListViewTouchListener, int n) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = swipeListViewTouchListener;
        this.val$childPosition = n;
        if (incrementalChange != null) {
            // The position is boxed into the argument array, after a null placeholder for the
            // object being built.
            Object[] objectArray = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$2;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, swipeListViewTouchListener, new Integer(n), new Object[0]});
            Object[] bodyArgs = (Object[]) objectArray[0];
            this.dispatchConstructor(objectArray);
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$2;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor selected by the hot-swapped code.
    private void dispatchConstructor(Object[] objectArray) {
        try {
            String s = (String) objectArray[1];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case -1404285025:
                    // The position comes back boxed and is read through Number.intValue.
                    this.initialize((SwipeListViewTouchListener) objectArray[2], ((Number) objectArray[3]).intValue());
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$2"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The replacement's Object result is unboxed as Boolean, so a null result throws on
            // unboxing.
            return (Boolean)incrementalChange.access$dispatch("onLongClick.(Landroid/view/View;)Z", new Object[]{this, view});
        }
        // Flag on: a long press opens the row. Flag off: a long press toggles the row's choice
        // state and never opens it.
        if (SwipeListViewTouchListener.getSwipeOpenOnLongPress(this.this$0)) {
            // Example: if getDownPosition returns -1, nothing opens even with the flag on. If it
            // returns 3, the row at val$childPosition opens, and that position need not be 3.
            if (SwipeListViewTouchListener.getDownPosition(this.this$0) >= 0) {
                this.this$0.openAnimate(this.val$childPosition);
            }
        } else {
            SwipeListViewTouchListener.swapChoiceState(this.this$0, this.val$childPosition);
        }
        // Returning false tells Android the long click was not consumed, so the framework may go
        // on with its default handling, such as a context menu.
        return false;
    }

    /**
     * Routes Object methods by the hash of their name. Unmatched names raise
     * InstantReloadException, which the catch rethrows unchanged.
     */
    public static Object access$super(SwipeListViewTouchListener$2 listener, String s, Object... objectArray) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The erased cast lets any Throwable leave without a throws clause or wrapping.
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

    /**
     * getClass is final on Object, so this returns the runtime class,
     * SwipeListViewTouchListener$2.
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

    private boolean super$equals(Object object) {
        return super.equals(object);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
