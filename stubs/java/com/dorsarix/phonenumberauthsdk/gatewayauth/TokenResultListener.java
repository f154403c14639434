// Stand-in for a carrier number-auth SDK (host SDK, not served): token results, as JSON.
package com.dorsarix.phonenumberauthsdk.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
