/*
 * Holds the app's shared compile-time constants: string keys for Bundle extras, Intent parameters
 * and app events, plus small integer codes for request types, follow states, view types, tab
 * indexes and load states. Most prefixed keys are PREFIX + suffix with no separator, so PREFIX +
 * "close_soft" gives "com_techowlf_renlebexclose_soft"; some suffixes start with "_", and other
 * keys are plain literals with no PREFIX. Each const val is inlined into callers at compile time,
 * so changing a value means rebuilding every user of it. Within one group, codes must stay
 * distinct for a reader to tell them apart.
 */
package com.melrotor.renlebex.app.kotlin.common

/**
 * @desc 常用属性定义
 */

/**
 * 键值前缀
 */
const val PREFIX = "com_techowlf_renlebex"

/**
 * 请求类型-公司
 */
const val REQUEST_COMPANY = 0x01

/**
 * 请求类型-职业(Profession 缩写：pro)
 */
const val REQUEST_PROFESSION = 0x02

/**
 * 请求类型-学校
 */
const val REQUEST_SCHOOL = 0x03

/**
 * 请求类型-专业
 */
const val REQUEST_MAJOR = 0x04

/**
 * 请求类型-行业
 */
const val REQUEST_CATEGORY = 0x05

/**
 * 请求类型-二级部门
 */
const val REQUEST_DEPARTMENT = 0x06

/**
 * 请求类型-公司过滤列表
 */
const val REQUEST_UP_RANK_COMPANK_FILTER = 0x07

/**
 * 请求类型-话题列表
 */
const val REQUEST_TOPIC_LIST = 0x08

/**
 * 未关注
 */
const val NO_FOLLOW = 0

/**
 * 已关注他人
 */
const val FOLLOWED_OTHER_PERSON = 1

/**
 * 他人已关注我
 */
const val OTHER_FOLLOWED_ME = 2

/**
 * 互相关注
 */
const val FOLLOWED_EACH_OTHER = 3


/**
 * ugc文章id
 */
const val BUNDLE_UGC_ID = PREFIX + "ugc_id"

/**
 * ugc文章类型
 */
const val BUNDLE_UGC_TYPE = PREFIX + "ugc_type"

/**
 * 公司or职位类型
 */
const val BUNDLE_IDENTITY = PREFIX + "bundle_identity"

/**
 * 公司id
 */
const val BUNDLE_COMPANY_ID = "company_id"

/**
 * 公司名称
 */
const val BUNDLE_COMPANY_NAME = "company_name"

/**
 * 公司新闻id
 */
const val BUNDLE_COMPANY_NEWS_ID = "company_news_id"

/**
 * 英文新闻id
 */
const val BUNDLE_COMPANY_EN_NEWS_ID = "company_en_news_id"

/**
 * url地址
 */
const val URL_KEY = "com_melrotor_renlebex_url_key"

/**
 * 公司/学校id
 */
const val BUNDLE_COMPANY_OR_SCHOOL_ID = PREFIX + "bundle_company_or_school_id"

/**
 * 公司/学校名称
 */
const val BUNDLE_COMPANY_OR_SCHOOL_NAME = PREFIX + "bundle_company_or_school_name"

/**
 * 岗位or专业id
 */
const val BUNDLE_POSITION_OR_MAJOR_ID = PREFIX + "bundle_position_or_major_id"

/**
 * Stored as PREFIX followed directly by the suffix, with no separator, e.g. "com_techowlf_renlebex"
 * + "bundle_position_category_name". Concatenating two constants is still a compile-time constant,
 * which is why const val is allowed here.
 */
const val BUNDLE_POSITION_CATEGORY_NAME = PREFIX + "bundle_position_category_name"

/**
 * Built the same way as the category key above, so the stored string is
 * "com_techowlf_renlebexbundle_position_department_name"; readers must look it up through this
 * constant, not by the bare suffix.
 */
