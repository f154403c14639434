/*
 * Defines string constants, most of them formed by appending a suffix to PRE_KEY, plus one int
 * limit; the class holds no methods or mutable state. Each value is a static final String built
 * only from literals, so it is a compile-time constant and is inlined into any code that reads it,
 * which means changing a value here requires recompiling its callers. Some constants skip the
 * prefix and are bare literals, and suffix casing is mixed, so a key's exact value must be read
 * here rather than inferred from its name.
 */
package com.melrotor.renlebex.app.config;

public class BundleConstants {
    /**
     * Shared prefix for most keys below; changing it changes every value concatenated from it, so
     * TITLE, for example, is this string immediately followed by "TITLE" with no separator added.
     */
    public static final String PRE_KEY = "com.melrotor.renlebex.bundle_";

    public static final String TITLE = PRE_KEY + "TITLE";
    public static final String BUNDLE = PRE_KEY + "BUNDLE";
    public static final String USER_ID = PRE_KEY + "USER_ID";
    public static final String USER_AVATAR = PRE_KEY + "USER_AVATAR";
    public static final String POSITION_ID = PRE_KEY + "POSITION_ID";
    public static final String POSITION_NAME = PRE_KEY + "POSITION_NAME";
    public static final String COMPANY_ID = PRE_KEY + "COMPANY_ID";
    public static final String COMPANY_NAME = PRE_KEY + "COMPANY_NAME";
    public static final String ENC_COMPANY_ID = PRE_KEY + "ENC_COMPANY_ID";
    public static final String POSITION_CATEGORY = PRE_KEY + "POSITION_CATEGORY";
    public static final String POSITION_CATEGORY_ID = PRE_KEY + "POSITION_CATEGORY_ID";
    public static final String GROUP_CHAT_TITLE = PRE_KEY + "GROUP_CHAT_TITLE";
    public static final String GROUP_CHAT_SUB_TITLE = PRE_KEY + "GROUP_CHAT_SUB_TITLE";
    public static final String GROUP_CHAT_ID = PRE_KEY + "GROUP_CHAT_ID";
    /**
     * The suffix is "GROUP_CHAT_type" with a lowercase tail, and string comparison is
     * case-sensitive, so a key spelled entirely in uppercase would not match it.
     */
    public static final String GROUP_CHAT_TYPE = PRE_KEY + "GROUP_CHAT_type";
    public static final String GROUP_CHAT_QUESTION_ID = PRE_KEY + "GROUP_CHAT_QUESTION_ID";
    public static final String GROUP_CHAT_QUESTION_TITLE = PRE_KEY + "GROUP_CHAT_QUESTION_TITLE";
    public static final String GROUP_CHAT_JOINED_JUST_MOMENT = PRE_KEY + "GROUP_CHAT_JOINED_JUST_MOMENT";
    public static final String GROUP_CHAT_MEMBER_COUNT = PRE_KEY + "GROUP_CHAT_MEMBER_COUNT";
    public static final String GROUP_CHAT_SOURCE = PRE_KEY + "GROUP_CHAT_SOURCE";
    public static final String COMMENT_ID = PRE_KEY + "COMMENT_ID";
    /**
     * Uses a lowercase suffix, unlike COMMENT_ID above, so the two values differ in more than the
     * "enc_" part.
     */
    public static final String ENC_COMMENT_ID = PRE_KEY + "enc_comment_id";
    public static final String REPLY_ID = PRE_KEY + "reply_id";
    public static final String DETAIL_REPLY_ID = PRE_KEY + "detail_reply_id";
    public static final String REPLY_NICK_NAME = PRE_KEY + "reply_nick_name";
    /**
     * The stored suffix is "review_id", not text matching the constant's name, so code searching
     * by value will find this constant under that spelling.
     */
    public static final String BALA_ID = PRE_KEY + "review_id";
    /**
     * Holds exactly the same string as ENC_REVIEW_ID further down, so both constants address one
     * entry: a value put under either name is read back under the other.
     */
    public static final String ENC_BALA_ID = PRE_KEY + "enc_review_id";
    public static final String INTERVIEW_ID = PRE_KEY + "interview_id";
    public static final String RANK_ID = PRE_KEY + "rank_id";
    public static final String RANK_NAME = PRE_KEY + "rank_name";
    public static final String SALARY_ID = PRE_KEY + "salary_id";
    public static final String POINT_DATA_KEY = PRE_KEY + "point_data";
    public static final String UNIVERSAL_PARAM_DATA = PRE_KEY + "universal_param_data";
    public static final String KZ_LID = PRE_KEY + "kz_lid";
    public static final String SOURCE_POINTER = PRE_KEY + "source_pointer";
    public static final String QUESTION_ID = PRE_KEY + "question_id";
    public static final String QUESTION_TITLE = PRE_KEY + "question_title";

