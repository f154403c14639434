/*
 * Holds the app's page route strings as top-level compile-time constants, so callers elsewhere can
 * name a route by a Kotlin identifier instead of spelling out the path. There are no types,
 * functions or mutable state here, only `const val` Strings. Every value starts with the shared
 * "/kz/" prefix. All but two are two-segment paths. Because Kotlin inlines `const val` values at
 * each use site, a changed string reaches only code compiled against the new value, so edits here
 * need every dependent module rebuilt.
 */
package com.melrotor.renlebex.app.kotlin.common.router

/**
 * The segment after "/kz/" follows no single rule from the constant name: some carry a "route_"
 * prefix and some do not, so callers should use the constant rather than rebuild the string by
 * hand.
 */
const val ROUTE_WEB = "/kz/web"

/**
 * This value has the "route_" prefix in its path segment while ROUTE_WEB above does not; both
 * forms coexist throughout the file, and only the exact string is seen at run time.
 */
const val ROUTE_ABOUT_RENLEBEX = "/kz/route_about_renlebex"

const val ROUTE_WECHAT_WEIBO_LIST = "/kz/route_wechat_weibo_list"

const val ROUTE_SELECT_CITY_MULTI = "/kz/select_city_multi"

const val ROUTE_CHECK_SALARY = "/kz/route_check_salary"

const val ROUTE_MY_SALARY_DETAIL = "/kz/my_salary_detail"

const val ROUTE_COMPANY_PRODUCTS = "/kz/company_products"

const val ROUTE_COMPANY_HOLDER = "/kz/company_holder"

const val ROUTE_COMPANY_INVESTMENT = "/kz/company_investment"

const val ROUTE_MAIN_DEPARTMENT_LIST = "/kz/main_department_list"

const val ROUTE_COMPANY_MANAGER_PEOPLE = "/kz/company_manager_people"

const val ROUTE_COMPANY_MORE_INFO = "/kz/company_more_info"

const val ROUTE_COMPANY_RISK_FOLLOW = "/kz/company_risk_follow"

const val ROUTE_SETTING_PUSH = "/kz/setting_push"

const val ROUTE_EDIT_POSITION = "/kz/edit_position"

const val ROUTE_PRAISED_USER_LIST = "/kz/praised_user_list"

const val ROUTE_COMPANY_NEWS_LIST = "/kz/company_news_list"

const val ROUTE_NEWS_DETAIL = "/kz/news_detail"

const val ROUTE_DRAFTS = "/kz/drafts"

/**
 * ROUTE_SEARCH_V2 further down is a separate string, so code using this constant is unaffected by
 * anything routed under the v2 path.
 */
const val ROUTE_SEARCH = "/kz/route_search"

const val ROUTE_COMPANY_SUPER_SEARCH = "/kz/route_company_super_search"

const val ROUTE_SEARCH_SUGGEST = "/kz/search_suggest"

const val ROUTE_SEARCH_KEY_WORD_EDIT = "/kz/search_key_word_edit"

const val ROUTE_ANSWER_DETAIL = "/kz/answer_detail"

/**
 * The constant name says manage but the path says permission_setting; at run time only the string
 * exists, so searching logs or registrations for this page must use "permission_setting".
 */
const val ROUTE_PERMISSION_MANAGE = "/kz/permission_setting"

const val ROUTE_BOSS = "/kz/boss"

const val ROUTE_RULING_DOCUMENT_LIST = "/kz/route_ruling_document_list"

const val ROUTE_RULING_DOCUMENT_DETAIL = "/kz/route_ruling_document_detail"

const val ROUTE_OPERATE_EXCEPTION = "/kz/route_operate_exception"

const val ROUTE_BREAK_LAW = "/kz/route_break_law"

const val ROUTE_ADMINISTRATIVE_PENALTY = "/kz/route_administrative_penalty"

const val ROUTE_ADMIN_PENALISE_DETAIL = "/kz/route_admin_penalise_detail"

const val ROUTE_ADMINISTRATIVE_LICENSE = "/kz/route_administrative_license"

const val ROUTE_BREAK_PROMISE = "/kz/route_break_promise"

const val ROUTE_BREAK_PROMISE_DETAIL = "/kz/route_break_promise_detail"

