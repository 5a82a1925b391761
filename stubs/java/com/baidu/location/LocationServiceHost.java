/*
 * Stand-in for the Baidu location SDK's service host (com.baidu.location): the context the SDK's sensors run in,
 * the application context of the last LocationClient made (null before one is).
 */
package com.baidu.location;

import android.content.Context;

public class LocationServiceHost {
    static Context serviceContext;

    public static Context getServiceContext() {
        return serviceContext;
    }
}
