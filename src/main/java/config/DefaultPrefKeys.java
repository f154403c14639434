package config;

import com.melrotor.renlebex.app.kotlin.common.PreferenceKeys;

import java.util.Collections;
import java.util.List;

/**
 * The preference keys kept in the device's one file instead of the logged-in user's: the login
 * session itself, device ids, agreements, server hosts, cached base data and first-use flags,
 * which are read and written before anyone is logged in.
 */
public class DefaultPrefKeys {
    public static void addKeys(List<String> keys) {
        Collections.addAll(keys,
                PreferenceKeys.UNIQID_KEY, PreferenceKeys.LOGIN_PHONE_KEY, PreferenceKeys.LOGIN_EMAIL_KEY,
                PreferenceKeys.USER_INFO_KEY, PreferenceKeys.IDENTITY_KEY, PreferenceKeys.UID_KEY,
                PreferenceKeys.COMPLETE_DATA_KEY, PreferenceKeys.TICKET_KEY, PreferenceKeys.WEB_TICKET_KEY,
                PreferenceKeys.SECRET_KEY, PreferenceKeys.NICK_NAME_KEY,
                PreferenceKeys.HAS_AGREE_PRIVACY_AGREEMENT, PreferenceKeys.USER_CLICK_SPLASH_AGREE,
                PreferenceKeys.APP_BE_USED_KEY, PreferenceKeys.IS_FIRST_INSTALL,
                PreferenceKeys.APP_HOST_TYPE, PreferenceKeys.APP_HOST_WEB, PreferenceKeys.APP_HOST_API,
                PreferenceKeys.APP_HOST_MQTT, PreferenceKeys.TINY_URL_KEY,
                PreferenceKeys.CITY_LIST_TYPE_KEY, PreferenceKeys.HOT_CITY_LIST_TYPE_KEY,
                PreferenceKeys.POSITION_TYPE_KEY, PreferenceKeys.RENEWAL_TERMS_KEY,
                PreferenceKeys.INDUSTROY_LIST_TYPE_KEY, PreferenceKeys.SCALE_LIST_TYPE_KEY,
                PreferenceKeys.COMMON_SKILL_TAG_LIST, PreferenceKeys.TOPIC_TAGS_KEY, PreferenceKeys.HOT_COMPANY_KEY,
                PreferenceKeys.ADVERTISMENT_LIST_KEY, PreferenceKeys.HOME_AD_SHOWED_DATE,
                PreferenceKeys.OLD_APK_PACKAGE_KEY, PreferenceKeys.HW_PUSH_TOKEN, PreferenceKeys.MI_PUSH_TOKEN,
                PreferenceKeys.OPPO_PUSH_TOKEN, PreferenceKeys.VIVO_PUSH_TOKEN, PreferenceKeys.IXT_PUSH_TOKEN,
                PreferenceKeys.DEVICE_ID_KEY, PreferenceKeys.DID_KEY, PreferenceKeys.OAID_KEY,
                PreferenceKeys.ASK_LOCATION_PERMISSION, PreferenceKeys.ASK_PHONE_STATE_PERMISSION,
                PreferenceKeys.DELETE_SEARCH_HISTORY_DEFORE_DB_VERSION2);
    }
}