const val ROUTE_BROKE_RECOMBINATION = "/kz/route_broke_recombination"

const val ROUTE_CUSTOM_MADE_PLAN = "/kz/route_custom_made_plan"

const val ROUTE_COURT_ANNOUNCEMENT_LIST = "/kz/route_court_announcement_list"

const val ROUTE_COURT_ANNOUNCEMENT_DETAIL = "/kz/route_court_announcement_detail"

const val ROUTE_OPEN_COURT_ANNOUNCEMENT_LIST = "/kz/route_open_court_announcement_list"

const val ROUTE_OPEN_COURT_ANNOUNCEMENT_DETAIL = "/kz/route_open_court_announcement_detail"

const val ROUTE_PATENT_LIST = "/kz/route_patent_list"

const val ROUTE_PATENT_DETAIL = "/kz/route_patent_detail"

const val ROUTE_STOCK_QUALITY_LIST = "/kz/route_stock_quality_list"

const val ROUTE_STOCK_QUALITY_DETAIL = "/kz/route_stock_quality_detail"

const val ROUTE_NEW_OR_EDIT_WORK_EXPERIENCE = "/kz/new_or_edit_work_experience"

const val ROUTE_NEW_OR_EDIT_EDU_EXPERIENCE = "/kz/new_or_edit_edu_experience"

/**
 * Like every entry here, this is only a path string; nothing in this file constrains whether the
 * target is a screen, a dialog or an action.
 */
const val ROUTE_TRIGGER_LOGIN_DIALOG = "/kz/trigger_login_dialog"

const val ROUTE_NOTIFY_PAGE = "/kz/route_notify_page"

const val ROUTE_ACCOUNT_SETTING = "/kz/account_setting"

const val ROUTE_BIND_PHONE = "/kz/route_bind_phone"

const val ROUTE_BIND_PHONE_SUCCESS = "/kz/route_bind_phone_success"

const val ROUTE_BIND_EMAIL = "/kz/route_bind_email"

const val ROUTE_EDIT_CODE = "/kz/route_edit_code"

const val ROUTE_SETTING_INITIAL_PASSWORD = "/kz/route_setting_initial_password"

const val ROUTE_SETTING_NEW_PASSWORD = "/kz/route_setting_new_password"

const val ROUTE_LATEST_JOB = "/kz/route_latest_job"

const val ROUTE_BROWSE_HISTORY = "/kz/browse_history"

const val ROUTE_PRIVACY_SETTING = "/kz/privacy_setting"

const val ROUTE_HOPE_OBTAIN_WORK_CONDITION = "/kz/route_hope_obtain_work_condition"

const val ROUTE_MY_OLD_COMPANY_LIST = "/kz/my_old_company_list"

const val ROUTE_EXPORT_PERSON_INFO = "/kz/route_export_person_info"

const val ROUTE_EXPORT_PERSON_INFO_SUCCESS = "/kz/route_export_person_info_success"

const val ROUTE_SELECT_POSITION_AND_CATEGORY = "/kz/select_position_and_category"

const val ROUTE_SELECT_POSITION_AND_CATEGORY_MULTI = "/kz/select_position_and_category_multi"

const val ROUTE_ENTERPRISE_SERVICE = "/kz/route_enterprise_service"

const val ROUTE_END_VERSION_CASE_LIST = "/kz/route_end_version_case_list"

const val ROUTE_END_VERSION_CASE_DETAIL = "/kz/route_end_version_case_detail"

/**
 * The "_dialog_or_activity" wording is part of the literal path, so it must be kept verbatim even
 * if the target's form changes.
 */
const val ROUTE_REVIEW_COMMENT_DIALOG_OR_ACTIVITY = "/kz/route_review_comment_dialog_or_activity"

const val ROUTE_NEW_REVIEW_DETAIL = "/kz/route_new_review_detail"

const val ROUTE_TERMS = "/kz/route_terms"

const val ROUTE_PERSONAL_INFO = "/kz/personal_info"

const val ROUTE_COUNTRY_LIST = "/kz/route_country_list"

const val ROUTE_RETRIEVE_PASSWORD = "/kz/route_retrieve_password"

const val ROUTE_USER_GUIDE = "/kz/route_user_guide"

