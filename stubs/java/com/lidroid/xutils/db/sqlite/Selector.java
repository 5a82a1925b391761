/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the query DbUtils.findFirst
 * and findAll run, an entity class and WHERE terms joined by AND whose values go in as parameters
 * (converted as the column stores them; null compares with IS / IS NOT NULL).
 */
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.db.converter.ColumnConverter;
import com.lidroid.xutils.db.converter.ColumnConverterFactory;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Class<?> entityType;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<String>();

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        where.setLength(0);
        args.clear();
        return and(columnName, op, value);
    }

    @SuppressWarnings("unchecked")
    public Selector and(String columnName, String op, Object value) {
        where.append(where.length() == 0 ? " WHERE \"" : " AND \"").append(columnName).append("\" ");
        if (value == null) {
            where.append("=".equals(op) ? "IS NULL" : "IS NOT NULL");
            return this;
        }
        ColumnConverter converter = ColumnConverterFactory.getColumnConverter(value.getClass());
        Object column = converter == null ? value : converter.fieldValue2ColumnValue(value);
        where.append(op).append(" ?");
        args.add(String.valueOf(column));
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhere() {
        return where.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
