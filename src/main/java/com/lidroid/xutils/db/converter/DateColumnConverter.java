/*
 * Stores a Date as an INTEGER column of epoch milliseconds and rebuilds it from a cursor value or
 * a numeric string. A SQL NULL or an empty string yields null.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;
import android.text.TextUtils;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

import java.util.Date;

public class DateColumnConverter implements ColumnConverter<Date> {

    @Override
    public Date getFieldValue(final Cursor cursor, int index) {

        Date result = null;
        if (cursor.isNull(index)) return result;
        result = new Date(cursor.getLong(index));
        return result;
    }

    public DateColumnConverter() {
        super();
    }

    @Override
    public Date getFieldValue(String fieldStringValue) {

        Date result = null;
        if (TextUtils.isEmpty(fieldStringValue))
            return result;
        // The string must be decimal milliseconds, so "0" gives the epoch start; non-numeric text
        // throws NumberFormatException.
        result = new Date(Long.valueOf(fieldStringValue));
        return result;
    }

    @Override
    public Object fieldValue2ColumnValue(Date fieldValue) {

        return fieldValue == null ? null : fieldValue.getTime();
    }

    @Override
    public ColumnDbType getColumnDbType() {

        return ColumnDbType.INTEGER;
    }
}
