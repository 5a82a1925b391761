/*
 * Stand-in for the utdid SDK's Base64 helper (com.ta.utdid2, not served by any registry):
 * the members that com/ta/utdid2/device call, on Android's own Base64.
 */
package com.ta.utdid2.common.utils;

public class Base64 {
    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    public static byte[] decode(String input) {
        return android.util.Base64.decode(input, android.util.Base64.DEFAULT);
    }
}
