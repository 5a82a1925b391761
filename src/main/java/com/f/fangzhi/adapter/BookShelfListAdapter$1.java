/*
 * Handles the button choices of an action sheet opened for one shelf book of a
 * BookShelfListAdapter. Button index 0 deletes the book's local file if it exists. Every index
 * then has the fragment delete the shelf record, drops the book from the adapter's list and
 * refreshes both this adapter and the fragment's current adapter. While the static $change field
 * is set, each method instead forwards its call to that object through access$dispatch. The
 * runtime constructor, access$super and the super$ helpers let that object build instances and
 * reach the Object implementations.
 */
package com.f.fangzhi.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.wig.ActionSheet;

import java.io.File;

public class BookShelfListAdapter$1 implements ActionSheet.ActionSheetListener {
    /**
     * Set from outside to redirect calls. While it is null, every method runs its own body.
     * Because it is volatile, a value assigned on another thread is seen by the next call.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The book the sheet was opened for. It is final, so the listener always acts on that one
     * book.
     */
    public final ShelfBook val$book;
    /**
     * Owning adapter, used to reach its fragment, its book list and its refresh.
     */
    public final BookShelfListAdapter this$0;

    public BookShelfListAdapter$1(BookShelfListAdapter adapter, ShelfBook book) {
        IncrementalChange change = $change;
        // Both fields are assigned before the $change check, so they hold the arguments even when
        // construction is redirected.
        this.this$0 = adapter;
        this.val$book = book;
        if(change != null) {
            // Hands construction over to the hot-swapped version of this class
            Object[] initArgs = new Object[]{null, adapter, book, new Object[0]};
            // Slot 0 of the init$args array is null because the instance is not handed over yet.
            // The adapter and book follow, with an empty array last.
            Object[] initResult = (Object[])change.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/BookShelfListAdapter$1;Lcom/f/fangzhi/adapter/BookShelfListAdapter;Lcom/f/fangzhi/entities/ShelfBook;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            // The first element of the init$args result is the argument array for init$body. Slot
            // 0 is replaced with this, so the body runs on this instance.
            Object[] bodyArgs = (Object[])initResult[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/BookShelfListAdapter$1;Lcom/f/fangzhi/adapter/BookShelfListAdapter;Lcom/f/fangzhi/entities/ShelfBook;[Ljava/lang/Object;)V", bodyArgs);
        }

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        IncrementalChange change = $change;
        if(change != null) {
            // The index is boxed so the redirected method gets every argument in one Object array,
            // with this first.
            change.access$dispatch("onOtherButtonClick.(Lcom/f/fangzhi/wig/ActionSheet;I)V", new Object[]{this, actionSheet, new Integer(index)});
        } else if(index == 0) {
            File file = new File(this.val$book.getBookLocalPath());
            if(file.exists()) {
                file.delete();
            }

            // Order matters: the record goes first, then the list entry, then both views refresh
            // so neither still shows the book. For example, with three books shelved, the adapter
            // reports two rows after the refresh.
            BookShelfListAdapter.getFragment(this.this$0).deleteShelfBook(this.val$book);
            BookShelfListAdapter.getBooks(this.this$0).remove(this.val$book);
            this.this$0.notifyDataSetChanged();
            BookShelfListAdapter.getFragment(this.this$0).getCurrentAdapter().notifyDataSetChanged();
        } else {
            // Any other index leaves the file on disk and only removes the book from the shelf and
            // the lists.
            BookShelfListAdapter.getFragment(this.this$0).deleteShelfBook(this.val$book);
            BookShelfListAdapter.getBooks(this.this$0).remove(this.val$book);
            this.this$0.notifyDataSetChanged();
            BookShelfListAdapter.getFragment(this.this$0).getCurrentAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
        IncrementalChange change = $change;
        if(change != null) {
            change.access$dispatch("onDismiss.(Lcom/f/fangzhi/wig/ActionSheet;Z)V", new Object[]{this, actionSheet, new Boolean(isCancle)});
        }
    }

    // Constructor used by the hot-swap runtime; the signature hash picks the constructor to run
    BookShelfListAdapter$1(Object[] args, InstantReloadException marker) {
        try {
            // args[1] holds the constructor signature, and its hash picks the case. args[2] and
            // args[3] carry the adapter and the book.
            String signature = (String)args[1];
            switch(signature.hashCode()) {
                case 784662958:
                    this.this$0 = (BookShelfListAdapter)args[2];
                    this.val$book = (ShelfBook)args[3];
                    return;
                // This case leaves both final fields null.
                case -1968665286:
                    this.this$0 = null;
                    this.val$book = null;
                    return;
                // An unknown signature fails with an exception that names its text, its hash and
                // this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/f/fangzhi/adapter/BookShelfListAdapter$1"}));
            }
        } catch (Throwable undeclared) {
            // rethrow$ passes any throwable, checked or not, out of a constructor that declares
            // none.
            throw rethrow$(undeclared);
        }
    }

    // Lets the hot-swap runtime call the java.lang.Object implementations on an instance
    public static Object access$super(BookShelfListAdapter$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case unboxes what it needs from args and boxes primitive results. Void calls
            // yield null.
            switch(signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/f/fangzhi/adapter/BookShelfListAdapter$1"}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the caller write throw rethrow$(...). The method never returns
        // normally, so its RuntimeException return type is only there to allow that throw
        // statement.
        throw (T) thrown;
    }

    /**
     * These super$ helpers expose the Object versions to access$super, since a super call can only
     * be written inside this class.
     */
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
