/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): holds the request
 * methods HttpUtils.send takes; the name is the HTTP method sent.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        GET, POST
    }
}
