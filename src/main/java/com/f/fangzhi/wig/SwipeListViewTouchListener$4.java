/*
 * Resets state when an animation finishes: the outer listener's list view gets resetScrolling,
 * then the listener itself gets resetCell. Only onAnimationEnd is overridden, so start, repeat and
 * cancel keep the empty AnimatorListenerAdapter behaviour. As in the other listeners, a non-null
 * static $change sends the constructor and onAnimationEnd to access$dispatch instead. access$super
 * gives that dispatcher the superclass versions of the Object methods and the four animator
 * callbacks, and rethrow$ passes failures on unchanged.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * 动画结束后重置滚动状态
 */
public class SwipeListViewTouchListener$4 extends AnimatorListenerAdapter {
    /**
     * Null means the code in this class runs. Each entry point copies it to a local first, so the
     * check and the dispatch cannot see two different values.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Set in the constructor before any dispatch and never changed, so both reset calls always act
     * on the listener that created this object.
     */
    public final SwipeListViewTouchListener this$0;

    /**
     * this$0 is assigned even when a replacement constructor is used, because the assignment comes
     * before the $change check.
     */
    public SwipeListViewTouchListener$4(SwipeListViewTouchListener listener) {
        IncrementalChange change = $change;
        this.this$0 = listener;
        if (change != null) {
            // Three slots: a null where the instance would go, the listener, and an empty array
            // for extra arguments.
            Object[] objArr = new Object[3];
            objArr[0] = null;
            objArr[1] = listener;
            objArr[2] = new Object[0];
            Object[] init$args = (Object[])
                    change.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$4;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            // The reply's slot 0 becomes the argument array for the body dispatch and slot 1 holds
            // the signature to verify.
            Object[] bodyArgs = (Object[]) init$args[0];
            // 校验 Instant Run 返回的构造方法签名
            try {
                String signature = (String) init$args[1];
                // Only the hash of the returned signature is compared; either listed value is
                // accepted and anything else throws InstantReloadException.
                switch (signature.hashCode()) {
                    case 835607398:
                    case 1961312236:
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, signature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$4"));
                }
            } catch (Throwable undeclared$) {
                // This catch also receives the InstantReloadException from the default branch and
                // hands it on without wrapping.
                throw rethrow$(undeclared$);
            }
            // The instance enters the array only after the signature passes, just before init$body
            // is dispatched.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$4;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The animation argument is used only for forwarding; the local path resets the same state
     * whichever animation ended.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        IncrementalChange change = $change;
        if (change != null) {
            // The early return makes the forwarded call replace the local resets rather than run
            // alongside them.
            change.access$dispatch("onAnimationEnd.(Lcom/nineoldandroids/animation/Animator;)V", new Object[]{this, animation});
            return;
        }
        // Scrolling on the list view is reset before the cell, so the list view's state is already
        // cleared when resetCell runs.
        SwipeListViewTouchListener.getSwipeListView(this.this$0).resetScrolling();
        SwipeListViewTouchListener.resetCell(this.this$0);
    }

    /**
     * Calls the superclass version of the method whose signature hashes to the case value.
     * Animator arguments are cast back from Object, numeric ones are unboxed through Number, and
     * int and boolean results are boxed. Void calls return null and an unmatched hash throws
     * InstantReloadException.
     */
    public static Object access$super(SwipeListViewTouchListener$4 instance, String signature, Object... args) {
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
                            signature, signature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$4"));
            }
            // Every successful case reaches here; any failure inside, checked or not, goes through
            // rethrow$ below instead.
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to an erased T lets a checked Throwable escape without a throws clause.
     * The RuntimeException return type only allows callers to write throw rethrow$(e); nothing is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers forward to AnimatorListenerAdapter or Object, giving access$super a way to
     * invoke the inherited version from a static method.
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
     * Reaches the inherited onAnimationEnd rather than the override above, so a dispatched call
     * can skip the local reset.
     */
    private void super$onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
