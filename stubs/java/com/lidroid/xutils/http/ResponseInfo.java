/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): what
 * RequestCallBack.onSuccess receives, the body as a String or the downloaded File.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
