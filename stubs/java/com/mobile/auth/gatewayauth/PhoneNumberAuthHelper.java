// Stand-in for the carrier one-tap login SDK (host SDK, not served): no carrier gateway is reachable here, so every check and token request
// reports that one-tap login is not available (the app then falls back to its other login ways).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** Failure codes of this stand-in: the environment check failed / no token could be had. */
    public static final String CODE_ENV_UNAVAILABLE = "600025";
    public static final String CODE_GET_TOKEN_FAILED = "600011";

    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int type) {
        fail(CODE_ENV_UNAVAILABLE, "one-tap login is not available: no carrier gateway");
    }

    public void accelerateVerify(int timeout, final PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            final String ret = failure(CODE_ENV_UNAVAILABLE, "one-tap login is not available: no carrier gateway");
            handler.post(() -> preLoginListener.onTokenFailed("", ret));
        }
    }

    public void getVerifyToken(int timeout) {
        fail(CODE_GET_TOKEN_FAILED, "one-tap login is not available: no carrier gateway");
    }

    private void fail(String code, String message) {
        final String ret = failure(code, message);
        handler.post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed(ret);
            }
        });
    }

    private static String failure(String code, String message) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(message);
        return ret.toJsonString();
    }
}
