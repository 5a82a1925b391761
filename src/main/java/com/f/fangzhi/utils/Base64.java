/*
 * Delegates both directions to android.util.Base64 with the same NO_WRAP flag, so encode and
 * decode match.
 */
package com.f.fangzhi.utils;

/**
 * 签名用的 Base64 (不换行).
 */
public class Base64 {
    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