const val ROUTE_GROUP_CHAT = "/kz/route_group_chat"

const val ROUTE_GROUP_CHAT_SETTING = "/kz/route_group_chat_setting"

const val ROUTE_GROUP_CHAT_SETTING_PUSH = "/kz/route_group_chat_setting_push"

/**
 * The value is "route_group_member", without the "chat" that appears in the constant name and in
 * the neighbouring group-chat paths, so a text search for "group_chat" will not find it.
 */
const val ROUTE_GROUP_CHAT_MEMBER = "/kz/route_group_member"

const val ROUTE_GROUP_CHAT_USER = "/kz/route_group_chat_user"

const val ROUTE_BE_EXECUTOR_LIST = "/kz/route_be_executor_list"

const val ROUTE_BE_EXECUTOR_DETAIL = "/kz/route_be_executor_detail"

const val ROUTE_LOGIN = "/kz/route_login"

/**
 * The "f4" segment is used here exactly as it stands; the next constant extends the same path stem
 * with "_setting".
 */
const val ROUTE_LOGIN_F4 = "/kz/login_f4"

const val ROUTE_LOGIN_F4_SETTING = "/kz/login_f4_setting"

const val ROUTE_REGISTER_USERINFO = "/kz/register_user_info"

const val ROUTE_COMPANY_HOME = "/kz/company_home"

/**
 * ROUTE_COMPANY_HOME and this v4 variant are distinct strings, so each target is addressed
 * independently.
 */
const val ROUTE_COMPANY_HOME_V4 = "/kz/company_home_v4"

/**
 * The "GET_" in the constant name has no counterpart in the path, which is just "company_binder".
 */
const val ROUTE_GET_COMPANY_BINDER = "/kz/company_binder"

const val ROUTE_MY = "/kz/my"

const val ROUTE_SETTING = "/kz/setting"

const val ROUTE_COMPANY_RATE_DETAIL = "/kz/route_company_rate_detail"

const val ROUTE_COMPANY_RATE_EDIT = "/kz/company_rate_edit"

const val ROUTE_COMPANY_RATE_SUBMIT = "/kz/company_rate_submit"

const val ROUTE_FIND_COMPANY = "/kz/find_company"

const val ROUTE_COMPANY_LIBRARY = "/kz/company_library"

const val ROUTE_LOCATION_SELECT = "/kz/location_select"

const val ROUTE_MESSAGE_CENTER = "/kz/message_center"

const val ROUTE_SUBSCRIBE_MESSAGE_LIST = "/kz/route_subscribe_message_list"

const val ROUTE_MY_FOCUS_COLLECT_LIST = "/kz/my_focus_collect_list"

const val ROUTE_ANSWER_PUBLISH_SUCCESS = "/kz/answer_publish_success"

const val ROUTE_INTERVIEW_GUIDE_DETAIL = "/kz/route_interview_guide_detail"

const val ROUTE_UNIVERSAL_PAGE = "/kz/route_universal_page"

const val ROUTE_EXERCISE_RESULT = "/kz/route_exercise_result"

const val ROUTE_WRITE_REVIEW_PUBLISH = "/kz/write_review_publish"

const val ROUTE_DO_EXERCISE = "/kz/route_do_exercise"

const val ROUTE_STUDY_PLAN = "/kz/route_study_plan"

const val ROUTE_TOPIC_LIST = "/kz/route_topic_list"

const val ROUTE_TOPIC_DETAIL = "/kz/route_topic_detail"

const val ROUTE_INTERVIEW_DETAIL = "/kz/route_interview_detail"

const val ROUTE_COMPANY_INTERVIEW_DETAIL = "/kz/route_company_interview_detail"

const val ROUTE_INTERVIEW_COMMENT_DIALOG_OR_ACTIVITY = "/kz/route_interview_comment_dialog_or_activity"

const val ROUTE_CLEAR_INFO_LIST = "/kz/route_clear_info_list"

const val ROUTE_SELECT_POSITION_DETAIL_INTERVIEW = "/kz/select_position_detail_interview"

/**
 * This and the next three constants drop "business" from their names, but their paths all contain
 * "company_business_", for example "/kz/route_company_business_beneficiary".
 */
