/*
 * Provides the string names under which the app's settings and cached values are kept in
 * preference storage, so every read and write of one setting uses the same text. There are no
 * methods and no mutable state; every field is a public static final String. The values mix
 * several naming styles: dot-separated with or without a bundle_ segment, underscore-separated,
 * and a few bare words. The exact text, not the constant name, decides which stored entry is
 * meant. Two constants with equal values would share one entry.
 */
package com.melrotor.renlebex.app.kotlin.common;

/**
 * @Description: preference key常量，重要业务请在注释中加上日期
 */
public class PreferenceKeys {


    // <editor-fold desc="******************* 应用级 ********************">

    /**
     * 设备唯一码(不要分用户)
     */
    public static final String UNIQID_KEY = "com.melrotor.renlebex.app" + "UNIQID_KEY";

    /**
     * 手机登陆时保存的登陆信息
     */
    public static final String LOGIN_PHONE_KEY = "com_renlebex_LOGIN_PHONE_KEY";

    /**
     * 邮箱登陆时保存的登陆信息
     */
    public static final String LOGIN_EMAIL_KEY = "com_renlebex_LOGIN_EMAIL_KEY";

    /**
     * 用户个人信息
     */
    public static final String USER_INFO_KEY = "com.melrotor.renlebex.USER_INFO_KEY";

    /**
     * 身份 0：未完善 1：boss 2：求职者 -1：无身份
     */
    public static final String IDENTITY_KEY = "com_renlebex_IDENTITY_KEY_key";
    /**
     * Kept apart from UNIQID_KEY, which its Javadoc marks as per device rather than per user, so
     * clearing this entry leaves the device code untouched.
     */
    public static final String UID_KEY = "com_renlebex_userid_key";
    /**
     * 完善度 -2:跳过并且设置3星可认领， -1：跳过并且设置4星可认领 0：未填写 1：只填写职位 2：只填写公司 3：怎么填写都行
     */
    public static final String COMPLETE_DATA_KEY = "com_renlebex_account_state_key";
    /**
     * 短时间对应的token
     */
    public static final String TICKET_KEY = "com_renlebex_ticket_key";
    /**
     * h5用的ticket_key
     */
    public static final String WEB_TICKET_KEY = "com_renlebex_WEB_TICKET_KEY_key";
    /**
     * Holds only the name of a stored entry, not a secret itself. Whatever is saved under it lives
     * wherever the preference store keeps its data.
     */
    public static final String SECRET_KEY = "com_renlebex_SECRET_KEY_key";
    public static final String NICK_NAME_KEY = "com_renlebex_nickname_key";
    /**
     * Uses a double underscore between agree and privacy. Lookups must repeat that exact text, or
     * the stored consent will not be found.
     */
    public static final String HAS_AGREE_PRIVACY_AGREEMENT = "com.melrotor.renlebex.has_agree__privacy_agreement";

    /**
     * The time keys below are separate entries, so a daily and a weekly record can be kept and
     * cleared independently.
     */
    public static final String CLICKED_WORKED_TIME = "com.melrotor.renlebex.bundle_clicked_worked_time";

    public static final String CLICKED_OPEN_WECHAT_SERVICE_TIME = "com.melrotor.renlebex.bundle_clicked_open_wechat_service_time";

    /**
     * Differs from the key above only by the _for_week suffix, so the two values never overwrite
     * each other.
     */
    public static final String CLICKED_OPEN_WECHAT_SERVICE_TIME_FOR_WEEK = "com.melrotor.renlebex.bundle_clicked_open_wechat_service_time_for_week";


    /**
     * 缩短用的Url
     */
    public static final String TINY_URL_KEY = "com_renlebex_tiny_url_key";
    /**
     * F1提示语上次显示时间
     */
    public static final String LAST_PAUST_TIME = "com_renlebex_LAST_PAUST_TIME";
    /**
     * 是否显示F2日签
     */
    public static final String F2_SHOW_DAY_SIGN = "com_renlebex_F2_SHOW_DAY_SIGN";
    /**
     * Underscore style like the F2 key above, while F2_REDPOINT_TIME on the next line uses the
     * dotted bundle_ style. Search for these by their full value.
     */
    public static final String F2_BROWSER_KEY = "com_renlebex_F2_BROWSER_KEY";
    public static final String F2_REDPOINT_TIME = "com.melrotor.renlebex.bundle_F2_RED_POINT_TIME";
    /**
     * Unlike its neighbours, this value has no package prefix and ends with an underscore.
     */
    public static final String F2_OVERLAY = "f2_overlay_";

