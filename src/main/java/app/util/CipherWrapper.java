/*
 * Exposes TeaEngine through one engine instance: encrypt covers a whole array and decrypt covers a
 * slice.
 */
package app.util;

public class CipherWrapper {

	TeaEngine cipher = new TeaEngine();

	public byte[] decrypt(byte[] b, int offset, int len, byte[] key) {
		return cipher.decryptData(b, offset, len, key);
	}

	public byte[] encrypt(byte[] b, byte[] key) {
		return cipher.encrypt(b, key);
	}

	public CipherWrapper() {
	}


}
