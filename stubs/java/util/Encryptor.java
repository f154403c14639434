// Stand-in for the maker's APM SDK field cipher (the user id it sends). Its algorithm is not known here, so
// this passes the text through unchanged; the API server stand-in doesn't read the field.
package util;

public final class Encryptor {

    private static final Encryptor INSTANCE = new Encryptor();

    private Encryptor() {
    }

    public static Encryptor getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) {
        return text;
    }
}
