/*
 * Listens to an animation run on an ExpandableTextView and keeps the view's state in step with it.
 * When the animation starts, it sets the inner mTv to the view's starting alpha. When it ends, it
 * clears the running animation and sets isDoAnimation to false. Each callback first reads the
 * static $change field; when a swapped implementation is installed there, the call goes through
 * access$dispatch and the body below it is skipped. The marker constructor, access$super and the
 * super$ helpers serve that swapped code, letting it rebuild this object's field and reach the
 * Object methods this class inherits.
 */
package com.f.fangzhi.wig;

import android.view.animation.Animation;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 动画监听器
 */
public class ExpandableTextView$1 implements Animation.AnimationListener {

    /**
     * Shared by all instances; null means the bodies below run as written. Being volatile, a value
     * stored by one thread is seen by callbacks running on any other.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The view whose mTv alpha and isDoAnimation flag the callbacks update; final, so each
     * constructor sets it exactly once.
     */
    public final ExpandableTextView this$0;

    public ExpandableTextView$1(ExpandableTextView this$0) {
        IncrementalChange localIncrementalChange = $change;
        // Stored before the $change check, so the outer view is already held when a swapped
        // constructor body runs.
        this.this$0 = this$0;
        if (localIncrementalChange != null) {
            // hot-swapped constructor: fetch the body arguments, then run the new body
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/ExpandableTextView$1;Lcom/f/fangzhi/wig/ExpandableTextView;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The arguments call passed null as the receiver, so slot 0 is filled with this before
            // the body call.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/ExpandableTextView$1;Lcom/f/fangzhi/wig/ExpandableTextView;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * 动画开始
     */
    @Override
    public void onAnimationStart(Animation animation) {
        // instant run block
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("onAnimationStart.(Landroid/view/animation/Animation;)V", new Object[]{this, animation});
            return;
        }
        // Reads the starting alpha from the outer view through its static getter and applies it to
        // mTv as the animation begins.
        ExpandableTextView.applyAlpha(this$0.mTv, ExpandableTextView.getAnimAlphaStart(this$0));
    }

    /**
     * 动画结束
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // instant run block
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("onAnimationEnd.(Landroid/view/animation/Animation;)V", new Object[]{this, animation});
            return;
        }
        // Runs when a run of the animation finishes: the view drops its animation first, and then
        // isDoAnimation goes back to false.
        this$0.clearAnimation();
        this$0.isDoAnimation = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // instant run block
        IncrementalChange localIncrementalChange = $change;
        // A repeat needs no work here, so a swapped body is the only code that can react to it.
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("onAnimationRepeat.(Landroid/view/animation/Animation;)V", new Object[]{this, animation});
            return;
        }
    }

    // instant run constructor marker
    ExpandableTextView$1(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            ExpandableTextView outer = null;
            // The signature's String.hashCode picks the case. One case leaves the outer view null
            // and the other casts args[2] to it. Any other signature throws
            // InstantReloadException, naming the signature, its hash and this class.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 128849443:
                    outer = (ExpandableTextView) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/wig/ExpandableTextView$1"}));
            }
            this.this$0 = outer;
        } catch (Throwable t) {
            // Any failure, such as a bad cast of args[2], leaves through rethrow$ as the same
            // throwable.
            throw rethrow$(t);
        }
    }

    // lets a hot-swapped class reach this class's super methods
    public static Object access$super(ExpandableTextView$1 target, String name, Object... args) {
        try {
            Object result;
            // The method name's hash selects which Object method to call on target. Void methods
            // yield null, and primitive results are boxed.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive as Objects, so both are read through Number: args[0] as the
                    // long timeout in milliseconds and args[1] as the int nanoseconds.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, name.hashCode(), "com/f/fangzhi/wig/ExpandableTextView$1"}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type lets callers write throw
        // rethrow$(t), so the compiler treats that path as ending.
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
        // Object.clone throws CloneNotSupportedException here, because this class does not
        // implement Cloneable.
        return super.clone();
    }
}