const val ROUTE_COMPANY_BENEFICIARY = "/kz/route_company_business_beneficiary"

const val ROUTE_COMPANY_CHANGE_RECORD = "/kz/route_company_business_change_record"

const val ROUTE_COMPANY_HOLD = "/kz/route_company_business_hold"

const val ROUTE_COMPANY_CORE_TEAMS = "/kz/route_company_business_core_teams"

const val ROUTE_COMPANY_INDUSTRY_COMMERCE = "/kz/route_company_industry_commerce"

/**
 * The path segment is spelled "cridet" and must be matched character for character; renaming only
 * the constant leaves the route unchanged, while editing the string changes the route itself.
 */
const val ROUTE_COMPANY_LICENSE_CRIDET = "/kz/route_company_license_cridet"

const val ROUTE_COMPANY_LICENSE_BUSINESS = "/kz/route_company_license_business"

const val ROUTE_COMPANY_APP_LIST = "/kz/route_company_app_list"

const val ROUTE_COMPANY_EVENT_LIST = "/kz/route_company_event_list"

const val ROUTE_COMPANY_UGC = "/kz/route_company_ugc"

const val ROUTE_COMPANY_WORK_EXPERIENCE_TAB = "/kz/route_company_work_experience_tab"

const val ROUTE_COMPANY_UP_RANK = "/kz/route_company_up_rank"

const val ROUTE_COMPANY_UP_RANK_FILTER_RESULT = "/kz/route_company_up_rank_filter_result"

const val ROUTE_COMPANY_TIME_LINE = "/kz/route_company_time_line"

const val ROUTE_COMPLETE_SALARY_INFO = "/kz/route_complete_salary_info"

const val ROUTE_NOVICE_ALL_COURSES = "/kz/route_novice_all_courses"

const val ROUTE_NOVICE_MY_COURSE_RECORD = "/kz/route_novice_my_course_record"

const val ROUTE_NOVICE_COMPLETE_USER = "/kz/route_novice_complete_user"

const val ROUTE_POSITION_GROUP_INTERVIEW = "/kz/route_position_group_interview"

/**
 * This constant lacks the ROUTE_ prefix used by most names here, as do STOCK_FREEZE_LIST and
 * STOCK_FREEZE_DETAIL, so a search for ROUTE_ identifiers misses all three.
 */
const val SPOT_CHECK_LIST = "/kz/route_spot_check_list"

const val ROUTE_DOUBLE_RANDOM_CHECK_LIST = "/kz/route_double_random_check_list"

const val ROUTE_DOUBLE_RANDOM_CHECK_DETAIL = "/kz/route_double_random_check_detail"

const val ROUTE_SUBMIT_INTERVIEW_SUCCESS = "/kz/submit_interview_success"

const val ROUTE_SUBMIT_REVIEW_SUCCESS = "/kz/submit_review_success"

const val ROUTE_RECOMMEND_USER_LIST = "/kz/recommend_user_list"

const val ROUTE_INTERVIEW_QUESTION = "/kz/interview_question"

const val ROUTE_WRITE_INTERVIEW_CONTENT = "/kz/write_interview_content"

const val ROUTE_PDF = "/kz/pdf"

/**
 * Both the name and the path use the spelling "interivew". Its neighbour ROUTE_INTERVIEW_QUESTION
 * is "/kz/interview_question", a different string.
 */
const val ROUTE_INTERIVEW_QUESTION_LIST = "/kz/route_interivew_question_list"

const val ROUTE_WRITE_ANSWER = "/kz/write_answer"

const val ROUTE_WRITE_INTERVIEW = "/kz/write_interview"

const val ROUTE_WRITE_SALARY = "/kz/write_salary"

const val ROUTE_FANS_USER_LIST = "/kz/fans_user_list"

const val ROUTE_FOCUS_USER_LIST = "/kz/focus_user_list"

const val ROUTE_OTHER_USER_HOME_PAGE = "/kz/route_other_user_home_page"

const val ROUTE_MY_PUBLISH = "/kz/my_publish"

const val ROUTE_WEIBO_FRIEND_LIST = "/kz/weibo_friend_list"

const val ROUTE_WRITE_REVIEW = "/kz/write_review"

const val ROUTE_INTERVIEW_QUESTION_DETAIL = "/kz/route_interview_question_detail"