const val BUNDLE_POSITION_DEPARTMENT_NAME = PREFIX + "bundle_position_department_name"

/**
 * Declared Int explicitly; 0xFF is 255, which differs from REQUEST_NICK_NAME (1001) and lies
 * outside the 1 to 8 range of the REQUEST_* type codes.
 */
const val POSITION_CATEGORY_REQUEST_CODE: Int = 0xFF
/**
 * 岗位or专业名称
 */
const val BUNDLE_POSITION_OR_MAJOR_NAME = PREFIX + "bundle_position_or_major_name"

/**
 * 当前还在职
 */
const val BUNDLE_CURRENT_FLAG = PREFIX + "bundle_current_flag";

/**
 * 经历id
 */
const val BUNDLE_WORK_OR_EDU_ID = PREFIX + "bundle_work_or_edu_id"

/**
 * 经历开始时间
 */
const val BUNDLE_WORK_OR_EDU_BEGIN_TIME = PREFIX + "bundle_work_or_edu_begin_time"

/**
 * 经历结束时间
 */
const val BUNDLE_WORK_OR_EDU_END_TIME = PREFIX + "bundle_work_or_edu_end_time"

/**
 * 工作或教育经历数量
 */
const val BUNDLE_USER_WORK_OR_EDU_EXPERIENCE_COUNT = PREFIX + "bundle_user_work_or_edu_experience_count"

/**
 * 学历
 */
const val BUNDLE_DEGREE = PREFIX + "bundle_degree"

/**
 * 表示“至今”的日期值
 */
const val TODAY_INT_VALUE = 9999

/**
 * 是否启用打开二级菜单
 */
const val ENABLE_SCROLL_TOPIC_INTERVIEW_COMMENT = PREFIX + "enable_scroll_topic_interview_comment"

/**
 * 手机号
 */
const val BUNDLE_PHONE_NUMBER = "phone_number"

/**
 * The stored string is PREFIX + "bundle_dynamic_id_list_has_next", which is a different key from
 * BUNDLE_DYNAMIC_ID_LIST_HAS_NEXT further down. That one uses the same suffix without PREFIX, so a
 * value written under one key is not found under the other.
 */
const val BUNDLE_EDIT_WORK_EXPERIENCE = PREFIX + "bundle_dynamic_id_list_has_next"

/**
 * 打开微信服务号提示框
 */
const val BUNDLE_WECHAT_SERVICE_OPENED = PREFIX + "bundle_wechat_service_opened"

/**
 * 是否需要发送验证码
 */
const val BUNDLE_NEED_SEND_VERIFY_CODE = "need_send_verify_code"

/**
 * 刷新面试评价
 */
const val COMPANY_REFRESH_EVALUATION = PREFIX + "company_refresh_evaluation"
/**
 * 刷新评分
 */
const val COMPANY_REFRESH_RATE = PREFIX + "company_refresh_rate"

/**
 * Prefixed without a separator, giving "com_techowlf_renlebexshow_interview_bottom_view".
 */
const val SHOW_INTERVIEW_BOTTOM_VIEW = PREFIX + "show_interview_bottom_view"

/**
 * Plain literal with no PREFIX, so any other key spelled "interview_select_position_result" in the
 * same Bundle would collide with it.
 */
const val INTERVIEW_SELECT_POSITION_RESULT = "interview_select_position_result"
/**
 * Declared Int explicitly; 1001 is well outside the 1 to 8 REQUEST_* type codes and differs from
 * POSITION_CATEGORY_REQUEST_CODE (255).
 */
const val REQUEST_NICK_NAME: Int = 1001


/**
 * 动态id
 */
const val BUNDLE_SOCIAL_DYNAMIC_ID = "social_dynamic_id"

/**
 * 评论id
 */
const val BUNDLE_SOCIAL_COMMENT_ID = "social_comment_id"


/*
 * 用户动态类型
 */
