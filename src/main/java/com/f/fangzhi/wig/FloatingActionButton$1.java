/*
 * Gives a FloatingActionButton a circular outline, which the platform uses to shape the view's
 * shadow. getOutline reads the outer button's size setting and chooses one of two dimension
 * resources from it. It resolves that resource through the button's getDimension and sets a circle
 * of that diameter anchored at the top-left corner. When $change is set, getOutline and
 * construction go to swapped code instead, supported by the marker constructor, access$super and
 * the super$ helpers.
 */
package com.f.fangzhi.wig;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.R;

/**
 * 设置轮廓
 */
public class FloatingActionButton$1 extends ViewOutlineProvider {

    /**
     * Null unless a replacement implementation is installed; it is checked at the start of
     * getOutline and of the constructor.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The button whose size setting and dimension lookup decide the outline.
     */
    public final FloatingActionButton this$0;

    public FloatingActionButton$1(FloatingActionButton this$0) {
        IncrementalChange localIncrementalChange = $change;
        // Set before the $change check, so the outer button is held even when a swapped
        // constructor body runs.
        this.this$0 = this$0;
        if (localIncrementalChange != null) {
            // hot-swapped constructor: fetch the body arguments, then run the new body
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/FloatingActionButton$1;Lcom/f/fangzhi/wig/FloatingActionButton;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The receiver slot was null in the arguments call and is filled with this before the
            // body runs.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/FloatingActionButton$1;Lcom/f/fangzhi/wig/FloatingActionButton;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // instant run block
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("getOutline.(Landroid/view/View;Landroid/graphics/Outline;)V", new Object[]{this, view, outline});
            return;
        }
        // A size setting of 0 picks fab_size_normal; any other value, such as 1, picks
        // fab_size_mini. The button's getDimension then resolves the chosen id.
        final int size = this$0.getDimension(this$0.getSizeDimension() == 0 ? R.dimen.fab_size_normal : R.dimen.fab_size_mini);
        // setOval takes left, top, right and bottom, so the oval from (0,0) to (size,size) is a
        // circle of diameter size. For example, a size of 56 gives a circle centred at (28,28).
        outline.setOval(0, 0, size, size);
    }

    // instant run constructor marker
    FloatingActionButton$1(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            FloatingActionButton outer = null;
            // The signature hash decides the case: one case casts args[2] to the outer button and
            // the other leaves it null. Any other signature throws InstantReloadException, naming
            // the signature, its hash and this class.
            switch (signature.hashCode()) {
                case -264552285:
                    outer = (FloatingActionButton) args[2];
                    break;
                case 1253933707:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/wig/FloatingActionButton$1"}));
            }
            this.this$0 = outer;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // lets a hot-swapped class reach this class's super methods
    public static Object access$super(FloatingActionButton$1 target, String name, Object... args) {
        try {
            Object result;
            // The name's hash selects the Object method to run on target. Void calls give null,
            // and int and boolean results are boxed.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, name.hashCode(), "com/f/fangzhi/wig/FloatingActionButton$1"}));
            }
            return result;
        } catch (Throwable t) {
            // Failures, including bad casts of args, are rethrown unchanged through rethrow$.
            throw rethrow$(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause. The return type
        // exists only so callers can write throw rethrow$(t).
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
