/*
 * Stand-in for the utdid SDK's cipher (com.ta.utdid2, not served by any registry). StringCipher
 * runs the same call to encode and to decode, so it is a symmetric stream: each character is
 * XORed with the low bits of the key's characters, which a second pass undoes.
 */
package com.ta.utdid2.common.utils;

public class CipherUtils {
    public static String process(String key, String s) {
        if (s == null || StringUtils.isEmpty(key)) {
            return s;
        }
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key.charAt(i % key.length()) & 0x1f;
        }
        return new String(chars);
    }
}
