/*
 * Stand-in for the Baidu location SDK's Wi-Fi scan record (com.baidu.location.h.f, obfuscated), which the
 * bundled h.k makes from a scan result list and a time.
 */
package com.baidu.location.h;

import java.util.List;

public class f {
    final List results;
    final long time;

    public f(List results, long time) {
        this.results = results;
        this.time = time;
    }
}
