/*
 * Holds an RSA key pair in two separate forms, Key objects and Base64 strings, each with its own
 * getters and setters. generateKeyPair creates a new 1024-bit RSA pair with KeyPairGenerator and
 * stores both halves as strings from RMRSAKey.getKeyString. Those strings can go to RMRSAKey's
 * parse methods or to RMRSAHelper's string overloads. Setting a Key field does not update the
 * matching string, nor the reverse. Every accessor first consults the static $change field and,
 * when it is set, forwards the instance and its argument to access$dispatch.
 */
package rmkj.lib.drm.rsa;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;

public class RMRSAKeyPair {

    /**
     * Read and written only through the Key getters and setters; generateKeyPair does not assign
     * them, so on a pair it returns they stay null until set.
     */
    private Key privateKey, publicKey;
    /**
     * Base64 text of the encoded keys; when filled by generateKeyPair the private string is PKCS#8
     * and the public string X.509.
     */
    private String privateKeyString, publicKeyString;

    public Key getPublicKey() {
        Key key;
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this};
            // Instance methods pass this as the first dispatch argument, ahead of any parameters.
            key = (Key)change.access$dispatch("getPublicKey.()Ljava/security/Key;", args);
        } else {
            key = publicKey;
        }
        return key;
    }
    public void setPublicKey(Key publicKey){
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this, publicKey};
            change.access$dispatch("setPublicKey.(Ljava/security/Key;)V", args);
        } else {
            this.publicKey = publicKey;
        }
    }

    public Key getPrivateKey() {
        Key key;
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this};
            key = (Key)change.access$dispatch("getPrivateKey.()Ljava/security/Key;", args);
        } else {
            key = privateKey;
        }
        return key;
    }
    public void setPrivateKey(Key privateKey){
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this, privateKey};
            change.access$dispatch("setPrivateKey.(Ljava/security/Key;)V", args);
        } else {
            this.privateKey = privateKey;
        }
    }

    /**
     * Each call asks the provider for a new random pair; a provider without RSA support makes
     * getInstance throw NoSuchAlgorithmException.
     */
    public static RMRSAKeyPair generateKeyPair() throws Exception {
        RMRSAKeyPair keypair;
        IncrementalChange change = $change;
        if (change != null) {
            // This static method has no parameters, so the dispatch call passes no argument array.
            keypair =(RMRSAKeyPair) change.access$dispatch("generateKeyPair.()Lrmkj/lib/drm/rsa/RMRSAKeyPair;");
        } else {
            KeyPairGenerator keyPairGen=KeyPairGenerator.getInstance("RSA");
            // 1024 is the modulus size in bits, which is 128 bytes, and that caps how much input
            // RMRSAHelper's single doFinal can take with these keys.
            keyPairGen.initialize(1024);
            KeyPair keyPair=keyPairGen.generateKeyPair();
            PublicKey publicK=keyPair.getPublic();
            PrivateKey privateK=keyPair.getPrivate();
            // The no-argument constructor runs initDefault, so with $change set the reload path
            // also handles construction here.
            keypair = new RMRSAKeyPair();
            // The string fields are written directly rather than through the setters, so these
            // writes skip the $change check.
            String publicKey=RMRSAKey.getKeyString(publicK);
            keypair.publicKeyString = publicKey;
            String privateKey=RMRSAKey.getKeyString(privateK);
            keypair.privateKeyString = privateKey;
        }
        return keypair;
    }

    public String getPrivateKeyString() {
        String string;
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this};
            string = (String)change.access$dispatch("getPrivateKeyString.()Ljava/lang/String;", args);
        } else {
            string = privateKeyString;
        }
        return string;
    }
    public void setPrivateKeyString(String privateKeyString){
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this, privateKeyString};
            change.access$dispatch("setPrivateKeyString.(Ljava/lang/String;)V", args);
        } else {
            this.privateKeyString = privateKeyString;
        }
    }

    public String getPublicKeyString() {
        String string;
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this};
            string = (String)change.access$dispatch("getPublicKeyString.()Ljava/lang/String;", args);
        } else {
            string = publicKeyString;
        }
        return string;
    }
    public void setPublicKeyString(String publicKeyString){
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {this, publicKeyString};
            change.access$dispatch("setPublicKeyString.(Ljava/lang/String;)V", args);
        } else {
            this.publicKeyString = publicKeyString;
        }
    }

    // Instant Run hook; when set, calls are routed to the swapped-in implementation
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change ;
    public RMRSAKeyPair() {
        initDefault();
    }

    /**
     * Same two-step reload construction as the other classes, with init$args giving the body
     * arguments and variant name and init$body run afterwards on this.
     */
    private void initDefault() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = {null, new Object[0]};
            Object[] initArgs = (Object[])change.access$dispatch("init$args.([Lrmkj/lib/drm/rsa/RMRSAKeyPair;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[])initArgs[0];
            initFromArgs(initArgs, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/lib/drm/rsa/RMRSAKeyPair;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    RMRSAKeyPair(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Called by Instant Run to reach the Object methods of an instance
    public static Object access$super(RMRSAKeyPair pair, String name, Object... args) {
        // Dispatches by name hash to Object's methods on pair, with boxed arguments unboxed
        // through Number and primitive results boxed; an unknown name throws
        // InstantReloadException.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = pair.super$toString();
                    break;
                case -1600833221:
                    pair.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    pair.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    pair.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    pair.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    pair.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = pair.super$getClass();
                    break;
                case 244142972:
                    pair.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(pair.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(pair.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = pair.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/drm/rsa/RMRSAKeyPair"));
            }
            return result;
        } catch (Throwable throwable) {
            throw RMRSAKeyPair.rethrow(throwable);
        }
    }

    /**
     * Accepts only its two variant hash codes, one calling initDefault again and the other doing
     * nothing; anything else throws InstantReloadException.
     */
    private void initFromArgs(Object[] args, InstantReloadException e) {
        try{
            String name = (String)args[1];
            switch (name.hashCode()) {
                case -735481255:
                    initDefault();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/drm/rsa/RMRSAKeyPair"));
            }
        }
         catch (Throwable throwable) {
            throw RMRSAKeyPair.rethrow(throwable);
        }
    }

    /**
     * Throws the Throwable as is; the erased cast to T lets checked exceptions leave without being
     * declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static<T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose Object's implementations for access$super, since super calls
     * cannot be made from outside the class.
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
