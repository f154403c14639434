/*
 * Holds analytics event names as string constants, grouped by the app screen or flow where they
 * are logged, with no methods or state beyond these values. Every field is a public static final
 * String set from a literal, so each is a compile-time constant: javac copies the text into each
 * class that reads it, and a changed value reaches only code that is recompiled. Callers pass a
 * field wherever an event name is wanted. The literal, not the field name, is the name that goes
 * out, and several literals differ from their field names.
 */
package com.melrotor.renlebex.app.analysis;

/**
 * Serves only as a namespace for the constants below. It declares no constructor, so Java supplies
 * a public no-argument one, though nothing here needs an instance. Values mix hyphen and
 * underscore separators and some contain capitals. Strings compare by exact characters, so a value
 * spelled with the other separator or case is a separate event name.
 */
public class KZActionMap {

    /*LOGIN*/
    //push唤醒
    public static final String APP_ACTIVE_PUSH = "app-active-push";
    //应用切到后台
    public static final String APP_HIDE = "app_hide";

    /** 首页 */
    //首页曝光
    public static final String BEGIN = "begin";
    //市场招聘页
    public static final String INDEX_LIST_ALL = "index_list_all";
    //首页栏目切换
    public static final String INDEX_TAB_SWITCH = "index_tab_switch";
    //首页搜索点击
    public static final String INDEX_ICON_CLICK = "index_icon_click";
    //首页列表卡片曝光
    public static final String INDEX_LIST_EXPOSE = "index_list_expose";
    //首页列表卡片点击
    public static final String INDEX_LIST_CLICK = "index_list_click";
    //首页list页卡片导览为公司详情点击统计
    public static final String INDEX_LIST_COMPANY_CLICK = "index_list_company_click";
    //推荐页刷新
    public static final String INDEX_REFRESH = "index_refresh";
    //更多公司subscribe
    public static final String INDEX_SUBSCRIBE = "index_subscribe";
    //首页今日话题点击
    public static final String INDEX_TODAY_KZ_CLICK = "index_today_kz_click";
    //首页今日话题曝光
    public static final String INDEX_TODAY_KZ_EXPOSE = "index_today_kz_expose";
    //首页信息流
    public static final String INDEX_FEED_CARD_CLICK = "index-feed-card-click";
    /**
     * Hyphenated like the click constant above it, while most home-page values in this block use
     * underscores; the separator is part of the name, so the two styles are not interchangeable.
     */
    public static final String INDEX_FEED_CARD_EXPOSE = "index-feed-card-expose";
    /**
     * Shares the index-feed prefix with the two card constants, forming one hyphenated feed family
     * of card click, card exposure and refresh, apart from the underscored INDEX_REFRESH above.
     */
    public static final String INDEX_FEED_REFRESH = "index-feed-refresh";
    /**
     * Uses a homepage prefix rather than the index prefix of the constants above, so a match on
     * names beginning with index would not include it.
     */
    public static final String HOMEPAGE_TAB_EXPOSE = "homepage_tab_expose";

    //icon小图标
    public static final String HOME_ICON = "home_icon";
    /**
     * Adds a page suffix to the home_icon value on the previous line; the two are separate names,
     * not one name with a parameter.
     */
    public static final String HOME_ICON_PAGE = "home_icon_page";

    /**
     * Hyphenated, unlike the underscored home_album and home_person_add below it.
     */
    public static final String HOME_ADD_EDIT_SUBMIT = "home-add-edit-submit";
    /**
     * Differs from the constant above only in its last segment, ugc instead of submit.
     */
    public static final String HOME_ADD_EDIT_UGC = "home-add-edit-ugc";
    /**
     * Plain underscored name with no action suffix such as click or expose, unlike most home-page
     * events above.
     */
    public static final String HOME_ALBUM = "home_album";
    public static final String HOME_PERSON_ADD = "home_person_add";
    /**
     * Begins with user rather than home, though it sits in the home-page group; grouping here is
     * by position in the file, not by any prefix.
     */
    public static final String USER_BANNER = "user_banner";

    /** 消息 */
    //私信
    public static final String MESSAGE_NOTICE = "message_notice";
    /**
     * Adds a landing suffix to message_notice from the line above; both stay separate names.
     */
    public static final String MESSAGE_NOTICE_LANDING = "message_notice_landing";
    /**
     * Extends the same message_notice stem with review_like, so three names share that stem.
     */
    public static final String MESSAGE_NOTICE_REVIEW_LIKE = "message_notice_review_like";
    // 我的钱包
    public static final String MESSAGE_WALLET = "message_wallet";
    //我的订阅
    public static final String MESSAGE_SUBSCRIBE = "message_subscribe";
    // icon
    public static final String MESSAGE_FOCUS_ICON = "message_focus_icon";
    // 关注
    public static final String MESSAGE_FOCUS_PERSON = "message_focus_person";

    /** TAB */
    public static final String API_STATUS = "api_status";
    //第一屏
    public static final String APP_INTRO_PV1 = "app_intro_pv1";
    //第二屏
    public static final String APP_INTRO_PV2 = "app_intro_pv2";
    //第三屏
    public static final String APP_INTRO_PV3 = "app_intro_pv3";
    //跳过按钮点击
    public static final String APP_INTRO_SKIP = "app_intro_skip";

    /** 我的 */
    //个人主页曝光pv
    public static final String BROWSE_PV = "browse_pv";
    //我的浏览
    public static final String HOME_RANK_LIST = "home_rank_list";
    //个人主页->私信->常看关注
    public static final String SEND_MESSAGES = "send_messages";
    //个人主页->信鸽
    public static final String F3_SMALL_PIGEON = "f3_small_pigeon";
    //个人主页->ugc
    public static final String F3_UGC_HELPER = "f3_ugc_helper";
    //个人主页->弹窗
    public static final String F3_POPUP = "f3_popup";
    //个人主页->审核助手
    public static final String F3_AUDIT_HELPER = "f3_audit_helper";
    //个人主页->白鹰
    public static final String F3_WHITE_EAGLE = "f3_white_eagle";
    /**
     * Sits in the personal-page group but spells home_search_cancel, a different string from
     * SEARCH_CANCEL later in the file.
     */
    public static final String HOME_SEARCH_CANCEL = "home_search_cancel";
    //边框广播搜索入口
    public static final String SEARCH_SUPPLY_EXPOSE = "search-supply-expose";
    /**
     * Despite the V2 suffix on the field, the value is plain search_supply with an underscore,
     * while SEARCH_SUPPLY_EXPOSE above uses a hyphen after search, so the two split at the first
     * separator.
     */
    public static final String SEARCH_SUPPLY_V2 = "search_supply";
    //无结果补充
    public static final String SEARCH_NO_RESULT = "search-no-result";
    //1.请求无结果时的补充公司时会出现列表曝光事件；2.点击公司进入公司详情时会出现列表点击事件
    public static final String SEARCH_NO_RESULT_REC_EXPOSE = "search-no-result-rec-expose";
    /**
     * Click half of the pair described above; its value ends in click-card rather than click
     * alone.
     */
    public static final String SEARCH_NO_RESULT_REC_CLICK_CARD = "search-no-result-rec-click-card";