    public static final String STRING = PRE_KEY + "STRING";
    public static final String INTEGER = PRE_KEY + "INTEGER";
    public static final String LONG = PRE_KEY + "LONG";

    /**
     * A bare literal without PRE_KEY, so it sits outside the prefixed namespace and could coincide
     * with any other plain "CONTENT" key.
     */
    public static final String CONTENT = "CONTENT";

    public static final String LATITUDE = PRE_KEY + "LATITUDE";
    public static final String LONGITUDE = PRE_KEY + "LONGITUDE";

    public static final String HAS_SKIP = PRE_KEY + "has_skip";

    //判断
    public static final String BOOLEAN = PRE_KEY + "BOOLEAN";

    public static final String OBJECT = PRE_KEY + "OBJECT";

    //图片的类型
    public static final String PICTURE = PRE_KEY + "PICTURE";

    public static final String SELECT_TYPE = PRE_KEY + "SELECT_TYPE";

    /**
     * Another bare literal; like LABEL_ID, TAG_ID, SEARCH_ACTION_TYPE and the lesson ids, it
     * carries no prefix.
     */
    public static final String IS_PLAN = "is_plan";

    //进入哪个标签界面
    public static final String TAB_INDEX = PRE_KEY + "TAB_INDEX";

    //标签id
    public static final String LABEL_ID = "label_id";

    public static final String WEIBO_INFO_COUNT = PRE_KEY + "weibo_info_count";

    //最多可选的标签数
    public static final int MAX_SELECT_TAGS = 3;

    //感兴趣的职位
    public static final String INTEREST_PROFESSION = PRE_KEY + "interest_profession";

    public static final String INTEREST_CHECKED_DATA = PRE_KEY + "interest_checked_data";

    public static final String TAG_ID = "tag_id";

    /**
     * Uses its own "com_kz_" literal prefix instead of PRE_KEY, as do the city keys below, so
     * these values do not start with PRE_KEY.
     */
    public static final String WORK_YEAR_DESC = "com_kz_WORK_YEAR_DESC";

    public static final String INTEREST_SINGLE = PRE_KEY + "interest_single";

    //显示key board
    public static final String SHOW_KEY_BOARD = PRE_KEY + "show_key_board";

    //选择城市的PARENT_CODE
    public static final String CITY_PARENT_CODE = "com_kz_city_parent_code";

    public static final String CITY_CODE = "com_kz_city_code";
    //选择行业的标签
    public static final String INDUSTRY_PARENT_CODE = PRE_KEY + "INDUSTRY_PARENT_CODE";

    //显示城市
    public static final String CITY = "com_kz_city";

    //source page type
    public static final String SOURCE_PAGE_TYPE = PRE_KEY + "source_page_type";
    public static final String BUNDLE_KEY_SOURCE_PAGE_ID = PRE_KEY + "bundle_key_source_page_id";
    //加载过的更多ID
    public static final String CAN_LOAD_MORE_ID = PRE_KEY + "can_loadmore_id";

    public static final String ACCOUNT_STATE = PRE_KEY + "account_state";

    /**
     * 打开哪个资讯的评论详情页
     */
    public static final String INTENT_TOPIC_INTERVIEW_COMMENT_PAGE = PRE_KEY + "intent_topic_interview_comment_page";
    public static final String MY_CHAT_RED_POINT_VISIBILITY = PRE_KEY + "my_chat_red_point_visibility";

    /**
     * 搜索类型
     */
    public static final String SEARCH_ACTION_TYPE = "search_action_type";
    /**
     * 直接显示key board
     */
    public static final String SHOW_KEYBOARD = PRE_KEY + "show_keyboard";

    public static final String WEB_DATA = PRE_KEY + "web_data";

    public static final String SORT_TYPE = PRE_KEY + "sort_type";

    /**
     * 流的个数
     */
    public static final String FLOW_COUNT = PRE_KEY + "flow_count";

    public static final String REGION_CODE = PRE_KEY + "region_code";

    public static final String COMPANY_UGC_TAB_TYPE = PRE_KEY + "COMPANY_UGC_TAB_TYPE";

