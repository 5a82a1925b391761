/*
 * Forwards a click on a gallery row to the listener held by the GalleryAdapter, reporting the
 * holder's itemView and the position captured when this listener was built. The public constructor
 * and onClick first read the static $change slot. When it is null the code here runs; otherwise
 * the call goes to IncrementalChange.access$dispatch under a method-signature string. The Object[]
 * constructor rebuilds an instance from a name, and access$super reaches Object's own methods on a
 * given instance.
 */
package com.f.fangzhi.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GalleryAdapter$1 implements View.OnClickListener {
    /**
     * Shared by every instance. Because it is volatile, a patch stored on one thread is seen by
     * the next read on another; because it is transient, serialization skips it.
     */
    public static transient volatile IncrementalChange $change;
    public final GalleryAdapter this$0;
    public final GalleryAdapter.ViewHolder val$viewHolder;
    /**
     * Captured once, so a click reports the position as it was at bind time, even if the row has
     * moved since.
     */
    public final int val$arg1;

    public GalleryAdapter$1(GalleryAdapter adapter, GalleryAdapter.ViewHolder holder, int position) {
        // Reading the volatile slot once keeps the null test and the dispatch below on the same
        // patch.
        IncrementalChange change = $change;
        this.this$0 = adapter;
        this.val$viewHolder = holder;
        this.val$arg1 = position;
        // Instant Run hook: a loaded patch takes over construction
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/GalleryAdapter$1;Lcom/f/fangzhi/adapter/GalleryAdapter;Lcom/f/fangzhi/adapter/GalleryAdapter$ViewHolder;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, holder, new Integer(position), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // init$args was given null in slot 0 because the instance was not ready yet; init$body
            // needs this in that slot to act on it.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/GalleryAdapter$1;Lcom/f/fangzhi/adapter/GalleryAdapter;Lcom/f/fangzhi/adapter/GalleryAdapter$ViewHolder;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The clicked view argument is not used; the holder's itemView is passed instead, and
            // the listener returned by the static accessor must be non-null here.
            GalleryAdapter.getOnItemClickLitener(this.this$0).onItemClick(this.val$viewHolder.itemView, this.val$arg1);
        }
    }

    // Builds the instance through the constructor named in args[1]
    GalleryAdapter$1(Object[] args, InstantReloadException marker) {
        try {
            String target = (String) args[1];
            switch (target.hashCode()) {
                // One recognised name leaves all three fields at null and zero; the other copies
                // them from args[2] to args[4].
                case -1968665286:
                    this.this$0 = null;
                    this.val$viewHolder = null;
                    this.val$arg1 = 0;
                    break;
                case 210111934:
                    this.this$0 = (GalleryAdapter) args[2];
                    this.val$viewHolder = (GalleryAdapter.ViewHolder) args[3];
                    // Any boxed Number is accepted for the position and narrowed with intValue, so
                    // a Long 7 yields 7.
                    this.val$arg1 = ((Number) args[4]).intValue();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", target, target.hashCode(), "com/f/fangzhi/adapter/GalleryAdapter$1"));
            }
        } catch (Throwable thrown) {
            // rethrow$ always throws, so it never returns a value. The leading throw only tells
            // the compiler that this path ends, and the caught throwable leaves unwrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs one of Object's methods on target, chosen by the hash of name. Void calls yield null,
     * primitive results are boxed, and an unknown name throws InstantReloadException.
     */
    public static Object access$super(GalleryAdapter$1 target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Each wait variant throws IllegalMonitorStateException unless the calling
                    // thread holds target's monitor.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/f/fangzhi/adapter/GalleryAdapter$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and does no runtime check, so a checked exception escapes even
        // though no caller declares it.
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
        // Always throws CloneNotSupportedException, since the class implements only
        // View.OnClickListener and not Cloneable.
        return super.clone();
    }
}
