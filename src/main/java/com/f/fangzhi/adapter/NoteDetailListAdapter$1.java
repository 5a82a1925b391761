/*
 * Forwards a click on a note-detail row to the adapter's mItemClickListener, passing only the
 * position captured at construction. It keeps the enclosing adapter and that position in final
 * fields. Construction and onClick defer to an IncrementalChange patch whenever the static $change
 * slot is non-null. The Object[] constructor and access$super support that patched path by
 * rebuilding an instance from a name and calling Object's methods on an instance.
 */
package com.f.fangzhi.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NoteDetailListAdapter$1 implements View.OnClickListener {
    /**
     * A single volatile slot for the whole class: null runs the code written here, while any other
     * value takes over every constructor and onClick call.
     */
    public static transient volatile IncrementalChange $change;
    public final NoteDetailListAdapter this$0;
    /**
     * Fixed when the listener is created, so the click reports that index rather than one looked
     * up when the click happens.
     */
    public final int val$position;

    public NoteDetailListAdapter$1(NoteDetailListAdapter adapter, int position) {
        // The local copy ensures the patch tested for null is the same one that receives the
        // dispatch.
        IncrementalChange change = $change;
        this.this$0 = adapter;
        this.val$position = position;
        // Instant Run hook: a loaded patch takes over construction
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/NoteDetailListAdapter$1;Lcom/f/fangzhi/adapter/NoteDetailListAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, new Integer(position), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The array returned by init$args carries null in slot 0; it is replaced with the new
            // instance so init$body can initialise it.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/NoteDetailListAdapter$1;Lcom/f/fangzhi/adapter/NoteDetailListAdapter;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Neither the clicked view nor any holder is passed, only the index.
            // mItemClickListener must be set before a click arrives, or this call throws
            // NullPointerException.
            this.this$0.mItemClickListener.onItemClick(this.val$position);
        }
    }

    // Builds the instance through the constructor named in args[1]
    NoteDetailListAdapter$1(Object[] args, InstantReloadException marker) {
        try {
            String target = (String) args[1];
            switch (target.hashCode()) {
                // This name yields an instance with no adapter and position 0. The other
                // recognised name takes the adapter from args[2] and the position from args[3].
                case -1968665286:
                    this.this$0 = null;
                    this.val$position = 0;
                    break;
                case -1629943788:
                    this.this$0 = (NoteDetailListAdapter) args[2];
                    // Going through Number lets an Integer, Long or other boxed value supply the
                    // position; a Long 3 becomes 3.
                    this.val$position = ((Number) args[3]).intValue();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", target, target.hashCode(), "com/f/fangzhi/adapter/NoteDetailListAdapter$1"));
            }
        } catch (Throwable thrown) {
            // The throwable leaves with its own type, checked or not; the throw keyword here only
            // marks the path as ending.
            throw rethrow$(thrown);
        }
    }

    /**
     * Selects an Object method for target by the hash of name and unboxes its arguments from args.
     * Results of hashCode and equals come back boxed, void methods return null, and any other name
     * throws InstantReloadException.
     */
    public static Object access$super(NoteDetailListAdapter$1 target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Timeout and nanos are read through Number, so args {500L, 0} waits up to 500
                    // ms while target's monitor is held.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/f/fangzhi/adapter/NoteDetailListAdapter$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at runtime and checked exceptions
        // propagate without a throws clause.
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
        // Object.clone throws CloneNotSupportedException for this class because it does not
        // implement Cloneable.
        return super.clone();
    }
}
