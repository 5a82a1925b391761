/*
 * Hashes a string's default-charset bytes with MD5 and returns lowercase hex, or null when MD5 is
 * unavailable.
 */
package rmkj.lib.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RMMD5 {

    /**
     * Creates a new instance of RMMD5
     */
    public RMMD5() {
    }

    /**
     * 获取传入的字符串内容md5加密
     *
     * @param pString 字符串
     * @return MD5加密后的字符串
     */
    public static String getMD5(String pString) {
        String tReturn = null;

        try {
            MessageDigest tMD = MessageDigest.getInstance("MD5");

            tMD.update(pString.getBytes());
            tReturn = getHashString(tMD);

        } catch (NoSuchAlgorithmException tE) {
            tE.printStackTrace();
        }

        return tReturn;
    }

    private static String getHashString(MessageDigest paramMessageDigest) {
        StringBuilder tBuilder = new StringBuilder();
        // Each digest byte becomes two hex digits, high nibble first; masking with 0xF discards
        // sign extension, so byte -1 (0xFF) gives "ff" and the 16-byte digest yields 32
        // characters.
        for (byte tB : paramMessageDigest.digest())
            tBuilder.append(Integer.toHexString(tB >> 4 & 0xF)).append(
                    Integer.toHexString(tB & 0xF));
        return tBuilder.toString();
    }
}
