/*
 * Animates a list row's height. On each frame of a ValueAnimator it copies the animated value into
 * the captured layout params and applies them again to the captured view. The outer listener, the
 * params and the view are fixed at construction, so every frame writes into the same LayoutParams
 * object. As in the other listeners shown, a non-null static $change sends construction and
 * onAnimationUpdate through Instant Run's dispatch instead. access$super exposes the Object
 * methods to that replacement code.
 */
package com.f.fangzhi.wig;

import android.view.View;
import android.view.ViewGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nineoldandroids.animation.ValueAnimator;

public class SwipeListViewTouchListener$10
implements ValueAnimator.AnimatorUpdateListener {
    public static transient volatile IncrementalChange $change;
    public SwipeListViewTouchListener this$0;
    /**
     * Changed in place on every frame and never replaced.
     */
    public ViewGroup.LayoutParams val$lp;
    /**
     * The row whose height is driven; it receives val$lp again after each change.
     */
    public View val$dismissView;

    public SwipeListViewTouchListener$10(SwipeListViewTouchListener swipeListViewTouchListener, ViewGroup.LayoutParams layoutParams, View view) {
        this.initialize(swipeListViewTouchListener, layoutParams, view);
    }

    SwipeListViewTouchListener$10(Object[] objectArray, InstantReloadException instantReloadException) {
        this.dispatchConstructor(objectArray);
    }

    private void initialize(SwipeListViewTouchListener swipeListViewTouchListener, ViewGroup.LayoutParams layoutParams, View view) {
        IncrementalChange incrementalChange = $change;
        // All three fields are assigned before the $change check, so they are set even when
        // construction is dispatched.
        this.this$0 = swipeListViewTouchListener;
        this.val$lp = layoutParams;
        this.val$dismissView = view;
        if (incrementalChange != null) {
            // Arguments follow the constructor's order, after a null placeholder for the object
            // being built and before an empty extra array.
            Object[] objectArray = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$10;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;Landroid/view/ViewGroup$LayoutParams;Landroid/view/View;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, swipeListViewTouchListener, layoutParams, view, new Object[0]});
            Object[] bodyArgs = (Object[]) objectArray[0];
            this.dispatchConstructor(objectArray);
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$10;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;Landroid/view/ViewGroup$LayoutParams;Landroid/view/View;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor selected by the hot-swapped code.
    private void dispatchConstructor(Object[] objectArray) {
        try {
            String s = (String) objectArray[1];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                // Restores the three fields from slots 2 to 4, in the same order as the public
                // constructor.
                case 579555504:
                    this.initialize((SwipeListViewTouchListener) objectArray[2], (ViewGroup.LayoutParams) objectArray[3], (View) objectArray[4]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$10"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onAnimationUpdate.(Lcom/nineoldandroids/animation/ValueAnimator;)V", new Object[]{this, valueAnimator});
        } else {
            // Unboxes the animated value as Integer, so the animator must produce int values; any
            // other boxed type fails this cast. Example: on a frame whose value is 100, the row's
            // height becomes 100 pixels.
            this.val$lp.height = (Integer)valueAnimator.getAnimatedValue();
            // Writing the height field alone does not lay out the view again. Passing the params
            // back through setLayoutParams requests a new layout, so the change shows on screen.
            this.val$dismissView.setLayoutParams(this.val$lp);
        }
    }

    /**
     * Routes Object methods by name, as in the other listeners. An unmatched name is thrown as
     * InstantReloadException, and the catch rethrows it unchanged.
     */
    public static Object access$super(SwipeListViewTouchListener$10 listener, String s, Object... objectArray) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$10"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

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

    /**
     * A Throwable from finalize reaches access$super's catch and leaves through rethrow$.
     */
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
