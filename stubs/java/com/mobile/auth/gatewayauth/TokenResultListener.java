// Stand-in for the carrier one-tap login SDK (host SDK, not served): token results, as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