    /**
     * The misspelling ADVERTISMENT appears in both the name and the value. Correcting the value
     * would stop finding data already saved under it.
     */
    public static final String ADVERTISMENT_LIST_KEY = "com_renlebex_ADVERTISMENT_LIST_KEY";
    /**
     * 最近一次的App启动
     */
    public static final String APP_BE_USED_KEY = "com_renlebex_APP_BE_USED_KEY";
    /**
     * The four host keys are independent entries, so the host type and the web, API and MQTT
     * addresses can each be read or replaced alone.
     */
    public static final String APP_HOST_TYPE = "com.melrotor.renlebex.host_type_key";
    public static final String APP_HOST_WEB = "com.melrotor.renlebex.host_web_key";
    public static final String APP_HOST_API = "com.melrotor.renlebex.host_api_key";
    public static final String APP_HOST_MQTT = "com.melrotor.renlebex.host_mqtt_key";
    /**
     * The list keys down to SCALE_LIST_TYPE_KEY all use the underscore style with an upper-case
     * suffix, and each names its own entry.
     */
    public static final String CITY_LIST_TYPE_KEY = "com_renlebex_CITY_LIST_TYPE_KEY";
    public static final String HOT_CITY_LIST_TYPE_KEY = "com_renlebex_HOT_CITY_LIST_TYPE_KEY";
    public static final String POSITION_TYPE_KEY = "com_renlebex_POSITION_TYPE_KEY";
    public static final String RENEWAL_TERMS_KEY = "com_renlebex_RENEWAL_TERMS_KEY";
    public static final String INDUSTROY_LIST_TYPE_KEY = "com_renlebex_INDUSTROY_LIST_TYPE_KEY";
    /**
     * The value ends in select_industroy_key, which does not follow the constant name. Go by the
     * value when matching saved data.
     */
    public static final String HAS_SELECTED_INTERESTED_INDUSTROY_KEY = "com_renlebex_select_industroy_key";
    public static final String SCALE_LIST_TYPE_KEY = "com_renlebex_SCALE_LIST_TYPE_KEY";
    /**
     * Uses a different prefix from every other key here. Renaming it to match the rest would
     * orphan any entry already stored.
     */
    public static final String OLD_APK_PACKAGE_KEY = "com_techowlf_renlebex_apk_key";
    /**
     * These concatenations are still compile-time constants, so javac copies the finished text
     * into every class that reads them. Changing a value therefore takes effect only after those
     * classes are recompiled. These four resolve to "com.melrotor.renlebex.app.<NAME>", with a dot
     * before the name.
     */
    public static final String HW_PUSH_TOKEN = "com.melrotor.renlebex.app." + "HW_PUSH_TOKEN";
    public static final String MI_PUSH_TOKEN = "com.melrotor.renlebex.app." + "MI_PUSH_TOKEN";
    public static final String OPPO_PUSH_TOKEN = "com.melrotor.renlebex.app." + "OPPO_PUSH_TOKEN";
    public static final String VIVO_PUSH_TOKEN = "com.melrotor.renlebex.app." + "VIVO_PUSH_TOKEN";
    /**
     * Built the same way as the vendor token keys above, it resolves to
     * com.melrotor.renlebex.app.IXT_PUSH_TOKEN.
     */
    public static final String IXT_PUSH_TOKEN = "com.melrotor.renlebex.app." + "IXT_PUSH_TOKEN";
    // 设备id
    public static final String DEVICE_ID_KEY = "com.melrotor.renlebex.app" + "DEVICE_ID_KEY";
    /**
     * 前端生成的did,保存的时候要先判断一下是否有，如果有就不冲洗保存了
     */
    public static final String DID_KEY = "com.melrotor.renlebex.did_key";
    /**
     * Stored separately from DID_KEY and DEVICE_ID_KEY, so each identifier keeps its own entry.
     */
    public static final String OAID_KEY = "com.melrotor.renlebex.oaid_key";
    public static final String HOME_NOVICE_VILLAGE_SHOWED = "com.melrotor.renlebex.HOME_NOVICE_VILLAGE_SHOWED";
    /**
     * Holds a date rather than a flag, judging by the name. Its shape is whatever the writing code
     * stores.
     */
    public static final String HOME_AD_SHOWED_DATE = "com.melrotor.renlebex.HOME_AD_SHOWED_DATE";
    public static final String REVIEW_EXAMPLE_DAILOG_SHOWED = "com.melrotor.renlebex.REVIEW_EXAMPLE_DAILOG_SHOWED";
    public static final String SHOWED_GET_CONTACT_PAGE = "com_renlebex_SHOWED_GET_CONTACT_PAGE";
    /**
     * 是否是装载后第一次启动
     */
    public static final String IS_FIRST_INSTALL = "is_first_install";
    /**
     * 查看个人详情弹窗是否已经展示
     */
    public static final String SHOWED_DYNAMIC_DETAIL_GUIDE = "com.melrotor.renlebex.showed_dynamic_detail_guide";
    /**
     * The value lacks the F5 found in the constant name, and only the value matters to the store.
     */
    public static final String SHOWED_F5_DYNAMIC_ITEM_RED_POINT = "com_melrotor_renlebex_SHOWED_DYNAMIC_ITEM_RED_POINT";
    public static final String HOT_COMPANY_KEY = "com.melrotor.renlebex.HOT_COMPANY_KEY";
    public static final String TOPIC_TAGS_KEY = "com_melrotor_renlebex_TOPIC_TAGS_KEY";
    /**
     * The F1 and follow keys from here down pair a last time with a last id, each under its own
     * dotted bundle_ value.
     */
    public static final String LAST_FOLLOW_UGC_TIME = "com.melrotor.renlebex.bundle_LAST_FOLLOW_UGC_TIME";
    public static final String LAST_TOPIC_ID = "com.melrotor.renlebex.bundle_LAST_TOPIC_ID";
    public static final String F1_LAST_ALBUM_UPDATE_TIME = "com.melrotor.renlebex.bundle_F1_LAST_ALBUM_UPDATE_TIME";
    public static final String F1_LAST_RANK_UPDATE_TIME = "com.melrotor.renlebex.bundle_F1_LAST_RANK_UPDATE_TIME";
    public static final String F1_LAST_ALBUM_ID = "com.melrotor.renlebex.bundle_F1_LAST_ALBUM_ID";
    public static final String F1_LAST_RANK_ID = "com.melrotor.renlebex.bundle_F1_LAST_RANK_ID";
    /**
     * The two ASK_ permission keys are separate entries, so the location and phone-state prompts
     * are tracked independently.
     */
    public static final String ASK_LOCATION_PERMISSION = "com.melrotor.renlebex.ASK_LOCATION_PERMISSION";
    public static final String ASK_PHONE_STATE_PERMISSION = "com.melrotor.renlebex.ASK_PHONE_STATE_PERMISSION";
    public static final String COMPLETE_GURU_STORY_DIALOG_AFTER_CLAIM = "com.melrotor.renlebex.bundle_COMPLETE_GURU_STORY_DIALOG_AFTER_CLAIM";
    /**
     * Same text as the key above plus a _TIME suffix, keeping the flag and its time in two
     * entries.
     */
    public static final String COMPLETE_GURU_STORY_DIALOG_AFTER_CLAIM_TIME = "com.melrotor.renlebex.bundle_COMPLETE_GURU_STORY_DIALOG_AFTER_CLAIM_TIME";
    /**
     * 之前是否展示过匿名介绍
     */
    public static final String SHOWED_ANONYMITY_GUIDE = "com_melrotor_renlebex_SHOWED_ANONYMITY_GUIDE";
    /**
     * 公司中心F3箭头提示动画
     */
    public static final String COMPANY_TIPS_KEY = "com.melrotor.renlebex.bundle_COMPANY_TIPS_KEY";
    /**
     * 是否是老用户，用于判断展示公司认领的弹窗
     */
    public static final String OLD_USER_AUTH_DIALOG_AFTER_CLAIM = "com.melrotor.renlebex.bundle_OLD_USER_AUTH_DIALOG_AFTER_CLAIM";
    public static final String COMPANY_LIBRARY_FILTER = "com.melrotor.renlebex.COMPANY_LIBRARY_FILTER";
    public static final String F2_USER_AUTH_SUCCESS_GUIDE_CLAIM = "com.melrotor.renlebex.bundle_F2_USER_AUTH_SUCCESS_GUIDE_CLAIM";
    /**
     * f2 自我介绍弹窗
     */
    public static final String SHOW_SELF_INTRODUCTION = "com.melrotor.renlebex.bundle_show_self_introduction";
    public static final String INVITED_TO_BE_GURU = "com.melrotor.renlebex.bundle_invited_to_be_guru";
    /**
     * The value is lower case after bundle_. Keys compare case-sensitively, so the capitals in the
     * constant name do not carry over.
     */
    public static final String SHOW_NOT_MATCH_POSITION_USER_LIKE_STR = "com.melrotor.renlebex.bundle_show_not_match_position_user_like_str";
    public static final String SHOW_F3_COMPANY_RELATIVE_RED_POINT = "com.melrotor.renlebex.bundle_SHOW_F3_COMPANY_RELATIVE_RED_POINT";
    public static final String SHOW_FOCUS_POSITION_LIST_TIME = "com.melrotor.renlebex.bundle_show_focus_position_list_time";
    /**
     * The value spells CHI_JI with an underscore that the constant name lacks.
     */
    public static final String CHIJI_FLAG = "com.melrotor.renlebex.bundle_CHI_JI";
    public static final String USER_CLICK_SPLASH_AGREE = "com.melrotor.renlebex.bundle_user_click_splash_agree";
    public static final String USER_CLICK_GROUP_AGREE = "com.melrotor.renlebex.bundle_user_click_group_agree";