    /** 搜索 */
    //搜索公司的输入筛选城市
    public static final String SEARCH_COM_CITY = "search-com-city";
    //搜索公司的输入筛选行业
    public static final String SEARCH_COM_INDUSTRY = "search-com-industry";
    //搜索公司的输入筛选其他
    public static final String SEARCH_COM_MORE = "search-com-more";
    //搜索公司的日志修改筛选城市
    public static final String SEARCH_COM_SELECT_CITY = "search-com-select-city";
    //搜索公司的日志修改筛选行业
    public static final String SEARCH_COM_SELECT_INDUSTRY = "search-com-select-industry";
    //搜索公司的日志修改筛选更多
    public static final String SEARCH_COM_SELECT_MORE = "search-com-select-more";
    //搜索点击搜索结果继续点击搜索欲
    public static final String SEARCH_RESULT_CLICK_MORE = "search-result-click-more";
    //搜索结果详情页新事件曝光
    public static final String SEARCH_RESULT_EXPOSE_NEW = "search-result-expose-new";
    //搜索结果详情页新事件点击
    public static final String SEARCH_RESULT_CLICK_NEW = "search-result-click-new";
    //搜索操作位配置
    public static final String SEARCH_OPERATION_TAB = "search-operation-tab";
    /**
     * Shares the search-operation prefix with the tab constant above and ends in pic instead.
     */
    public static final String SEARCH_OPERATION_PIC = "search-operation-pic";
    /**
     * Underscored, unlike the hyphenated search-operation values just above.
     */
    public static final String SEARCH_HOME = "search_home";
    /**
     * Adds a tab suffix to search_home from the previous line.
     */
    public static final String SEARCH_HOME_TAB = "search_home_tab";
    //搜索结果页tab曝光行为
    public static final String SEARCH_RESULT_TAB_EXPOSE = "search-result-tab-expose";
    //搜索公司达标
    public static final String SEARCH_RESULT_COMPANY_TAB_CLICK_CONTENT = "search_result_company_tab_click_content";
    /**
     * Exposure counterpart of the click constant above; the two values differ only in the word
     * click versus expose.
     */
    public static final String SEARCH_RESULT_COMPANY_TAB_EXPOSE_CONTENT = "search_result_company_tab_expose_content";
    //搜索职位达标
    public static final String SEARCH_RESULT_SALARY_TAB_CLICK_CONTENT = "search_result_salary_tab_click_content";
    /**
     * Same click and exposure pairing as the company tab, with salary in place of company.
     */
    public static final String SEARCH_RESULT_SALARY_TAB_EXPOSE_CONTENT = "search_result_salary_tab_expose_content";
    //搜索 综合 职位模块统计
    public static final String SEARCH_RESULT_ALL_TAB_CLICK_CONTENT = "search_result_all_tab_click_content";
    /**
     * Exposure half of the all-tab pair; the layout search_result_, then the tab, then
     * _tab_click_content or _tab_expose_content repeats for company, salary, all, interview and
     * review.
     */
    public static final String SEARCH_RESULT_ALL_TAB_EXPOSE_CONTENT = "search_result_all_tab_expose_content";
    /**
     * Interview tab click, following the same layout as the company, salary and all tabs above.
     */
    public static final String SEARCH_RESULT_INTERVIEW_TAB_CLICK_CONTENT = "search_result_interview_tab_click_content";
    public static final String SEARCH_RESULT_INTERVIEW_TAB_EXPOSE_CONTENT = "search_result_interview_tab_expose_content";
    /**
     * Review tab click, the fifth tab in this family.
     */
    public static final String SEARCH_RESULT_REVIEW_TAB_CLICK_CONTENT = "search_result_review_tab_click_content";
    public static final String SEARCH_RESULT_REVIEW_TAB_EXPOSE_CONTENT = "search_result_review_tab_expose_content";
    //搜索日志公司列表切换 当搜索结果为公司 点击切换其他 点击的行为统计
    public static final String SEARCH_RESULT_COMPANY_TAB_CLICK_SELECT = "search_result_company_tab_click_select";
    //搜索日志薪资列表切换 当搜索结果为公司 点击切换其他 点击的行为统计
    public static final String SEARCH_RESULT_SALARY_TAB_CLICK_SELECT = "search_result_salary_tab_click_select";
    //搜索任意结果点击
    public static final String SEARCH_RESULT_CLICK = "search-result-click";
    //搜索公司公司结果点击
    public static final String SEARCH_RESULT_CLICK_LABEL = "search-result-click-label";
    //搜索职位职位结果点击
    public static final String SEARCH_RESULT_CLICK_IMG = "search-result-click-img";
    //任意结果曝光
    public static final String SEARCH_RESULT_EXPOSE = "search-result-expose";
    //搜索热词轮播
    public static final String SEARCH_ROLL_HOT_WORD = "search-roll-hot-word";
    /**
     * Hyphenated search-result, a different string from search_result_all on the next line and
     * from the underscored search_result_ prefixes above.
     */
    public static final String SEARCH_RESULT = "search-result";
    public static final String SEARCH_RESULT_ALL = "search_result_all";
    /**
     * Base name for the association list; the next two lines extend it with hot_company_click and
     * hot_topic_click.
     */
    public static final String SEARCH_ASSOCIATE = "search_associate";
    public static final String SEARCH_ASSOCIATE_HOT_COMPANY_CLICK = "search_associate_hot_company_click";
    public static final String SEARCH_ASSOCIATE_HOT_TOPIC_CLICK = "search_associate_hot_topic_click";
    /**
     * A different string from home_search_cancel, defined in the personal-page group.
     */
    public static final String SEARCH_CANCEL = "search_cancel";
    public static final String SEARCH_DELETE = "search_delete";
    public static final String SEARCH_FRIEND = "search_friend";
    public static final String SEARCH_HISTORY_MORE = "search_history_more";
    public static final String SEARCH_KEYWORD = "search_keyword";
    public static final String SEARCH_SUGGESTION = "search_suggestion";
    //搜索公司的重置/筛选/排序点击
    public static final String SEARCHCOMPANY_RESET_CLICK = "searchcompany-reset-click";
    /**
     * Shares the searchcompany prefix, written as one word, with the reset and sort constants.
     */
    public static final String SEARCHCOMPANY_SCREEN_CLICK = "searchcompany-screen-click";
    public static final String SEARCHCOMPANY_SORT_CLICK = "searchcompany-sort-click";


    /**
     * 公司
     **/
    public static final String COMPANY_PLAY_VIDEO = "company_play_video";  //公司首页播放video
    public static final String COMPANY_INFO_DETAIL = "company_info_detail";  //公司首页公司信息详情页
    public static final String COMPANY_HOME = "company_home";   // 公司首页曝光
    public static final String COMPANY_HOME_COM = "company_home_com"; //提交点评
    public static final String COMPANY_HOME_BANNER = "company_home_banner"; //曝光/跳转如果是顶置广告则有action=top
    public static final String COMPANY_HOME_FUNC = "company_home_func"; //顶部功能按钮点击
    public static final String COMPANY_HEAD_CLICK = "company_head_click"; //公司首页点击公司头像
    /**
     * Has no note of its own; hyphenated like the subscribe and time values below, while
     * company_home and its neighbours above use underscores.
     */
    public static final String COMPANY_DEPARTMENT_MORE = "company-department-more";
    public static final String COMPANY_HOME_SUBSCRIBE = "company-home-subscribe"; //订阅公司点击
    public static final String COMPANY_HOME_TIME = "company-home-time"; //页面停留时间
    public static final String COMPANY_CLICK_MORE_RANK = "company-click-more-rank";// 更多上榜
    public static final String COMPANY_CLICK_RANK = "company-click-rank"; //查看上榜详情
    public static final String COMPANY_EXPOSE_RANK = "company-expose-rank";// 公司详情页排行榜曝光
    public static final String COMPANY_INFO_MORE = "company_info_more"; //公司信息点击更多
    public static final String COMPANY_UGC_ITEM = "company_ugc_item"; //展开文章
    /**
     * Distinct from COMPANY_HOME_TIME above: one ends in time, this one in duration, and both are
     * hyphenated.
     */
    public static final String COMPANY_HOME_DURATION = "company-home-duration";  //进入公司详情页面停留时长
    /**
     * Underscored, with no note of its own.
     */
    public static final String COMPANY_STRENGTH_CLICK = "company_strength_click";
    public static final String COMPANY_RECRUIT_TAB = "company-recruit-tab";  //公司点评页面，招聘&经验icon
    public static final String COMPANY_NEWS_CARD= "company-news-card";    //公司点评页面点击招聘卡片
    public static final String COMPANY_NEWS_MORE = "company-news-more";  //公司点评页面点击招聘更多
    /**
     * The field name is shorter than its value: the string is
     * company-recruit-recruitdistribution-tab-click, so a search for the field's words in the
     * logged name would not find distribute.
     */
    public static final String COMPANY_RECRUIT_DISTRIBUTE_TAB = "company-recruit-recruitdistribution-tab-click";  //公司点评页面点击招聘分布渠道切换
    /**
     * Value begins company-recruit-comreview, a prefix it shares with the five-dimension rating
     * values further down.
     */
    public static final String COMPANY_RECRUIT_COMREVIEW_CLICK = "company-recruit-comreview-review-click";  //点击点评卡片
    public static final String COMPANY_RECRUIT_MODULE_MORE_CLICK = "company-recruit-module-more-click";  //招聘更多面经
    public static final String COMPANY_RECRUIT_MODULE_EXPOSE = "company-recruit-module-expose";  //公司点评页面，招聘模块曝光
    public static final String COMPANY_MAJOR_CLICK = "company_major_click";  //点击重大事件
    /**
     * Share counterpart of company_major_click on the line above.
     */
    public static final String COMPANY_MAJOR_SHARE = "company_major_share";
    public static final String COMPANY_TOP_CLICK = "company_top_click";  //点击置顶公司
    public static final String COM_SALARY_DETAILPAGE = "com-salary-detailpage";   //薪资点击
    public static final String COMPANY_SHARE_EXPERIENCE = "company_share_experience"; //公司首页分享经验入口
    /**
     * Adds tab to the company_share prefix used by COMPANY_SHARE_EXPERIENCE above.
     */
    public static final String COMPANY_SHARE_TAB = "company_share_tab";
    /**
     * Despite the field name, this value is company-recruit-prepareinterview-interview-click; the
     * string company-home-write-interview belongs to the V7 field on the next line.
     */
    public static final String COMPANY_HOME_WRITE_INTERVIEW = "company-recruit-prepareinterview-interview-click";
    /**
     * Holds the spelling the field above might suggest, so choosing between the two fields changes
     * which name is sent.
     */
    public static final String COMPANY_HOME_WRITE_INTERVIEW_V7 = "company-home-write-interview";
    /**
     * Follows the same company-home-write pattern as the V7 interview value, with salary at the
     * end.
     */
    public static final String COMPANY_HOME_WRITE_SALARY = "company-home-write-salary";
    public static final String COMPANY_REVIEW_FEEL_EXPOSE = "company_review_feel_expose";   //公司点评页面面试/工作感受曝光
    public static final String COMPANY_REVIEW_FEEL_CLICK = "company_review_feel_click";   //公司点评页面面试/工作感受点击
    public static final String COMPANY_REVIEW_FEEL_TAB_EXPOSE = "company_review_feel_tab_expose";   //公司点评页面面试/工作感受类型曝光
    public static final String COMPANY_REVIEW_FEEL_TAB_CLICK = "company_review_feel_tab_click";   //公司点评页面面试/工作感受类型点击
    public static final String COMPANY_REVIEW_FEEL_ALL_EXPOSE = "company_review_feel_all_expose";   //公司点评页面面试/工作感受阅读全部曝光
    public static final String COMPANY_REVIEW_FEEL_ALL_CLICK = "company_review_feel_all_click";   //公司点评页面面试/工作感受阅读全部点击
    public static final String COMPANY_REVIEW_FEEL_ALL_EXIT = "company_review_feel_all_exit";   //公司点评页面面试/工作感受阅读全部退出详情
    public static final String COMPANY_REVIEW_FEEL_DETAIL_PREVIOUS = "company_review_feel_detail_previous";   //公司点评页面面试/工作感受详情页上一个切换
    public static final String COMPANY_REVIEW_FEEL_DETAIL_NEXT = "company_review_feel_detail_next";   //公司点评页面面试/工作感受详情页下一个切换
    public static final String COMPANY_REVIEW_FEEL_MORE_CLICK = "company_review_feel_more_click";   //公司点评页面面试/工作感受更多点击
    /**
     * Ends in detail_exit, distinct from company_review_feel_all_exit above, which ends in
     * all_exit.
     */
    public static final String COMPANY_REVIEW_FEEL_DETAIL_EXIT = "company_review_feel_detail_exit";   //公司点评页面面试/工作感受退出详情

