/*
 * Holds three values describing a compressed data entry: a CRC-32 kept as a String, and the
 * compressed and uncompressed sizes as ints. Each accessor and the no-argument constructor first
 * read the static $change hook. When the hook is non-null, they pack this and their arguments into
 * an Object array and pass the call to access$dispatch under a method-signature string, returning
 * its result without touching the fields. When the hook is null, they read or write the fields
 * directly. access$super and the private super* helpers let replacement code reach Object's own
 * methods on an instance.
 */
package rmkj.lib.rzp.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DataDescriptor {
    /**
     * Shared by all instances, so installing one value reroutes every accessor and constructor at
     * once; null means the local field code runs.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Stored as text, not a number, so its format is whatever the caller passes to setCrc32; it
     * stays null until then.
     */
    private String crc32;
    /**
     * Both sizes are int, so values above Integer.MAX_VALUE cannot be held; each defaults to 0.
     */
    private int compressedSize;
    private int uncompressedSize;

    /**
     * The fields keep their defaults here; initDefault only does work if $change is already set
     * when the object is built.
     */
    public DataDescriptor() {
        initDefault();
    }

    public String getCrc32() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = this;
            // The signature string is the dispatcher's key and must match it exactly; args[0]
            // always carries the receiver.
            return (String) incrementalChange.access$dispatch("getCrc32.()Ljava/lang/String;", args);
        }
        return this.crc32;
    }

    public void setCrc32(String crc32) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = crc32;
            incrementalChange.access$dispatch("setCrc32.(Ljava/lang/String;)V", args);
            return;
        }
        this.crc32 = crc32;
    }

    public int getCompressedSize() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = this;
            // The dispatcher returns an Object, and the cast to Number followed by intValue
            // unboxes it; a non-Number result raises ClassCastException.
            return ((Number) incrementalChange.access$dispatch("getCompressedSize.()I", args)).intValue();
        }
        return this.compressedSize;
    }

    public void setCompressedSize(int compressedSize) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = this;
            // The int is boxed because the dispatch array holds only Objects.
            args[1] = new Integer(compressedSize);
            incrementalChange.access$dispatch("setCompressedSize.(I)V", args);
            return;
        }
        this.compressedSize = compressedSize;
    }

    public int getUncompressedSize() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = this;
            return ((Number) incrementalChange.access$dispatch("getUncompressedSize.()I", args)).intValue();
        }
        return this.uncompressedSize;
    }

    public void setUncompressedSize(int uncompressedSize) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = new Integer(uncompressedSize);
            incrementalChange.access$dispatch("setUncompressedSize.(I)V", args);
            return;
        }
        this.uncompressedSize = uncompressedSize;
    }

    // Runs the hot-swapped constructor body when a change is installed.
    private final void initDefault() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = null;
            args[1] = new Object[0];
            // The init$args call returns an array whose element 0 becomes the argument array for
            // init$body. initWithArgs checks the selector string in initArgs[1], and bodyArgs[0]
            // is replaced with this so the body runs against the new instance.
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/lib/rzp/model/DataDescriptor;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            initWithArgs(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/lib/rzp/model/DataDescriptor;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Takes the dispatcher's argument array and only checks its selector string in args[1]; no
     * field is assigned here.
     */
    DataDescriptor(Object[] args, InstantReloadException instantReloadException) {
        initWithArgs(args, instantReloadException);
    }

    // Dispatches super calls requested by hot-swapped code.
    public static Object access$super(DataDescriptor descriptor, String name, Object... args) {
        try {
            Object result;
            // Each case is the hashCode of a name and routes to the matching Object method.
            // Primitive results are wrapped in Integer or Boolean, and void calls return null. Any
            // other name throws InstantReloadException carrying the string, its hash and this
            // class name.
            switch (name.hashCode()) {
                case -2128160755:
                    result = descriptor.superToString();
                    break;
                case -1600833221:
                    // Both arguments arrive boxed and are unboxed through Number, so any numeric
                    // wrapper type is accepted.
                    descriptor.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    descriptor.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    descriptor.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    descriptor.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    descriptor.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = descriptor.superGetClass();
                    break;
                case 244142972:
                    descriptor.superWait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(descriptor.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(descriptor.superEquals(args[0]));
                    break;
                case 2025021518:
                    result = descriptor.superClone();
                    break;
                default:
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = name;
                    formatArgs[1] = Integer.valueOf(name.hashCode());
                    formatArgs[2] = "rmkj/lib/rzp/model/DataDescriptor";
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", formatArgs));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void initWithArgs(Object[] args, InstantReloadException instantReloadException) {
        try {
            String str = (String) args[1];
            // One matching hash leaves the instance untouched, and the other runs initDefault; any
            // other string throws. A null args[1] fails here with NullPointerException, which is
            // rethrown as is.
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case -1859532180:
                    initDefault();
                    break;
                default:
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = str;
                    formatArgs[1] = Integer.valueOf(str.hashCode());
                    formatArgs[2] = "rmkj/lib/rzp/model/DataDescriptor";
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", formatArgs));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Each super* helper calls Object's implementation directly, skipping any override, and gives
     * the static access$super a way to reach it on a given instance.
     */
    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
