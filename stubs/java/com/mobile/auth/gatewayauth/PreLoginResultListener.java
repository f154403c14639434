// Stand-in for the carrier one-tap login SDK (host SDK, not served): pre-login results.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
