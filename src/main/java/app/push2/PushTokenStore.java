/*
 * Keeps one push token per vendor in an in-memory HashMap backed by PreferenceStore, and maps the
 * device's vendor code to the matching token and token type. Each getter returns the cached value
 * when it is non-empty and otherwise the stored one, with an empty string as the default; each
 * setter writes both. getPushToken and getPushType call PushManager.detectPushVendor directly, so
 * they work before PushManager.initPush has set pushType.
 */
package app.push2;

import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.string.StringUtils;

import java.util.HashMap;

public class PushTokenStore {
    /**
     * Token type codes sent as masterTokenType and slaveTokenType and compared in
     * PushManager.onTokenReceived.
     */
    public static final int TOKEN_TYPE_HW = 2700;
    public static final int TOKEN_TYPE_MI = 2200;
    public static final int TOKEN_TYPE_VIVO = 2800;
    public static final int TOKEN_TYPE_OPPO = 2600;
    private static final String HW_PUSH_TOKEN_KEY = "com.melrotor.renlebex.app.HW_PUSH_TOKEN";
    private static final String MI_PUSH_TOKEN_KEY = "com.melrotor.renlebex.app.MI_PUSH_TOKEN";
    private static final String OPPO_PUSH_TOKEN_KEY = "com.melrotor.renlebex.app.OPPO_PUSH_TOKEN";
    private static final String VIVO_PUSH_TOKEN_KEY = "com.melrotor.renlebex.app.VIVO_PUSH_TOKEN";

    /**
     * Cache that lasts for the process, keyed by the preference keys; an empty or missing entry
     * falls through to PreferenceStore.
     */
    private static HashMap<String, String> tokenCache = new HashMap<String, String>();

    public static String getPushToken() {
        int type = PushManager.detectPushVendor();

        // Starts from the MI token, so code 1 and any unmatched code return it.
        String token = getMiPushToken();
        switch (type) {
            case 3:
                token = getHwPushToken();
                break;
            case 4:
                token = getOppoPushToken();
                break;
            case 5:
                token = getVivoPushToken();
                break;
        }

        return token;
    }

    /**
     * Same mapping as getPushToken but returns the type code; for example, vendor code 4 gives
     * TOKEN_TYPE_OPPO, 2600, and any code other than 3, 4 or 5 gives TOKEN_TYPE_MI.
     */
    public static int getPushType() {
        int pushType = PushManager.detectPushVendor();
        int type;
        switch (pushType) {
            case 3:
                type = TOKEN_TYPE_HW;
                break;
            case 4:
                type = TOKEN_TYPE_OPPO;
                break;
            case 5:
                type = TOKEN_TYPE_VIVO;
                break;
            default:
                type = TOKEN_TYPE_MI;
                break;
        }
        return type;
    }

    public static String getHwPushToken() {
        String token = tokenCache.get(HW_PUSH_TOKEN_KEY);
        // An empty cached string counts as absent, so the stored value is read instead.
        if (!StringUtils.isEmpty(token)) {
            return token;
        }
        return PreferenceStore.getString(HW_PUSH_TOKEN_KEY, "");
    }

    public static String getMiPushToken() {
        String token = tokenCache.get(MI_PUSH_TOKEN_KEY);
        if (!StringUtils.isEmpty(token)) {
            return token;
        }
        return PreferenceStore.getString(MI_PUSH_TOKEN_KEY, "");
    }

    public static String getOppoPushToken() {
        String token = tokenCache.get(OPPO_PUSH_TOKEN_KEY);
        if (!StringUtils.isEmpty(token)) {
            return token;
        }
        return PreferenceStore.getString(OPPO_PUSH_TOKEN_KEY, "");
    }

    public static String getVivoPushToken() {
        String token = tokenCache.get(VIVO_PUSH_TOKEN_KEY);
        if (!StringUtils.isEmpty(token)) {
            return token;
        }
        return PreferenceStore.getString(VIVO_PUSH_TOKEN_KEY, "");
    }

    public static void setHwPushToken(String token) {
        // The cache is written before storage, so getters in this process see the new token at
        // once.
        tokenCache.put(HW_PUSH_TOKEN_KEY, token);
        PreferenceStore.putString2(HW_PUSH_TOKEN_KEY, token);
    }

    public static void setMiPushToken(String token) {
        tokenCache.put(MI_PUSH_TOKEN_KEY, token);
        PreferenceStore.putString2(MI_PUSH_TOKEN_KEY, token);
    }

    public static void setOppoPushToken(String token) {
        tokenCache.put(OPPO_PUSH_TOKEN_KEY, token);
        PreferenceStore.putString2(OPPO_PUSH_TOKEN_KEY, token);
    }

    public static void setVivoPushToken(String token) {
        tokenCache.put(VIVO_PUSH_TOKEN_KEY, token);
        PreferenceStore.putString2(VIVO_PUSH_TOKEN_KEY, token);
    }
}