const val VIEW_TYPE_PUBLISH_QUESTION = 1
/**
 * The user-dynamic view types are consecutive Ints from 1 (VIEW_TYPE_PUBLISH_QUESTION) to 14
 * (VIEW_TYPE_KZ_ARTICLE), with no gaps or repeats. Code that switches on them relies on each value
 * being unique, so a new type would take 15.
 */
const val VIEW_TYPE_PUBLISH_ANSWER = 2
const val VIEW_TYPE_PRAISE_ANSWER = 3
const val VIEW_TYPE_COMMENT_ANSWER = 4
const val VIEW_TYPE_FOCUS_QUESTION = 5
const val VIEW_TYPE_FOCUS_TOPIC = 6
/**
 * Types 7 to 9 cover topic dynamics and topic comments. Types 10 to 13 then alternate praise and
 * comment, first for reviews and then for interviews.
 */
const val VIEW_TYPE_PUBLISH_TOPIC_DYNAMIC = 7
const val VIEW_TYPE_PRAISE_TOPIC_DYNAMIC = 8
const val VIEW_TYPE_PUBLISH_TOPIC_COMMENT = 9
const val VIEW_TYPE_PRAISE_REVIEW = 10
const val VIEW_TYPE_COMMENT_REVIEW = 11
const val VIEW_TYPE_PRAISE_INTERVIEW = 12
const val VIEW_TYPE_COMMENT_INTERVIEW = 13
const val VIEW_TYPE_KZ_ARTICLE = 14
/**
 * 进入tab类型
 */
const val BUNDLE_TAB_INDEX = "bundle_tab_index"
/**
 *用户登录页面来源
 */
const val BUNDLE_FROM_HOME_PAGE = "com_techowlf_kanzhunbundle_from_home_page"
/**
 * 默认最大输入字节数
 */
const val DEFAULT_MAX_INPUT_LENGTH = 14

/**
 * 搜索输入框文本长度key
 */
const val SEARCH_INPUT_LENGTH_KEY = "com_melrotor_renlebex_SEARCH_INPUT_LENGTH_KEY"

/**
 * 搜索输入框提示文案key
 */
const val SEARCH_INPUT_EDIT_HINT = "com_melrotor_renlebex_SEARCH_INPUT_EDIT_HINT"

/**
 * 搜索输入框默认文案
 */
const val SEARCH_INPUT_DEFAULT_VALUE = "com_melrotor_renlebex_SEARCH_INPUT_DEFAULT_VALUE"

/**
 * 搜索结果文案key
 */
const val SEARCH_RESULT_TEXT = "com_melrotor_renlebex_SEARCH_RESULT_TEXT"

/**
 * 搜索结果id
 */
const val SEARCH_RESULT_ID = "com_melrotor_renlebex_SEARCH_RESULT_ID"

/**
 * 搜索界面底部title文案
 */
const val SEARCH_TITLE_KEY = "com_melrotor_renlebex_SEARCH_TITLE_KEY"

/**
 * 搜索页面类型key
 */
const val SEARCH_TYPE_KEY = "com_melrotor_renlebex_SEARCH_TYPE_KEY"

/**
 * 搜索公司职位id
 */
const val SEARCH_COMPANY_ID = "com_melrotor_renlebex_SEARCH_COMPANY_ID"

/**
 * 没有搜索结果时底部title是否可以点击
 */
const val SEARCH_SAVE_KEYWORD_WHEN_NOT_EXIST = "com_melrotor_renlebex_SEARCH_SAVE_KEYWORD_WHEN_NOT_EXIST"

/**
 * 点评编辑页
 */
const val REVIEW_EDIT_PAGE = "review_edit"

/**
 * 话题编辑页
 */
const val TOPIC_EDIT_PAGE = "topic_edit"

const val BUNDLE_VIEW_TYPE = "bundle_view_type"

const val BUNDLE_IS_REVIEW = "bundle_is_review"

