// Stand-in for a carrier number-auth SDK (host SDK, not served): the SDK's own decryption of vendor settings is not available here, so
// nothing decrypts (null) and no carrier is chosen.
package com.dorsarix.phonenumberauthsdk.gatewayauth.utils;

public final class CryptUtils {
    private CryptUtils() {
    }

    public static String decrypt(String value, String keyParam) {
        return null;
    }
}
