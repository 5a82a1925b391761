/*
 * Stand-in for the repackaged sun.misc Base64 encoder (package Decoder) that rmkj.lib.drm.rsa
 * calls; no registry serves it. Encodes with the JDK's MIME encoder (76-character lines).
 */
package Decoder;

import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.getMimeEncoder().encodeToString(data);
    }
}
