/*
 * Forwards a click on a list row's front view to the swipe list view. The outer
 * SwipeListViewTouchListener is stored in this$0 at construction. On each click it is asked for
 * its list view and its down position, and the position goes to onClickFrontView. Every instance
 * method first checks the static $change field; when Instant Run has put an IncrementalChange
 * there, the call goes through access$dispatch with a method-descriptor string instead of the
 * local body. access$super and the super$ helpers let that replacement code reach this instance's
 * Object methods.
 */
package com.f.fangzhi.wig;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SwipeListViewTouchListener$1
implements View.OnClickListener {
    /**
     * One value shared by all instances, and volatile, so a value written from another thread is
     * seen by the next read without locking. While it is null the bodies below run as written.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Assigned in initialize before any dispatch happens, so it holds whatever outer listener the
     * public constructor was given.
     */
    public SwipeListViewTouchListener this$0;

    public SwipeListViewTouchListener$1(SwipeListViewTouchListener swipeListViewTouchListener) {
        this.initialize(swipeListViewTouchListener);
    }

    /**
     * Takes the array returned by an init$args dispatch. The InstantReloadException parameter only
     * makes this signature differ from the public constructor and is never read.
     */
    SwipeListViewTouchListener$1(Object[] objectArray, InstantReloadException instantReloadException) {
        this.dispatchConstructor(objectArray);
    }

    private void initialize(SwipeListViewTouchListener swipeListViewTouchListener) {
        // Read once into a local, so the null check and the dispatch use the same value even if
        // $change is replaced in between.
        IncrementalChange incrementalChange = $change;
        this.this$0 = swipeListViewTouchListener;
        if (incrementalChange != null) {
            // The replacement returns an array. Element 0 holds the arguments for the later
            // init$body call, and element 1 is the string whose hash picks the branch in
            // dispatchConstructor.
            Object[] objectArray = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$1;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, swipeListViewTouchListener, new Object[0]});
            Object[] bodyArgs = (Object[]) objectArray[0];
            this.dispatchConstructor(objectArray);
            // Slot 0 was passed to init$args as null because the object was not built yet. It is
            // filled with this before the body runs.
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$1;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor selected by the hot-swapped code.
    private void dispatchConstructor(Object[] objectArray) {
        try {
            String s = (String) objectArray[1];
            switch (s.hashCode()) {
                // This known hash needs no further setup, so nothing runs.
                case -1968665286:
                    break;
                case 1731002915:
                    // Re-runs the field assignment with the outer listener taken from slot 2.
                    this.initialize((SwipeListViewTouchListener) objectArray[2]);
                    break;
                default:
                    // An unknown string is reported with its hash and this class name. The catch
                    // below passes the exception on unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Both the list view and the down position are fetched at click time, not stored here,
            // so the click uses whatever the outer listener holds at that moment.
            SwipeListViewTouchListener.getSwipeListView(this.this$0).onClickFrontView(SwipeListViewTouchListener.getDownPosition(this.this$0));
        }
    }

    /**
     * Lets replacement code call this instance's Object methods by name. The hash of s picks the
     * case, numeric arguments are unboxed from the varargs array, and void methods return null.
     * Example: the two-argument wait reads objectArray[0] as the long timeout and objectArray[1]
     * as the int nanos.
     */
    public static Object access$super(SwipeListViewTouchListener$1 listener, String s, Object... objectArray) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable leaves unchanged, checked or not,
     * with no throws clause needed on callers. The RuntimeException return is never produced; it
     * only lets callers write throw rethrow$(...), so the compiler treats that line as ending the
     * method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * access$super is static and cannot use super itself. Each super$ helper calls the Object
     * implementation directly and bypasses any override in this class.
     */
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