    //公司发展曝光
    public static final String COMPANY_DEVELOP_TAB = "company-develop-tab";
    /**
     * Despite the shared field prefix, the COMPANY_MODULE_RATING_ constants below hold values
     * starting company-recruit-comreview-fivedimension, not company-module-rating.
     */
    public static final String COMPANY_MODULE_RATING = "company-module-rating";

    //评论筛选按钮点击
    public static final String COMPANY_REVIEW_SELECT_TITLE_CLICK = "company_review_select_title_click";
    //评论筛选按钮点击
    public static final String COMPANY_REVIEW_SELECT_BUTTON_CLICK = "company_review_select_button_click";
    //面试筛选按钮点击
    public static final String COMPANY_INTERVIEW_SELECT_TITLE_CLICK = "company_interview_select_title_click";
    //面试筛选按钮点击
    public static final String COMPANY_INTERVIEW_SELECT_SORT_BUTTON_CLICK = "company_interview_select_sort_button_click";
    //小tab点击统计
    public static final String COMPANY_SHEET_TAB_CLICK = "company_sheet_tab_click";

    // 五维评分二三级科目点击
    public static final String COMPANY_MODULE_RATING_FIRST = "company-recruit-comreview-fivedimensionone-click";
    // 五维评分二级科目左右滑动
    public static final String COMPANY_MODULE_RATING_SECOND = "company-recruit-comreview-fivedimensiontwo-slide";
    //工作环境/发展空间点击查看更多
    public static final String COMPANY_MODULE_RATING_MORE = "company-recruit-comreview-fivedimension-more-click";
    //公司点评页面工作环境
    public static final String COMPANY_MODULE_ENVIRONMENT = "company-recruit-workexperience-environment-slide";
    //公司点评页面公司福利slide
    public static final String COMPANY_MODULE_WELFARE = "company-recruit-workexperience-welfare-slide";
    /**
     * Underscored name with no note, set among hyphenated company-recruit values.
     */
    public static final String COMPANY_PRODUCT_LIST = "company_product_list";

    public static final String COMPANY_LOGIN_BLOCK = "company-login-block"; //首页登录块点击登录
    /**
     * The value contains an upper-case L, so a lower-case spelling would be a separate string.
     */
    public static final String COM_SALARY_L1_DETAIL = "com-salary-L1-detail"; //薪资表点击单个一级条目
    /**
     * The value is com_salary_order_change, underscored and without the L1 segment, unlike the
     * hyphenated com-salary names around it.
     */
    public static final String COM_SALARY_L1_ORDER_CHANGE = "com_salary_order_change"; //薪资列表排序事件
    public static final String COM_SALARY_POSITION = "com-salary-position"; //选择职位点击
    public static final String COM_SALARY_OVERALL = "com-salary-overall"; //薪资表头部点击
    public static final String COM_SALARY_WORKYEARS = "com-salary-workyears"; //选择工作年限点击
    public static final String COM_SALARY_YEARCHANGES = "com-salary-yearchanges"; //选择调薪年限点击
    public static final String COM_SALARY_EXPMODE = "com-salary-expmode"; //选择其他测评点击
    public static final String COM_UGC_SALARY = "com-ugc-salary"; //查看更多UGC点击

    //面试
    public static final String INTERVIEW_FIRST_RETURN_BUTTON_CLICK = "interview_first_return_button_click"; //面试页面返回
    public static final String INTERVIEW_DETAIL_SHARE = "interview_detail_share"; //面试详情页分享按钮
    public static final String INTERVIEW_DETAIL_LIKE = "interview_detail_like"; //面试详情页点赞icon点击
    public static final String INTERVIEW_DETAIL_COMMENT = "interview_detail_comment"; //面试详情页评论icon点击
    /**
     * Value interview_question_click differs from INTERVIEW_QUESTION_CLICK, defined later as
     * interview-question-click, only in its separators, so the two fields send different names.
     */
    public static final String INTERVIEW_LOOK_QUESTION_CLICK = "interview_question_click"; //题目点击
    public static final String INTERVIEW_DETAIL_SLIDE = "interview_detail_slide"; //面试详情页左右滑动
    public static final String INTERVIEW_DETAIL_CLICK = "interview_detail_click"; //面试详情页点击
    public static final String INTERVIEW_DETAIL_COMPANY_CLICK = "interview_detail_company_click"; //面试详情页公司icon点击
    public static final String INTERVIEW_DETAIL_COMPANY_SUBSCRIBE = "interview_detail_company_subscribe"; //面试详情页公司订阅
    /**
     * Hyphenated tool name without a note, set among underscored interview_detail values.
     */
    public static final String INTERVIEW_DETAIL_TOOL = "interview-detail-tool";
    public static final String INTERVIEW_CLICK_COMMENT = "interview-click-comment"; //面试页面点击评论
    public static final String INTERVIEW_CLICK_IDENTITY = "interview-click-Identity";
    public static final String CLICK_IDENTITY = "click-Identity";
    /**
     * Hyphenated release-comment name, unlike the underscored RELEASE_BUTTON_CLICK below.
     */
    public static final String INTERVIEW_RELEASE_COMMENT = "interview-release-comment";
    public static final String INTERVIEW_NEXT_CLICK = "interview_next_click"; //跳转相应职位的面试页面
    /**
     * Write click with no note, next to interview_next_click.
     */
    public static final String INTERVIEW_WRITE_CLICK = "interview_write_click";
    public static final String INTERVIEW_DONE_PUBLISH_CLICK = "interview_done_publish_click"; //完成页面完成按钮
    public static final String INTERVIEW_PUBLISH_RETURN_BUTTON_CLICK = "interview_publish_return_button_click"; //填写页面返回
    public static final String FINAL_POSITION_LIST_SHOW = "final_position_list_show"; //职位列表页面展示
    public static final String FINAL_POSITION_LIST_CLICK = "final_position_list_click"; //职位列表页面点击
    /**
     * Plain tab name without an action suffix.
     */
    public static final String RELEASE_TAB = "release_tab";
    public static final String RELEASE_BUTTON_CLICK = "release_button_click"; //点击发表按钮
    public static final String DISCUSS_BUTTON_CLICK = "discuss_button_click"; //点评页面点击发表
    /**
     * Reply counterpart to discuss_button_click, with no note.
     */
    public static final String REPLY_DISCUSS_CLICK = "reply_discuss_click";
    public static final String HEAD_OK_BUTTON_CLICK = "head_ok_button_click"; //用户头像设置页面确认按钮
    public static final String GENDER_OPTION_CLICK = "gender_option_click"; //性别设置页面选择性别
    public static final String NICKNAME_SAVE_BUTTON_CLICK = "nickname_save_button_click"; //昵称设置页面保存按钮
    public static final String PROFILE_SAVE_BUTTON_CLICK = "profile_save_button_click";
    public static final String WORK_EXPERIENCE_OK_CLICK = "work_experience_ok_click"; //工作经验页面确认按钮
    public static final String EDUCATION_FINISH_CLICK = "education_finish_click";
    public static final String CITY_NAME_CLICK = "city_name_click";

