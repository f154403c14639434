// Stand-in for a carrier number-auth SDK (host SDK, not served): no carrier gateway is reachable here, so authentication reports that
// one-tap login is not available.
package com.dorsarix.phonenumberauthsdk.gatewayauth.cmcc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorsarix.phonenumberauthsdk.gatewayauth.TokenResultListener;
import com.dorsarix.phonenumberauthsdk.gatewayauth.model.TokenFailRet;

public class CmccAuthHelper {
    private static CmccAuthHelper instance;
    private TokenResultListener listener;

    private CmccAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized CmccAuthHelper getInstance(Context context, TokenResultListener listener, String accessId, String accessSecret) {
        if (instance == null) {
            instance = new CmccAuthHelper(listener);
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
        synchronized (CmccAuthHelper.class) {
            instance = null;
        }
    }
}