    /**
     * Dotted bundle_ style, while SHOWED_NOTIFICATION_DIALOG below uses underscores throughout.
     */
    public static final String WRITE_DYNAMIC_TIP_LAST_SHOW_TIME = "com.melrotor.renlebex.bundle_WRITE_DYNAMIC_TIP_LAST_SHOW_TIME";
    /**
     * 是否显示过通知弹窗
     */
    public static final String SHOWED_NOTIFICATION_DIALOG = "com_melrotor_renlebex_SHOWED_NOTIFICATION_DIALOG";
    /**
     * 申请过推送权限
     */
    public static final String SHOW_NOTIFICATION_DIALOG_FOR_UGC = "com.melrotor.renlebex.bundle_show_notification_dialog_for_ugc";
    public static final String PUSH_BUTTON_STATUS = "com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS";
    public static final String F1_HAS_SELECT_TAGS = "com.melrotor.renlebex.bundle_F1_HAS_SELECT_TAGS";
    public static final String SHOW_WAIT_APPRAISE_RED_POINT = "com.melrotor.renlebex.bundle_show_wait_appraise_red_point";
    public static final String COMPANY_SHOW_GUIDE_BLACK_WINDOW = "com_renlebex_COMPANY_SHOW_GUIDE_BLACK_WINDOW";
    /**
     * A bare value with no namespace prefix, so any other code that uses the same store with this
     * same text shares the entry.
     */
    public static final String USER_AVATAR = "USER_AVATAR";
    public static final String SHOWED_DIALOG_CANCEL_AUTH_FOR_MODIFY = "com.melrotor.renlebex.bundle_showed_dialog_cancel_auth_for_modify";
    /**
     * 是否已经展示首页UGC发布引导
     */
    public static final String SHOWED_HOME_UGC_PUBLISH_GUIDE = "com.melrotor.renlebex.home_ugc_publish_guide";
    /**
     * 工作经历
     */
    public static final String WORKEXPERIENCE = "workexperience";
    public static final String SHOWED_AUTO_CLAIM_RED_POINT = "com_renlebex_SHOWED_AUTO_CLAIM_RED_POINT";
    /**
     * Name-style mix again: the red-point key above uses underscores, and this status key uses the
     * dotted bundle_ form.
     */
    public static final String AUTO_CLAIM_STATUS = "com.melrotor.renlebex.bundle_auto_claim_status";