    /**
     * 是否是最简页面
     */
    public static final String SINGLE_PAGE = PRE_KEY + "single_page";

    public static final String INTERVIEW_ID_INDEX = PRE_KEY + "interview_id_index";

    public static final String REMOVE_SYMBOL_WHEN_GET_RESULT = PRE_KEY + "remove_symbol_when_get_result";

    public static final String TRIGGER_LOGIN_TEXT = "trigger_login_text";

    public static final String LOGIN_BY_PHONE = PRE_KEY + "login_by_phone";

    public static final String PHONE_NUMBER = PRE_KEY + "phone_number";

    public static final String PROTOCOL_CHECK = PRE_KEY + "protocol_check";

    public static final String IS_SELECT_RETURN_MODE = "is_select_return_mode";


    public static final String EXPERIENCE = PRE_KEY + "EXPERIENCE";

    public static final String START_FOR_RESULT = PRE_KEY + "start_for_result";

    /**
     * 搜索关键字
     */
    public static final String QUERY_TEXT = PRE_KEY + "query_text";

    public static final String AUTO_SHOW_DIALOG = PRE_KEY + "auto_show_dialog";

    public static final String FRAGMENT_POSITION = PRE_KEY + "fragment_position";

    public static final String HOME_PAGE_FRAGMENT_POSITION = PRE_KEY + "home_page_fragment_position";

    public static final String USER_ACCOUNT_MONEY = PRE_KEY + "USER_ACCOUNT_MONEY";

    public static final String LESSON_ID = "lesson_id";

    public static final String ENC_LESSON_ID = "enc_lesson_id";

    public static final String WECHAT_INFO_COUNT = PRE_KEY + "wechat_info_count";

    public static final String INTERVIEW_COUNT_TEXT = PRE_KEY + "interview_count_text";

    public static final String USER_VERIFY_MONEY = PRE_KEY + "USER_VERIFY_MONEY";

    /**
     * Equal in value to ENC_BALA_ID, so the two names are interchangeable for storing and reading.
     */
    public static final String ENC_REVIEW_ID = PRE_KEY + "enc_review_id";

    /**
     * The suffix is camel case ("encId"), unlike the underscored lowercase suffixes around it.
     */
    public static final String ENCID = PRE_KEY + "encId";

    public static final String TOPIC_ID = PRE_KEY + "topic_id";

    public static final String PARAMS_MAP = PRE_KEY + "params_map";

    public static final String COMPANY_EVENT_LIST_TAB = PRE_KEY + "company_event_list_tab";

    /**
     * Its suffix "enc_sciId" keeps an uppercase I, while ENC_EDIT_SCIID uses the all-lowercase
     * "enc_edit_sciid", so the casing of each must be copied exactly.
     */
    public static final String ENC_SCIID = PRE_KEY + "enc_sciId";

    public static final String SCI_NAME = PRE_KEY + "sci_name";

    public static final String INTERVIEW_EDIT_FROM_PAGE = PRE_KEY + "interview_edit_from_page";

    public static final String LOADED_ID_LIST = PRE_KEY + "loaded_id_list";

    public static final String LOADED_ENC_ID_LIST = PRE_KEY + "loaded_enc_id_list";

    public static final String ENC_WORK_TASTE_ID = PRE_KEY + "enc_work_taste_id";

    public static final String COMPANY_ID_LIST_STR = PRE_KEY + "COMPANY_ID_LIST_STR";

    public static final String WORLD_COUNT = PRE_KEY + "world_count";

    public static final String POSITION_RECOMMEND_TITLE = PRE_KEY + "position_recommend_title";

    public static final String POSITION_RECOMMEND_DESC = PRE_KEY + "position_recommend_desc";

    public static final String ENC_INTERVIEW_ID = PRE_KEY + "enc_interview_id";

    public static final String INTERVIEW_CARD_INTO = "interview_card_into";

    public static final String COMPANY_CARD_INTO = "company_card_into";

    /**
     * A bare uppercase literal without PRE_KEY, as is IS_HOME_RECOMMEND below.
     */
    public static final String FROM_SOURCE = "FROM_SOURCE";

    /**
     * The suffix "sciId" is ENC_SCIID's suffix without "enc_", so the plain and encoded forms
     * remain distinct keys.
     */
    public static final String SCIID = PRE_KEY + "sciId";

    public static final String JOB_TITLE = PRE_KEY + "job_title";

    public static final String USER_WE_NAME = PRE_KEY + "USER_WE_NAME";

