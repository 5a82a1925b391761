/*
 * Runs RSA cipher operations on whole byte arrays, with the key given either as a Key object or as
 * a Base64 string that RMRSAKey parses. Each string overload parses its key and then delegates to
 * the matching Key overload, so all cipher work happens in the two Key-based methods. Every method
 * first reads the shared static $change field. When it is set, the call and its arguments go to
 * that object's access$dispatch and its result is returned instead of running the local body.
 */
package rmkj.lib.drm.rsa;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.Key;

import javax.crypto.Cipher;

public class RMRSAHelper {

    /**
     * Parses privateKeyString as a PKCS#8 private key through RMRSAKey.getPrivateKey, so a
     * malformed string throws before any Cipher is created; the parameter is then reused to hold
     * the output.
     */
    public static byte[] encrypt(byte[] bytesToEncrypt, String privateKeyString) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {bytesToEncrypt, privateKeyString};
            bytesToEncrypt = (byte[]) change.access$dispatch("encrypt.([BLjava/lang/String;)[B", args);
        } else {
            Key key=RMRSAKey.getPrivateKey(privateKeyString);
            bytesToEncrypt=encrypt(bytesToEncrypt,key);
        }
        return bytesToEncrypt;
    }

    public static byte[] encrypt(byte[] bytesToEncrypt, Key key) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {bytesToEncrypt, key};
            bytesToEncrypt = (byte[]) change.access$dispatch("encrypt.([BLjava/security/Key;)[B", args);
        } else {
            // A new Cipher is made on every call, so no cipher state is shared between calls or
            // threads; the bare "RSA" name leaves mode and padding to the provider's defaults.
            Cipher cipher = Cipher.getInstance("RSA");
            // Mode value 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key);
            // One doFinal treats the whole array as a single RSA block, so input longer than the
            // key size allows makes this call throw instead of being split.
            bytesToEncrypt=cipher.doFinal(bytesToEncrypt);
        }
        return bytesToEncrypt;
    }
    public static byte[] decrypt(byte[] bytesToDecrypt, Key publicKey) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {bytesToDecrypt, publicKey};
            bytesToDecrypt = (byte[]) change.access$dispatch("decrypt.([BLjava/security/Key;)[B", args);
        } else {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(1, publicKey);
            bytesToDecrypt=cipher.doFinal(bytesToDecrypt);
        }
        return bytesToDecrypt;
    }
    /**
     * Parses publicKeyString as an X.509-encoded public key through RMRSAKey.getPublicKey and
     * hands it to the Key overload; parse failures surface as the thrown Exception.
     */
    public static byte[] decrypt(byte[] bytesToDecrypt, String publicKeyString) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {bytesToDecrypt, publicKeyString};
            bytesToDecrypt = (byte[]) change.access$dispatch("decrypt.([BLjava/lang/String;)[B", args);
        } else {
            Key key=RMRSAKey.getPublicKey(publicKeyString);
            bytesToDecrypt=decrypt(bytesToDecrypt,key);
        }
        return bytesToDecrypt;
    }
    // Instant Run hook; when set, calls are routed to the swapped-in implementation
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change ;
    public RMRSAHelper() {
        initDefault();
    }

    /**
     * With $change set, construction takes two dispatches: init$args returns an array whose
     * element 0 is the argument array for init$body and whose element 1 names the constructor
     * variant, which initFromArgs checks; only then is this stored in slot 0 and init$body run on
     * the new instance.
     */
    private void initDefault() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {null, new Object[0]};
            Object[] initArgs = (Object[])change.access$dispatch("init$args.([Lrmkj/lib/drm/rsa/RMRSAHelper;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[])initArgs[0];
            initFromArgs(initArgs, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/lib/drm/rsa/RMRSAHelper;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    RMRSAHelper(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Called by Instant Run to reach the Object methods of an instance
    public static Object access$super(RMRSAHelper helper, String name, Object... args) {
        // name.hashCode() picks which Object method to run on helper; wait arguments arrive boxed
        // and are unboxed through Number, and int and boolean results are boxed back so every
        // branch yields an Object.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = helper.super$toString();
                    break;
                case -1600833221:
                    helper.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    helper.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    helper.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    helper.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    helper.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = helper.super$getClass();
                    break;
                case 244142972:
                    helper.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(helper.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(helper.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = helper.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/drm/rsa/RMRSAHelper"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow throws the caught Throwable itself, checked or not, without wrapping it, so
            // an InstantReloadException from the default branch reaches the caller as is.
            throw RMRSAHelper.rethrow(throwable);
        }
    }

    /**
     * Accepts exactly two variant hash codes: one re-enters initDefault, which dispatches again if
     * $change is still set, and the other does nothing; any other name throws
     * InstantReloadException.
     */
    private void initFromArgs(Object[] args, InstantReloadException e) {
        try{
            String name = (String)args[1];
            switch (name.hashCode()) {
                case -497171044:
                    initDefault();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/drm/rsa/RMRSAHelper"));
            }
        }
         catch (Throwable throwable) {
            throw RMRSAHelper.rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the same object is thrown and a checked
     * exception escapes without being declared; the RuntimeException return type only lets callers
     * write the call after throw.
     */
    @SuppressWarnings("unchecked")
    private static<T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ methods let access$super reach Object's own implementations, since a super call
     * can only be written inside the class itself.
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
