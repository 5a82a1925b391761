/*
 * Handles the button choices of an action sheet opened for one shelf book of a
 * BookShelfListAdapter. Every button index does the same removal. If the book has download info,
 * it is removed through the adapter's download manager, and a database error there is printed and
 * skipped. The local file is deleted if present, the fragment deletes the shelf record, the book
 * leaves the adapter's list, and both this adapter and the fragment's current adapter refresh.
 * While $change is set, calls go to that object through access$dispatch, backed by the runtime
 * constructor, access$super and the super$ helpers.
 */
package com.f.fangzhi.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.entities.DownloadInfo;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.wig.ActionSheet;
import com.lidroid.xutils.exception.DbException;

import java.io.File;

public class BookShelfListAdapter$2 implements ActionSheet.ActionSheetListener {
    /**
     * Redirect target; while it is null, every method runs its own body. Because it is volatile,
     * an assignment on another thread is seen by the next call.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The book the sheet was opened for, fixed for the life of the listener.
     */
    public final ShelfBook val$book;
    /**
     * Owning adapter, which supplies the download manager, fragment and book list.
     */
    public final BookShelfListAdapter this$0;

    public BookShelfListAdapter$2(BookShelfListAdapter adapter, ShelfBook book) {
        IncrementalChange change = $change;
        // Both fields are set before the $change check, so they hold the arguments even on the
        // redirected path.
        this.this$0 = adapter;
        this.val$book = book;
        if(change != null) {
            // Hands construction over to the hot-swapped version of this class
            Object[] initArgs = new Object[]{null, adapter, book, new Object[0]};
            Object[] initResult = (Object[])change.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/BookShelfListAdapter$2;Lcom/f/fangzhi/adapter/BookShelfListAdapter;Lcom/f/fangzhi/entities/ShelfBook;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            // The init$args result's first element becomes the init$body arguments, with slot 0
            // replaced by this instance.
            Object[] bodyArgs = (Object[])initResult[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/BookShelfListAdapter$2;Lcom/f/fangzhi/adapter/BookShelfListAdapter;Lcom/f/fangzhi/entities/ShelfBook;[Ljava/lang/Object;)V", bodyArgs);
        }

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        IncrementalChange change = $change;
        if(change != null) {
            // The index is boxed so all arguments travel in one Object array, with this first.
            change.access$dispatch("onOtherButtonClick.(Lcom/f/fangzhi/wig/ActionSheet;I)V", new Object[]{this, actionSheet, new Integer(index)});
        } else {
            DownloadInfo dli = this.val$book.getDownloadinfo();
            // Books without download info skip the download manager step.
            if(dli != null) {
                try {
                    // A DbException here is printed and swallowed, so the file and shelf removal
                    // still go ahead.
                    BookShelfListAdapter.getDownloadManager(this.this$0).removeDownload(dli);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            File file = new File(this.val$book.getBookLocalPath());
            // A missing file is skipped, and the result of delete is not checked.
            if(file.exists()) {
                file.delete();
            }

            // The record goes first, then the list entry, then both views refresh. For example,
            // with two books shelved, this adapter reports one row after the refresh.
            BookShelfListAdapter.getFragment(this.this$0).deleteShelfBook(this.val$book);
            BookShelfListAdapter.getBooks(this.this$0).remove(this.val$book);
            this.this$0.notifyDataSetChanged();
            BookShelfListAdapter.getFragment(this.this$0).getCurrentAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
        IncrementalChange change = $change;
        // Without a redirect, dismissing the sheet does nothing.
        if(change != null) {
            change.access$dispatch("onDismiss.(Lcom/f/fangzhi/wig/ActionSheet;Z)V", new Object[]{this, actionSheet, new Boolean(isCancle)});
        }
    }

    // Constructor used by the hot-swap runtime; the signature hash picks the constructor to run
    BookShelfListAdapter$2(Object[] args, InstantReloadException marker) {
        try {
            // args[1] is the constructor signature, and its hash picks the case. args[2] and
            // args[3] hold the adapter and the book.
            String signature = (String)args[1];
            switch(signature.hashCode()) {
                case -700392593:
                    this.this$0 = (BookShelfListAdapter)args[2];
                    this.val$book = (ShelfBook)args[3];
                    return;
                // This case sets both final fields to null.
                case -1968665286:
                    this.this$0 = null;
                    this.val$book = null;
                    return;
                // An unmatched signature fails with its text, its hash and this class name.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/f/fangzhi/adapter/BookShelfListAdapter$2"}));
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the constructor unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Lets the hot-swap runtime call the java.lang.Object implementations on an instance
    public static Object access$super(BookShelfListAdapter$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case unboxes its arguments from args and boxes any primitive result. Void calls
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/f/fangzhi/adapter/BookShelfListAdapter$2"}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through methods that do not declare it.
        // The call never returns normally.
        throw (T) thrown;
    }

    /**
     * These helpers give access$super the Object versions, since a super call is only possible
     * inside this class.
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