    public static final String SUPPORT_CHANGE_NAME = PRE_KEY + "support_change_name";

    public static final String IS_MULTI_SEARCH_MODE = PRE_KEY + "is_multi_search_mode";

    public static final String TOPIC_NAME = PRE_KEY + "topic_name";

    public static final String HIDE_SEX_ITEM = PRE_KEY + "hide_sex_item";

    /**
     * The value ends in "is_auto_scroll_to_comment", a longer suffix than the constant name
     * suggests.
     */
    public static final String IS_AUTO_SCROLL = PRE_KEY + "is_auto_scroll_to_comment";

    /**
     * Camel-case suffix, unlike its neighbours, so it cannot be guessed from the underscored name.
     */
    public static final String SCROLL_TO_FIRST_COMMENT = PRE_KEY + "scrollToFirstComment";

    public static final String BREAK_PROMISE_DETAIL_DATA = PRE_KEY + "break_promise_detail_data";

    public static final String ADMIN_PENALISE_DETAIL_DATA = PRE_KEY + "admin_penalise_detail_data";

    public static final String CAN_GO_BACK = PRE_KEY + "can_go_back";

    public static final String USER_AUTH = PRE_KEY + "USER_AUTH";

    public static final String SEARCH_SHOW_RESULT = PRE_KEY + "search_show_result";

    public static final String SEARCH_AS_HINT = PRE_KEY + "search_as_hint";

    public static final String QA_SORT_FLAG = PRE_KEY + "qa_sort_flag";

    public static final String QUESTION_COUNT = PRE_KEY + "question_count";

    /**
     * Bare literal with no prefix, so it shares no namespace with the prefixed keys.
     */
    public static final String IS_HOME_RECOMMEND = "IS_HOME_RECOMMEND";

    public static final String CONTENT_ARRAY = PRE_KEY + "content_array";

    public static final String HINT_TEXT = PRE_KEY + "hint_text";

    public static final String PAGE_TITLE = PRE_KEY + "page_title";

    public static final String PAGE_INDEX = PRE_KEY + "page_index";

    public static final String PRE_COMPLETE_INFO_FLOW_TYPE = PRE_KEY + "pre_complete_info_flow_type";

    public static final String KEY_WORD = PRE_KEY + "key_word";

    public static final String COMMENT_DIALOG_STYLE = PRE_KEY + "comment_dialog_style";

    public static final String ENC_TOPIC_ID = PRE_KEY + "enc_topic_id";

    public static final String ENC_INTERVIEW_GUIDE_ID = PRE_KEY + "enc_interview_guide_id";

    /**
     * All-lowercase "sciid" here, whereas SCIID and ENC_SCIID use "sciId".
     */
    public static final String ENC_EDIT_SCIID = PRE_KEY + "enc_edit_sciid";

    public static final String CURRENT_YEAR = PRE_KEY + "current_year";

    public static final String CURRENT_MONTH = PRE_KEY + "current_month";

    public static final String EMAIL = PRE_KEY + "email";

    public static final String USER_INFO_EDIT_ABLE = PRE_KEY + "USER_INFO_EDIT_ABLE";

    public static final String APPEAL_TYPE = PRE_KEY + "APPEAL_TYPE";

    public static final String APPEAL_SELECT_TYPE = PRE_KEY + "APPEAL_SELECT_TYPE";

    public static final String APPEAL_COMMIT_RESULT = PRE_KEY + "appeal_commit_result";

    public static final String APPEAL_CONTENT = PRE_KEY + "appeal_content";

    /**
     * The three risk-tab count keys differ only in the digit after "tab", so tab 1 maps to this
     * key, tab 2 to the next and tab 3 to the one after.
     */
    public static final String COMPANY_RISK_TAB1_COUNT = PRE_KEY + "company_risk_tab1_count";

    public static final String COMPANY_RISK_TAB2_COUNT = PRE_KEY + "company_risk_tab2_count";

    public static final String COMPANY_RISK_TAB3_COUNT = PRE_KEY + "company_risk_tab3_count";

    public static final String COMPANY_RISK_CURRENT_TAB = PRE_KEY + "company_risk_current_tab";

    public static final String DESC = PRE_KEY + "DESC";

    /**
     * Like every prefixed constant, this is just a string name: it holds no listener object
     * itself.
     */
    public static final String ON_SHARE_TYPE_SELECT_LISTENER = PRE_KEY + "ON_SHARE_TYPE_SELECT_LISTENER";

}
