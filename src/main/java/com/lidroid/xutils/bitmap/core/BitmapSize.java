/*
 * Holds a bitmap's width and height as two ints and derives new sizes from them: scaleDown divides
 * both by an integer sample size and scale multiplies them by a float, each returning a new
 * instance. Every method first checks the static $change field; when it is set, the call goes
 * through access$dispatch with the receiver and boxed arguments, and otherwise the plain body
 * runs. Construction is split into construct and initSuper so a patched class can choose the
 * constructor body, and access$super with the super$ helpers reaches Object's own methods on an
 * instance.
 */
package com.lidroid.xutils.bitmap.core;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BitmapSize {
    // Set by Instant Run when a patched version of this class is loaded; calls are then redirected to it.
    public static transient volatile IncrementalChange $change;

    /**
     * Shared 0 by 0 size; scaleDown on it gives another 0 by 0 for any non-zero sample size.
     */
    public static final BitmapSize ZERO = new BitmapSize(0, 0);

    private int width;
    private int height;

    /**
     * Delegates to construct so the $change check also covers construction.
     */
    public BitmapSize(int width, int height) {
        construct(width, height);
    }

    private void construct(int width, int height) {
        IncrementalChange change = $change;
        if (change != null) {
            // Slot 0 stays null because init$args is called before any receiver is passed, and
            // slot 3 is an empty Object array.
            Object[] args = new Object[4];
            args[0] = null;
            args[1] = new Integer(width);
            args[2] = new Integer(height);
            args[3] = new Object[0];
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/lidroid/xutils/bitmap/core/BitmapSize;II[Ljava/lang/Object;)Ljava/lang/Object;", args);
            // Element 0 of the result becomes the argument array for init$body, while the whole
            // result goes to initSuper to pick the constructor.
            Object[] bodyArgs = (Object[]) initArgs[0];
            initSuper(initArgs);

            // The receiver is placed in slot 0 only after initSuper has run, so init$body receives
            // the initialised instance.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/lidroid/xutils/bitmap/core/BitmapSize;II[Ljava/lang/Object;)V", bodyArgs);
        } else {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Uses integer division, which truncates: 1001 by 500 with sampleSize 2 gives 500 by 250. A
     * sampleSize of 0 throws ArithmeticException.
     */
    public BitmapSize scaleDown(int sampleSize) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = new Integer(sampleSize);
            return ((BitmapSize) change.access$dispatch("scaleDown.(I)Lcom/lidroid/xutils/bitmap/core/BitmapSize;", args));
        }return new BitmapSize(this.width / sampleSize, this.height / sampleSize);
    }

    /**
     * Each product is cast to int, truncating toward zero: 101 by 51 with scale 0.5 gives 50 by
     * 25, since 50.5 and 25.5 drop their fractions. A negative scale gives negative dimensions.
     */
    public BitmapSize scale(float scale) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = new Float(scale);
            return ((BitmapSize) change.access$dispatch("scale.(F)Lcom/lidroid/xutils/bitmap/core/BitmapSize;", args));
        }return new BitmapSize((int) (this.width * scale), (int) (this.height * scale));
    }

    public int getWidth() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = this;
            // The forwarded result is unboxed through Number, so any numeric wrapper is accepted.
            return ((Number) change.access$dispatch("getWidth.()I", args)).intValue();
        }return this.width;
    }

    public int getHeight() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = this;
            return ((Number) change.access$dispatch("getHeight.()I", args)).intValue();
        }return this.height;
    }

    /**
     * Produces an underscore-prefixed pair; for example, 100 by 50 gives "_100_50".
     */
    @Override
    public String toString()
    {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = this;
            return ((String) change.access$dispatch("toString.()Ljava/lang/String;", args));
        }return new StringBuilder().append("_").append(this.width).append("_").append(this.height).toString();
    }

    /**
     * Passes setters straight to initSuper, so construction follows whatever id the array carries.
     */
    BitmapSize(Object[] setters, InstantReloadException $ir) {
        initSuper(setters);
    }

    // Runs the constructor selected by the patched class's init$args result.
    private void initSuper(Object[] setters) {
        try {
            // Index 1 holds the constructor id, and indexes 2 and 3 hold width and height as
            // Number values.
            String constructorId = (String) setters[1];
            switch (constructorId.hashCode()) {
                // This id does no further work here.
                case -1968665286:
                    break;
                // This id re-runs construct with the two unboxed ints.
                case 699752767:
                    construct(((Number) setters[2]).intValue(), ((Number) setters[3]).intValue());
                    break;
                // An unknown id fails with the id, its hash and the class path in the message.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                            constructorId,
                            Integer.valueOf(constructorId.hashCode()),
                            "com/lidroid/xutils/bitmap/core/BitmapSize" }));
            }
        } catch (Throwable undeclared$) {
            // Exceptions from the switch or from construct propagate as the same object, with no
            // wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up methodId by its hash and calls the matching super$ helper on size. Primitive
     * results are boxed, and void calls return null. Arguments are read by position and unboxed
     * through Number where a primitive is needed.
     */
    public static Object access$super(BitmapSize size, String methodId, Object... args) {
        try {
            Object result;
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = size.super$toString();
                    break;
                case -1600833221:
                    size.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    size.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    size.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    size.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    size.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = size.super$getClass();
                    break;
                case 244142972:
                    size.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(size.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(size.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = size.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                            methodId,
                            Integer.valueOf(methodId.hashCode()),
                            "com/lidroid/xutils/bitmap/core/BitmapSize" }));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow$(...), so the
        // compiler treats the call as ending the method. The cast to T is not checked at run time,
        // so the original throwable is thrown as it is.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, bypassing overrides in this class
     * such as the underscore toString.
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

    private Class<?> super$getClass() {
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
