/*
 * Forwards a click on a note list row to the adapter's mItemClickListener, reporting the holder's
 * itemView and the position captured when the listener was created. The adapter, the holder and
 * the position live in final fields set by the public constructor. Whenever the static $change
 * slot is non-null, construction and onClick are handed to IncrementalChange.access$dispatch. The
 * Object[] constructor and access$super serve that path by rebuilding an instance from a name and
 * calling Object's methods on one.
 */
package com.f.fangzhi.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NoteListAdapter$1 implements View.OnClickListener {
    /**
     * Shared across all instances. Null means the code written here runs; a non-null patch
     * intercepts every constructor and onClick call, and volatile makes a new value visible to
     * other threads.
     */
    public static transient volatile IncrementalChange $change;
    public final NoteListAdapter this$0;
    public final NoteListAdapter.ViewHolder val$holder;
    /**
     * Fixed at construction, so the click reports the position the row had when this listener was
     * created, not one read at click time.
     */
    public final int val$position;

    public NoteListAdapter$1(NoteListAdapter adapter, NoteListAdapter.ViewHolder holder, int position) {
        // Copying the volatile field into a local ensures that the check and the dispatch see one
        // and the same patch.
        IncrementalChange change = $change;
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
        // Instant Run hook: a loaded patch takes over construction
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/NoteListAdapter$1;Lcom/f/fangzhi/adapter/NoteListAdapter;Lcom/f/fangzhi/adapter/NoteListAdapter$ViewHolder;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, holder, new Integer(position), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 was null when it went to init$args because the instance was still being
            // built; init$body needs this there to initialise it.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/NoteListAdapter$1;Lcom/f/fangzhi/adapter/NoteListAdapter;Lcom/f/fangzhi/adapter/NoteListAdapter$ViewHolder;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The onClick argument is not used; the holder's itemView is reported instead.
            // mItemClickListener must already be set, or this throws NullPointerException.
            this.this$0.mItemClickListener.onItemClick(this.val$holder.itemView, this.val$position);
        }
    }

    // Builds the instance through the constructor named in args[1]
    NoteListAdapter$1(Object[] args, InstantReloadException marker) {
        try {
            String target = (String) args[1];
            switch (target.hashCode()) {
                // This recognised name leaves the adapter and holder null and the position 0; the
                // other one copies args[2], args[3] and args[4].
                case -1968665286:
                    this.this$0 = null;
                    this.val$holder = null;
                    this.val$position = 0;
                    break;
                case 165831420:
                    this.this$0 = (NoteListAdapter) args[2];
                    this.val$holder = (NoteListAdapter.ViewHolder) args[3];
                    // Any boxed Number is accepted for the position and narrowed with intValue, so
                    // a Long 4 becomes 4.
                    this.val$position = ((Number) args[4]).intValue();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", target, target.hashCode(), "com/f/fangzhi/adapter/NoteListAdapter$1"));
            }
        } catch (Throwable thrown) {
            // Because rethrow$ always throws, the throw keyword here only ends the path for the
            // compiler, and the original throwable escapes unwrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Calls the Object method chosen by the hash of name on target, unboxing its arguments from
     * args. Void results are null, hashCode and equals are boxed, and any unknown name throws
     * InstantReloadException.
     */
    public static Object access$super(NoteListAdapter$1 target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments such as {250L, 0} wait up to 250 ms; every wait form needs the
                    // caller to hold target's monitor, or it throws IllegalMonitorStateException.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/f/fangzhi/adapter/NoteListAdapter$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and a checked exception passes
        // through undeclared.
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
        // Throws CloneNotSupportedException on every call, because the class implements
        // View.OnClickListener and not Cloneable.
        return super.clone();
    }
}