const val ROUTE_GROUP_CHAT_FUNCTION = "/kz/route_group_chat_function"

const val ROUTE_GROUP_CHAT_WORK = "/kz/route_group_chat_work"

const val ROUTE_GROUP_CHAT_QUESTION_DETAIL = "/kz/route_group_question_detail"

const val ROUTE_ADVERTISEMENT = "/kz/route_advertisement"

const val ROUTE_MAP = "/kz/map"

const val ROUTE_VIDEO_DETAIL = "/kz/video_detail"

const val ROUTE_COMPANY_QUALITY_EVALUATION = "/kz/route_company_quality_evaluation"

const val ROUTE_DAILY_DETAIL = "/kz/route_daily_detail"

/**
 * This and the next constant are the only three-segment paths in the file, both under
 * "/kz/bundle/"; any code that splits these strings on "/" will get one more part than for the
 * other routes.
 */
const val ROUTE_BUNDLE_USER_ID = "/kz/bundle/user_id"

const val ROUTE_BUNDLE_HAVE_CHECKED_CITY = "/kz/bundle/have_checked_city"

const val ROUTE_TOPIC_EDIT = "/kz/route_topic_edit"

const val ROUTE_WORKS_COPYRIGHT_LIST = "/kz/route_works_copyright_list"

const val ROUTE_WORK_TASTE_DETAIL = "/kz/route_work_taste_detail"

const val ROUTE_MY_REPLY_DRAFT_LIST = "/kz/route_my_reply_draft_list"

const val ROUTE_COMPANY_SALARY_DETAIL = "/kz/company_salary_detail"

const val ROUTE_HUMAN_DEVELOPMENT = "/kz/human_development"

const val ROUTE_LIMITED_HIGH_CONSUMPTION_LIST = "/kz/route_limited_high_consumption_list"

const val ROUTE_MY_PUBLISH_SALARY_LIST = "/kz/my_publish_salary_list"

const val ROUTE_COMPANY_FIRST_RATING = "/kz/company_first_rating"

const val ROUTE_WALLET_BALANCE_LIST = "/kz/wallet_balance_list"

/**
 * STOCK_FREEZE_LIST and STOCK_FREEZE_DETAIL have no ROUTE_ prefix, though their values follow the
 * same "/kz/" form as the rest.
 */
const val STOCK_FREEZE_LIST = "/kz/stock_freeze_list"

const val STOCK_FREEZE_DETAIL = "/kz/stock_freeze_detail"

const val ROUTE_WALLET_ORDER_DETAIL = "/kz/wallet_order_detail"

const val ROUTE_COMPANY_RELATIVE_RANK = "/kz/route_company_relative_rank"

const val ROUTE_SEARCH_COMPANY_RESULT = "/kz/route_search_company_result"

const val ROUTE_UP_RANK_COMPANY_FILTER = "/kz/route_up_rank_company_filter"

/**
 * ROUTE_SEARCH ("/kz/route_search") is still defined earlier, so both search paths stay
 * addressable. Removing either constant only breaks callers that still reference it.
 */
const val ROUTE_SEARCH_V2 = "/kz/route_search_v2"
/**
 * Unlike the other entries, this constant has no blank line before it; the spacing has no effect
 * on its value.
 */
const val ROUTE_TOPIC_SQUARE = "/kz/route_topic_square"

const val ROUTE_TOPIC_INTERVIEW_COMMENT = "/kz/route_topic_interview_comment"

/**
 * ROUTE_RANK_DETAIL and ROUTE_COMPANY_RELATIVE_RANK are unrelated strings despite the shared word
 * "rank".
 */
const val ROUTE_RANK_DETAIL = "/kz/route_rank_detail"

/**
 * Values here have no "route_" prefix. Together with ROUTE_WECHAT_SERVICE_OPENED below, they show
 * that newer entries still mix both naming forms, so new constants should copy the exact path the
 * target expects.
 */
const val ROUTE_SELECT_IDENTITY = "/kz/select_identity"

/**
 * The last entry follows the same pattern as the rest: one `const val` String starting with
 * "/kz/".
 */
const val ROUTE_WECHAT_SERVICE_OPENED = "/kz/wechat_service_opened"
