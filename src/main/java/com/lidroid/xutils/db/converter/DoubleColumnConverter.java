/*
 * Stores a Double in a REAL column, passing the boxed value through unchanged on write and reading
 * it back from a cursor or a string. A SQL NULL or an empty string yields null.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;
import android.text.TextUtils;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

public class DoubleColumnConverter implements ColumnConverter<Double> {

    @Override
    public Double getFieldValue(final Cursor cursor, int index) {

        Double result = null;
        if (cursor.isNull(index)) return result;
        result = cursor.getDouble(index);
        return result;
    }

    public DoubleColumnConverter() {
        super();
    }

    @Override
    public Double getFieldValue(String fieldStringValue) {

        Double result = null;
        if (TextUtils.isEmpty(fieldStringValue))
            return result;
        // Parsing follows Double.valueOf, so "1.5" gives 1.5 and malformed text throws
        // NumberFormatException.
        result = Double.valueOf(fieldStringValue);
        return result;
    }

    @Override
    public Object fieldValue2ColumnValue(Double fieldValue) {

        return fieldValue;
    }

    @Override
    public ColumnDbType getColumnDbType() {

        return ColumnDbType.REAL;
    }
}
