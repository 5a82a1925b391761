/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the error handed to
 * RequestCallBack.onFailure, for a status of 300 or more or a failed connection.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(int statusCode, String message) {
        // Unlike xUtils 2, which keeps the message as given and the status code apart, this stub
        // puts the status code in front of the message.
        super(statusCode + " " + message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
