/*
 * Produces an RSA signature for a text using a Base64-encoded private key and returns the
 * signature as Base64 text, or null when any step fails. The static sign method does all the work.
 * The constructors, access$super and the private super* helpers form a routing layer around the
 * static $change field. When that field is set, sign and the constructors hand their work to it
 * and skip their own bodies. When it is null, they run the code shown here.
 */
package com.f.fangzhi.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    /**
     * Shared by sign, the constructors and dispatchConstructor. It is read fresh on each call, so
     * setting it changes where the very next call goes.
     */
    public static transient volatile IncrementalChange $change;

    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * dispatchConstructor does nothing while $change is null, so by default this constructor only
     * builds a plain instance.
     */
    public SignUtils(){
        dispatchConstructor();
    }

    /**
     * Used when a constructor is chosen from outside. args[1] must hold the constructor key that
     * resolveConstructor switches on; the exception argument is not read.
     */
    SignUtils(Object[] args, InstantReloadException reloadException) {
        resolveConstructor(args, reloadException);
    }

    /**
     * Decodes the key as PKCS#8 bytes, builds an RSA private key, signs the UTF-8 bytes of content
     * with SHA1WithRSA and Base64-encodes the signature bytes. The same content and key always
     * give the same result, because this signature scheme has no random part.
     */
    public static String sign(String content, String privateKey) {
        if($change!= null){
            Object[] arg=new Object[]{content,privateKey};
            // The method key names the signature of sign, and the two arguments go in the same
            // order as the parameters; the dispatched result is cast to String and returned
            // unchanged.
            String bytes=(String)$change.access$dispatch("sign.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",arg);
            return bytes;
        }else{
      String charset = "UTF-8";
      KeyFactory keyf;
      try {
          // The key text must decode to PKCS#8 DER bytes; a PKCS#1 or otherwise malformed key
          // makes generatePrivate throw, which ends in the null return.
          PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64.decode(privateKey));
          keyf = KeyFactory.getInstance("RSA");
          PrivateKey priKey = keyf.generatePrivate(priPKCS8);
          java.security.Signature signature = java.security.Signature.getInstance("SHA1WithRSA");
          // initSign must come before update and sign, or Signature throws because it is not in
          // the signing state.
          signature.initSign(priKey);
          // Example: content "abc" gives 3 UTF-8 bytes to sign; a null content throws here and
          // also ends in null.
          signature.update(content.getBytes(charset));
          byte[] signed = signature.sign();
          // content is reused to hold the result. The signature is as long as the RSA modulus in
          // bytes; for example, a 1024-bit key gives 128 bytes before encoding.
          content = Base64.encode(signed);
      } catch (Exception e) {
          // Every exception, from a bad key, an unknown algorithm or a null argument, is printed
          // and then turned into a null return, so callers must check for null.
          e.printStackTrace();
          return null;
      }
        return content;}
    }

    // Lets a reloaded class call the Object methods of an instance
    public static Object access$super(SignUtils target, String methodKey, Object... args) {
        try {
            Object result;
            // Branches are chosen by the hash code of methodKey alone. Each case calls the
            // matching super* helper, and methods that return nothing yield null.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = target.superToString();
                    break;
                case -1600833221:
                    // args[0] and args[1] must be Numbers; anything else throws
                    // ClassCastException, which leaves through rethrow.
                    target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    target.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    target.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.superGetClass();
                    break;
                case 244142972:
                    target.superWait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(target.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.superEquals(args[0]));
                    break;
                case 2025021518:
                    result = target.superClone();
                    break;
                default:
                    // A key whose hash matches no case is reported with the key, its hash and the
                    // class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, methodKey.hashCode(), "com/f/fangzhi/utils/SignUtils"));
            }
            return result;
        } catch (Throwable undeclared) {
            // This also passes on the checked exceptions from wait, finalize and clone without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * With $change set, it first asks init$args for an array whose element 0 is the body argument
     * array and whose element 1 is the constructor key, then runs init$body on this instance.
     */
    private void dispatchConstructor() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[]{null, new Object[0]};
            Object[] result = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/utils/SignUtils;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) result[0];
            // This must run before bodyArgs[0] is filled. One of its keys re-enters
            // dispatchConstructor, and an unknown key throws before init$body runs.
            resolveConstructor(result, null);
            // Slot 0 was returned empty (null), so this instance is placed there for init$body to
            // act on.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/utils/SignUtils;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Picks the constructor chosen by the reloaded class from its signature key
    private void resolveConstructor(Object[] args, InstantReloadException reloadException) {
        try {
            String constructorKey = (String) args[1];
            switch (constructorKey.hashCode()) {
                case -1968665286:
                    break;
                case 404172030:
                    dispatchConstructor();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorKey, constructorKey.hashCode(), "com/f/fangzhi/utils/SignUtils"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is;
        // callers write "throw rethrow(...)" only so the compiler sees the statement end.
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
