/*
 * Holds the settings for one PBKDF2 derivation: the hash algorithm name, the charset used to turn
 * string input into bytes, the salt, the iteration count and the derived key. Every accessor and
 * init helper first reads the static $change. When $change is non-null, the call is handed to its
 * access$dispatch with a signature key and the instance. Otherwise the method reads or writes its
 * field directly. The constructors delegate to private init helpers, and access$super maps a key's
 * hash to one of the Object methods run on this instance.
 */
package rmkj.lib.rzp.crypto.PBKDF2;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class PBKDF2Parameters {
    /**
     * Static, so it is shared by every instance. It is volatile, so a value set by one thread is
     * seen by accessors in other threads. It is transient, so it is left out of serialization.
     * While it is null, every method here runs its own field logic.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Stored by reference and returned as the same array by getSalt, so later changes to the
     * caller's array show up here.
     */
    public byte[] salt;

    // the hash algorithm
    public String hashAlgorithm;

    // byte encoding for string input
    public String hashCharset;

    // number of iterations of hash
    public int iterationCount;

    // the output of PBKDF2 function
    public byte[] derivedKey;

    /**
     * Leaves hashAlgorithm, salt and derivedKey null until a setter fills them.
     */
    public PBKDF2Parameters() {
        initDefaults();
    }

    public PBKDF2Parameters(String hashAlgorithm, String hashCharset, byte[] salt, int iterationCount) {
        initWithHashAndSalt(hashAlgorithm, hashCharset, salt, iterationCount);
    }

    /**
     * The only constructor that starts with a derived key already present.
     */
    public PBKDF2Parameters(String hashAlgorithm, String hashCharset, byte[] salt, int iterationCount, byte[] derivedKey) {
        initWithDerivedKey(hashAlgorithm, hashCharset, salt, iterationCount, derivedKey);
    }

    public int getIterationCount() {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            // access$dispatch returns Object, so the int comes back boxed and is unboxed through
            // Number.intValue.
            return ((Number)localChange.access$dispatch("getIterationCount.()I", new Object[]{ this })).intValue();
        } else {
            return iterationCount;
        }
    }

    public void setIterationCount(int iterationCount) {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            // The int is boxed because dispatch arguments travel in an Object array, with the
            // instance always first.
            localChange.access$dispatch("setIterationCount.(I)V", new Object[]{ this,new Integer(iterationCount)});
        } else {
            this.iterationCount = iterationCount;
        }
    }

    public byte[] getSalt() {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            return ((byte[])localChange.access$dispatch("getSalt.()[B", new Object[]{ this }));
        } else {
            return salt;
        }
    }

    public void setSalt(byte[] salt) {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            localChange.access$dispatch("setSalt.([B)V", new Object[]{ this,salt});
        } else {
            this.salt = salt;
        }
    }

    public byte[] getDerivedKey() {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            return ((byte[])localChange.access$dispatch("getDerivedKey.()[B", new Object[]{ this }));
        } else {
            return derivedKey;
        }
    }

    public void setDerivedKey(byte[] derivedKey) {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            localChange.access$dispatch("setDerivedKey.([B)V", new Object[]{ this,derivedKey});
        } else {
            this.derivedKey = derivedKey;
        }
    }

    public String getHashAlgorithm() {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            return ((String)localChange.access$dispatch("getHashAlgorithm.()Ljava/lang/String;", new Object[]{ this }));
        } else {
            return hashAlgorithm;
        }
    }

    public void setHashAlgorithm(String hashAlgorithm) {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            localChange.access$dispatch("setHashAlgorithm.(Ljava/lang/String;)V", new Object[]{ this,hashAlgorithm});
        } else {
            this.hashAlgorithm = hashAlgorithm;
        }
    }

    public String getHashCharset() {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            return ((String)localChange.access$dispatch("getHashCharset.()Ljava/lang/String;", new Object[]{ this }));
        } else {
            return hashCharset;
        }
    }

    public void setHashCharset(String hashCharset) {
        IncrementalChange localChange = $change;

        if ( localChange != null) {
            localChange.access$dispatch("setHashCharset.(Ljava/lang/String;)V", new Object[]{ this,hashCharset});
        } else {
            this.hashCharset = hashCharset;
        }
    }

    /**
     * Passes args straight to initFromArgs. args[1] must be a String key, or a ClassCastException
     * is thrown before any field is set.
     */
    PBKDF2Parameters(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }

    public static Object access$super(PBKDF2Parameters parameters, String methodKey, Object... args) {
        try {
            // Only the key's hashCode is compared, not the string itself, so two keys with the
            // same hash take the same case. Arguments are unboxed through Number, primitive
            // results are boxed as Integer or Boolean, and void calls return null.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    return parameters.super$toString();

                case -1600833221:
                    parameters.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                    return null;

                case -1554832987:
                    parameters.super$finalize();
                    return null;

                case -1166127280:
                    parameters.super$notify();
                    return null;

                case -1021472056:
                    parameters.super$wait(((Number)args[0]).longValue());
                    return null;

                case -712101345:
                    parameters.super$notifyAll();
                    return null;

                case 201261558:
                    return parameters.super$getClass();

                case 244142972:
                    parameters.super$wait();
                    return null;

                case 1403628309:
                    return new Integer(parameters.super$hashCode());

                case 1814730534:
                    return new Boolean(parameters.super$equals(args[0]));

                case 2025021518:
                    return parameters.super$clone();

                default:
                    // An unknown key produces a message with the key, its hash and the class path,
                    // then throws InstantReloadException.
                    String error = String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{methodKey, new Integer(methodKey.hashCode()), "rmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters"});

                    throw new InstantReloadException(error);
            }
        } catch (Throwable undeclared$) {
            // Covers the checked exceptions from wait, finalize and clone as well as the
            // InstantReloadException above. Each one is passed on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void initDefaults() {
        IncrementalChange localChange = $change;
        Object[] args;
        if ( localChange != null) {
            // The first call is made with a null instance, since this is not yet usable. result[0]
            // becomes the argument array for the body call, and result itself goes to
            // initFromArgs, which reads result[1] as the key for an init helper.
            Object[] result = (Object[])localChange.access$dispatch("init$args.([Lrmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{ null,new Object[0]});
            args = (Object[])result[0];
            initFromArgs(result, null);
            // args[0] must be set to this before init$body is dispatched, because the body call
            // needs the real instance in first place.
            args[0] = this;
            localChange.access$dispatch("init$body.(Lrmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters;[Ljava/lang/Object;)V", args);
        } else {
            hashAlgorithm = null;
            hashCharset = "UTF-8";
            salt = null;
            // Example: new PBKDF2Parameters() with $change null gives hashCharset "UTF-8",
            // iterationCount 1000, and null for hashAlgorithm, salt and derivedKey.
            iterationCount = 1000;
            derivedKey = null;
        }
    }

    private void initWithHashAndSalt(String hashAlgorithm, String hashCharset, byte[] salt, int iterationCount) {
        IncrementalChange localChange = $change;
        Object[] args;
        if ( localChange != null) {
            Object[] result = (Object[])localChange.access$dispatch("init$args.([Lrmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters;Ljava/lang/String;Ljava/lang/String;[BI[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{ null,hashAlgorithm,hashCharset,salt,new Integer(iterationCount),new Object[0]});
            args = (Object[])result[0];
            initFromArgs(result, null);
            args[0] = this;
            localChange.access$dispatch("init$body.(Lrmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters;Ljava/lang/String;Ljava/lang/String;[BI[Ljava/lang/Object;)V", args);
        } else {
            this.hashAlgorithm = hashAlgorithm;
            this.hashCharset = hashCharset;
            this.salt = salt;
            this.iterationCount = iterationCount;
            // Cleared, so an instance built this way has no key until setDerivedKey is called.
            this.derivedKey = null;
        }
    }

    private void initWithDerivedKey(String hashAlgorithm, String hashCharset, byte[] salt, int iterationCount, byte[] derivedKey) {
        IncrementalChange localChange = $change;
        Object[] args;
        if ( localChange != null) {
            Object[] result = (Object[])localChange.access$dispatch("init$args.([Lrmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters;Ljava/lang/String;Ljava/lang/String;[BI[B[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{ null,hashAlgorithm,hashCharset,salt,new Integer(iterationCount),derivedKey,new Object[0]});
            args = (Object[])result[0];
            initFromArgs(result, null);
            args[0] = this;
            localChange.access$dispatch("init$body.(Lrmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters;Ljava/lang/String;Ljava/lang/String;[BI[B[Ljava/lang/Object;)V", args);
        } else {
            this.hashAlgorithm = hashAlgorithm;
            this.hashCharset = hashCharset;
            this.salt = salt;
            this.iterationCount = iterationCount;
            this.derivedKey = derivedKey;
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        // Chooses an init helper by the hash of args[1] and unpacks args[2] onward in constructor
        // order. args[5] is read through Number, so any boxed numeric type is accepted.
        switch(((String)args[1]).hashCode()) {
            default:
                String error = String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{((String)args[1]), new Integer(((String)args[1]).hashCode()), "rmkj/lib/rzp/crypto/PBKDF2/PBKDF2Parameters"});

                // rethrow$ throws rather than returns, so the throw keyword here only satisfies
                // flow analysis.
                throw rethrow$(new InstantReloadException(error));

            case 1937683320:
                initDefaults();
                break;

            case 1271738128:
                initWithHashAndSalt(((String)args[2]), ((String)args[3]), ((byte[])args[4]), (((Number)args[5]).intValue()));
                break;

            case -1923866665:
                initWithDerivedKey(((String)args[2]), ((String)args[3]), ((byte[])args[4]), (((Number)args[5]).intValue()), ((byte[])args[6]));
                break;

            // Does nothing, so the fields keep Java defaults (null and 0) rather than the "UTF-8"
            // and 1000 that initDefaults sets.
            case -1968665286:
                break;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow$(...) so
        // the compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose Object's own implementations so that access$super can reach them
     * by key, even where this class might later override them.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        // Throws InterruptedException if interrupted, and IllegalMonitorStateException if the
        // caller does not hold this object's monitor.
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
        // Returns the runtime class of the instance, so a subclass instance reports the subclass.
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Object.equals compares identity, so this is true only when other is this very instance.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException here, because this class does not
        // implement Cloneable.
        return super.clone();
    }
}