//事件埋点
/**
 * 首页图标点击
 */
const val SOURCE_PAGE_ID_POSITION_GROUP_CLICK = "index_icon"

/**
 * 身份选择
 */
const val SOURCE_PAGE_ID_SELECT_IDENTITY = "select_identity"
/**
 * 学历专业选择
 */
const val SOURCE_PAGE_ID_SELECT_EDU = "select_edu"

/**
 *多岗位级联选择
 */
const val SOURCE_PAGE_ID_SELECT_POSITION = "multi_select_position"

/**
 * 视频图片
 */
const val VIDEO_IMAGE = "video_image"

/**
 * 视频来源文案
 */
const val VIDEO_SOURCE_TEXT = "video_source_text"

/**
 * 视频来源用户
 */
const val VIDEO_SHOW_SOURCE_USER = "video_show_source_user"

/**
 * 视频地址
 */
const val VIDEO_URL = "video_url"

/**
 * 视频播放位置
 */
const val VIDEO_PLAY_POSITION = "video_play_position"

//=================================弹层start==========================================

/**
 * 展示弹层
 */
const val REFRESH_RISK_FOLLOW_SHOW_DIALOG = PREFIX + "refresh_risk_follow_show_dialog"

/**
 * 关闭弹层
 */
const val REFRESH_RISK_FOLLOW_HIDE_DIALOG = PREFIX + "refresh_risk_follow_hide_dialog"

/**
 * 心情日历标签列表
 */
const val REFRESH_RATING_SELECT = PREFIX + "refresh_rating_select"

/**
 * 删除薪资页面
 */
const val DELETE_SALARY_EVENT = "com_melrotor_renlebex_delete_salary_event"

/**
 * 关闭软键盘
 */
const val CLOSE_SOFT = PREFIX + "close_soft"

/**
 * 面经回答公司效果事件
 */
const val REFRESH_EVALUATION = PREFIX + "refresh_evaluation"

/**
 * 工作/教育经历底部弹层当前选中的选项值
 */
const val CHECKED_RADIO_BTN_ID = "com_melrotor_renlebex_checked_radio_btn_id"

/**
 * 公司详情主Tab切换埋点
 */
const val COMPANY_SWITCH_TAB = PREFIX + "company_switch_tab"

/**
 * 公司详情主Tab未切换埋点
 */
const val COMPNANY_NOT_SCROLL = PREFIX + "company_not_scroll"

/**
 * 进入面经tab上方标识
 */
const val TO_INTETVIEW_TAB = PREFIX + "to_intetview_tab"

/**
 * 面经tab纵向位置
 */
const val INTETVIEW_TAB_Y = PREFIX + "intetview_tab_y"

/**
 * 刷新每日置顶日期
 */
const val REFRESH_DAILY_TOP_DATE = PREFIX + "refresh_daily_top_date"

/**
 * 删除薪资id
 */
const val DELETE_SALARY = PREFIX + "delete_salary"

/**
 * 招人趋势滑动
 */
const val COMPANY_SCROLL_RECRUIT_TRENDS = PREFIX + "company_scroll_recruit_trends"

/**
 * 招聘分布滑动
 */
const val COMPANY_SCROLL_RECRUIT_DISTRIBUTION = PREFIX + "company_scroll_recruit_distribution"

/**
 * 员工流动滑动
 */
const val COMPANY_SCROLL_PERSONNEL_FLOW = PREFIX + "company_scroll_personnel_flow"

/**
 * 面经手势滑动标识
 */
const val INTERVIEW_TAB_CHILD_SCROLL = PREFIX + "interview_tab_child_scroll"

/**
 * 面经评论数
 */
const val COMMENT_BOTTOM_COUNT = PREFIX + "comment_bottom_count"

/**
 * 面经详情互动
 */
const val INTERVIEW_DETAIL_INTERACTION_DATA = PREFIX + "interview_detail_interaction_data"

