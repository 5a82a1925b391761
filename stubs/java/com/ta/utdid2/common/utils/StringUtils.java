/*
 * Stand-in for the utdid SDK's string helper (com.ta.utdid2, not served by any registry).
 */
package com.ta.utdid2.common.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
