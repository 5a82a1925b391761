/*
 * Adapts a javax.crypto Mac to the PRF interface: the constructor looks up the algorithm and
 * caches its output length, init keys the Mac with P, and the update and doFinal calls feed data
 * and return one MAC block. init must run before update or doFinal. Checked JCA exceptions are
 * rethrown unchecked.
 */
package rmkj.lib.rzp.crypto.PBKDF2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Message Authentication Code (MAC) based PRF.
 */
public class MacBasedPRF implements PRF {

	public String macAlgorithm;
	public Mac    mac;
	/**
	 * Output length in bytes, for example 32 for HmacSHA256.
	 */
	public int    hLen;

	public MacBasedPRF(String macAlgo) {
		macAlgorithm = macAlgo;
		try {
			mac  = Mac.getInstance(macAlgorithm);
			hLen = mac.getMacLength();
		} catch (NoSuchAlgorithmException ex) {
			throw new RuntimeException(ex);
		}
	}

	public MacBasedPRF(String macAlgo, String macProvider) {
		macAlgorithm = macAlgo;
		try {
			mac  = Mac.getInstance(macAlgorithm, macProvider);
			hLen = mac.getMacLength();
		} catch (NoSuchAlgorithmException ex) {
			throw new RuntimeException(ex);
		} catch (NoSuchProviderException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Mac.doFinal resets the Mac to its keyed state, so the next block reuses the same key without
	 * another init.
	 */
	public byte[] doFinal() {
		return mac.doFinal();
	}

	@Override
	public byte[] doFinal(byte[] m) {
		return mac.doFinal(m);
	}

	@Override
	public int getHLen() {
		return hLen;
	}

	@Override
	public void init(byte[] P) {
		try {
			// The key spec reuses the MAC algorithm name; an empty P makes SecretKeySpec throw
			// IllegalArgumentException.
			mac.init(new SecretKeySpec(P, macAlgorithm));
		} catch (InvalidKeyException ex) {
			throw new RuntimeException(ex);
		}
	}

	public void update(byte[] U) {
		try {
			// Mac.update throws IllegalStateException when init has not run; it is wrapped in
			// RuntimeException here.
			mac.update(U);
		} catch (IllegalStateException ex) {
			throw new RuntimeException(ex);
		}
	}

	public void update(byte[] U, int offset, int len) {
		try {
			mac.update(U, offset, len);
		} catch (IllegalStateException ex) {
			throw new RuntimeException(ex);
		}
	}

}
