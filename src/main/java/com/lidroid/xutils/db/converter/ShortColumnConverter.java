/*
 * Converts between a short-valued entity field and a database column: it reads a Short from a
 * Cursor column or from text, passes the value through unchanged for writing, and declares the
 * column as INTEGER. Each of the four converter methods first reads the static $change hook and,
 * when one is set, hands its receiver and arguments to access$dispatch under a method-signature
 * string instead of running its own body. The package-private constructor, init$0, init$1 and
 * access$super let that hook build instances and reach Object's methods, and rethrow$ lets checked
 * exceptions escape undeclared.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;
import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lidroid.xutils.db.sqlite.ColumnDbType;

public class ShortColumnConverter implements ColumnConverter<Short> {
    /**
     * Shared by every instance; while it is null, each method runs its own body. Being volatile, a
     * hook assigned on another thread is seen by the next call.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * With no hook set at construction time this does nothing beyond Object's constructor;
     * otherwise init$0 hands construction to the hook.
     */
    public ShortColumnConverter() {
        init$0();
    }

    @Override
    public Short getFieldValue(final Cursor cursor, int index) {
        
		// The field is copied once so the null check and the dispatch use the same hook, even if
		// $change is reassigned during the call.
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[3];
			args[0] = this;
			args[1] = cursor;
			// access$dispatch takes an Object array, so the int index is boxed; slot 0 always
			// carries the receiver.
			args[2] = new Integer(index);
			return (Short) incrementalChange.access$dispatch("getFieldValue.(Landroid/database/Cursor;I)Ljava/lang/Short;",
					args);
		}
		
        // A SQL NULL column yields null rather than 0, so an unset field stays unset after a read.
        return cursor.isNull(index) ? null : cursor.getShort(index);
    }

    @Override
    public Short getFieldValue(final String fieldStringValue) {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[2];
			args[0] = this;
			args[1] = fieldStringValue;
			return (Short) incrementalChange.access$dispatch("getFieldValue.(Ljava/lang/String;)Ljava/lang/Short;",
					args);
		}
		
		// Null or empty text gives null; other text goes through Short.valueOf, which throws
		// NumberFormatException for non-numeric input or anything outside -32768..32767, such as
		// "40000".
		return TextUtils.isEmpty(fieldStringValue) ? null : Short.valueOf(fieldStringValue);
    }

    @Override
    public Object fieldValue2ColumnValue(Short fieldValue) {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[2];
			args[0] = this;
			args[1] = fieldValue;
			return incrementalChange.access$dispatch("fieldValue2ColumnValue.(Ljava/lang/Short;)Ljava/lang/Object;",
					args);
		}
		
        // The boxed Short, null included, is handed back unchanged as the column value.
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
		
        // The short is stored in an INTEGER column, which matches the getShort read above.
        return ColumnDbType.INTEGER;
    }

    /**
     * Only routes to init$1, which chooses the constructor body from the signature held in
     * args[1].
     */
    ShortColumnConverter(Object[] args, InstantReloadException marker) {
        init$1(args, marker);
    }

    // Routes a superclass method call, selected by the hash of its signature.
    public static Object access$super(ShortColumnConverter converter, String signature, Object... args) {
        try {
            Object result;
            // Each case calls the matching super$ helper; an unmatched signature reaches the
            // default branch, which throws InstantReloadException naming the signature, its hash
            // and this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = converter.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so any Number is accepted: slot 0 is the timeout in
                    // milliseconds and slot 1 the extra nanoseconds.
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
                    // The return type is Object, so primitive results are boxed, while void calls
                    // report null.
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
                            signature, signature.hashCode(), "com/lidroid/xutils/db/converter/ShortColumnConverter"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException pass
            // through unchanged instead of being wrapped.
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
            // whose slot 0 holds the arguments later passed to the body dispatch.
            Object[] initResult = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/lidroid/xutils/db/converter/ShortColumnConverter;[Ljava/lang/Object;)Ljava/lang/Object;",
                    initArgs);
            Object[] bodyArgs = (Object[]) initResult[0];
            // initResult[1] must hold a signature that init$1 recognises, or construction fails
            // with InstantReloadException.
            init$1(initResult, null);
            // The new instance is put into slot 0 only after init$1 has run, so the body dispatch
            // receives this as its receiver.
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/lidroid/xutils/db/converter/ShortColumnConverter;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    // Picks the constructor to run from the signature stored in args[1].
    private void init$1(Object[] args, InstantReloadException marker) {
        try {
            String signature = (String) args[1];
            // One case does nothing; the other calls init$0, which goes back to the hook only if
            // $change is still set.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -1092129891:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/lidroid/xutils/db/converter/ShortColumnConverter"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose Object's own implementations so that access$super can call them
     * for this class.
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
