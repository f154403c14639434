/*
 * Builds a route table by making one register call per screen on the handler passed to init,
 * pairing a fixed path string with a fully qualified activity class name. Every call uses the same
 * shape: two leading empty strings, the path, the class name, and a trailing false, so entries
 * differ only in path and target. The class keeps no state of its own, and the routes exist only
 * in the handler it is given. Class names are plain strings, so the compiler checks neither their
 * spelling nor whether the class exists, and renaming or moving an activity means editing its
 * string here by hand.
 */
package app.route;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Maps route paths to the activity classes that handle them.
 */
public class RouteTable implements IUriAnnotationInit {

    /**
     * Fills the given handler by calling register once per line below and returns nothing. The
     * calls are independent of each other, so adding a route is one more call in the same shape.
     * Calling init again on the same handler repeats every registration, and how repeated paths
     * are treated is up to the router library.
     */
    @Override
    public void init(UriAnnotationHandler interceptorRegistry) {
        // The path is the third argument and is the only thing a caller needs to reach this
        // screen. This target sits under the mqtt.bussiness package rather than the com.melrotor
        // tree used by most entries, so a search of the app packages alone will not find it.
        interceptorRegistry.register("","","/kz/message_center","mqtt.bussiness.chat.conversation.ConversationActivity",false);
        // From here through the initial-password route, every target is in loginmodule.ui, under
        // either the splash, register or login subpackage. The grouping only helps reading; each
        // path is still matched on its own string.
        interceptorRegistry.register("","","/kz/route_user_guide","com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.GuideActivity",false);
        interceptorRegistry.register("","","/kz/register_user_info","com.melrotor.renlebex.app.kotlin.loginmodule.ui.register.RegisterUserInfoActivityV2",false);
        interceptorRegistry.register("","","/kz/route_login","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity",false);
        interceptorRegistry.register("","","/kz/trigger_login_dialog","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity",false);
        interceptorRegistry.register("","","/kz/route_setting_new_password","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.SettingNewPasswordActivity",false);
        // The paths /kz/login_f4 and /kz/login_f4_setting open two separate classes, so a caller
        // that adds or drops the _setting suffix lands on a different screen.
        interceptorRegistry.register("","","/kz/login_f4","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.LoginF4Activity",false);
        interceptorRegistry.register("","","/kz/route_retrieve_password","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.RetrievePasswordActivity",false);
        interceptorRegistry.register("","","/kz/login_f4_setting","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.LoginF4SettingActivity",false);
        interceptorRegistry.register("","","/kz/route_setting_initial_password","com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InitialSetPasswordActivity",false);
        // Targets from here through the export-success route are mostly in kotlin.usermodule,
        // under view, view.user, view.wallet, view.authentication or ui. A few entries in this
        // stretch point into the module.activity tree instead, and each of those strings has to
        // follow its own class if it moves.
        interceptorRegistry.register("","","/kz/route_hope_obtain_work_condition","com.melrotor.renlebex.app.kotlin.usermodule.UserObtainWorkConditionActivity",false);
        interceptorRegistry.register("","","/kz/wechat_service_opened","com.melrotor.renlebex.app.kotlin.usermodule.view.WechatServiceOpenedActivity",false);
        interceptorRegistry.register("","","/kz/route_edit_code","com.melrotor.renlebex.app.kotlin.usermodule.view.EditCodeActivity",false);
        interceptorRegistry.register("","","/kz/my_focus_collect_list","com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusAndCollectListActivity",false);
        interceptorRegistry.register("","","/kz/fans_user_list","com.melrotor.renlebex.app.kotlin.usermodule.view.FansUserListActivity",false);
        // The path ends in select_identity while the class name carries a Kx suffix, so the class
        // can be renamed without touching callers as long as only this string changes.
        interceptorRegistry.register("","","/kz/select_identity","com.melrotor.renlebex.app.kotlin.usermodule.view.SelectIdentityKxActivity",false);
        interceptorRegistry.register("","","/kz/location_select","com.melrotor.renlebex.app.kotlin.usermodule.view.LocationSelectActivity",false);
        interceptorRegistry.register("","","/kz/route_bind_phone","com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneActivity",false);
        // The path has no version marker but the class is the V2 edit screen, so every caller of
        // /kz/personal_info reaches V2 without knowing about it, and switching versions needs only
        // this string.
        interceptorRegistry.register("","","/kz/personal_info","com.melrotor.renlebex.app.kotlin.usermodule.view.EditPersonInfoActivityV2",false);
        interceptorRegistry.register("","","/kz/route_daily_detail","com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusCollectDailyDetailActivity",false);
        interceptorRegistry.register("","","/kz/browse_history","com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity",false);
        interceptorRegistry.register("","","/kz/permission_setting","com.melrotor.renlebex.app.kotlin.usermodule.view.PermissionManageActivity",false);
        interceptorRegistry.register("","","/kz/route_country_list","com.melrotor.renlebex.app.kotlin.usermodule.view.CountryListActivity",false);
        interceptorRegistry.register("","","/kz/route_bind_email","com.melrotor.renlebex.app.kotlin.usermodule.view.BindEmailActivity",false);
        interceptorRegistry.register("","","/kz/route_about_renlebex","com.melrotor.renlebex.app.kotlin.usermodule.view.AboutKanZActivity",false);
        interceptorRegistry.register("","","/kz/route_bind_phone_success","com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneSuccessActivity",false);
        interceptorRegistry.register("","","/kz/setting_push","com.melrotor.renlebex.app.kotlin.usermodule.view.SettingPushActivity",false);
        // /kz/my and the other-user home page both sit in the view.user subpackage, one level
        // deeper than their neighbors, so that segment must stay in the class string.
        interceptorRegistry.register("","","/kz/my","com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageActivity",false);
        interceptorRegistry.register("","","/kz/route_other_user_home_page","com.melrotor.renlebex.app.kotlin.usermodule.view.user.OtherHomePageActivity",false);
        interceptorRegistry.register("","","/kz/my_publish_salary_list","com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishSalaryListActivity",false);
        interceptorRegistry.register("","","/kz/new_or_edit_work_experience","com.melrotor.renlebex.app.kotlin.usermodule.view.NewOrEditWorkExperienceActivity",false);
        // Unlike the usermodule entries around it, this class lives in module.activity.personal, a
        // separate package tree, so changes to that tree must be carried over to this string.
        interceptorRegistry.register("","","/kz/my_old_company_list","com.melrotor.renlebex.app.module.activity.personal.MyOldCompanyActivity",false);
        interceptorRegistry.register("","","/kz/privacy_setting","com.melrotor.renlebex.app.kotlin.usermodule.view.PrivacySettingActivity",false);
        interceptorRegistry.register("","","/kz/recommend_user_list","com.melrotor.renlebex.app.kotlin.usermodule.view.RecommendUserListActivity",false);
        interceptorRegistry.register("","","/kz/weibo_friend_list","com.melrotor.renlebex.app.kotlin.usermodule.view.WeiboFriendListActivity",false);
        interceptorRegistry.register("","","/kz/focus_user_list","com.melrotor.renlebex.app.kotlin.usermodule.view.FocusUserListActivity",false);
        interceptorRegistry.register("","","/kz/account_setting","com.melrotor.renlebex.app.kotlin.usermodule.view.AccountSettingActivity",false);
        interceptorRegistry.register("","","/kz/route_export_person_info","com.melrotor.renlebex.app.kotlin.usermodule.view.ExportPersonInfoActivity",false);
        // The terms page is also in the module.activity.personal tree, under set_account, not in
        // usermodule.
        interceptorRegistry.register("","","/kz/route_terms","com.melrotor.renlebex.app.module.activity.personal.set_account.TermsActivity",false);
        // The wallet screens are split across two trees: the balance list is in
        // kotlin.usermodule.view.wallet, while the order detail on the next line is in
        // module.activity.personal.wallet. Moving either one means updating its own line.
        interceptorRegistry.register("","","/kz/wallet_balance_list","com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.BalanceListActivity",false);
        interceptorRegistry.register("","","/kz/wallet_order_detail","com.melrotor.renlebex.app.module.activity.personal.wallet.OrderDetailsActivity",false);
        interceptorRegistry.register("","","/kz/my_publish","com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishActivity",false);
        // This target is in usermodule.ui, not usermodule.view like most of this block, so the
        // class string cannot be guessed from its neighbors.
        interceptorRegistry.register("","","/kz/setting","com.melrotor.renlebex.app.kotlin.usermodule.ui.SettingActivity",false);
        interceptorRegistry.register("","","/kz/new_or_edit_edu_experience","com.melrotor.renlebex.app.kotlin.usermodule.view.NewOrEditEduExperienceActivity",false);
        // The single and multi position-and-category paths open two different classes in
        // view.authentication. A caller asking for multi-select must use the _multi path, or it
        // gets the single-select screen.
        interceptorRegistry.register("","","/kz/select_position_and_category","com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectPositionCategoryActivity",false);
        interceptorRegistry.register("","","/kz/select_position_and_category_multi","com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectPositionCategoryActivity",false);
        interceptorRegistry.register("","","/kz/select_city_multi","com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectCityActivity",false);
        interceptorRegistry.register("","","/kz/route_export_person_info_success","com.melrotor.renlebex.app.kotlin.usermodule.view.ExportPersonInfoSuccessActivity",false);
        // The universal page belongs to homemodule, and the notify page on the next line returns
        // to the mqtt.bussiness tree, like the message-center entry at the top.
        interceptorRegistry.register("","","/kz/route_universal_page","com.melrotor.renlebex.app.kotlin.homemodule.view.UniversalActivity",false);
        interceptorRegistry.register("","","/kz/route_notify_page","mqtt.bussiness.module.notify.NotifyActivity",false);
        interceptorRegistry.register("","","/kz/route_subscribe_message_list","com.melrotor.renlebex.app.module.activity.news.SubscribeMessageActivity",false);
        // The PDF viewer is in kotlin.common.view and the web screen in webmodule.ui. /kz/web has
        // no version in its path but targets WebActivityV3, so callers keep using /kz/web
        // whichever web class this string names.
        interceptorRegistry.register("","","/kz/pdf","com.melrotor.renlebex.app.kotlin.common.view.PdfViewActivity",false);
        interceptorRegistry.register("","","/kz/web","com.melrotor.renlebex.app.kotlin.webmodule.ui.WebActivityV3",false);
        // Entries from here through the praised-user list target topicmodule.view. The topic
        // detail screen is not among them: its route further down points into
        // companymodule.ui.detail.view.
        interceptorRegistry.register("","","/kz/route_topic_interview_comment","com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicInterviewCommentActivity",false);
        interceptorRegistry.register("","","/kz/route_topic_edit","com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicEditActivity",false);
        interceptorRegistry.register("","","/kz/route_topic_square","com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicSquareActivity",false);
        interceptorRegistry.register("","","/kz/route_topic_list","com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicListActivity",false);
        interceptorRegistry.register("","","/kz/praised_user_list","com.melrotor.renlebex.app.kotlin.topicmodule.view.PraisedUserListActivity",false);
        // Two paths open the same class: /kz/route_search_v2 and /kz/route_search both resolve to
        // SearchActivityV4. Changing the target on only one of these lines would send the two
        // paths to different screens.
        interceptorRegistry.register("","","/kz/route_search_v2","com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV4",false);
        interceptorRegistry.register("","","/kz/route_search","com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV4",false);
        // The company super search and its result page have separate paths and classes, so a
        // caller that wants the results screen directly uses the _result path.
        interceptorRegistry.register("","","/kz/route_company_super_search","com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchCompanyActivity",false);
        interceptorRegistry.register("","","/kz/route_search_company_result","com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchCompanyResultActivity",false);
        interceptorRegistry.register("","","/kz/search_suggest","com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchFeedbackActivity",false);
        interceptorRegistry.register("","","/kz/search_key_word_edit","com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchKeyWordEditActivity",false);
        // From here through the company-first-rating route, targets are in kotlin.companymodule.ui
        // or its detail subpackages. The one exception in that stretch is the write-answer route,
        // which points into infomodule.view.
        interceptorRegistry.register("","","/kz/write_review_publish","com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewPublishActivity",false);
        interceptorRegistry.register("","","/kz/route_interview_guide_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.InterviewGuideDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_limited_high_consumption_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.LimitedHighConsumptionListActivity",false);
        interceptorRegistry.register("","","/kz/route_be_executor_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.BeExecutorListActivity",false);
        interceptorRegistry.register("","","/kz/route_company_industry_commerce","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyIndustryCommerceActivity",false);
        interceptorRegistry.register("","","/kz/route_break_promise","com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakPromiseActivity",false);
        interceptorRegistry.register("","","/kz/route_wechat_weibo_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyWechatWeiboListActivity",false);
        interceptorRegistry.register("","","/kz/route_end_version_case_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.EndVersionCaseDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_patent_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentListActivity",false);
        interceptorRegistry.register("","","/kz/route_clear_info_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyClearInfoListActivity",false);
        interceptorRegistry.register("","","/kz/route_patent_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentDetailActivity",false);
        // The stock-freeze list and its detail page are registered far apart (the detail route is
        // further down), so editing one of the pair means looking for the other by path.
        interceptorRegistry.register("","","/kz/stock_freeze_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.StockFreezeListActivity",false);
        interceptorRegistry.register("","","/kz/route_open_court_announcement_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.OpenCourtAnnouncementDetailActivity",false);
        interceptorRegistry.register("","","/kz/map","com.melrotor.renlebex.app.kotlin.companymodule.ui.MapActivity",false);
        interceptorRegistry.register("","","/kz/route_ruling_document_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.RulingDocumentListActivity",false);
        interceptorRegistry.register("","","/kz/route_company_relative_rank","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRankActivity",false);
        interceptorRegistry.register("","","/kz/boss","com.melrotor.renlebex.app.kotlin.companymodule.ui.BossActivity",false);
        interceptorRegistry.register("","","/kz/route_administrative_license","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyAdministrativeLicenseActivity",false);
        interceptorRegistry.register("","","/kz/write_salary","com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteSalaryActivity",false);
        interceptorRegistry.register("","","/kz/route_company_business_beneficiary","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessBeneficiaryActivity",false);
        // Paths are compared character for character, so callers must send this one exactly as it
        // is spelled here, and it differs in spelling from the class name it opens.
        interceptorRegistry.register("","","/kz/route_interivew_question_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.InterviewQuestionListActivity",false);
        interceptorRegistry.register("","","/kz/company_library","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLibraryActivity",false);
        interceptorRegistry.register("","","/kz/drafts","com.melrotor.renlebex.app.kotlin.companymodule.ui.DraftsActivity",false);
        // As with the interview question list path, callers must match this path string exactly as
        // written, and the class name beside it is spelled differently.
        interceptorRegistry.register("","","/kz/route_company_license_cridet","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLicenseCreditDetailActivity",false);
        // The group chat routes are spread through this block: user and work completion, function,
        // push setting, setting, chat, question detail and member list. All of them target
        // companymodule.ui, so moving that package touches every one.
        interceptorRegistry.register("","","/kz/route_group_chat_user","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatUserCompleteActivity",false);
        interceptorRegistry.register("","","/kz/route_group_chat_function","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatFunctionActivity",false);
        interceptorRegistry.register("","","/kz/company_more_info","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyMoreInfoActivity",false);
        interceptorRegistry.register("","","/kz/route_group_chat_setting_push","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatSettingPushActivity",false);
        // /kz/company_home opens CompanyActivity, while /kz/company_home_v4 and /kz/company_index
        // open CompanyActivityV4. Two distinct company home classes are therefore reachable,
        // depending only on which path the caller sends.
        interceptorRegistry.register("","","/kz/company_home","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity",false);
        interceptorRegistry.register("","","/kz/company_products","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyProductsActivity",false);
        interceptorRegistry.register("","","/kz/route_company_quality_evaluation","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyQualityEvaluationDetailActivity",false);
        interceptorRegistry.register("","","/kz/human_development","com.melrotor.renlebex.app.kotlin.companymodule.ui.HumanDevelopmentActivity",false);
        interceptorRegistry.register("","","/kz/video_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.VideoDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_operate_exception","com.melrotor.renlebex.app.kotlin.companymodule.ui.OperateExceptionActivity",false);
        interceptorRegistry.register("","","/kz/company_news_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyNewsListActivity",false);
        interceptorRegistry.register("","","/kz/route_stock_quality_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.StockQualityListActivity",false);
        interceptorRegistry.register("","","/kz/route_enterprise_service","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyInterPriseServiceActivity",false);
        interceptorRegistry.register("","","/kz/write_interview","com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteInterviewActivity",false);
        interceptorRegistry.register("","","/kz/route_company_event_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyEventListActivity",false);
        interceptorRegistry.register("","","/kz/find_company","com.melrotor.renlebex.app.kotlin.companymodule.ui.AllCompanyActivity",false);
        interceptorRegistry.register("","","/kz/route_works_copyright_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.WorksCopyrightListActivity",false);
        interceptorRegistry.register("","","/kz/route_company_interview_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyInterViewDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_company_up_rank_filter_result","com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyFilterResultActivity",false);
        interceptorRegistry.register("","","/kz/route_group_chat_setting","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatSettingActivity",false);
        interceptorRegistry.register("","","/kz/route_company_work_experience_tab","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyWorkExperienceTabListActivity",false);
        interceptorRegistry.register("","","/kz/route_company_business_core_teams","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessCoreTeamsActivity",false);
        interceptorRegistry.register("","","/kz/route_company_time_line","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLineActivity",false);
        interceptorRegistry.register("","","/kz/company_investment","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessInvestmentActivity",false);
        interceptorRegistry.register("","","/kz/route_open_court_announcement_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.OpenCourtAnnouncementListActivity",false);
        interceptorRegistry.register("","","/kz/route_company_ugc","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcActivity",false);
        // Two interview-question detail classes are registered: this path opens
        // InterviewQuestionDetailActivityV2, and /kz/interview_question further down opens the
        // unversioned InterviewQuestionDetailActivity.
        interceptorRegistry.register("","","/kz/route_interview_question_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.InterviewQuestionDetailActivityV2",false);
        // The comment dialog-or-activity screens for interviews and reviews are both in
        // companymodule.ui.detail, and each has its own path.
        interceptorRegistry.register("","","/kz/route_interview_comment_dialog_or_activity","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.InterviewCommentDialogActivity",false);
        // The review detail path opens ReviewMultiPageActivity, and the interview detail path
        // further down opens InterviewMultiPageActivity. Neither path names a multi-page screen,
        // so this table is where the mapping can be found.
        interceptorRegistry.register("","","/kz/route_new_review_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.ReviewMultiPageActivity",false);
        interceptorRegistry.register("","","/kz/route_work_taste_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_topic_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.TopicDetailActivity",false);
        // The salary detail path has no version but opens SalaryDetailActivityV3 in the detail
        // subpackage, so callers of /kz/company_salary_detail follow whichever class this string
        // names.
        interceptorRegistry.register("","","/kz/company_salary_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.SalaryDetailActivityV3",false);
        interceptorRegistry.register("","","/kz/interview_question","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.InterviewQuestionDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_review_comment_dialog_or_activity","com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewCommentDialogActivity",false);
        interceptorRegistry.register("","","/kz/route_group_chat_work","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatWorkCompleteActivity",false);
        interceptorRegistry.register("","","/kz/route_break_law","com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakLawActivity",false);
        interceptorRegistry.register("","","/kz/route_end_version_case_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.EndVersionCaseListActivity",false);
        interceptorRegistry.register("","","/kz/route_spot_check_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.SpotCheckListActivity",false);
        interceptorRegistry.register("","","/kz/route_double_random_check_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.DoubleRandomCheckListActivity",false);
        // Together with /kz/company_index just below, this path points at CompanyActivityV4. A
        // change to the V4 class name has to be made in both strings.
        interceptorRegistry.register("","","/kz/company_home_v4","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4",false);
        // The new company index that KzRouter.intentCompanyActivity opens for a company of AB group 2: the same class,
        // which finds the company by the encrypted id the request carries.
        interceptorRegistry.register("","","/kz/company_index","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4",false);
        // Position editing and the latest-job list are ordinary companymodule.ui targets with no
        // alias paths.
        interceptorRegistry.register("","","/kz/edit_position","com.melrotor.renlebex.app.kotlin.companymodule.ui.EditPositionActivity",false);
        interceptorRegistry.register("","","/kz/route_group_chat","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatActivity",false);
        interceptorRegistry.register("","","/kz/route_group_question_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatAskDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_latest_job","com.melrotor.renlebex.app.kotlin.companymodule.ui.LatestRecruitActivity",false);
        interceptorRegistry.register("","","/kz/submit_interview_success","com.melrotor.renlebex.app.kotlin.companymodule.ui.SubmitInterviewSuccessActivity",false);
        interceptorRegistry.register("","","/kz/route_company_up_rank","com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyListActivity",false);
        interceptorRegistry.register("","","/kz/route_admin_penalise_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.AdminPenaliseDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_administrative_penalty","com.melrotor.renlebex.app.kotlin.companymodule.ui.AdministrativePenaltyActivity",false);
        interceptorRegistry.register("","","/kz/route_break_promise_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakPromiseDetailActivity",false);
        interceptorRegistry.register("","","/kz/select_position_detail_interview","com.melrotor.renlebex.app.kotlin.companymodule.ui.SelectPositionInterviewActivity",false);
        interceptorRegistry.register("","","/kz/route_complete_salary_info","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompleteSalaryInfoActivity",false);
        interceptorRegistry.register("","","/kz/write_interview_content","com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteInterviewContentActivity",false);
        interceptorRegistry.register("","","/kz/route_position_group_interview","com.melrotor.renlebex.app.kotlin.companymodule.ui.PositionGroupInterviewActivity",false);
        // The court announcement list and detail here are separate classes from the open-court
        // announcement list and detail registered earlier, so the open_court part of the path
        // picks which pair is used.
        interceptorRegistry.register("","","/kz/route_court_announcement_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.CourtAnnouncementListActivity",false);
        interceptorRegistry.register("","","/kz/stock_freeze_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.StockFreezeDetailActivity",false);
        interceptorRegistry.register("","","/kz/company_rate_edit","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRatingEditActivity",false);
        interceptorRegistry.register("","","/kz/company_holder","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessHolderActivity",false);
        interceptorRegistry.register("","","/kz/company_manager_people","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessManagerPeopleActivity",false);
        interceptorRegistry.register("","","/kz/route_up_rank_company_filter","com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyFilterActivity",false);
        interceptorRegistry.register("","","/kz/route_company_business_hold","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessHoldActivity",false);
        interceptorRegistry.register("","","/kz/route_broke_recombination","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBrokeRecombinationActivity",false);
        interceptorRegistry.register("","","/kz/route_company_rate_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRateDetailActivity",false);
        interceptorRegistry.register("","","/kz/main_department_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.MainDepartmentListActivity",false);
        interceptorRegistry.register("","","/kz/route_be_executor_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.BeExecutorDetailActivity",false);
        interceptorRegistry.register("","","/kz/my_salary_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.MySalaryDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_court_announcement_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.CourtAnnouncementDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_company_app_list","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyAppListActivity",false);
        interceptorRegistry.register("","","/kz/route_check_salary","com.melrotor.renlebex.app.kotlin.companymodule.ui.CheckSalaryActivity",false);
        interceptorRegistry.register("","","/kz/company_risk_follow","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRiskFollowActivity",false);
        interceptorRegistry.register("","","/kz/route_group_member","com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatMemberActivity",false);
        interceptorRegistry.register("","","/kz/route_company_business_change_record","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessChangeRecordActivity",false);
        interceptorRegistry.register("","","/kz/route_interview_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.InterviewMultiPageActivity",false);
        interceptorRegistry.register("","","/kz/route_rank_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.RankDetailActivity",false);
        interceptorRegistry.register("","","/kz/company_rate_submit","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRateSubmitActivity",false);
        interceptorRegistry.register("","","/kz/news_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.NewsDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_double_random_check_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.DoubleRandomCheckDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_company_license_business","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLicenseBusinessDetailActivity",false);
        interceptorRegistry.register("","","/kz/route_stock_quality_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyStockQualityDetailActivity",false);
        // /kz/write_review opens WriteReviewActivityV2, while /kz/write_review_publish near the
        // start of the company block opens WriteReviewPublishActivity. The two paths reach
        // different classes.
        interceptorRegistry.register("","","/kz/write_review","com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewActivityV2",false);
        // The write-answer screen lives in infomodule.view, outside kotlin.companymodule, even
        // though the answer detail and success routes after it stay in companymodule.ui.
        interceptorRegistry.register("","","/kz/write_answer","com.melrotor.renlebex.app.infomodule.view.WriteAnswerActivity",false);
        interceptorRegistry.register("","","/kz/answer_detail","com.melrotor.renlebex.app.kotlin.companymodule.ui.AnswerDetailActivity",false);
        interceptorRegistry.register("","","/kz/answer_publish_success","com.melrotor.renlebex.app.kotlin.companymodule.ui.AnswerPublishSuccessActivity",false);
        interceptorRegistry.register("","","/kz/company_first_rating","com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyFirstRatingActivity",false);
        // The remaining routes all target novicemodule.ui.activity, covering user completion,
        // courses, study plan, course record, exercise result, custom plan and doing an exercise.
        interceptorRegistry.register("","","/kz/route_novice_complete_user","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceUserCompleteActivity",false);
        interceptorRegistry.register("","","/kz/route_novice_all_courses","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceAllCoursesActivity",false);
        interceptorRegistry.register("","","/kz/route_study_plan","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.StudyPlanActivity",false);
        interceptorRegistry.register("","","/kz/route_novice_my_course_record","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceMyCourseRecordActivity",false);
        interceptorRegistry.register("","","/kz/route_exercise_result","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.ExerciseResultActivity",false);
        interceptorRegistry.register("","","/kz/route_custom_made_plan","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.CustomMadePlanActivity",false);
        // This is the last register call. A new route is one more call in the same five-argument
        // shape before the closing brace, with a path that no existing line already uses.
        interceptorRegistry.register("","","/kz/route_do_exercise","com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.DoExerciseActivity",false);
    }
}
