/*
 * Holds a lookup table from RMFileType constants to case numbers: EPUB 1, TXT 2, EPUB_ZIP 3 and
 * EPUB_RZP 4, filled once when the class is initialised. Indexed by a constant's ordinal(), the
 * table turns a file type into a plain int that a switch can test. Unlike the sibling classes, it
 * has only the reload marker constructor and no method that reads $change. access$super and the
 * super$ helpers still expose Object's methods, and rethrow$ passes exceptions through unchecked.
 */
package rmkj.lib.read;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.lib.read.global.RMFileType;

public class RMReadController$4 {
    /**
     * Declared like in the other classes, but nothing in this class reads it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Sized from values().length so every constant has a slot; slots not assigned below keep 0, so
     * for example if TXT has ordinal 1, slot 1 holds 2, and an unlisted type maps to 0.
     */
    public static final int[] $SwitchMap$rmkj$lib$read$global$RMFileType = new int[RMFileType.values().length];

    static {
        // Each entry has its own guard: if a constant is missing from RMFileType when this class
        // is initialised, the NoSuchFieldError skips only that entry and the rest are still
        // filled.
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.TXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB_ZIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB_RZP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

    // Marker constructor used when the class is reloaded at runtime
    RMReadController$4(Object[] os, InstantReloadException e) {
        // Only one hash of os[1] is accepted, and it has nothing to assign because the class has
        // no instance fields; any other string throws InstantReloadException.
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$4"));
            }
        } catch (Throwable undeclared$) {
            // The InstantReloadException from the default branch passes through here unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same hash-keyed routing to Object's methods as in the other classes; void targets return
     * null and int or boolean results are boxed.
     */
    public static Object access$super(RMReadController$4 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Unboxing through Number lets any numeric wrapper serve as the timeout and
                    // nanos arguments.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "rmkj/lib/read/RMReadController$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns; it rethrows its argument unchecked, so callers can write throw rethrow$(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's own implementations for access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    /**
     * Object.finalize is empty, so nothing happens here.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * Without Cloneable on this class, this always throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
