// Stand-in for a carrier number-auth SDK (host SDK, not served): no carrier gateway is reachable here, so authentication reports that
// one-tap login is not available.
package com.dorsarix.phonenumberauthsdk.gatewayauth.ctcc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorsarix.phonenumberauthsdk.gatewayauth.TokenResultListener;
import com.dorsarix.phonenumberauthsdk.gatewayauth.model.TokenFailRet;

public class CtccAuthHelper {
    private static CtccAuthHelper instance;
    private TokenResultListener listener;

    private CtccAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized CtccAuthHelper getInstance(Context context, TokenResultListener listener, String accessId, String accessSecret) {
        if (instance == null) {
            instance = new CtccAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void startAuth() {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        TokenFailRet ret = new TokenFailRet();
        ret.setMsg("one-tap login is not available: no carrier gateway");
        final String json = ret.toJson();
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(json));
    }

    public void release() {
        listener = null;
        synchronized (CtccAuthHelper.class) {
            instance = null;
        }
    }
}
