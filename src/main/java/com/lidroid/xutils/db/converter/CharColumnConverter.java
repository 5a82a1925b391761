/*
 * Maps a Character field to an INTEGER column that holds its char code, converting in both
 * directions and from a string. A SQL NULL or an empty string yields null.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;
import android.text.TextUtils;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

public class CharColumnConverter implements ColumnConverter<Character> {

    @Override
    public Character getFieldValue(final Cursor cursor, int index) {

        Character result = null;
        if (cursor.isNull(index)) return result;
        // The stored integer is narrowed back to a char, so a stored 65 reads as 'A'.
        result = (char) cursor.getInt(index);
        return result;
    }

    public CharColumnConverter() {
        super();
    }

    @Override
    public Character getFieldValue(String fieldStringValue) {

        Character result = null;
        if (TextUtils.isEmpty(fieldStringValue))
            return result;
        // Only the first character is kept, so "xyz" becomes 'x'.
        result = fieldStringValue.charAt(0);
        return result;
    }

    @Override
    public Object fieldValue2ColumnValue(Character fieldValue) {

        return fieldValue == null ? null : (int) fieldValue;
    }

    @Override
    public ColumnDbType getColumnDbType() {

        return ColumnDbType.INTEGER;
    }
}
