/*
 * Stand-in for the utdid SDK's phone info helper (com.ta.utdid2, not served by any registry).
 * Reads the identifiers from the TelephonyManager; null where the device gives none or the app
 * lacks the permission.
 */
package com.ta.utdid2.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfoUtils {
    public static String getImei(Context context) {
        try {
            return telephony(context).getDeviceId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getImsi(Context context) {
        try {
            return telephony(context).getSubscriberId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
