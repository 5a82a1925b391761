/*
 * Holds one record of book data for a bought or borrowed item as twenty plain String properties,
 * each with a getter and setter, and can be serialized through Serializable. Every accessor and
 * the constructor first read the shared static $change hook; when it is null they act directly on
 * the fields, and when it is set they hand the call to its access$dispatch method, passing a
 * name-plus-descriptor string and an argument array that begins with this. The remaining static
 * and private members route object construction and calls to Object's own methods through that
 * same hook.
 */
package com.f.fangzhi.entities;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

/**
 * Java serialization writes every non-static, non-transient field, so all twenty String properties
 * below travel with a serialized instance.
 */
public class HaveBuyModel implements Serializable {
    /**
     * Static, so one hook is shared by every instance, and volatile, so a new value set by one
     * thread is seen by others. Each method copies it into a local before testing, so the null
     * check and the dispatch always use the same value even if the field changes in between.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Serialized instances carry this number, and reading one back fails with an
     * InvalidClassException if it does not match; changing it breaks existing serialized data.
     */
    private static final long        serialVersionUID = 3512523081253364745L;
    /**
     * Every property is a String that starts as null and is stored exactly as given, with no
     * trimming, parsing or validation.
     */
    private String bookCoverPath;
    private String  bookName;
    private String  bookAuthor;
    /**
     * Several price properties sit side by side (bookPricey, bookPriceSale, bookPrice,
     * bookMemberprice); no accessor reads or derives one from another, so each must be filled on
     * its own.
     */
    private String   bookPricey;
    private String   bookPriceSale;
    private String   bookId;
    private String   bookPartType;
    private String   bookDownLoadPath;
    private String   bookContent;
    private String   bookFileType;
    private String categoryName;
    /**
     * The capitalised field name is read by getStatus and written by setStatus, whose parameter is
     * the lower-case status.
     */
    private String  Status;
    private String   beginTime;
    private String   endTime;
    private String recordId;
    private String  bookClass;
    private String bookBorrower;
    private String bookAvater;
    private String borrowerName;
    private String bookPrice;
    private String bookMemberprice;

    /**
     * With no hook set, initInstance does nothing and every field stays null.
     */
    public HaveBuyModel() {
        initInstance();
    }

    public String getBookCoverPath() {
        // Each getter follows this shape: with no hook, it returns the field; with a hook, the
        // result comes from access$dispatch and is cast to String, so a non-String result there
        // throws ClassCastException.
        IncrementalChange incrementalChange = $change;
        // The key passes the method name, then a dot, then its JVM descriptor, here no arguments
        // returning java.lang.String, so the hook can tell overloads apart.
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookCoverPath.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        // Each setter follows this shape: with a hook, the field here is not written at all, and
        // any change depends wholly on what access$dispatch does.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The argument array always holds the receiver first and the new value second, in the
            // order the descriptor lists them.
            incrementalChange.access$dispatch("setBookCoverPath.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookCoverPath});
        } else {
            this.bookCoverPath = bookCoverPath;
        }
    }

