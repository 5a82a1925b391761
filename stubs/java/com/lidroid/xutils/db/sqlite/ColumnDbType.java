/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the SQLite column type a
 * ColumnConverter writes; the name is the type used in CREATE TABLE.
 */
package com.lidroid.xutils.db.sqlite;

public enum ColumnDbType {
    INTEGER, REAL, TEXT, BLOB
}
