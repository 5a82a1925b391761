/*
 * Converts RSA keys between Key objects and Base64 text: public keys are read as X.509
 * SubjectPublicKeyInfo bytes, private keys as PKCS#8 bytes, and any key is written as the Base64
 * of its getEncoded bytes. Because an RSA PublicKey encodes as X.509 and a PrivateKey as PKCS#8, a
 * string from getKeyString can be fed back to the matching parse method. RMRSAHelper calls the
 * parse methods from its string overloads, and RMRSAKeyPair calls getKeyString. Each method checks
 * the static $change field first and, when it is set, returns what access$dispatch yields instead.
 */
package rmkj.lib.drm.rsa;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RMRSAKey {

    public static PublicKey getPublicKey(String publicKeyString)throws Exception {
        // 将字符串形式的RSA公钥转换为公钥对象
        IncrementalChange change = $change;
        PublicKey publicKey;
        if (change != null) {
            Object[] args = {publicKeyString};
            publicKey = (PublicKey)change.access$dispatch("getPublicKey.(Ljava/lang/String;)Ljava/security/PublicKey;", args);
        } else {
            // Base64 text is turned into DER bytes here; bytes that do not form an X.509 RSA
            // public key make generatePublic throw InvalidKeySpecException.
            byte[] byteKey = (new BASE64Decoder()).decodeBuffer(publicKeyString);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(byteKey);
            // A new KeyFactory is fetched on each call, so nothing is cached between calls.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
        }
        return publicKey;
    }

    public static PrivateKey getPrivateKey(String privateKeyString) throws Exception {
        // 将字符串形式的RSA私钥转换为私钥对象
        IncrementalChange change = $change;
        PrivateKey privateKey;
        if (change != null) {
            Object[] args = {privateKeyString};
            privateKey = (PrivateKey)change.access$dispatch("getPrivateKey.(Ljava/lang/String;)Ljava/security/PrivateKey;", args);
        } else {
            // The decoded bytes must be a PKCS#8 PrivateKeyInfo; a bare PKCS#1 RSA key or
            // public-key bytes here make generatePrivate throw InvalidKeySpecException.
            byte[] byteKey = (new BASE64Decoder()).decodeBuffer(privateKeyString);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(byteKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            privateKey = keyFactory.generatePrivate(keySpec);
        }
        return privateKey;
    }

    /**
     * Accepts either key type, and the output format follows the key's own encoding, X.509 for an
     * RSA public key and PKCS#8 for an RSA private key; a null key throws NullPointerException at
     * getEncoded.
     */
    public static String getKeyString(Key key)throws Exception {
        // 将公钥对象或者私钥对象转换为字符串形式
        IncrementalChange change = $change;
        String keyString;
        if (change != null) {
            Object[] args = {key};
            keyString =(String) change.access$dispatch("getKeyString.(Ljava/security/Key;)Ljava/lang/String;", args);
        } else {
            byte[] keyBytes = key.getEncoded();
            keyString = (new BASE64Encoder()).encode(keyBytes);
        }
        return keyString;
    }

    // Instant Run hook; when set, calls are routed to the swapped-in implementation
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change ;
    public RMRSAKey() {
        initDefault();
    }

    /**
     * Follows the same two-step reload construction as RMRSAHelper: init$args supplies the body
     * arguments and a variant name, initFromArgs checks that name, then init$body runs with this
     * in slot 0.
     */
    private void initDefault() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {null, new Object[0]};
            Object[] initArgs = (Object[])change.access$dispatch("init$args.([Lrmkj/lib/drm/rsa/RMRSAKey;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[])initArgs[0];
            initFromArgs(initArgs, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/lib/drm/rsa/RMRSAKey;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    RMRSAKey(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Called by Instant Run to reach the Object methods of an instance
    public static Object access$super(RMRSAKey key, String name, Object... args) {
        // Runs the Object method whose name hash matches on key, unboxing wait arguments through
        // Number and boxing int and boolean results; unknown names throw InstantReloadException.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = key.super$toString();
                    break;
                case -1600833221:
                    key.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    key.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    key.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    key.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    key.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = key.super$getClass();
                    break;
                case 244142972:
                    key.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(key.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(key.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = key.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/drm/rsa/RMRSAKey"));
            }
            return result;
        } catch (Throwable throwable) {
            throw RMRSAKey.rethrow(throwable);
        }
    }

    /**
     * Accepts only its two variant hash codes, one re-running initDefault and the other a no-op;
     * every other name throws InstantReloadException.
     */
    private void initFromArgs(Object[] args, InstantReloadException e) {
        try{
            String name = (String)args[1];
            switch (name.hashCode()) {
                case 1622627423:
                    initDefault();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/drm/rsa/RMRSAKey"));
            }
        }
         catch (Throwable throwable) {
            throw RMRSAKey.rethrow(throwable);
        }
    }

    /**
     * Throws the given Throwable unchanged and unwrapped; the generic cast lets a checked
     * exception pass without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static<T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These super$ helpers give access$super a route to Object's own methods on an instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
