/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): a small ORM over Android's
 * SQLite database "xUtils.db". An entity's table (@Table name, else its class name) is created on
 * first use with one column per field (its class and superclasses; not static, transient or
 * @Transient, of a type ColumnConverterFactory maps); the field "id" is the primary key, an
 * autoincrement one when it is an int or long. Values always go in as parameters.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.converter.ColumnConverter;
import com.lidroid.xutils.db.converter.ColumnConverterFactory;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one DbUtils per database path, replacing it only once its database has closed; field lists
 * are cached per class for the whole process, and each instance issues CREATE TABLE IF NOT EXISTS
 * the first time table meets a class. values turns fields into ContentValues through each field
 * type's ColumnConverter: floating numbers are stored as double, other numbers as long, byte
 * arrays as blobs and anything else as its string. query builds each row with the class's
 * no-argument constructor, skipping columns the cursor lacks and leaving a primitive field
 * untouched when its column reads null. update and delete match rows on the id field's value
 * passed as a string. Runtime and reflection failures surface as DbException; saveBindingIdAll
 * runs its inserts in one transaction, which a failure ends without marking it successful.
 */
public class DbUtils {
    private static final Map<String, DbUtils> DAOS = new HashMap<String, DbUtils>();
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<Class<?>, List<Field>>();

    private final SQLiteDatabase db;
    private final Set<Class<?>> createdTables = new HashSet<Class<?>>();

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    public static synchronized DbUtils create(Context context) {
        String path = context.getDatabasePath("xUtils.db").getPath();
        DbUtils dao = DAOS.get(path);
        if (dao == null || !dao.db.isOpen()) {
            dao = new DbUtils(context.openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null));
            DAOS.put(path, dao);
        }
        return dao;
    }

    public void save(Object entity) throws DbException {
        insert(entity);
    }

    // Inserts the row and, for an autoincrement id, writes the new id into the entity.
    public boolean saveBindingId(Object entity) throws DbException {
        long rowId = insert(entity);
        Field id = idField(entity.getClass());
        if (rowId == -1) return false;
        try {
            if (id != null && isAutoId(id)) {
                if (id.getType() == long.class || id.getType() == Long.class) id.set(entity, rowId);
                else id.set(entity, (int) rowId);
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
        return true;
    }

    public void saveBindingIdAll(List<?> entities) throws DbException {
        db.beginTransaction();
        try {
            for (Object entity : entities) saveBindingId(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Writes the named columns (all when none are named) of the row with the entity's id.
    public void update(Object entity, String... columnNames) throws DbException {
        try {
            db.update(table(entity.getClass()), values(entity, columnNames), "\"id\" = ?", idArg(entity));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void delete(Object entity) throws DbException {
        try {
            db.delete(table(entity.getClass()), "\"id\" = ?", idArg(entity));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> rows = query(selector, " LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> T findFirst(Class<T> entityType) throws DbException {
        return findFirst(Selector.from(entityType));
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return query(selector, "");
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, String limit) throws DbException {
        Class<?> type = selector.getEntityType();
        List<T> rows = new ArrayList<T>();
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM \"" + table(type) + "\"" + selector.getWhere() + limit, selector.getArgs());
            try {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    Object entity = constructor.newInstance();
                    for (Field field : columns(type)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index < 0) continue;
                        Object value = converter(field).getFieldValue(cursor, index);
                        if (value != null || !field.getType().isPrimitive()) field.set(entity, value);
                    }
                    rows.add((T) entity);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return rows;
    }

    private long insert(Object entity) throws DbException {
        try {
            return db.insertOrThrow(table(entity.getClass()), null, values(entity));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    // The entity's columns as parameters; an autoincrement id is left to SQLite.
    @SuppressWarnings("unchecked")
    private static ContentValues values(Object entity, String... only) throws DbException {
        ContentValues values = new ContentValues();
        List<String> names = Arrays.asList(only);
        try {
            for (Field field : columns(entity.getClass())) {
                String name = field.getName();
                if (name.equals("id") ? isAutoId(field) || only.length > 0 : only.length > 0 && !names.contains(name)) continue;
                Object value = converter(field).fieldValue2ColumnValue(field.get(entity));
                if (value == null) values.putNull(name);
                else if (value instanceof Float || value instanceof Double) values.put(name, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(name, ((Number) value).longValue());
                else if (value instanceof byte[]) values.put(name, (byte[]) value);
                else values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
        return values;
    }

    private static String[] idArg(Object entity) throws DbException {
        Field id = idField(entity.getClass());
        try {
            return new String[]{String.valueOf(id == null ? null : id.get(entity))};
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    // The table's name; creates the table the first time this DbUtils meets the class.
    private synchronized String table(Class<?> type) {
        Table annotation = type.getAnnotation(Table.class);
        String name = annotation != null && annotation.name().length() > 0 ? annotation.name() : type.getName().replace('.', '_');
        if (createdTables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
            for (Field field : columns(type)) {
                sql.append('"').append(field.getName()).append("\" ");
                if (!field.getName().equals("id")) sql.append(converter(field).getColumnDbType().name());
                else sql.append(isAutoId(field) ? "INTEGER PRIMARY KEY AUTOINCREMENT" : "PRIMARY KEY");
                sql.append(", ");
            }
            sql.setLength(sql.length() - 2);
            db.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static synchronized List<Field> columns(Class<?> type) {
        List<Field> fields = COLUMNS.get(type);
        if (fields == null) {
            fields = new ArrayList<Field>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Transient.class)
                            || ColumnConverterFactory.getColumnConverter(field.getType()) == null) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            COLUMNS.put(type, fields);
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        for (Field field : columns(type)) if (field.getName().equals("id")) return field;
        return null;
    }

    private static boolean isAutoId(Field id) {
        Class<?> t = id.getType();
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    private static ColumnConverter converter(Field field) {
        return ColumnConverterFactory.getColumnConverter(field.getType());
    }
}
