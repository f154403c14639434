/*
 * Remembers, per IP, the time HTTP was last saved for it, in the private SharedPreferences file
 * named by TAG. isUseHttp reports whether that mark is still within seven days, saveHttp writes
 * the current time, and remove deletes the mark; each call opens the preferences and commits
 * synchronously.
 */
package com.lordera.mms.service.mqtt;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description： 记录IP信息保存类
 */
public class IPStore {

    private static final String TAG = "IPStore";

    /**
     * Seven days in milliseconds, 604,800,000. This is below the int limit of about 2.147e9, so
     * the int multiplication does not overflow.
     */
    private static final long EFFECTIVE_TIME = 1000 * 60 * 60 * 24 * 7;

    private Context mContext;

    public IPStore(Context context) {
        mContext = context;
    }

    public boolean isUseHttp(String ip) {
        SharedPreferences preferences = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        boolean result = false;

        if (ip != null) {
            long time = preferences.getLong(ip, -1);
            // -1 is the default for an IP that was never saved. A mark saved eight days ago, for
            // example, gives false.
            result = time != -1 && System.currentTimeMillis() - time <= EFFECTIVE_TIME;
        }

        return result;
    }

    public void saveHttp(String ip) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(TAG, Context
                .MODE_PRIVATE).edit();

        editor.putLong(ip, System.currentTimeMillis()).commit();
    }

    public void remove(String ip) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(TAG, Context
                .MODE_PRIVATE).edit();

        editor.remove(ip).commit();
    }

}
