/*
 * Defers a visibility change on a FloatingActionButton until the view is about to be drawn. It
 * carries the requested visible and animate flags. On a pre-draw pass, it unregisters itself from
 * the view's current ViewTreeObserver and then applies the change through setVisible, passing true
 * as the third argument. A non-null $change sends onPreDraw and construction to swapped code,
 * supported by the marker constructor, access$super and the super$ helpers.
 */
package com.f.fangzhi.wig;

import android.view.ViewTreeObserver;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 初始化完毕后，设置按钮显示
 */
public class FloatingActionButton$2 implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Null unless a replacement implementation is installed; read again on each pre-draw callback.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The button whose observer is unregistered from and whose visibility is changed.
     */
    public final FloatingActionButton this$0;

    /**
     * The requested visibility, captured when the listener is built and passed unchanged to
     * setVisible.
     */
    public final boolean val$visible;

    /**
     * Whether that change should animate; also fixed at construction.
     */
    public final boolean val$animate;

    public FloatingActionButton$2(FloatingActionButton this$0, boolean visible, boolean animate) {
        IncrementalChange localIncrementalChange = $change;
        this.this$0 = this$0;
        this.val$visible = visible;
        this.val$animate = animate;
        if (localIncrementalChange != null) {
            // hot-swapped constructor: fetch the body arguments, then run the new body
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/FloatingActionButton$2;Lcom/f/fangzhi/wig/FloatingActionButton;ZZ[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Boolean(visible), new Boolean(animate), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The receiver slot was null in the arguments call, so this is placed there before the
            // body runs.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/FloatingActionButton$2;Lcom/f/fangzhi/wig/FloatingActionButton;ZZ[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public boolean onPreDraw() {
        // instant run block
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The swapped body's result comes back as a Boolean and is unboxed, so that result
            // decides whether drawing proceeds.
            return ((Boolean) localIncrementalChange.access$dispatch("onPreDraw.()Z", new Object[]{this})).booleanValue();
        }
        // The observer is fetched again from the view rather than kept. Removal happens only while
        // it is alive, because removing a listener from a dead observer throws
        // IllegalStateException.
        final ViewTreeObserver currentVto = this$0.getViewTreeObserver();
        if (currentVto.isAlive()) {
            // Unregistering before the change means the change runs once per registration instead
            // of on every frame.
            currentVto.removeOnPreDrawListener(this);
        }

        // Applies the stored flags now that the view has reached the pre-draw stage.
        this$0.setVisible(val$visible, val$animate, true);

        // Returning true lets the current drawing pass continue.
        return true;
    }

    // instant run constructor marker
    FloatingActionButton$2(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            FloatingActionButton outer = null;
            boolean visible = false;
            boolean animate = false;
            // A matching hash rebuilds the outer view from args[2] and both flags by unboxing
            // args[3] and args[4]. The other known hash leaves null and false, and any other
            // signature throws InstantReloadException.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 1140728996:
                    outer = (FloatingActionButton) args[2];
                    visible = ((Boolean) args[3]).booleanValue();
                    animate = ((Boolean) args[4]).booleanValue();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/wig/FloatingActionButton$2"}));
            }
            this.this$0 = outer;
            this.val$visible = visible;
            this.val$animate = animate;
        } catch (Throwable t) {
            // Any failure, such as a ClassCastException from the Boolean unboxing, leaves through
            // rethrow$ unchanged.
            throw rethrow$(t);
        }
    }

    // lets a hot-swapped class reach this class's super methods
    public static Object access$super(FloatingActionButton$2 target, String name, Object... args) {
        try {
            Object result;
            // The name's hash picks the Object method to run on target. Void methods return null,
            // and primitive results are boxed.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, name.hashCode(), "com/f/fangzhi/wig/FloatingActionButton$2"}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(t).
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
        return super.clone();
    }
}
