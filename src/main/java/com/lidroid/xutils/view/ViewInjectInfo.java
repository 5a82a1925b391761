/*
 * ViewInjectInfo pairs an arbitrary value with an integer parent id and defines equality and
 * hashing over both fields. The constructor, equals and hashCode each read the static $change
 * handler first. When it is set, the work is handed to it through access$dispatch with a signature
 * string; when it is null, the local body runs. access$super and the private super$ methods expose
 * Object's own implementations by name, and rethrow lets any throwable escape without a throws
 * clause.
 */
package com.lidroid.xutils.view;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ViewInjectInfo {
    /**
     * May be null; it is compared with equals, not by identity.
     */
    public Object value;
    public int parentId;

    @Override
    public boolean equals(Object o) {
        // Copying the volatile field into a local means the null check and the dispatch use the
        // same handler, even if another thread swaps $change in between.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null)
            return ((Boolean) incrementalChange
                    .access$dispatch("equals.(Ljava/lang/Object;)Z", new Object[]{this, o}))
                    .booleanValue();
        if (this == o) return true;
        if (!(o instanceof ViewInjectInfo)) return false;
        ViewInjectInfo that = (ViewInjectInfo) o;
        // The cheap int comparison runs before the possibly costly value comparison.
        if (parentId != that.parentId) return false;
        // A null value equals only another null value, so {null,5} equals {null,5}, while {"a",5}
        // and {"a",6} already differ at the parentId check.
        return value == null ? that.value == null : value.equals(that.value);
    }

    @Override
    public int hashCode() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null)
            return ((Number) incrementalChange.access$dispatch("hashCode.()I",
                    new Object[]{this})).intValue();
        // A null value contributes 0, so {null,7} hashes to 7, and a value hashing to 2 with
        // parentId 7 gives 31*2+7 = 69; overflow wraps silently.
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + parentId;
        return result;
    }

    public ViewInjectInfo() {
        init$();
    }

    ViewInjectInfo(Object[] args, InstantReloadException exception) {
        init$(args, exception);
    }

    /**
     * Shared by every instance; volatile so a newly assigned handler is seen by all threads.
     */
    public static transient volatile IncrementalChange $change;

    // Routes calls to the superclass methods by the hash of their signature.
    public static Object access$super(ViewInjectInfo instance, String methodName, Object... args) {
        try {
            // An unmatched name reaches the default branch, which reports the name, its hash and
            // this class.
            switch (methodName.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1166127280:
                    instance.super$notify();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    instance.super$notifyAll();
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 244142972:
                    instance.super$wait();
                    return null;
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format(
                            "String switch could not find '%s' with hashcode %s in %s",
                            methodName, methodName.hashCode(), "com/lidroid/xutils/view/ViewInjectInfo"));
            }
        } catch (Throwable throwable) {
            // Checked throwables from wait, finalize or clone pass through unchanged rather than
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown undeclared; the RuntimeException
     * return type only lets callers write throw rethrow(...), since it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void init$() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Element 0 of the returned array becomes the argument array for the later body
            // dispatch.
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/lidroid/xutils/view/ViewInjectInfo;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The signature switch reads element 1 of this array, so the handler must put a String
            // there.
            this.init$(initArgs, (InstantReloadException) null);
            // The body dispatch needs the new instance, which exists only now, in slot 0.
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/lidroid/xutils/view/ViewInjectInfo;[Ljava/lang/Object;)V", bodyArgs);
        } else {
        }
    }

    private void init$(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                // One recognized signature does nothing; the other calls init$() again, which
                // re-checks $change.
                case -1968665286:
                    break;
                case -1035769571:
                    this.init$();
                    break;
                default:
                    throw new InstantReloadException(String.format(
                            "String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/lidroid/xutils/view/ViewInjectInfo"));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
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

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        // Returns the identity hash, not the value-based one computed above.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Identity comparison, unlike the overridden equals.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // This class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here, which access$super then rethrows.
        return super.clone();
    }
}
