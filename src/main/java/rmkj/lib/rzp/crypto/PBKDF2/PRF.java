package rmkj.lib.rzp.crypto.PBKDF2;

/**
 * Keyed function: init must set the key before doFinal.
 */
public interface  PRF {
    public int getHLen();               // length in bytes of hash function

    public void init(byte[] P);         // use byte array P as the HMAC key

    public byte[] doFinal(byte[] M);    // return H(text) for provided text
}