    public static final String HAS_CLOSE_COMPLETE_DATA_LAYOUT = "com.melrotor.renlebex.bundle_HAS_CLOSE_COMPLETE_DATA_LAYOUT";
    /**
     * Adds an F1_ segment to the key above, so closing the layout on F1 is recorded apart from the
     * general flag.
     */
    public static final String F1_HAS_CLOSE_COMPLETE_DATA_LAYOUT = "com.melrotor.renlebex.bundle_F1_HAS_CLOSE_COMPLETE_DATA_LAYOUT";
    /**
     * Ends in a capital L. That exact casing must be kept, since the key must match the stored
     * text character for character.
     */
    public static final String IS_SHOW_DETAIL = "com.melrotor.renlebex.bundle_is_show_detaiL";

    /**
     * Written without spaces around the equals sign, yet it is a constant like every other field.
     */
    public static final String SHOW_SIGN_HEAD="com.melrotor.renlebex.bundle_show_sign_head";

    public static final String SIGNATURE = "com.melrotor.renlebex.bundle_SIGNATURE";
    public static final String USER_BOSS_NOT_COMPLETE = "com.melrotor.renlebex.bundle_user_boss_not_complete";

    public static final String IS_AUTH = "com.melrotor.renlebex.bundle_IS_AUTH";
    public static final String IS_WRITE_STORY_POPWINDOW_SHOW = "com.melrotor.renlebex.bundle_IS_WRITE_STORY_POPWINDOW_SHOW";
    public static final String SUBSCRIBED_COMPANY_GUIDE = "com.melrotor.renlebex.bundle_subscribed_company_guide";
    /**
     * Omits the bundle_ segment that most nearby keys carry.
     */
    public static final String UGC_DETAIL_GUIDE = "com.melrotor.renlebex.UGC_DETAIL_GUIDE";
    public static final String SHOWED_SPEECH_GUIDE = "com.melrotor.renlebex.bundle_SHOWED_SPEECH_GUIDE";
    public static final String USER_NAME = "com.melrotor.renlebex.bundle_USER_NAME";
    public static final String PHONE_NUM = "com.melrotor.renlebex.bundle_PHONE_NUM";
    /**
     * Lower case after bundle_, unlike PHONE_NUM just above.
     */
    public static final String PHONE_REGION_CODE = "com.melrotor.renlebex.bundle_phone_region_code";
    /**
     * The two Weibo keys keep the account id and the access token in separate entries, so either
     * can be removed alone.
     */
    public static final String WEIBO_USER_ID = "com.melrotor.renlebex.bundle_WEIBO_USER_ID";
    public static final String WEIBO_ACCESS_TOKEN = "com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN";
    public static final String ASSISTANT_TIPS = "com.melrotor.renlebex.bundle_ASSISTANT_TIPS";
    /**
     * 是否有F1自测入口
     */
    public static final String SHOW_F1_CAREER_TEST = "com.melrotor.renlebex.bundle_SHOW_F1_CAREER_TEST";
    /**
     * 首页下拉展示的红点
     */
    public static final String DAILY_TOP_RED_POINTER = "com.melrotor.renlebex.bundle_daily_top_red_pointer";

    /**
     * 删除版本2之前的搜索信息
     */
    public static final String DELETE_SEARCH_HISTORY_DEFORE_DB_VERSION2 = "delete_search_history_defore_db_version2";
    /**
     * Underscore style, matching PERSONAL_SKILL_TAG_LIST at the end of the class. The common and
     * personal tag lists stay in distinct entries.
     */
    public static final String COMMON_SKILL_TAG_LIST = "com_renlebex_COMMON_SKILL_TAG_LIST";

    /********* 钱包相关 ***********/
    public static final String WALLET_MONEY = "com.melrotor.renlebex.bundle_WALLET_MONEY";
    /********* 钱包相关   ***********/
    public static final String CA_REASON = "com.melrotor.renlebex.bundle_CA_REASON";
    /**
     * Last key in the application-level region. A new key must not reuse any value above, or the
     * two would read and write the same entry.
     */
    public static final String PERSONAL_SKILL_TAG_LIST = "com_renlebex_PERSONAL_SKILL_TAG_LIST";
    // </editor-fold>


}