//==================================弹层end===========================================

/**邮箱绑定*/
const val EMAIL_BIND_STATE_KEY = PREFIX + "_email_bind_state_key"

/**
 * Expands to "com_techowlf_renlebex_email_key". The suffix starts with "_", so a separator appears
 * here, unlike most prefixed keys.
 */
const val EMAIL_KEY = PREFIX + "_email_key"

const val BUNDLE_FROM_PROTOCOL = "bundle_from_protocol"




/**
 * ui风格分类存在着两种分类方式
 * 一种是分为“圆形UI”、“方形UI”
 */

//公司评论链接 圆形UI
const val COMPANY_INFO_REVIEW_STYLE_ROUND_RECTANGLE: Int = 0

//方形ui 有攻略
const val COMPANY_INFO_REVIEW_STYLE_RECTANGLE_WITH_GURU = 2


//方形ui 无攻略
const val COMPANY_INFO_REVIEW_STYLE_RECTANGLE_NO_GURU: Int = 1

/**
 * 初始化状态
 */
const val INIT_STATE_NONE = 0
/**
 * Load states follow INIT_STATE_NONE (0): 1 is success, 2 is empty and 3 is error. Because none is
 * 0, an Int field left at its default of 0 equals INIT_STATE_NONE.
 */
const val INIT_STATE_SUCCESS = 1
const val INIT_STATE_EMPTY = 2
const val INIT_STATE_ERROR = 3

/**
 * 无对应的事件
 */
const val ITEM_NO_SUPPORT: Int = -0x01


/**
 * Zero-based, consecutive tab codes: 0 is comment, 1 is follow and 2 is QA. They share the numbers
 * 0 to 2 with USER_DETAIL_INDEX_*, so a value alone does not show which group it belongs to.
 */
const val NOTIFY_OPEN_COMMENT_TAB: Int = 0
const val NOTIFY_OPEN_FOLLOW_TAB: Int = 1
const val NOTIFY_OPEN_QA_TAB: Int = 2

/**
 * 公司内点击相关职位 -> 当前用户身份
 */
const val BUNDLE_USER_IDENTITY = PREFIX + "bundle_user_identity"

/**
 * 话题（圈子详情）点击用户，首次身份选择
 * 可为空，达不到点击时需要为空，达到时（评论、发布）等不能为空
 *
 */
const val BUNDLE_USER_INIT_IDENTITY = PREFIX + "bundle_user_init_identity"

/**
 * 话题用户
 */
const val BUNDLE_TOPIC_USER = PREFIX + "topic_user"

/**
 * 公司内点击相关职位 -> 不隐藏相关资料tab
 */
const val BUNDLE_HIDE_WORK = PREFIX + "bundle_hide_work"


/**
 * The keys from here to BUNDLE_SOCIAL_SHOW_KEYBOARD are plain literals without PREFIX, so each
 * stored string is exactly as written, for example "bundle_dynamic_page_index".
 */
const val BUNDLE_DYNAMIC_ID_LIST = "bundle_dynamic_id_list"
const val BUNDLE_DYNAMIC_PAGE_INDEX = "bundle_dynamic_page_index"
const val BUNDLE_DYNAMIC_TAB_TYPE = "bundle_dynamic_tab_type"
/**
 * Shares its suffix with BUNDLE_EDIT_WORK_EXPERIENCE, but that constant adds PREFIX, so the two
 * name different Bundle entries.
 */
const val BUNDLE_DYNAMIC_ID_LIST_HAS_NEXT = "bundle_dynamic_id_list_has_next"
const val BUNDLE_SOCIAL_COMMENT_REPLY_ID = "social_comment_reply_id"
const val BUNDLE_SOCIAL_TO_REPLY_USER_NAME = "social_to_reply_user_name"
const val BUNDLE_SOCIAL_ID = "social_id"
const val BUNDLE_WRITE_DYNAMIC_BUTTON_STYLE = "bundle_write_dynamic_button_style"
const val BUNDLE_SOCIAL_SHOW_KEYBOARD = "bundle_social_show_keyboard"

