/*
 * Maps a java.sql.Date field to an INTEGER column that holds epoch milliseconds: reads rebuild the
 * Date from a long, and writes store getTime(). Text input is parsed as a millisecond count rather
 * than as a calendar date. Each of the four converter methods first checks the static $change hook
 * and, if one is set, forwards its receiver and arguments through access$dispatch under a
 * signature string. The package-private constructor with init$0 and init$1 handles construction
 * through that hook, access$super reaches Object's methods by signature hash, and rethrow$ passes
 * checked exceptions through undeclared.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;
import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lidroid.xutils.db.sqlite.ColumnDbType;

import java.sql.Date;

public class SqlDateColumnConverter implements ColumnConverter<Date> {
    /**
     * Null means every method runs its own conversion; volatile makes a hook set on another thread
     * visible to the next call.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Runs the hook-driven construction in init$0 only when $change is already set.
     */
    public SqlDateColumnConverter() {
        init$0();
    }

    @Override
    public Date getFieldValue(final Cursor cursor, int index) {
        
		// Reading the field once keeps the null test and the dispatch on the same hook.
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[3];
			args[0] = this;
			args[1] = cursor;
			// The index is boxed to fit the Object array; slot 0 is the receiver and slot 1 the
			// cursor.
			args[2] = new Integer(index);
			return (Date) incrementalChange.access$dispatch("getFieldValue.(Landroid/database/Cursor;I)Ljava/sql/Date;",
					args);
		}
		
        // A SQL NULL column gives null; otherwise the long is taken as milliseconds since the
        // epoch, so a stored 86400000 becomes the Date one day after 1970-01-01 UTC.
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    @Override
    public Date getFieldValue(final String fieldStringValue) {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[2];
			args[0] = this;
			args[1] = fieldStringValue;
			return (Date) incrementalChange.access$dispatch("getFieldValue.(Ljava/lang/String;)Ljava/sql/Date;",
					args);
		}
		
        // Null or empty text gives null; other text must be a whole number of milliseconds, so "0"
        // yields the epoch while a formatted date such as "2020-01-01" makes Long.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(fieldStringValue) ? null : new Date(Long.valueOf(fieldStringValue));
    }

    @Override
    public Object fieldValue2ColumnValue(Date fieldValue) {
        
		IncrementalChange incrementalChange = $change;
		Object[] args;
		if (incrementalChange != null) {
			args = new Object[2];
			args[0] = this;
			args[1] = fieldValue;
			return incrementalChange.access$dispatch("fieldValue2ColumnValue.(Ljava/sql/Date;)Ljava/lang/Object;",
					args);
		}
		
        // A null Date is written as null; otherwise getTime() is boxed to Long, the same
        // millisecond value the cursor read expects.
        return fieldValue == null ? null : fieldValue.getTime();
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
		
        // INTEGER matches the long millisecond values written and read above.
        return ColumnDbType.INTEGER;
    }

    /**
     * Passes straight to init$1, where args[1] must carry a constructor signature it recognises.
     */
    SqlDateColumnConverter(Object[] args, InstantReloadException marker) {
        init$1(args, marker);
    }

    // Routes a superclass method call, selected by the hash of its signature.
    public static Object access$super(SqlDateColumnConverter converter, String signature, Object... args) {
        try {
            Object result;
            // Every case calls the matching super$ helper; an unknown hash reaches the default
            // branch and throws InstantReloadException naming the signature, its hash and this
            // class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = converter.super$toString();
                    break;
                case -1600833221:
                    // Boxed arguments are read through Number, so slot 0 is the timeout in
                    // milliseconds and slot 1 the nanoseconds, whatever wrapper types were passed.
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
                    // Primitive results are boxed for the Object return, and void calls yield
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
                            signature, signature.hashCode(), "com/lidroid/xutils/db/converter/SqlDateColumnConverter"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone are rethrown unchanged rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[2];
            initArgs[0] = null;
            initArgs[1] = new Object[0];
            // The hook receives a null receiver slot and an empty argument array, and returns an
            // array whose slot 0 is the argument array for the body step.
            Object[] initResult = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/lidroid/xutils/db/converter/SqlDateColumnConverter;[Ljava/lang/Object;)Ljava/lang/Object;",
                    initArgs);
            Object[] bodyArgs = (Object[]) initResult[0];
            // Signature selection runs before the instance is placed into bodyArgs, so an unknown
            // signature stops construction before the body dispatch.
            init$1(initResult, null);
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/lidroid/xutils/db/converter/SqlDateColumnConverter;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    // Picks the constructor to run from the signature stored in args[1].
    private void init$1(Object[] args, InstantReloadException marker) {
        try {
            String signature = (String) args[1];
            // The first case is a no-op; the second calls init$0, which contacts the hook again
            // only while $change is set.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -1262370947:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/lidroid/xutils/db/converter/SqlDateColumnConverter"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast to T is unchecked at run time, the throwable leaves unchanged; the
        // declared RuntimeException return exists so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * The super$ helpers give access$super a way to call Object's own implementations on this
     * instance.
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