    //面试职位页
    public static final String INTERVIEW_POSITION_COMPANY_CLICK = "interview_position_company_click";
    public static final String INTERVIEW_POSITION_EXPERIENCE_CLICK = "interview_position_experience_click";
    /**
     * Only value in this group ending in expose; the others end in click.
     */
    public static final String INTERVIEW_POSITION_EXPOSE = "interview_position_expose";
    public static final String INTERVIEW_POSITION_ORDER_CLICK = "interview_position_order_click";
    public static final String INTERVIEW_POSITION_RETURN_CLICK = "interview_position_return_click";

    //公司信息
    public static final String COMPANY_INFORMATION_DETAIL_CLICK = "company_information_detail_click";

     //新页面左滑引导交互
    public static final String TIMELINE_EXPOSE = "timeline-expose"; //曝光
    public static final String TIMELINE_HEADER_CLICK = "timeline-header-click"; //header上滑点击
    public static final String TIMELINE_CONTENT_CLICK = "timeline-content-click"; //内容点击
    public static final String TIMELINE_HEADER_SLIDE = "timeline-header-slide"; //左滑切换
    public static final String TIMELINE_CONTENT_TAB = "timeline-content-tab"; //内容tab点击
    public static final String TIMELINE_CONTENT_DETAIL_CLICK = "timeline-content-detail-click"; //内容详情点击


    /**
     * Underscored, while SEARCH_RESULT_TAB_EXPOSE in the search group is hyphenated, so names from
     * the same tab area use both separators.
     */
    public static final String SEARCH_RESULT_TAB_DURATION = "search_result_tab_duration"; //搜索日志tab切换，任意tab停留时长的行为统计
    public static final String SEARCH_RESULT_TAB_SWITCH = "search_result_tab_switch"; //搜索日志tab切换

    public static final String JOB_TITLE_CLICK = "job_title_click";
    public static final String TIME_WELFARE_DETAIL_CLICK = "time_welfare_detail_click";
    /**
     * The three my_edit names differ only in the segment before click: position, region or none.
     */
    public static final String MY_EDIT_POSITION_CLICK = "my_edit_position_click";
    public static final String MY_EDIT_REGION_CLICK = "my_edit_region_click";
    public static final String MY_EDIT_CLICK = "my_edit_click";
    public static final String MY_LABEL_CLICK = "my_label_click";

    /** f1话题 */
    public static final String ICON_COMPANY_LIST_SCREEN_CLICK = "icon_company_list_screen_click"; //公司列表筛选
    public static final String ICON_COMPANY_LIST_EXPOSE = "icon_company_list_expose"; //公司列表曝光
    public static final String ICON_COMPANY_LIST_TITLE_CLICK = "icon_company_list_title_click"; //公司列表切换
    public static final String ICON_COMPANY_LIST_CARD_EXPOSE = "icon_company_list_card_expose"; //公司列表卡片曝光
    public static final String ICON_COMPANY_LIST_CARD_CLICK = "icon_company_list_card_click"; //公司列表卡片点击
    public static final String ICON_COMPANY_LIST_COLLECTION_EXPOSE = "icon_company_list_collection_expose"; //收藏公司列表曝光
    public static final String ICON_COMPANY_LIST_COLLECTION_CLICK = "icon_company_list_collection_click"; //收藏公司列表点击
    public static final String ICON_COMPANY_LIST_RESULT_EXPOSE = "icon_company_list_result_expose"; //公司结果页曝光
    public static final String ICON_COMPANY_LIST_TAB_CLICK = "icon_company_list_tab_click"; //公司选项卡点击

    /** 职位 */
    //工资和福利的page expose行为：参照 expose 方案，对应icon的kv，排除滚动列表的事件
    public static final String SALARY_POSITION_EXPECT_DONE = "salary_position_expect_done";
    //工资和福利的点击行为 ：更新城市或者更新职能时候会触发点击事件expectpositionbtn、expectcountrybtn
    public static final String SALARY_POSITION_EXPECT_CLICK = "salary_position_expect_click";
    //搜索曝光：进入搜索页或者键盘已经收起后曝光，键盘收起后的事件事件由于key的变更需要重新曝光
    public static final String SALARY_POSITION_SEARCH = "salary_position_search";
    //热门推荐职位曝光：左右滑动曝光至到对应的；“更多”按钮曝光点击的切换类别，“换一换”重新触发曝光
    public static final String SALARY_POSITION_HOT_EXPOSE = "salary_position_hot_expose";
    //tag点击：点击推荐职位标签
    public static final String SALARY_POSITION_HOT_CLICK = "salary_position_hot_click";
    //相关职位：点击“更多”按钮，拉出列表即进入搜索结果列表页，搜索结果行为写点击触发
    public static final String SALARY_POSITION_RELATED_CLICK = "salary_position_related_click";
    /**
     * Hyphenated, unlike the underscored salary_position values above, and without the position
     * segment.
     */
    public static final String SALARY_EDIT_SUBMIT = "salary-edit-submit";


    /** 公司卡片 */
    public static final String COMPANY_CARD_INTERVIEW_CLICK = "company_card_interview_click"; //面经点击
    public static final String COMPANY_CARD_REVIEW_CLICK = "company_card_review_click"; //点评点击
    public static final String COMPANY_CARD_SALARY_CLICK = "company_card_salary_click"; //薪资点击
    /**
     * Uses company_index rather than company_card, though it sits with the card constants.
     */
    public static final String COMPANY_INDEX_RISK_EXPOSE = "company_index_risk_expose"; //风险曝光
    public static final String COMPANY_INDEX_RISK_CLICK = "company_index_risk_click"; //风险点击

    /**成长日志相关**/
    //tab曝光
    public static final String CAREER_LOG_EXPOSE = "career-log-expose";
    //编辑点击
    public static final String CAREER_PLAN_EDIT = "career-plan-edit";
    /**
     * Has no note; sits between the edit and submit constants of the plan flow.
     */
    public static final String CAREER_PLAN_NEXT = "career-plan-next";
    //编辑保存提交
    public static final String CAREER_PLAN_SUBMIT = "career-plan-submit";

    //模块块曝光
    public static final String CAREER_PLAN_EXPOSE = "career-plan-expose";
    //课程点击
    public static final String CAREER_PLAN_LESSON = "career-plan-lesson";
    //全部课程
    public static final String ALL_LESSONS_CLICK = "all-lessons-click";
    /**
     * Exposure half paired with the click name above.
     */
    public static final String ALL_LESSONS_EXPOSE = "all-lessons-expose";

