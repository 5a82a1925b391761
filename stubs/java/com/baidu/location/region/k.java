/*
 * Stand-in for the Baidu location SDK's storage-directory helper (com.baidu.location.region.k, an obfuscated
 * name the bundled RecordStore calls): the directory where the SDK keeps its files, the service context's
 * files directory, or null before there is a service context.
 */
package com.baidu.location.region;

import android.content.Context;

import com.baidu.location.LocationServiceHost;

public class k {
    public static String ai() {
        Context context = LocationServiceHost.getServiceContext();
        return context == null ? null : context.getFilesDir().getPath();
    }
}
