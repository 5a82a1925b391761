/*
 * Converts a String field to and from a TEXT column, passing values through without any
 * transformation in either direction. Each of the four converter methods first reads the static
 * $change hook and, if it is set, forwards its receiver and arguments through access$dispatch
 * under a signature string. Construction through the package-private constructor, init$0 and
 * init$1 is likewise routed to that hook, access$super calls Object's methods by signature hash,
 * and rethrow$ lets checked exceptions propagate undeclared.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lidroid.xutils.db.sqlite.ColumnDbType;

public class StringColumnConverter implements ColumnConverter<String> {
    /**
     * While this shared hook is null, each method uses its own body; volatile lets a hook assigned
     * on another thread take effect on the next call.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Does nothing extra unless $change is already set, in which case init$0 delegates
     * construction to the hook.
     */
    public StringColumnConverter() {
        init$0();
    }

    @Override
    public String getFieldValue(final Cursor cursor, int index) {
        
		// The hook is copied into a local so the null test and the dispatch see the same object.
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[3];
			args[0] = this;
			args[1] = cursor;
			// The int index is boxed for the Object array, after the receiver and the cursor.
			args[2] = new Integer(index);
			return (String) incrementalChange.access$dispatch("getFieldValue.(Landroid/database/Cursor;I)Ljava/lang/String;",
					args);
		}
		
        // A SQL NULL column returns null, so null and an empty string read back as different
        // values.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public String getFieldValue(final String fieldStringValue) {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[2];
			args[0] = this;
			args[1] = fieldStringValue;
			return (String) incrementalChange.access$dispatch("getFieldValue.(Ljava/lang/String;)Ljava/lang/String;",
					args);
		}
		
        // Text comes back as given: unlike the numeric converters, "" stays "" instead of becoming
        // null, and null stays null.
        return fieldStringValue;
    }

    @Override
    public Object fieldValue2ColumnValue(String fieldValue) {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[2];
			args[0] = this;
			args[1] = fieldValue;
			return incrementalChange.access$dispatch("fieldValue2ColumnValue.(Ljava/lang/String;)Ljava/lang/Object;",
					args);
		}
		
        // The column value is the field string itself, null included.
        return fieldValue;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[1];
			args[0] = this;
			return (ColumnDbType) incrementalChange.access$dispatch("getColumnDbType.()Lcom/lidroid/xutils/db/sqlite/ColumnDbType;",
					args);
		}
		
        // TEXT matches the getString read used for this column.
        return ColumnDbType.TEXT;
    }

    /**
     * Forwards to init$1, which picks the constructor body from the signature string in args[1].
     */
    StringColumnConverter(Object[] args, InstantReloadException marker) {
        init$1(args, marker);
    }

    // Routes a superclass method call, selected by the hash of its signature.
    public static Object access$super(StringColumnConverter converter, String signature, Object... args) {
        try {
            Object result;
            // Each case calls the matching super$ helper; any other signature hash falls to the
            // default branch, which throws InstantReloadException naming the signature, its hash
            // and this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = converter.super$toString();
                    break;
                case -1600833221:
                    // The two arguments are read through Number, so slot 0 is the millisecond
                    // timeout and slot 1 the nanoseconds whatever their wrapper types.
                    converter.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    converter.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    converter.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    converter.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    converter.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = converter.super$getClass();
                    break;
                case 244142972:
                    converter.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // The Object return type forces boxing of primitive results; void calls give
                    // null.
                    result = new Integer(converter.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(converter.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = converter.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/lidroid/xutils/db/converter/StringColumnConverter"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions are passed on as is instead of being wrapped in a runtime
            // exception.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[2];
            initArgs[0] = null;
            initArgs[1] = new Object[0];
            // The hook gets a null receiver slot and an empty argument array, and returns an array
            // whose slot 0 holds the arguments for the body dispatch.
            Object[] initResult = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/lidroid/xutils/db/converter/StringColumnConverter;[Ljava/lang/Object;)Ljava/lang/Object;",
                    initArgs);
            Object[] bodyArgs = (Object[]) initResult[0];
            // initResult[1] must carry a signature known to init$1; otherwise
            // InstantReloadException stops construction here.
            init$1(initResult, null);
            // The instance fills slot 0 only after the signature check, so the body dispatch runs
            // with this as its receiver.
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/lidroid/xutils/db/converter/StringColumnConverter;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    // Picks the constructor to run from the signature stored in args[1].
    private void init$1(Object[] args, InstantReloadException marker) {
        try {
            String signature = (String) args[1];
            // The first case does nothing, and the second calls init$0, which reaches the hook
            // again only while $change is set.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 1699326040:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/lidroid/xutils/db/converter/StringColumnConverter"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable escapes unchanged; the
        // RuntimeException return type just allows throw rethrow$(...) at call sites.
        throw (T) thrown;
    }

    /**
     * The super$ helpers let access$super call Object's own implementations for this class.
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
