/*
 * Keeps a fixed key, Base64-encoded once at construction, and hands strings with that key to
 * CipherUtils.process; decode also reads the processed result as Base64 and turns the decoded
 * bytes into a String.
 */
package com.ta.utdid2.device;

import com.ta.utdid2.common.utils.Base64;
import com.ta.utdid2.common.utils.CipherUtils;
import com.ta.utdid2.common.utils.StringUtils;

/**
 * 字符串加密解密类。此类用于对UTDID的加密解密。
 */
public final class StringCipher {
    private String secretKey = "XwYp8WL8bm6S7fl2kERhFXh4SGRzOVQliKTck1FpKMDwQqn2gNmTDZqGz8qVizQwpkGcbXJE9WLwMF4v4EMGrC5HhspLFE877eurUk6DMDZbuguipYO1JzIzdPLb48s8H1HjXAAawMJGAao1Iomta1g6icZoWO1bFxUgINMvSRdgJ4EhtpDPRLvnkwOwJJpbG4ATwFepBhvutozvhSDuHyOYqeYgwWyUQkUhkGRoeyAD4PFGpMfXQU43utI8DK8W";

    public StringCipher() {
        // encode and decode both use this Base64 form of the key, so strings must be decoded by an
        // instance built the same way; getBytes uses the platform default charset.
        this.secretKey = Base64.encodeToString(this.secretKey.getBytes(), 0);
    }

    /**
     * 加密字符串
     * 
     * @param s
     *            待加密字符串
     * @return 返回加密后的字符串
     */
    public final String encode(String s) {
        return CipherUtils.process(this.secretKey, s);
    }

    /**
     * 解密数据，对于无法解密的数据，默认为null
     * 
     * @param s
     *            待解密字符串
     * @return 返回解密后的字符串，如果无法解析，默认为null
     */
    public final String decode(String s) {
        String rst = null;

        String tmp = CipherUtils.process(this.secretKey, s);

        // Empty processed text skips decoding entirely, leaving rst null.
        if (!StringUtils.isEmpty(tmp)) {
            try {
                byte[] bs = Base64.decode(tmp);

                rst = new String(bs);
            } catch (IllegalArgumentException iae) {
                // Text that is not valid Base64 raises IllegalArgumentException, which is
                // swallowed so the method returns null.
                ;
            }
        }
        return rst;
    }
}
