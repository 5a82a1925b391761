/*
 * Stand-in for the utdid SDK's storage (com.ta.utdid2, not served by any registry): keeps one
 * device id in the app's preferences, made on the first read.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UtdidStorage {
    private static UtdidStorage instance;
    private final SharedPreferences prefs;

    private UtdidStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("utdid", Context.MODE_PRIVATE);
    }

    public static synchronized UtdidStorage getInstance(Context context) {
        if (instance == null) {
            instance = new UtdidStorage(context);
        }
        return instance;
    }

    public synchronized String readUtdid() {
        String utdid = prefs.getString("utdid", null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("utdid", utdid).apply();
        }
        return utdid;
    }
}
