/*
 * Holds one lookup table built when the class loads: for each BookConfig.DOC_TYPE constant it
 * records a small case number, EPUB 1, TEXT 2 and PDF 3. The array has one slot per constant,
 * indexed by ordinal, so any constant not listed keeps the default 0. The class has no instance
 * state; its other members serve the hot-swap runtime.
 */
package rmkj.android.ggebook.reading.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.android.ggebook.reading.BookConfig;

public class ReadingLayoutBaseActivity$25 {
    /**
     * Hot-swap hook kept for this class as for the others; no method shown here reads it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Indexed by DOC_TYPE ordinal and sized by values().length, so the table grows with the enum
     * and no ordinal can fall outside it.
     */
    public static final int[] $SwitchMap$rmkj$android$ggebook$reading$BookConfig$DOC_TYPE = new int[BookConfig.DOC_TYPE.values().length];

    // Maps each document type to its case index in the switch statements over DOC_TYPE.
    static {
        // Example: if EPUB's ordinal were 0, slot 0 would become 1 and a lookup for EPUB would
        // return case 1.
        try {
            $SwitchMap$rmkj$android$ggebook$reading$BookConfig$DOC_TYPE[BookConfig.DOC_TYPE.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$android$ggebook$reading$BookConfig$DOC_TYPE[BookConfig.DOC_TYPE.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$android$ggebook$reading$BookConfig$DOC_TYPE[BookConfig.DOC_TYPE.PDF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

    // Constructor used by the hot-swap runtime; the selector in args[1] picks the constructor to run.
    ReadingLayoutBaseActivity$25(Object[] args, InstantReloadException marker) {
        try {
            String constructorName = (String) args[1];
            // Only one selector hash is accepted, and it just returns because there are no fields
            // to set; any other selector raises an InstantReloadException naming the string, its
            // hash and this class.
            switch (constructorName.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorName, constructorName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$25"));
            }
        } catch (Throwable undeclared) {
            // Failures pass through rethrow$ without wrapping.
            throw rethrow$(undeclared);
        }
    }

    // Lets swapped-in code call the Object methods of this instance.
    public static Object access$super(ReadingLayoutBaseActivity$25 instance, String methodName, Object... args) {
        try {
            Object result;
            // Picks the Object method by the hash of its name; wait arguments are unboxed through
            // Number, void calls return null, and an unknown name raises an
            // InstantReloadException.
            switch (methodName.hashCode()) {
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
                    // int and boolean results are boxed so each branch returns an Object.
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$25"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T lets any throwable leave without a throws clause; the method always
        // throws, so its RuntimeException result exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly for access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeoutMillis, int nanos) throws InterruptedException {
        super.wait(timeoutMillis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeoutMillis) throws InterruptedException {
        super.wait(timeoutMillis);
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
