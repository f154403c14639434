// Stand-in for the Weibo SDK (host SDK, not served): keeps the Weibo token in preferences; a refresh needs the Weibo server and fails here.
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public final class AccessTokenKeeper {
    private static final String PREFS = "com_weibo_sdk_android";

    private AccessTokenKeeper() {
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }
        prefs(context).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .putString("refresh_token", token.getRefreshToken())
                .putLong("expires_in", token.getExpiresTime())
                .apply();
    }

    public static Oauth2AccessToken readAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences p = prefs(context);
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setUid(p.getString("uid", ""));
        token.setToken(p.getString("access_token", ""));
        token.setRefreshToken(p.getString("refresh_token", ""));
        token.setExpiresTime(p.getLong("expires_in", 0));
        return token;
    }

    public static void clear(Context context) {
        if (context != null) {
            prefs(context).edit().clear().apply();
        }
    }

    public static void refreshToken(String appKey, Context context, RequestListener listener) {
        if (listener != null) {
            listener.onWeiboException(new WeiboException("Weibo service not available"));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