/**
 * 用户id
 */
const val BUNDLE_USER_ID = "user_id"


/**
 * 用户名字
 */
const val BUNDLE_USER_NAME = "user_name"

/**
 * Unprefixed literal, stored as "user_auth" alongside "user_id" and "user_name".
 */
const val BUNDLE_USER_AUTH = "user_auth"

/**
 * 是否展示键盘 0不展示，1展示
 */
const val BUNDLE_NEED_SHOW_KEYBOARD = "bundle_need_show_keyboard"

/**
 * 是否可以刷新
 */
const val PARAM_CAN_REFRESH = "com_melrotor_renlebex_can_refresh"

/**
 * 公司id
 */
const val PARAM_COMPANY_ID = "com_melrotor_renlebex_company_id"


/**
 * 新闻id
 */
const val PARAM_NEWS_ID = "com_melrotor_renlebex_news_id"

/**
 * 是否展示新闻
 */
const val PARAM_SHOW_NEWS = "com_melrotor_renlebex_show_news"
/**
 * 是否展示title
 */
const val PARAM_SHOW_TITLE_BAR = "com_melrotor_renlebex_show_title_bar"

/**
 * 用户详情进入tab
 */
const val BUNDLE_USER_DETAIL_TAB_TYPE = "user_detail_tab_type "
/**
 * This stored string has no trailing space, while BUNDLE_USER_DETAIL_TAB_TYPE above ends in one
 * ("user_detail_tab_type "). Both keys must be read and written through the constants, because a
 * retyped literal can miss the key.
 */
const val BUNDLE_USER_DETAIL_TAB_INDEX = "user_detail_tab_index"

/**
 * Zero-based tab indexes for the user detail page: DYNAMIC is 0, ANSWER is 1 and RECORD is 2.
 */
const val USER_DETAIL_INDEX_DYNAMIC: Int = 0
const val USER_DETAIL_INDEX_ANSWER: Int = 1
const val USER_DETAIL_INDEX_RECORD: Int = 2


/**
 * 话题详情进入tab
 */
const val BUNDLE_TOPIC_DETAIL_TAB_TYPE = "topic_detail_tab_type "
/**
 * This literal equals PREFIX + "bundle_social_dynamic_multi_fragment", written out in full. That
 * gives "com_techowlf_renlebex" + "bundle_..." with no separator.
 */
const val BUNDLE_SOCIAL_DYNAMIC_MULTI_FRAGMENT = "com_techowlf_kanzhunbundle_social_dynamic_multi_fragment"

/**
 * 跳转到面经tab
 */
const val GET_INTETVIEW_TAB_Y = PREFIX + "get_intetview_tab_y"


/**
 * Both auto-scroll keys are prefixed without a separator, for example
 * "com_techowlf_renlebexauto_scroll_to_comment_review", so review and interview requests stay
 * under separate keys.
 */
const val AUTO_SCROLL_TO_COMMENT_REVIEW = PREFIX + "auto_scroll_to_comment_review"
const val AUTO_SCROLL_TO_COMMENT_INTERVIEW = PREFIX + "auto_scroll_to_comment_interview"
/**
 * Recommend types start at 1: review is 1, interview is 2 and question is 3, so 0 is not one of
 * them.
 */
const val UGC_DETAIL_RECOMMEND_TYPE_REVIEW: Int = 1
const val UGC_DETAIL_RECOMMEND_TYPE_INTERVIEW: Int = 2
const val UGC_DETAIL_RECOMMEND_TYPE_QUESTION: Int = 3

/**
 * Plain literal key, stored exactly as "bundle_lid".
 */
const val BUNDLE_LID = "bundle_lid"

/**
 * 地区码
 */
const val BUNDLE_REGION_CODE = "region_code"
