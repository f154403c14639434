/*
 * Keeps the latest token of each push channel both in an in-process map and in stored preferences,
 * and reports which token and token type belong to this device. Each setter writes both stores;
 * each getter tries the map first and falls back to the stored value, with an empty string when
 * neither holds one. getCurrentToken and getCurrentTokenType recompute the device type through
 * PushManager.getPushType rather than reading currentPhoneType, so they work before registration
 * has run.
 */
package com.melrotor.renlebex.app.push;

import com.melrotor.renlebex.app.utils.preferences.SPUtils;
import com.melrotor.renlebex.app.utils.string.LText;

import java.util.HashMap;

public class PushToken {

    public static final String MI_TOKEN = "MI_PUSH_TOKEN";
    public static final String HW_TOKEN = "HW_PUSH_TOKEN";
    public static final String OPPO_TOKEN = "OPPO_PUSH_TOKEN";
    public static final String VIVO_TOKEN = "VIVO_PUSH_TOKEN";
    /**
     * Every key, in memory and in preferences, is this prefix followed by one of the *_TOKEN
     * names.
     */
    public static final String PACKAGE = "com.melrotor.renlebex.app.";

    /**
     * Lives only as long as the process; after a restart it is empty and reads come from
     * preferences.
     */
    private static HashMap<String, String> tokenMap = new HashMap<>();

    public static void setMiPushToken(String miToken) {
        // 小米
        tokenMap.put(PACKAGE + MI_TOKEN, miToken);
        // Writing both stores keeps the token readable after a restart, when tokenMap starts empty
        // again.
        SPUtils.saveStringData(PACKAGE + MI_TOKEN, miToken);
    }

    public static String getMiPushToken() {
        // A null or empty cached value falls through to preferences, which give "" when the key
        // was never saved; the other getters follow the same order.
        String token = tokenMap.get(PACKAGE + MI_TOKEN);
        if (!LText.empty(token)) {
            return token;
        }
        return SPUtils.getStringData(PACKAGE + MI_TOKEN, "");
    }

    public static void setHWPushToken(String hwToken) {
        // 华为
        tokenMap.put(PACKAGE + HW_TOKEN, hwToken);
        SPUtils.saveStringData(PACKAGE + HW_TOKEN, hwToken);
    }

    public static String getHwPushToken() {
        String token = tokenMap.get(PACKAGE + HW_TOKEN);
        if (!LText.empty(token)) {
            return token;
        }
        return SPUtils.getStringData(PACKAGE + HW_TOKEN, "");
    }

    public static void setOppoPushToken(String oppoToken) {
        // OPPO
        tokenMap.put(PACKAGE + OPPO_TOKEN, oppoToken);
        SPUtils.saveStringData(PACKAGE + OPPO_TOKEN, oppoToken);
    }

    public static String getOppoPushToken() {
        String token = tokenMap.get(PACKAGE + OPPO_TOKEN);
        if (!LText.empty(token)) {
            return token;
        }
        return SPUtils.getStringData(PACKAGE + OPPO_TOKEN, "");
    }

    // VIVO
    public static void setVivoPushToken(String vivoToken) {
        tokenMap.put(PACKAGE + VIVO_TOKEN, vivoToken);
        SPUtils.saveStringData(PACKAGE + VIVO_TOKEN, vivoToken);
    }

    public static String getVivoPushToken() {
        String token = tokenMap.get(PACKAGE + VIVO_TOKEN);
        if (!LText.empty(token)) {
            return token;
        }
        return SPUtils.getStringData(PACKAGE + VIVO_TOKEN, "");
    }

    public static String getCurrentToken() {
        String token = "";
        int phoneType = PushManager.getPushType();
        // Types without their own case, including APP_MSG_TYPE_MI_PUSH, read the MI token.
        switch (phoneType) {
            case PushManager.APP_MSG_TYPE_HW_PUSH: // 华为
                token = getHwPushToken();
                break;
            case PushManager.APP_MSG_TYPE_OPPO_PUSH:// OPPO
                token = getOppoPushToken();
                break;
            case PushManager.APP_MSG_TYPE_VIVO_PUSH: // VIVO
                token = getVivoPushToken();
                break;
            case PushManager.APP_MSG_TYPE_MI_PUSH: // 小米 or 其他
            default:
                token = getMiPushToken();
                break;
        }

        return token;
    }

    public static int getCurrentTokenType() {
        int phoneType = PushManager.getPushType();
        int tokenType = PushManager.TOKEN_TYPE_MI;
        switch (phoneType) {
            // The literals 3, 4 and 5 equal APP_MSG_TYPE_HW_PUSH, APP_MSG_TYPE_OPPO_PUSH and
            // APP_MSG_TYPE_VIVO_PUSH; any other type keeps TOKEN_TYPE_MI, e.g. type 1 returns
            // 2200.
            case 3:
                tokenType = PushManager.TOKEN_TYPE_HW;
                break;
            case 4:
                tokenType = PushManager.TOKEN_TYPE_OPPO;
                break;
            case 5:
                tokenType = PushManager.TOKEN_TYPE_VIVO;
                break;
            default:
                break;
        }
        return tokenType;
    }

}
