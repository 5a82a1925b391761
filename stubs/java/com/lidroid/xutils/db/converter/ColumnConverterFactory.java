/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): picks the ColumnConverter
 * for a field type, the first commit's converters where one fits, small ones here for int, long,
 * float, boolean and enums (stored by name); null for a type DbUtils does not map.
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;
import android.text.TextUtils;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ColumnConverterFactory {
    private static final Map<Class<?>, ColumnConverter<?>> CONVERTERS = new HashMap<Class<?>, ColumnConverter<?>>();

    static {
        put(new StringColumnConverter(), String.class);
        put(new CharColumnConverter(), char.class, Character.class);
        put(new DoubleColumnConverter(), double.class, Double.class);
        put(new ShortColumnConverter(), short.class, Short.class);
        put(new DateColumnConverter(), java.util.Date.class);
        put(new SqlDateColumnConverter(), java.sql.Date.class);
        put(new Simple<Integer>(ColumnDbType.INTEGER, Cursor::getInt, Integer::valueOf, v -> v), int.class, Integer.class);
        put(new Simple<Long>(ColumnDbType.INTEGER, Cursor::getLong, Long::valueOf, v -> v), long.class, Long.class);
        put(new Simple<Float>(ColumnDbType.REAL, Cursor::getFloat, Float::valueOf, v -> v), float.class, Float.class);
        put(new Simple<Boolean>(ColumnDbType.INTEGER, (c, i) -> c.getInt(i) == 1,
                s -> "1".equals(s) || Boolean.parseBoolean(s), v -> v ? 1 : 0), boolean.class, Boolean.class);
    }

    private static void put(ColumnConverter<?> converter, Class<?>... types) {
        for (Class<?> type : types) CONVERTERS.put(type, converter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ColumnConverter getColumnConverter(Class<?> type) {
        if (type.isEnum()) {
            final Class<? extends Enum> enumType = (Class<? extends Enum>) type;
            return new Simple<Enum>(ColumnDbType.TEXT, (c, i) -> Enum.valueOf(enumType, c.getString(i)),
                    s -> Enum.valueOf(enumType, s), Enum::name);
        }
        // A byte or byte[] field type gives null in this stub, unlike xUtils 2, whose factory also
        // has converters for byte and for byte[] (stored as a BLOB column).
        return CONVERTERS.get(type);
    }

    // A converter made of its three parts; NULL and "" read as null, null writes NULL.
    private static class Simple<T> implements ColumnConverter<T> {
        private final ColumnDbType dbType;
        private final BiFunction<Cursor, Integer, T> read;
        private final Function<String, T> parse;
        private final Function<T, Object> write;

        Simple(ColumnDbType dbType, BiFunction<Cursor, Integer, T> read, Function<String, T> parse, Function<T, Object> write) {
            this.dbType = dbType;
            this.read = read;
            this.parse = parse;
            this.write = write;
        }

        public T getFieldValue(Cursor cursor, int index) {
            return cursor.isNull(index) ? null : read.apply(cursor, index);
        }

        public T getFieldValue(String fieldStringValue) {
            return TextUtils.isEmpty(fieldStringValue) ? null : parse.apply(fieldStringValue);
        }

        public Object fieldValue2ColumnValue(T fieldValue) {
            return fieldValue == null ? null : write.apply(fieldValue);
        }

        public ColumnDbType getColumnDbType() {
            return dbType;
        }
    }
}
