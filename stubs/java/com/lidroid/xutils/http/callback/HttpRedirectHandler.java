/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the redirect-handler
 * interface the first commit's DefaultHttpRedirectHandler implements (HttpUtils itself follows
 * redirects through HttpURLConnection).
 */
package com.lidroid.xutils.http.callback;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

public interface HttpRedirectHandler {
    HttpRequestBase getDirectRequest(HttpResponse response);
}
