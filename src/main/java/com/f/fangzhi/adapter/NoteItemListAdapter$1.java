/*
 * Forwards a click on a note list item to the adapter's mItemClickListener, along with the
 * holder's item view and the position captured when this listener was built. The adapter, the
 * holder and the position are stored in final fields. The constructor and onClick check the static
 * $change slot and hand the work to IncrementalChange.access$dispatch when a patch is present. The
 * Object[] constructor recreates an instance from a constructor name, and access$super runs
 * Object's methods on an instance for the patched code.
 */
package com.f.fangzhi.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NoteItemListAdapter$1 implements View.OnClickListener {
    /**
     * One slot serves all instances. Volatile makes a newly stored patch visible to later reads on
     * any thread, and transient leaves it out of serialization.
     */
    public static transient volatile IncrementalChange $change;
    public final NoteItemListAdapter this$0;
    public final NoteItemListAdapter.ViewHolder val$holder;
    /**
     * Captured at construction, so a click reports this fixed position even if the holder is later
     * rebound to another row.
     */
    public final int val$position;

    public NoteItemListAdapter$1(NoteItemListAdapter adapter, NoteItemListAdapter.ViewHolder holder, int position) {
        // A single read of the volatile slot, so the branch and the dispatch both use the same
        // patch object.
        IncrementalChange change = $change;
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
        // Instant Run hook: a loaded patch takes over construction
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/NoteItemListAdapter$1;Lcom/f/fangzhi/adapter/NoteItemListAdapter;Lcom/f/fangzhi/adapter/NoteItemListAdapter$ViewHolder;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, holder, new Integer(position), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // init$args received null in slot 0 because the instance was still under construction;
            // init$body gets this there so it can act on the new object.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/NoteItemListAdapter$1;Lcom/f/fangzhi/adapter/NoteItemListAdapter;Lcom/f/fangzhi/adapter/NoteItemListAdapter$ViewHolder;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The view passed to onClick is ignored; the item view comes from ViewHolder's static
            // getItemView accessor. mItemClickListener must be non-null, or the call throws
            // NullPointerException.
            this.this$0.mItemClickListener.onItemClick(NoteItemListAdapter.ViewHolder.getItemView(this.val$holder), this.val$position);
        }
    }

    // Builds the instance through the constructor named in args[1]
    NoteItemListAdapter$1(Object[] args, InstantReloadException marker) {
        try {
            String target = (String) args[1];
            switch (target.hashCode()) {
                // One recognised name produces an instance whose adapter and holder are null and
                // whose position is 0; the other fills the fields from args[2] to args[4].
                case -1968665286:
                    this.this$0 = null;
                    this.val$holder = null;
                    this.val$position = 0;
                    break;
                case -1115641847:
                    this.this$0 = (NoteItemListAdapter) args[2];
                    this.val$holder = (NoteItemListAdapter.ViewHolder) args[3];
                    // The position may arrive as any boxed Number and is narrowed with intValue,
                    // so a Long 12 gives 12.
                    this.val$position = ((Number) args[4]).intValue();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", target, target.hashCode(), "com/f/fangzhi/adapter/NoteItemListAdapter$1"));
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns, so the throw here only satisfies the compiler's flow check;
            // the caught throwable propagates unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the hash of name to one of Object's methods and calls it on target. Void methods give
     * null, primitive results are boxed into Integer or Boolean, and an unmatched name throws
     * InstantReloadException.
     */
    public static Object access$super(NoteItemListAdapter$1 target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Both numbers go through Number, so any boxed type works; each wait form
                    // needs the caller to hold target's monitor, or it throws
                    // IllegalMonitorStateException.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/f/fangzhi/adapter/NoteItemListAdapter$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast to T performs no check, which lets a checked throwable escape without
        // any declaration.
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
        // Always ends in CloneNotSupportedException, since this class implements
        // View.OnClickListener but not Cloneable.
        return super.clone();
    }
}
