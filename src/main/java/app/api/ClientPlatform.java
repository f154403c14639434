package app.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Payload codec of the API protocol: the text's UTF-8 bytes are XORed with a SHA-256 key stream
 * made from the key and written as URL-safe Base64 without padding, so the result goes into the
 * form body unescaped. decode reverses encode with the same key. The keys are placeholders.
 */
public enum ClientPlatform {
    ANDROID("android", "YOUR_COMMON_KEY");

    private final String identify;
    private final String ck;

    ClientPlatform(String identify, String ck) {
        this.identify = identify;
        this.ck = ck;
    }

    /** The platform id sent as the form field v. */
    public String getIdentify() {
        return identify;
    }

    /** The key of the common params (form field c). */
    public String getCk() {
        return ck;
    }

    public String encode(String text, String key) {
        if (text == null) {
            return null;
        }
        byte[] data = xor(text.getBytes(StandardCharsets.UTF_8), key);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    public String decode(String text, String key) {
        if (text == null) {
            return null;
        }
        byte[] data = Base64.getUrlDecoder().decode(text.trim());
        return new String(xor(data, key), StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] data, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
            byte[] out = new byte[data.length];
            byte[] block = null;
            for (int i = 0; i < data.length; i++) {
                if (i % 32 == 0) {
                    sha.reset();
                    sha.update(keyBytes);
                    sha.update(Integer.toString(i / 32).getBytes(StandardCharsets.UTF_8));
                    block = sha.digest();
                }
                out[i] = (byte) (data[i] ^ block[i % 32]);
            }
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
