/*
 * Measures how much of an ExpandableTextView's height lies outside its inner mTv and stores that
 * difference in the view's textHeight field. run takes no input and reads both heights at the
 * moment it executes, so the stored value reflects whatever layout has happened by then. As in the
 * animation listener, a non-null static $change sends run and construction to swapped code, which
 * the marker constructor, access$super and rethrow$ support.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ExpandableTextView$2 implements Runnable {

    /**
     * Null unless a replacement implementation is installed; it is read again on every call to
     * run.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The view whose textHeight is written; run also reads the heights of this view and its mTv.
     */
    public final ExpandableTextView this$0;

    public ExpandableTextView$2(ExpandableTextView this$0) {
        IncrementalChange localIncrementalChange = $change;
        // Assigned first, so this$0 is in place before any swapped constructor body sees the
        // object.
        this.this$0 = this$0;
        if (localIncrementalChange != null) {
            // hot-swapped constructor: fetch the body arguments, then run the new body
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/wig/ExpandableTextView$2;Lcom/f/fangzhi/wig/ExpandableTextView;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 held null from the arguments call, so the real instance goes there before the
            // body runs.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/wig/ExpandableTextView$2;Lcom/f/fangzhi/wig/ExpandableTextView;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        // instant run block
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Example: with the view 300 px high and mTv 200 px high, textHeight becomes 100. Before
        // layout, both heights read 0 and the result is 0. If mTv were taller than the view, the
        // stored value would be negative.
        this$0.textHeight = (this$0.getHeight() - this$0.mTv.getHeight());
    }

    // instant run constructor marker
    ExpandableTextView$2(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            ExpandableTextView outer = null;
            // One known hash leaves outer null and the other takes args[2] as the outer view; an
            // unmatched signature throws InstantReloadException.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -319847196:
                    outer = (ExpandableTextView) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/wig/ExpandableTextView$2"}));
            }
            this.this$0 = outer;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // lets a hot-swapped class reach this class's super methods
    public static Object access$super(ExpandableTextView$2 target, String name, Object... args) {
        try {
            Object result;
            // Routes a name, by its hash, to the matching Object method on target. Results of
            // hashCode and equals come back boxed, and void calls return null.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, name.hashCode(), "com/f/fangzhi/wig/ExpandableTextView$2"}));
            }
            return result;
        } catch (Throwable t) {
            // Exceptions from the super calls, including checked ones such as
            // InterruptedException, leave through rethrow$ unchanged.
            throw rethrow$(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
