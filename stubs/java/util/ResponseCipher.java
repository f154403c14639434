// Stand-in for the maker's APM SDK response cipher (octet-stream bodies keyed by the request's zp_apm_rk_2).
// Its algorithm is not known here, so it decrypts nothing: it throws, and ApmHttpClient then reads the body as
// plain text. The API server stand-in answers plain JSON, which never comes here.
package util;

public final class ResponseCipher {

    private ResponseCipher() {
    }

    public static String decrypt(byte[] data, String key) {
        throw new UnsupportedOperationException("the maker's response cipher is not part of this build");
    }
}