    /** 私信系列 */
    public static final String PERSON_REPORT_SUBMIT = "person_report_submit";
    //头部的关注点击量
    public static final String PERSON_FOLLOW_LIST = "person_follow_list";
    //关注列表页面点击聊天
    public static final String PERSON_FOLLOW_LIST_FOCUS = "person_follow_list_focus";
    //关注列表页面点击头像
    public static final String PERSON_FOLLOW_LIST_IMG = "person_follow_list_img";
    //关注列表页面下拉刷新
    public static final String PERSON_FOLLOW_LIST_REFRESH = "person_follow_list_refresh";
    //关注列表页面点击加关注
    public static final String PERSON_FOLLOW_LIST_ADD_FRIEND = "person_follow_list_add_friend";
    //粉丝列表
    public static final String PERSON_FANS_LIST = "person_fans_list";
    //粉丝列表页面点击聊天
    public static final String PERSON_FANS_LIST_FOCUS = "person_fans_list_focus";
    //粉丝列表页面点击头像
    public static final String PERSON_FANS_LIST_IMG = "person_fans_list_img";
    //粉丝列表页面下拉刷新
    public static final String PERSON_FANS_LIST_REFRESH = "person_fans_list_refresh";
    //粉丝列表页面点击加关注
    public static final String PERSON_FANS_LIST_ADD_FRIEND = "person_fans_list_add_friend";
    /**
     * Base name for the weibo friend list; the next three lines add focus, img and req suffixes.
     */
    public static final String ADD_FRIEND_WEIBO_LIST = "add_friend_weibo_list";
    public static final String ADD_FRIEND_WEIBO_LIST_FOCUS = "add_friend_weibo_list_focus";
    public static final String ADD_FRIEND_WEIBO_LIST_IMG = "add_friend_weibo_list_img";
    /**
     * Ends in req, the only suffix in this run not shared with the follow and fans lists above.
     */
    public static final String ADD_FRIEND_WEIBO_LIST_REQ = "add_friend_weibo_list_req";
    //私信页面点击手机通信录
    public static final String ADD_FRIEND_IMG = "add_friend_img";
    //私信页面点击新浪微博
    public static final String ADD_FRIEND_WEIBO = "add_friend_weibo";
    //私信页面点击微信
    public static final String ADD_FRIEND_WECHAT = "add_friend_wechat";
    //私信页面点击QQ好友
    public static final String ADD_FRIEND_QQ = "add_friend_qq";
    //私信页面搜索朋友
    public static final String ADD_FRIEND_SEARCH = "add_friend_search";
    /**
     * Refresh event for the add-friend page with no note, matching the refresh suffix of the
     * follow and fans lists.
     */
    public static final String ADD_FRIEND_REFRESH = "add_friend_refresh";
    //我的关注列表页面关注点击量
    public static final String USER_FOLLOW_DETAIL = "user_follow_detail";
    /**
     * Focus suffix on add_friend, mirroring the _focus names of the list constants above.
     */
    public static final String ADD_FRIEND_FOCUS = "add_friend_focus";

    public static final String LOGIN_QUICK_PV = "login_quick_pv";

    /**
     * Same as login_quick_pv with a trailing 2; the plain value carries no 1.
     */
    public static final String LOGIN_QUICK_PV2 = "login_quick_pv2";

    public static final String LOGIN_QUICK_NEXT = "login_quick_next";

    /**
     * Paired with login_code_w a few lines down; the two differ only in the final letter.
     */
    public static final String LOGIN_CODE_S = "login_code_s";

    //选择的国家，用于登陆界面
    public static final String LOGIN_COUNTRY = "login_country";

    /**
     * Counterpart of login_code_s.
     */
    public static final String LOGIN_CODE_W = "login_code_w";

    /**
     * Base voice name; the next two lines add _b and _c, and the base itself has no _a.
     */
    public static final String LOGIN_QUICK_VOICE = "login_quick_voice";

    public static final String LOGIN_QUICK_VOICE_B = "login_quick_voice_b";

    public static final String LOGIN_QUICK_VOICE_C = "login_quick_voice_c";

    /**
     * Like the voice names, login_country has variants ending _b and _c; the base is defined just
     * above with its own note.
     */
    public static final String LOGIN_COUNTRY_B = "login_country_b";

    public static final String LOGIN_COUNTRY_C = "login_country_c";

    //密码登录
    public static final String LOGIN_PASSWORD = "login_password";

    /**
     * Adds _w to login_password, the same suffix used by login_code_w.
     */
    public static final String LOGIN_PASSWORD_W = "login_password_w";

    /**
     * Base forget name; login_forget_new and login_forget_next appear further down.
     */
    public static final String LOGIN_FORGET = "login_forget";

    public static final String LOGIN_BACK = "login_back";

    /**
     * Hyphenated, unlike the underscored login_ names above, and the first of the login- family
     * that follows.
     */
    public static final String LOGIN_POPUP = "login-popup";

    //完善信息页
    public static final String LOGIN_INFO = "login-info";
    /**
     * Digit variants of login-info: the base and its 0 and 1 forms are three separate strings, and
     * the same triple repeats for next, identity, img and nickname below.
     */
    public static final String LOGIN_INFO0 = "login-info0";
    public static final String LOGIN_INFO1 = "login-info1";

    //下一步
    public static final String LOGIN_INFO_NEXT = "login-info-next";
    /**
     * Same base, 0 and 1 layout as the login-info names.
     */
    public static final String LOGIN_INFO_NEXT0 = "login-info-next0";
    public static final String LOGIN_INFO_NEXT1 = "login-info-next1";

    //身份选择页
    public static final String LOGIN_INFO_IDENTITY = "login-info-identity";
    public static final String LOGIN_INFO_IDENTITY0 = "login-info-identity0";
    public static final String LOGIN_INFO_IDENTITY1 = "login-info-identity1";

    //头像页
    public static final String LOGIN_INFO_IMG = "login-info-img";
    public static final String LOGIN_INFO_IMG0 = "login-info-img0";
    public static final String LOGIN_INFO_IMG1 = "login-info-img1";

    //昵称页
    public static final String LOGIN_INFO_NICKNAME = "login-info-nickname";
    public static final String LOGIN_INFO_NICKNAME0 = "login-info-nickname0";
    public static final String LOGIN_INFO_NICKNAME1 = "login-info-nickname1";

    /**
     * Back to underscored login_ names after the hyphenated info pages.
     */
    public static final String LOGIN_SUCCESS = "login_success";
    /**
     * Agree and disagree form a pair that differs only by the dis prefix.
     */
    public static final String LOGIN_AGREE = "login_agree";
    public static final String LOGIN_DISAGREE = "login_disagree";

    /**
     * Extends the login_forget name defined above.
     */
    public static final String LOGIN_FORGET_NEW = "login_forget_new";
    public static final String LOGIN_FORGET_NEXT = "login_forget_next";

    //注册流程
    public static final String REGISTER_CARD_EXPOSE = "register_card_expose";
    /**
     * Register names use underscores and end in click, next or expose; the card step has head,
     * nickname and sexual clicks plus a next name.
     */
    public static final String REGISTER_CARD_HEAD_CLICK = "register_card_head_click";
    public static final String REGISTER_CARD_NEXT = "register_card_next";
    public static final String REGISTER_CARD_NICKNAME_CLICK = "register_card_nickname_click";
    public static final String REGISTER_CARD_SEXUAL_CLICK = "register_card_sexual_click";
    /**
     * Education, identity, position and region steps each have a next name; position and region
     * have an expose name, while education and identity have a click name.
     */
    public static final String REGISTER_EDUCATION_CLICK = "register_education_click";
    public static final String REGISTER_EDUCATION_NEXT = "register_education_next";
    public static final String REGISTER_IDENTITY_CLICK = "register_identity_click";
    public static final String REGISTER_IDENTITY_NEXT = "register_identity_next";
    public static final String REGISTER_POSITION_EXPOSE = "register_position_expose";
    public static final String REGISTER_POSITION_NEXT = "register_position_next";
    public static final String REGISTER_REGION_EXPOSE = "register_region_expose";
    public static final String REGISTER_REGION_NEXT = "register_region_next";

    //点击加入群聊按钮
    public static final String JOIN_GROUP_CHAT_BTN_CLICK = "join_group_button_click";

    //进入群聊页面
    public static final String GROUP_TAB = "group_tab";

    //面经编辑
    public static final String INTERVIEW_EDIT = "interview_edit";

    //面经添加公司、职位、问题单个曝光
    public static final String INTERVIEW_EDIT_POSITION = "interview_edit_position";

    /**
     * Hyphenated like the step2 name below, while interview_edit and interview_edit_position above
     * use underscores.
     */
    public static final String INTERVIEW_EDIT_MESSAGE = "interview-edit-message";

    /**
     * Hyphenated step2 name; the underscored interview_edit_step2_publish below is a distinct
     * string built from overlapping words.
     */
    public static final String INTERVIEW_EDIT_STEP2 = "interview-edit-step2";

    public static final String INTERVIEW_EDIT_RULE_CLICK = "interview_edit_rule_click";

    //在第二步确认添加
    public static final String INTERVIEW_EDIT_STEP2_PUBLISH = "interview_edit_step2_publish";

    /**
     * Differs from interview_edit_step2_publish only in lacking the step2 segment.
     */
    public static final String INTERVIEW_EDIT_PUBLISH = "interview_edit_publish";

