/*
 * Rebuilds LinePageIndicator.SavedState objects from a Parcel and makes typed arrays of them for
 * Android's Parcelable machinery. createFromParcel and newArray each check $change first and hand
 * the call to a replacement when one is installed, otherwise doing the plain work. Construction
 * goes through init$0, which lets a replacement supply constructor arguments and a body, while
 * init$1 checks a signature and may re-enter init$0. access$super reaches the inherited Object
 * methods for the replacement.
 */
package com.f.fangzhi.wig;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class LinePageIndicator$SavedState$1 implements Parcelable.Creator<LinePageIndicator.SavedState> {
    /**
     * Replacement for this class's methods; each method reads it once into a local, so the null
     * check and the call see the same value.
     */
    public static transient volatile IncrementalChange $change;

    public LinePageIndicator$SavedState$1() {
        init$0();
    }

    @Override
    public LinePageIndicator.SavedState createFromParcel(Parcel in) {
        IncrementalChange change = $change;
        if (change != null) {
            return (LinePageIndicator.SavedState) change.access$dispatch("createFromParcel.(Landroid/os/Parcel;)Lcom/f/fangzhi/wig/LinePageIndicator$SavedState;",
                    new Object[] {this, in});
        }
        return new LinePageIndicator.SavedState(in, null);
    }

    @Override
    public LinePageIndicator.SavedState[] newArray(int size) {
        IncrementalChange change = $change;
        if (change != null) {
            return (LinePageIndicator.SavedState[]) change.access$dispatch("newArray.(I)[Lcom/f/fangzhi/wig/LinePageIndicator$SavedState;",
                    new Object[] {this, new Integer(size)});
        }
        return new LinePageIndicator.SavedState[size];
    }

    /**
     * Dispatch-path constructor: all work goes through init$1's signature check.
     */
    LinePageIndicator$SavedState$1(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    /**
     * The signature's hash picks a super$ helper; Number casts accept any boxed numeric type, void
     * calls give null and primitive results come back boxed.
     */
    public static Object access$super(LinePageIndicator$SavedState$1 target, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/LinePageIndicator$SavedState$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lets a hot-swapped constructor take over: fetch its arguments, run the super init, then its body.
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            // Asks the replacement for constructor arguments, passing a null receiver slot and an
            // empty argument array.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/wig/LinePageIndicator$SavedState$1;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, new Object[0]});
            // Element 0 of the returned array holds the arguments for the body call.
            Object[] bodyArgs = (Object[]) initArgs[0];
            // init$1 reads initArgs[1] as the signature, so the replacement's array must carry it
            // there.
            init$1(initArgs, null);
            // Slot 0 is filled with this only after init$1, so the body dispatch gets the real
            // receiver instead of the placeholder.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/wig/LinePageIndicator$SavedState$1;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * One signature hash just proceeds, another re-runs init$0, and any other throws
     * InstantReloadException; a non-String args[1] throws ClassCastException, passed on by
     * rethrow$.
     */
    private void init$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -925766929:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/LinePageIndicator$SavedState$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure drops the cast, so the throwable leaves as is, checked or not.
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