    public String getBookName() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookName.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookName;
    }

    public void setBookName(String bookName) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookName.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookName});
        } else {
            this.bookName = bookName;
        }
    }

    public String getBookAuthor() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookAuthor.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookAuthor.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookAuthor});
        } else {
            this.bookAuthor = bookAuthor;
        }
    }

    public String getBookPricey() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookPricey.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookPricey;
    }

    public void setBookPricey(String bookPricey) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookPricey.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookPricey});
        } else {
            this.bookPricey = bookPricey;
        }
    }

    public String getBookPriceSale() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookPriceSale.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookPriceSale;
    }

    public void setBookPriceSale(String bookPriceSale) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookPriceSale.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookPriceSale});
        } else {
            this.bookPriceSale = bookPriceSale;
        }
    }

    public String getBookId() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookId.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookId;
    }

    public void setBookId(String bookId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookId.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookId});
        } else {
            this.bookId = bookId;
        }
    }

    public String getBookPartType() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookPartType.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookPartType;
    }

    public void setBookPartType(String bookPartType) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookPartType.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookPartType});
        } else {
            this.bookPartType = bookPartType;
        }
    }

    public String getBookDownLoadPath() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookDownLoadPath.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookDownLoadPath;
    }

    public void setBookDownLoadPath(String bookDownLoadPath) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookDownLoadPath.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookDownLoadPath});
        } else {
            this.bookDownLoadPath = bookDownLoadPath;
        }
    }

    public String getBookContent() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookContent.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookContent;
    }

    public void setBookContent(String bookContent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookContent.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookContent});
        } else {
            this.bookContent = bookContent;
        }
    }

    public String getBookFileType() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookFileType.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookFileType;
    }

    public void setBookFileType(String bookFileType) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookFileType.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookFileType});
        } else {
            this.bookFileType = bookFileType;
        }
    }

    public String getCategoryName() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getCategoryName.()Ljava/lang/String;", new java.lang.Object[]{this}) : categoryName;
    }

    public void setCategoryName(String categoryName) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setCategoryName.(Ljava/lang/String;)V", new java.lang.Object[]{this, categoryName});
        } else {
            this.categoryName = categoryName;
        }
    }

    public String getStatus() {
        IncrementalChange incrementalChange = $change;
        // Returns the capitalised Status field.
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getStatus.()Ljava/lang/String;", new java.lang.Object[]{this}) : Status;
    }

    public void setStatus(String status) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setStatus.(Ljava/lang/String;)V", new java.lang.Object[]{this, status});
        } else {
            // The local parameter status is stored into the field Status; they differ only in
            // case.
            this.Status = status;
        }
    }

    public String getBeginTime() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBeginTime.()Ljava/lang/String;", new java.lang.Object[]{this}) : beginTime;
    }

    public void setBeginTime(String beginTime) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBeginTime.(Ljava/lang/String;)V", new java.lang.Object[]{this, beginTime});
        } else {
            this.beginTime = beginTime;
        }
    }

    public String getEndTime() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getEndTime.()Ljava/lang/String;", new java.lang.Object[]{this}) : endTime;
    }

    public void setEndTime(String endTime) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setEndTime.(Ljava/lang/String;)V", new java.lang.Object[]{this, endTime});
        } else {
            this.endTime = endTime;
        }
    }

    public String getRecordId() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getRecordId.()Ljava/lang/String;", new java.lang.Object[]{this}) : recordId;
    }

    public void setRecordId(String recordId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setRecordId.(Ljava/lang/String;)V", new java.lang.Object[]{this, recordId});
        } else {
            this.recordId = recordId;
        }
    }

    public String getBookClass() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookClass.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookClass;
    }

    public void setBookClass(String bookClass) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookClass.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookClass});
        } else {
            this.bookClass = bookClass;
        }
    }

    public String getBookBorrower() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookBorrower.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookBorrower;
    }

    public void setBookBorrower(String bookBorrower) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookBorrower.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookBorrower});
        } else {
            this.bookBorrower = bookBorrower;
        }
    }

    public String getBookAvater() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookAvater.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookAvater;
    }

    public void setBookAvater(String bookAvater) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookAvater.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookAvater});
        } else {
            this.bookAvater = bookAvater;
        }
    }

    public String getBorrowerName() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBorrowerName.()Ljava/lang/String;", new java.lang.Object[]{this}) : borrowerName;
    }

    public void setBorrowerName(String borrowerName) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBorrowerName.(Ljava/lang/String;)V", new java.lang.Object[]{this, borrowerName});
        } else {
            this.borrowerName = borrowerName;
        }
    }

    public String getBookPrice() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookPrice.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookPrice;
    }

    public void setBookPrice(String bookPrice) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookPrice.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookPrice});
        } else {
            this.bookPrice = bookPrice;
        }
    }

    public String getBookMemberprice() {
        IncrementalChange incrementalChange = $change;
        return (incrementalChange != null) ? (java.lang.String) incrementalChange.access$dispatch("getBookMemberprice.()Ljava/lang/String;", new java.lang.Object[]{this}) : bookMemberprice;
    }

    public void setBookMemberprice(String bookMemberprice) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookMemberprice.(Ljava/lang/String;)V", new java.lang.Object[]{this, bookMemberprice});
        } else {
            this.bookMemberprice = bookMemberprice;
        }
    }

    /**
     * Package-private entry that skips initInstance and goes straight to initWithArgs with a
     * prepared array whose slot 1 must hold a String; the exception argument is not read.
     */
    HaveBuyModel(Object[] objArr, InstantReloadException instantReloadException) {
        initWithArgs(objArr, instantReloadException);
    }

    // Dispatches calls to Object's own methods on behalf of reloaded code
    public static Object access$super(HaveBuyModel model, String methodName, Object... args) {
        try {
            // The method name is matched by its hashCode, and each case calls the super$ helper of
            // the same name, so a name absent from these cases falls through to the default.
            switch (methodName.hashCode()) {
                case -2128160755:
                    return model.super$toString();
                case -1600833221:
                    // Arguments are cast through Number, so any boxed numeric type works; too few
                    // arguments raises ArrayIndexOutOfBoundsException, which the catch below
                    // rethrows.
                    model.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    // Methods with a void result report null to the caller.
                    return null;
                case -1554832987:
                    model.super$finalize();
                    return null;
                case -1166127280:
                    model.super$notify();
                    return null;
                case -1021472056:
                    model.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    model.super$notifyAll();
                    return null;
                case 201261558:
                    return model.super$getClass();
                case 244142972:
                    model.super$wait();
                    return null;
                case 1403628309:
                    // Primitive results are boxed so they fit the Object return type.
                    return Integer.valueOf(model.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(model.super$equals(args[0]));
                case 2025021518:
                    return model.super$clone();
                default:
                    // The message records the requested name, its hash and the class path, so a
                    // failed lookup can be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "com/f/fangzhi/entities/HaveBuyModel"}));
            }
        } catch (Throwable throwable) {
            // Everything, including the InstantReloadException above and checked exceptions such
            // as InterruptedException, leaves unchanged and unwrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs only when a hook is set; otherwise construction leaves the object as Java built it.
     */
    private void initInstance() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The first dispatch has no receiver yet, so it passes null with an empty argument
            // array; its result is read as an array whose slot 0 is the argument list for the
            // second dispatch and whose slot 1 names the constructor path.
            Object[] objArr = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/entities/HaveBuyModel;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) objArr[0];
            // The object must first be set up by initWithArgs, which picks its branch from slot 1
            // of this array, before the second dispatch may touch it.
            initWithArgs(objArr, null);
            // Slot 0 of the body arguments is filled with the now existing object, so the second
            // dispatch gets this as its receiver.
            bodyArgs[0] = this;
            // This second call runs after this object is set up, and the argument list from the
            // first dispatch now begins with this.
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/entities/HaveBuyModel;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Expects objArr[1] to be a String; a null there or an array shorter than two raises an
     * exception that the catch below rethrows unchanged.
     */
    private void initWithArgs(Object[] objArr, InstantReloadException instantReloadException) {
        try {
            String str = (String) objArr[1];
            // Exactly two hashes are accepted: one does nothing further and the other calls
            // initInstance; any other value throws.
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case -1717027007:
                    initInstance();
                    break;
                default:
                    // Same message format as in access$super, naming the string, its hash and the
                    // class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/f/fangzhi/entities/HaveBuyModel"}));
            }
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so the caller sees the original exception type.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked at run time, so checked
        // exceptions pass through undeclared. The RuntimeException return type lets callers write
        // throw rethrow$(...) to end a method without a return.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly; HaveBuyModel overrides none of
     * these methods, so the results match calling them on the instance.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Like every wait variant, this needs the caller to hold this object's monitor, or it throws
     * IllegalMonitorStateException.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * Declares Throwable because Object.finalize does; access$super's catch lets it pass.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Requires the calling thread to hold this object's monitor.
     */
    private void super$notify() {
        super.notify();
    }

    /**
     * The timeout is in milliseconds; zero waits until notified.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    /**
     * Wakes all threads waiting on this object's monitor, and needs the monitor held.
     */
    private void super$notifyAll() {
        super.notifyAll();
    }

    /**
     * Returns the raw Class of the runtime type, which is HaveBuyModel or a subclass.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * Object's identity hash, so two records with equal fields usually hash differently.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Reference equality: true only when other is this very instance, whatever the fields hold.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable, and
     * HaveBuyModel implements only Serializable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