    public static final String INTERVIEW_EDIT_RESULT = "interview_edit_result";

    /**
     * Base success name; the next two lines add click and return.
     */
    public static final String INTERVIEW_EDIT_SUCCESS = "interview_edit_success";
    public static final String INTERVIEW_EDIT_SUCCESS_CLICK = "interview_edit_success_click";
    public static final String INTERVIEW_EDIT_SUCCESS_RETURN = "interview_edit_success_return";

    //问答卡片点击
    public static final String QA_CARD_CLICK = "qa_card_click";

    /**
     * Back action for the interview editor, underscored like interview_edit.
     */
    public static final String INTERVIEW_EDIT_BACK = "interview_edit_back";

    //第一次启动
    public static final String APP_FIRST_START = "app_first_start";

    //草稿继续写
    public static final String DRAFT_CONTINUE = "draft_continue";
    /**
     * Starts with user_ rather than draft_, though it follows the draft continue name.
     */
    public static final String USER_UGC_DRAFT = "user_ugc_draft";

    /**
     * Hyphenated, while ugc_list_home below uses underscores, so the ugc list names are split by
     * separator.
     */
    public static final String UGC_LIST_EXPOSE = "ugc-list-expose";

    public static final String UGC_LIST_HOME = "ugc_list_home";

    public static final String UGC_LIST_WRITE_INTERVIEW = "ugc-list-write-interview";

    /**
     * Hyphenated common name with no note.
     */
    public static final String UGC_COMMON_HOME = "ugc-common-home";

    /**
     * These three ugc_ names use underscores, unlike the hyphenated ugc-list and ugc-common names
     * above.
     */
    public static final String UGC_HELPER_MESSAGE = "ugc_helper_message";
    public static final String UGC_PRODUCE_ICON_EXPOSE = "ugc_produce_icon_expose";
    public static final String UGC_COMMENT_LIKE = "ugc_comment_like";

    //UGC详情页推荐
    public static final String UGC_DETAIL_REC_CLICK_CARD = "ugc-detail-rec-click-card";
    /**
     * Shares the ugc-detail-rec prefix with the card click and exposure names; the same
     * rec-click-card, rec-click-label and rec-expose endings recur for question-detail and f1.
     */
    public static final String UGC_DETAIL_REC_CLICK_LABEL = "ugc-detail-rec-click-label";
    public static final String UGC_DETAIL_REC_EXPOSE = "ugc-detail-rec-expose";

    //UGC举报
    public static final String UGC_TOUCH_CANCEL = "ugc_touch_cancel";
    /**
     * Adds a 2 to ugc_touch_cancel; both names stay in use.
     */
    public static final String UGC_TOUCH_CANCEL2 = "ugc_touch_cancel2";
    public static final String UGC_TOUCH_REPORT = "ugc_touch_report";
    /**
     * Adds c to ugc_touch_report.
     */
    public static final String UGC_TOUCH_REPORTC = "ugc_touch_reportc";

    //UGC评分
    public static final String UGC_RATING = "ugc-rating";
    /**
     * The ugc-rating names below extend ugc-rating with edit, publish, select, success and time
     * segments, all hyphenated.
     */
    public static final String UGC_RATING_EDIT = "ugc-rating-edit";
    public static final String UGC_RATING_EDIT_BACK = "ugc-rating-edit-back";
    public static final String UGC_RATING_EDIT_NEXT = "ugc-rating-edit-next";
    public static final String UGC_RATING_EDIT_SAVE = "ugc-rating-edit-save";
    /**
     * Ends in edit-time, distinct from ugc-rating-time further down.
     */
    public static final String UGC_RATING_EDIT_TIME = "ugc-rating-edit-time";
    public static final String UGC_RATING_PUBLISH = "ugc-rating-publish";
    public static final String UGC_RATING_SELECT_FIRST = "ugc-rating-select-first";
    public static final String UGC_RATING_SELECT_SECOND = "ugc-rating-select-second";
    /**
     * Third select variant after first and second, ending in status rather than an ordinal.
     */
    public static final String UGC_RATING_SELECT_STATUS = "ugc-rating-select-status";
    public static final String UGC_RATING_SUCCESS = "ugc-rating-success";
    /**
     * Extends ugc-rating-success with add.
     */
    public static final String UGC_RATING_SUCCESS_ADD = "ugc-rating-success-add";
    public static final String UGC_RATING_TIME = "ugc-rating-time";

    // 新的招聘分布
    public static final String COMPANY_BUSINESS_HOME = "company-business-home";

    // 新的招聘风险
    public static final String COMPANY_BUSINESS_RISK_HOME = "company-business-risk-home";

    // 新的招聘分布tab切换
    public static final String COMPANY_BUSINESS_MODULE_TAB = "company-business-module-tab";

    /**
     * Click name for the business module with no note; it sits with the tab, more-click, slide and
     * expose names.
     */
    public static final String COMPANY_BUSINESS_MODULE_CLICK = "company-business-module-click";

    // 新的招聘风险tab切换
    public static final String COMPANY_BUSINESS_RISK_TAB = "company-business-risk-tab";

    // 新的招聘分布点击更多
    public static final String COMPANY_BUSINESS_MODULE_MORE_CLICK = "company-business-module-more-click";

    // 新的招聘风险点击更多
    public static final String COMPANY_BUSINESS_RISK_RELATION_MORE_CLICK = "company-business-risk-relation-more-click";

    public static final String COMPANY_BUSINESS_MODULE_SLIDE = "company-business-module-slide";

    /**
     * Card click in the risk family; COMPANY_BUSINESS_RISK_CARD below has no action suffix.
     */
    public static final String COMPANY_BUSINESS_RISK_CARD_CLICK = "company-business-risk-card-click";

    // 新的招聘分布曝光
    public static final String COMPANY_BUSINESS_MODULE_EXPOSE = "company-business-module-expose";

    // 新的招聘分布风险卡片
    public static final String COMPANY_BUSINESS_RISK_CARD = "company-business-risk-card";

    /**
     * Value matches the field name in lower case.
     */
    public static final String GROUP_LICK = "group_lick";

    /**
     * Base job-info name; the next line adds submit.
     */
    public static final String JOB_INFO = "job-info";
    public static final String JOB_INFO_SUBMIT = "job-info-submit";

    /**
     * Underscored company_home name, unlike the hyphenated company-business names above.
     */
    public static final String COMPANY_HOME_CEO = "company_home_ceo";


    /**
     * Interview card names end in expose, comment, share, like and click; the review card block
     * below repeats those endings and adds all.
     */
    public static final String INTERVIEW_CARD_EXPOSE = "interview_card_expose";
    public static final String INTERVIEW_CARD_COMMENT = "interview_card_comment";
    public static final String INTERVIEW_CARD_SHARE = "interview_card_share";
    public static final String INTERVIEW_CARD_LIKE = "interview_card_like";
    public static final String INTERVIEW_CARD_CLICK = "interview_card_click";


    public static final String REVIEW_CARD_EXPOSE = "review_card_expose";
    public static final String REVIEW_CARD_COMMENT = "review_card_comment";
    public static final String REVIEW_CARD_SHARE = "review_card_share";
    public static final String REVIEW_CARD_LIKE = "review_card_like";
    public static final String REVIEW_CARD_CLICK = "review_card_click";
    /**
     * The only review card ending with no counterpart in the interview card block.
     */
    public static final String REVIEW_CARD_ALL = "review_card_all";

    // 我的关注
    public static final String USER_FOCUS_TAB = "user_focus_tab";

    // 话题点赞动画
    public static final String TOPIC_DETAIL_LIKE_IMG = "topic_detail_like_img";

    /**
     * Shares the topic_detail prefix with the like image name above.
     */
    public static final String TOPIC_DETAIL_IMG_LIST_ICON = "topic_detail_img_list_icon";

    // 话题编辑
    public static final String TOPIC_EDIT_BELOW_TOPIC_CLICK = "topic_edit_below_topic_click";
    public static final String TOPIC_EDIT_PUBLISH_BUTTON_CLICK = "topic_edit_publish_button_click";
    public static final String TOPIC_TITLE_CLICK = "topic_title_click";

