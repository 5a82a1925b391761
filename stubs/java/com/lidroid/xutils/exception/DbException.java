/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the error DbUtils throws
 * when SQLite or the entity mapping fails.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
