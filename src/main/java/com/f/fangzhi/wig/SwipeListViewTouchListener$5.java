/*
 * Runs when a row's animation ends. If the swap flag captured at creation is true, it closes the
 * outer listener's opened items and dismisses the captured view and position. In every case it
 * then resets the cell. The three captured values are fixed when the object is built, so one
 * instance serves exactly one animated row. A non-null static $change sends the constructor and
 * onAnimationEnd to access$dispatch. access$super gives that dispatcher the inherited Object and
 * animator methods, and rethrow$ passes failures on unchanged.
 */
package com.f.fangzhi.wig;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * 动画结束后，swap 时关闭已打开的 item 并执行 dismiss
 */
public class SwipeListViewTouchListener$5 extends AnimatorListenerAdapter {
    /**
     * Null selects the code in this class; a non-null value takes over constructor and
     * onAnimationEnd, which each copy it into a local before checking.
     */
    public static transient volatile IncrementalChange $change;
    public final SwipeListViewTouchListener this$0;
    /**
     * Decides whether the end of the animation also closes opened items and dismisses the row;
     * false leaves only the cell reset.
     */
    public final boolean val$swap;
    /**
     * The row view passed to performDismiss when val$swap is true.
     */
    public final View val$view;
    /**
     * The position passed with val$view to performDismiss, taken as given when the object was
     * created.
     */
    public final int val$position;

    /**
     * All four fields are assigned before the $change check, so they hold the caller's values even
     * when a replacement constructor runs.
     */
    public SwipeListViewTouchListener$5(SwipeListViewTouchListener listener, boolean swap, View view, int position) {
        IncrementalChange change = $change;
        this.this$0 = listener;
        this.val$swap = swap;
        this.val$view = view;
        this.val$position = position;
        if (change != null) {
            // Six slots: null for the instance, the listener, swap boxed as Boolean, the view,
            // position boxed as Integer, and an empty extra-argument array.
            Object[] objArr = new Object[6];
            objArr[0] = null;
            objArr[1] = listener;
            objArr[2] = new Boolean(swap);
            objArr[3] = view;
            objArr[4] = new Integer(position);
            objArr[5] = new Object[0];
            // For example, swap false and position 3 travel as Boolean.FALSE and Integer 3 in
            // slots 2 and 4.
            Object[] init$args = (Object[])
                    change.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$5;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;ZLandroid/view/View;I[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] bodyArgs = (Object[]) init$args[0];
            // 校验 Instant Run 返回的构造方法签名
            try {
                String signature = (String) init$args[1];
                // Only the hash is compared; the two listed values pass and any other signature
                // throws InstantReloadException.
                switch (signature.hashCode()) {
                    case 1465084542:
                    case 1961312236:
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, signature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$5"));
                }
            } catch (Throwable undeclared$) {
                // This catch also receives the InstantReloadException from the default branch and
                // rethrows it unchanged.
                throw rethrow$(undeclared$);
            }
            // The instance is placed in slot 0 only after the check, just before init$body is
            // dispatched.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$5;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;ZLandroid/view/View;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The animation argument is only forwarded; which branch runs depends solely on the captured
     * fields.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onAnimationEnd.(Lcom/nineoldandroids/animation/Animator;)V", new Object[]{this, animation});
            // Returning here keeps the local close, dismiss and reset from running after a
            // forwarded call.
            return;
        }
        // With val$swap true, for example, the order is close opened items, dismiss the row, then
        // reset the cell. With val$swap false, only the cell is reset.
        if (this.val$swap) {
            // Opened items are closed before the dismiss starts, so the dismiss does not run while
            // other rows are still open.
            this.this$0.closeOpenedItems();
            // The third argument is always true on this path.
            this.this$0.performDismiss(this.val$view, this.val$position, true);
        }
        // Runs on both branches, after any dismiss has been started.
        SwipeListViewTouchListener.resetCell(this.this$0);
    }

    /**
     * Calls the superclass version of a method picked by the hash of its signature. Animator
     * arguments are cast back, numeric ones are unboxed through Number, and int and boolean
     * results are boxed. Void calls yield null, and an unmatched hash throws
     * InstantReloadException.
     */
    public static Object access$super(SwipeListViewTouchListener$5 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2144411488:
                    instance.super$onAnimationRepeat((Animator) args[0]);
                    result = null;
                    break;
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
                case -1451275843:
                    instance.super$onAnimationStart((Animator) args[0]);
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
                case 191254271:
                    instance.super$onAnimationCancel((Animator) args[0]);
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
                case 2031601526:
                    instance.super$onAnimationEnd((Animator) args[0]);
                    result = null;
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to an erased T lets any Throwable, checked included, escape undeclared.
     * The RuntimeException return type exists only for throw rethrow$(e) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited AnimatorListenerAdapter or Object version so
     * access$super can invoke it.
     */
    private void super$onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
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

    private boolean super$equals(Object obj) {
        return super.equals(obj);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Invokes the inherited empty onAnimationEnd, not the override above, so a dispatched call can
     * bypass the close, dismiss and reset.
     */
    private void super$onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