    // 话题首页
    public static final String TOPIC_HOME_CARD_CLICK = "topic_home_card_click";
    public static final String TOPIC_HOME_CARD_COMMENT_CLICK = "topic_home_card_comment_click";
    public static final String TOPIC_HOME_CARD_EXPOSE = "topic_home_card_expose";
    public static final String TOPIC_HOME_CARD_LIKE_CLICK = "topic_home_card_like_click";
    /**
     * Ends in list_expose, while topic_home_card_expose above ends in expose alone; both exist.
     */
    public static final String TOPIC_HOME_CARD_LIST_EXPOSE = "topic_home_card_list_expose";
    public static final String TOPIC_HOME_CARD_SHARE_CLICK = "topic_home_card_share_click";
    public static final String TOPIC_HOME_FOLLOW_BUTTON_CLICK = "topic_home_follow_button_click";
    public static final String TOPIC_HOME_RETURN_BUTTON_CLICK = "topic_home_return_button_click";
    public static final String TOPIC_HOME_SHARE_BUTTON_CLICK = "topic_home_share_button_click";
    public static final String TOPIC_HOME_WRITE_TOPIC_CLICK = "topic_home_write_topic_click";

    // 话题广场
    public static final String TOPIC_PUBLIC_ALL_TOPIC_CLICK = "topic_public_all_topic_click";
    /**
     * Topic square names use topic_public_ and reuse the card click, comment, expose, like and
     * share endings of the topic home names.
     */
    public static final String TOPIC_PUBLIC_CARD_CLICK = "topic_public_card_click";
    public static final String TOPIC_PUBLIC_CARD_COMMENT_CLICK = "topic_public_card_comment_click";
    public static final String TOPIC_PUBLIC_CARD_EXPOSE = "topic_public_card_expose";
    public static final String TOPIC_PUBLIC_CARD_LIKE_CLICK = "topic_public_card_like_click";
    public static final String TOPIC_PUBLIC_CARD_SHARE_CLICK = "topic_public_card_share_click";
    public static final String TOPIC_PUBLIC_LIST_CLICK = "topic_public_list_click";
    public static final String TOPIC_PUBLIC_LIST_EXPOSE = "topic_public_list_expose";
    public static final String TOPIC_PUBLIC_WRITE_TOPIC_CLICK = "topic_public_write_topic_click";

    // 话题详情
    public static final String TOPIC_SPECIFIC_BELOW_COMMENT_CLICK = "topic_specific_below_comment_click";
    /**
     * Topic detail names start with topic_specific_, followed by below, card, comment or reply
     * segments.
     */
    public static final String TOPIC_SPECIFIC_BELOW_LIKE_CLICK = "topic_specific_below_like_click";
    public static final String TOPIC_SPECIFIC_BELOW_REPLY_CLICK = "topic_specific_below_reply_click";
    public static final String TOPIC_SPECIFIC_BELOW_SHARE_CLICK = "topic_specific_below_share_click";
    public static final String TOPIC_SPECIFIC_CARD_CLICK = "topic_specific_card_click";
    public static final String TOPIC_SPECIFIC_CARD_EXPOSE = "topic_specific_card_expose";
    public static final String TOPIC_SPECIFIC_COMMENT_CARD_LIKE_CLICK = "topic_specific_comment_card_like_click";
    public static final String TOPIC_SPECIFIC_COMMENT_LIST_CARD_CLICK = "topic_specific_comment_list_card_click";
    /**
     * Longest topic_specific name, adding top_comment_click after comment_list.
     */
    public static final String TOPIC_SPECIFIC_COMMENT_LIST_TOP_COMMENT_CLICK = "topic_specific_comment_list_top_comment_click";
    public static final String TOPIC_SPECIFIC_REPLY_SEND_CLICK = "topic_specific_reply_send_click";

    /**
     * Interview guide names are hyphenated and extend interview-guide with click, filter, list and
     * detail segments.
     */
    public static final String INTERVIEW_GUIDE_CLICK = "interview-guide-click";
    public static final String INTERVIEW_GUIDE_FILTER_CLICK = "interview-guide-filter-click";
    public static final String INTERVIEW_GUIDE_FILTER_EXPOSE = "interview-guide-filter-expose";
    public static final String INTERVIEW_GUIDE_LIST = "interview-guide-list";
    public static final String INTERVIEW_GUIDE_DETAIL = "interview-guide-detail";
    /**
     * Extends interview-guide-detail with icon.
     */
    public static final String INTERVIEW_GUIDE_DETAIL_ICON = "interview-guide-detail-icon";
    //点击回答问题
    public static final String INTERVIEW_GUIDE_DETAIL_QUESTION_CLICK = "interview-guide-detail-question-click";
    /**
     * Interview click inside guide detail, alongside the question click above.
     */
    public static final String INTERVIEW_GUIDE_DETAIL_INTERVIEW_CLICK = "interview-guide-detail-interview-click";
    //点击完善资料
    public static final String INTERVIEW_GUIDE_JOB_INFO_CLICK = "interview-guide-job-info-click";

    /**
     * 语音回答编辑跳转页面
     */
    public static final String ANSWER_VOICE_EDIT = "answer_voice_edit";

    /**
     * User info names are hyphenated; the edit names take a field suffix of nickname, city or
     * identity.
     */
    public static final String USER_INFO_INTRO = "user-info-intro";
    public static final String USER_INFO_EDIT_NICKNAME = "user-info-edit-nickname";
    public static final String USER_INFO_EDIT_CITY = "user-info-edit-city";
    public static final String USER_INFO_EDIT_IDENTITY = "user-info-edit-identity";
    public static final String USER_INFO_STORY = "user-info-story";
    /**
     * Saves the exp section, a different prefix from the login-exp names below.
     */
    public static final String USER_INFO_EXP_SAVE = "user-info-exp-save";

    /**
     * 点评关联卡片点击
     */
    public static final String REVIEW_CARD_COMPANY_DETAIL = "review_card_company_detail";

    /**
     * 点评关联卡片  公司详情 类别曝光
     */
    public static final String REVIEW_CARD_COMPANY_DETAIL_TYPE_EXPOSE = "review_card_company_detail_type_expose";

    /**
     * Base of the login-exp family; the names below add position, name, category, time, degree,
     * major and next.
     */
    public static final String LOGIN_EXP = "login-exp";

    public static final String LOGIN_EXP_POSITION = "login-exp-position";

    public static final String LOGIN_EXP_NAME = "login-exp-name";

    public static final String LOGIN_EXP_CATEGORY = "login-exp-category";

    public static final String LOGIN_EXP_TIME = "login-exp-time";

    public static final String LOGIN_EXP_DEGREE = "login-exp-degree";

    public static final String LOGIN_EXP_MAJOR = "login-exp-major";

    public static final String LOGIN_EXP_NEXT = "login-exp-next";

    /**
     * 公众号关注页面，关注事件
     */
    public static final String SCAN_FOLLOW_WECHAT = "click_push_wechat";

    /**
     * 群列表页面，加群事件
     */
    public static final String GROUP_LIST_CLICK = "group_list_click";

    /**
     * 群列表页面，加群按钮点击事件
     */
    public static final String GROUP_LIST_BUTTON_CLICK = "group_list_button_click";

    /**
     * 群列表页面，曝光点击
     */
    public static final String GROUP_LIST_EXPOSE = "group_list_expose";
    /**
     * Underscored group name without a note; group_card_click differs from rec_group_card_click
     * below by the rec_ prefix.
     */
    public static final String GROUP_CARD_CLICK = "group_card_click";
    public static final String GROUP_CHAT_EXPOSE = "group_chat_expose";

    /**
     * 详情页推荐群聊入口
     */
    public static final String GROUP_LIST_ENTRANCE_EXPOSE = "group_list_entrance_expose";
    /**
     * Click counterpart of the entrance exposure name above.
     */
    public static final String GROUP_LIST_ENTRANCE_CLICK = "group_list_entrance_click";
    /**
     * The rec_group_card names carry the rec_ prefix, which separates them from group_card_click
     * above.
     */
    public static final String REC_GROUP_CARD_EXPOSE = "rec_group_card_expose";
    public static final String REC_GROUP_CARD_CLICK = "rec_group_card_click";

    /**
     * 群列表页，曝光
     */
    public static final String GROUP_EXPOSE = "group_expose";

    /**
     * The f_float names share one prefix and end in cancel, click and pv.
     */
    public static final String F_FLOAT_CANCEL = "f_float_cancel";
    public static final String F_FLOAT_CLICK = "f_float_click";
    public static final String F_FLOAT_PV = "f_float_pv";

