/*
 * Handles the choice the user makes on an ActionSheet shown for one ShelfBook. Whatever button
 * index is chosen, it removes all that is tied to the book: its download record, its local file
 * and its shelf entry; then it refreshes the grid. The download record is removed through the
 * adapter's download manager only when the book has a DownloadInfo. Each method first reads the
 * static $change hook and, when it is non-null, passes its boxed arguments through access$dispatch
 * instead of running its own body. The Object[] constructor and access$super choose their action
 * from the hash code of a name string, and throw InstantReloadException for a hash they do not
 * list.
 */
package com.f.fangzhi.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.entities.DownloadInfo;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.wig.ActionSheet;
import com.lidroid.xutils.exception.DbException;

import java.io.File;

public class BookShelfGridAdapter$2 implements ActionSheet.ActionSheetListener {

    /**
     * Read into a local once per call, so one call never mixes the hook path with the local body;
     * null means the local code runs.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Gives access to the download manager and the fragment through static BookShelfGridAdapter
     * accessors, and receives notifyDataSetChanged after a removal.
     */
    public final BookShelfGridAdapter this$0;
    /**
     * Supplies the DownloadInfo to remove and the local path of the file to delete.
     */
    public final ShelfBook val$book;

    /**
     * The fields are set before the hook check, so they hold the arguments even when the hook
     * takes over. Element 0 of what init$args returns is the argument array for init$body, and its
     * slot 0 is filled with this before that second dispatch.
     */
    public BookShelfGridAdapter$2(BookShelfGridAdapter this$0, ShelfBook book) {
        IncrementalChange localIncrementalChange = $change;
        this.this$0 = this$0;
        this.val$book = book;
        if (localIncrementalChange == null) return;
        Object[] arrayOfObject = new Object[4];
        arrayOfObject[0] = null;
        arrayOfObject[1] = this$0;
        arrayOfObject[2] = book;
        arrayOfObject[3] = new Object[0];
        Object[] result = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/adapter/BookShelfGridAdapter$2;Lcom/f/fangzhi/adapter/BookShelfGridAdapter;Lcom/f/fangzhi/entities/ShelfBook;[Ljava/lang/Object;)Ljava/lang/Object;",
                arrayOfObject);
        Object[] bodyArgs = (Object[]) result[0];
        bodyArgs[0] = this;
        localIncrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/adapter/BookShelfGridAdapter$2;Lcom/f/fangzhi/adapter/BookShelfGridAdapter;Lcom/f/fangzhi/entities/ShelfBook;[Ljava/lang/Object;)V",
                bodyArgs);
    }

    /**
     * The index is boxed only for the hook. Without a hook, every index runs the same three
     * removals in a fixed order: download record, then file, then shelf entry, then the grid
     * refresh.
     */
    @Override
    public void onOtherButtonClick(ActionSheet sheet, int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = sheet;
            args[2] = new Integer(index);
            localIncrementalChange.access$dispatch("onOtherButtonClick.(Lcom/f/fangzhi/wig/ActionSheet;I)V", args);
        } else {
            DownloadInfo info = this.val$book.getDownloadinfo();
            // A book with no DownloadInfo skips straight to the file. A DbException from
            // removeDownload is printed and swallowed, so the file and shelf entry are still
            // removed when the database step fails.
            if (info != null) {
                try {
                    BookShelfGridAdapter.getDownloadManager(this.this$0).removeDownload(info);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            File file = new File(this.val$book.getBookLocalPath());
            // A missing file is skipped, and the steps below run whatever delete returns.
            if (file.exists()) {
                file.delete();
            }
            // The fragment removes the book first, and notifyDataSetChanged follows so the grid
            // redraws after the entry is gone.
            BookShelfGridAdapter.getFragment(this.this$0).deleteShelfBook(this.val$book);
            this.this$0.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing without a hook, whether or not the sheet was cancelled; isCancel is boxed only
     * for the hook.
     */
    @Override
    public void onDismiss(ActionSheet sheet, boolean isCancel) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = sheet;
            args[2] = new Boolean(isCancel);
            localIncrementalChange.access$dispatch("onDismiss.(Lcom/f/fangzhi/wig/ActionSheet;Z)V", args);
        }
    }

    /**
     * os[1] holds the name string, and for the case that takes arguments os[2] and os[3] hold the
     * adapter and the book; the InstantReloadException parameter is not read.
     */
    BookShelfGridAdapter$2(Object[] os, InstantReloadException e) {
        BookShelfGridAdapter adapter = null;
        ShelfBook book = null;
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -2027465105:
                    // A wrong argument type raises ClassCastException, which the catch passes on
                    // unchanged.
                    adapter = (BookShelfGridAdapter) os[2];
                    book = (ShelfBook) os[3];
                    break;
                case -1968665286:
                    // only the java.lang.Object constructor runs; the fields stay null
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "com/f/fangzhi/adapter/BookShelfGridAdapter$2"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        // Assigned after the switch so each final field is set exactly once on every path that
        // completes.
        this.this$0 = adapter;
        this.val$book = book;
    }

    /**
     * Gives the hook the java.lang.Object methods by name. The hash code of the name picks a
     * private super$ helper; Number arguments are unboxed for wait, int and boolean results are
     * boxed, and void calls return null. For example, the one-argument wait reads args[0] as a
     * long timeout.
     */
    public static Object access$super(BookShelfGridAdapter$2 instance, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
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
                    instance.super$wait(((Number) args[0]).longValue());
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
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, name.hashCode(), "com/f/fangzhi/adapter/BookShelfGridAdapter$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable itself, so a checked exception such as
            // InterruptedException reaches the caller unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the java.lang.Object implementation directly, so access$super can
     * reach it by name.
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