    /**
     * 发现
     */
    public static final String F1_HOME_TIME_TEST = "f1-home-time-test";
    /**
     * f1-home-time and f1-home-time-test above differ only by the test suffix.
     */
    public static final String F1_HOME_TIME = "f1-home-time";
    public static final String F1_CLICK_SEARCH = "f1-click-search";
    public static final String F1_CLICK_ICON = "f1-click-icon";
    public static final String F1_REC_EXPOSE = "f1-rec-expose";
    public static final String F1_REC_CLICK_CARD = "f1-rec-click-card";
    public static final String F1_REC_CLICK_LABEL = "f1-rec-click-label";
    public static final String F1_REC_CLICK_IMG = "f1-rec-click-img";
    /**
     * Underscored, unlike the hyphenated f1- names before it.
     */
    public static final String F1_HELPER = "f1_helper";
    /**
     * f1_rec_card_expose uses underscores, so it is a different string from f1-rec-expose above
     * even though the words overlap.
     */
    public static final String F1_REC_CARD_EXPOSE = "f1_rec_card_expose";
    public static final String F1_REC_CARD_CLICK = "f1_rec_card_click";

    /**
     * 学习
     */
    public static final String F2_TOOLS_CLICK = "f2-tools-click";
    /**
     * Hyphenated f2- names; student-swipecard and student-swipetiming below drop the f2 prefix.
     */
    public static final String F2_STUDENT_EXPOSE = "f2-student-expose";
    public static final String F2_GROUP_CLICK = "f2-group-click";
    public static final String F2_PLAN_NEXT = "f2-plan-next";
    public static final String F2_PLAN_CREATE = "f2-plan-create";
    public static final String F2_PLAN_VIEW = "f2-plan-view";
    public static final String F2_REC_LESSON_CLICK = "f2-rec-lesson-click";
    public static final String STUDENT_SWIPECARD = "student-swipecard";
    public static final String STUDENT_SWIPETIMING = "student-swipetiming";

    /**
     * The value mixes hyphens and underscores and is spelled exactly as written here; anything
     * matching it must copy these characters, not the field name.
     */
    public static final String INTERVIEW_EDIT_MESSAGE_RETURN_CLICK = "interview-edit-message_retunr_click";

    public static final String COMPANY_FINA_PROC = "company_fina_proc";

    /**
     * Underscored collect name; the three index- names that follow are hyphenated.
     */
    public static final String COLLECT_MAC_ADDRESS = "collect_mac_address";
    public static final String INDEX_HOTNEWS = "index-hotnews";
    public static final String INDEX_REGULARICON = "index-regularicon";
    public static final String INDEX_NEWSCHANGE = "index-newschange";
    /**
     * app_wake is separate from app-active-push at the top of the file, which uses hyphens.
     */
    public static final String APP_WAKE = "app_wake";
    public static final String LOGIN_MOBILE = "login_mobile";

    /**
     * 问答详情
     */
    public static final String QUESTION_DETAIL_HOME = "question-detail-home";
    /**
     * Base of the question-detail family; the three rec names below extend the same
     * question-detail prefix.
     */
    public static final String QUESTION_DETAIL_REC_CLICK_CARD = "question-detail-rec-click-card";
    public static final String QUESTION_DETAIL_REC_CLICK_LABEL = "question-detail-rec-click-label";
    public static final String QUESTION_DETAIL_REC_EXPOSE = "question-detail-rec-expose";

    /**
     * Underscored, unlike the hyphenated question-detail names above.
     */
    public static final String INTERVIEW_DETAIL_QUESTION = "interview_detail_question";

    /**
     * Interview question names mix separators: the click and list names are hyphenated, while the
     * card, expose and share names use underscores.
     */
    public static final String INTERVIEW_QUESTION_CARD_COMPANY_CLICK = "interview_question_card_company_click";
    public static final String INTERVIEW_QUESTION_CARD_HEAD_CLICK = "interview_question_card_head_click";
    /**
     * Compare INTERVIEW_LOOK_QUESTION_CLICK in the interview group, whose value uses underscores;
     * the two strings differ.
     */
    public static final String INTERVIEW_QUESTION_CLICK = "interview-question-click";
    public static final String INTERVIEW_QUESTION_EXPOSE = "interview_question_expose";
    public static final String INTERVIEW_QUESTION_SHARE = "interview_question_share";
    public static final String INTERVIEW_QUESTION_LIST = "interview-question-list";

    public static final String REVIEW_DETAIL_CLICK = "review_detail_click";

    /**
     * Hyphenated filter name in the interview-question family.
     */
    public static final String INTERVIEW_QUESTION_FILTER = "interview-question-filter";

    public static final String REVIEW_WRITE_CLICK = "review_write_click";
    public static final String REVIEW_DETAIL_COMPANY_SUBSCRIBE = "review_detail_company_subscribe";
    public static final String REVIEW_DETAIL_COMMENT = "review_detail_comment";
    public static final String REVIEW_DETAIL_LIKE = "review_detail_like";
    public static final String REVIEW_DETAIL_SHARE = "review_detail_share";
    public static final String REVIEW_DETAIL_COMPANY_CLICK = "review_detail_company_click";
    public static final String REVIEW_DETAIL_SLIDE = "review_detail_slide";
    /**
     * Review counterpart of topic_specific_comment_card_like_click, with review in place of topic.
     */
    public static final String REVIEW_SPECIFIC_COMMENT_CARD_LIKE_CLICK = "review_specific_comment_card_like_click";
    /**
     * Review tab click and exposure pair.
     */
    public static final String REVIEW_TAB_CLICK = "review_tab_click";
    public static final String REVIEW_TAB_EXPOSE = "review_tab_expose";

    /**
     * Has no company or topic segment, unlike the subscribe_info names below.
     */
    public static final String SUBSCRIBE_BUTTON_CLICK = "subscribe_button_click";
    public static final String REVIEW_RETURN_BUTTON_CLICK = "review_return_button_click";
    public static final String REVIEW_FINAL_RETURN_BUTTON_CLICK = "review_final_return_button_click";
    public static final String REVIEW_PUBLISH_CLICK = "review_publish_click";
    public static final String REVIEW_TOPIC_CLICK = "review_topic_click";
    public static final String REVIEW_WRITE_USE_PATTERN_CLICK = "review_write_use_pattern_click";
    /**
     * Matches interview_done_publish_click in the interview group, with review in place of
     * interview.
     */
    public static final String REVIEW_DONE_PUBLISH_CLICK = "review_done_publish_click";

    /**
     * Save and unsave names come in interview and review pairs; the unsave pair is defined a few
     * lines below.
     */
    public static final String INTERVIEW_SAVE_BUTTON_CLICK = "interview_save_button_click";
    public static final String REVIEW_SAVE_BUTTON_CLICK = "review_save_button_click";
    /**
     * The subscribe_info names combine a company or topic tab with either card_click or click.
     */
    public static final String SUBSCRIBE_INFO_COMPANY_TAB_CARD_CLICK = "subscribe_info_company_tab_card_click";
    public static final String SUBSCRIBE_INFO_COMPANY_TAB_CLICK = "subscribe_info_company_tab_click";
    public static final String SUBSCRIBE_INFO_TOPIC_TAB_CARD_CLICK = "subscribe_info_topic_tab_card_click";
    public static final String SUBSCRIBE_INFO_TOPIC_TAB_CLICK = "subscribe_info_topic_tab_click";

    public static final String INTERVIEW_UNSAVE_BUTTON_CLICK = "interview_unsave_button_click";
    public static final String REVIEW_UNSAVE_BUTTON_CLICK = "review_unsave_button_click";

    /**
     * Short interview and review click pair.
     */
    public static final String SHORT_INTERVIEW_CLICK = "short_interview_click";
    public static final String SHORT_REVIEW_CLICK = "short_review_click";

    /**
     * User settings names are underscored; the unbind weibo name has a confirm variant one line
     * down.
     */
    public static final String USER_SETTINGS_WEIXIN_CLOSE = "user_settings_weixin_close";
    public static final String USER_SETTINGS_PUSH_SWITCH = "user_settings_push_switch";
    public static final String USER_SETTINGS_UNBIND_WEIBO = "user_settings_unbind_weibo";
    public static final String USER_SETTINGS_UNBIND_WEIBO_CONFIRM = "user_settings_unbind_weibo_confirm";


    /**
     * Hyphenated step2 time name, next to the interview-edit-step2 name defined earlier.
     */
    public static final String INTERVIEW_EDIT_STEP2_TIME = "interview-edit-step2-time";
    /**
     * The field says INTERVIEW_EDIT_MESSAGE_TIME, but the value is interview_editor_stay_time,
     * which follows the review_editor_stay_time pattern on the next line rather than
     * interview-edit-message.
     */
    public static final String INTERVIEW_EDIT_MESSAGE_TIME = "interview_editor_stay_time";
    public static final String REVIEW_EDITOR_STAY_TIME = "review_editor_stay_time";
    /**
     * Hyphenated push name, unlike the underscored user_settings_push_switch above.
     */
    public static final String OPEN_PUSH_CLICK = "open-push-click";
}
