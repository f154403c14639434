package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.R
import analytics.ActiveLogRequest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.api.ApiClient
import app.push.AppConstants
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ContentType
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.PersonalInfo
import com.melrotor.renlebex.app.kotlin.common.ktx.checkCompanyAccess
import com.melrotor.renlebex.app.kotlin.common.ktx.ensureCompanyId
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.AppVersionGate
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EventType2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.DetailSourceType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.checkLessonDone
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import app.model.AdminPenaliseBean
import app.model.BreakPromiseInfo
import app.model.CompanyBalaRating
import app.model.CompanyDoubleRandomCheck
import app.model.CompanyLicenseBusiness
import app.model.CompanyLicenseCreditListBean
import app.model.CourtAnnouncementBean
import app.model.EquityPledge
import app.model.ExecutedPersonBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorBean
import app.model.ExecutionRecord
import app.model.FeedSource
import app.model.OpenCourtAnnouncement
import app.model.PatentInfo
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import app.model.StockFreezeBean
import app.model2.LinkedHashMapWrap
import com.sankuai.waimai.router.common.DefaultUriRequest
import home.recommend.PointDataItem
import home.recommend.UniversalRequest
import app.toast.TextMessageHolder

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * All members live in the companion object, so callers reach them as KzRouter.openX(...) without
 * an instance. Each open method names one route path and attaches its values under string keys.
 * The key and the value type identify each value; parameter names play no part.
 */
class RouteNavigator {

    companion object {

        /**
         * Builds the request for one route. A null context is replaced by resolveContext(), which
         * prefers the top activity and falls back to the application context. A non-null context
         * is used as given, whatever its type.
         */
        private fun buildRequest(context: Context?, route: String): DefaultUriRequest {
            val ctx = context ?: resolveContext()
            return DefaultUriRequest(ctx, route).apply {
                // Add new task flag if context is from Application
                if (ctx is Application) {
                    setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        /**
         * The request for a route, for callers that attach their values themselves.
         */
        fun buildRoute(context: Context?, route: String): DefaultUriRequest = buildRequest(context, route)

        /**
         * Returns the argument only when it is an Application or an Activity. Any other non-null
         * context, such as a Service or a ContextWrapper, is dropped in favour of the top
         * activity.
         */
        fun resolveContext(context: Context? = null): Context {
            if (context is Application) {
                return context
            }
            if (context is Activity) {
                return context
            }
            // Fall back to the top activity, then to the application context
            return ActivityUtils.getTopActivity() ?: App.get().applicationContext
        }

        fun openLogin(protocolCheck: Boolean = false) {
            // Like most methods here, this passes a null context. The request is then built on the
            // top activity, or on the application context when there is no top activity.
            buildRequest(null, "/kz/route_login")
                .putExtra("com.melrotor.renlebex.bundle_protocol_check", protocolCheck)
                .start()
        }

        fun openBoss(data: ArrayList<*>, index: Int) {
            buildRequest(null, "/kz/boss")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        fun openPraisedUserList(ugcId: Long, ugcType: ContentType, isTopic: Boolean) {
            buildRequest(null, "/kz/praised_user_list")
                .putExtra("com_techowlf_kanzhunugc_id", ugcId)
                .putExtra("com_techowlf_kanzhunugc_type", ugcType)
                .putExtra("com_techowlf_kanzhuntopic_user", isTopic)
                .start()
        }

        fun openWebPage(
            url: String,
            isNewsPage: Boolean = false,
            newsId: Long = 0,
            companyId: Long = 0L,
        ) {
            // newsId and companyId default to 0 and are always attached, even when they are 0.
            // openPdf uses the same url key.
            buildRequest(null, "/kz/web")
                .putExtra("com_melrotor_renlebex_url_key", url)
                .putExtra("com_melrotor_renlebex_show_news", isNewsPage)
                .putExtra("com_melrotor_renlebex_news_id", newsId)
                .putExtra("com_melrotor_renlebex_company_id", companyId)
                .start()
        }

        fun openReviewCommentDialog(
            reviewId: Long,
            encReviewId: String? = "",
            encCommentId: String? = "",
            showSubComment: Boolean = false,
            userName: String? = "",
            atUserId: String? = "1",
        ) {
            // atUserId, which defaults to "1", is sent as a String under the generic bundle_OBJECT
            // key.
            buildRequest(null, "/kz/route_review_comment_dialog_or_activity")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", atUserId)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .putExtra("com.melrotor.renlebex.bundle_review_id", reviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", showSubComment)
                .putExtra("com.melrotor.renlebex.bundle_reply_nick_name", userName)
                .start()
        }

        /**
         * Returns on null or empty. Uri.parse does no validation, so any other string, even one
         * without a scheme, reaches the ACTION_VIEW intent. That intent is started through
         * ActivityUtils, not through a route request.
         */
        fun openUrl(url: String?) {
            if (url.isNullOrEmpty()) {
                return
            }
            val uri = Uri.parse(url)
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        fun openCitySelectMulti(
            context: Context? = null,
            singlePage: Boolean = false,
            canGoBack: Boolean = true,
            sourcePageId: String? = "",
        ) {
            // resolveContext never hands null to buildRequest, so buildRequest's own null fallback
            // does not apply. The visible effect is that a context which is neither an Activity
            // nor an Application is replaced before buildRequest sees it.
            buildRequest(resolveContext(context), "/kz/select_city_multi")
                .putExtra("com.melrotor.renlebex.bundle_single_page", singlePage)
                .putExtra("com.melrotor.renlebex.bundle_can_go_back", canGoBack)
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .start()
        }

        fun openSelectIdentity(
            identity: Int = 0,
            singlePage: Boolean = false,
        ) {
            buildRequest(null, "/kz/select_identity")
                .putExtra("com_techowlf_kanzhunbundle_identity", identity)
                .putExtra("com.melrotor.renlebex.bundle_single_page", singlePage)
                .start()
        }

        fun openMyOldCompanyList(context: Context?) {
            buildRequest(resolveContext(context), "/kz/my_old_company_list")
                .start()
        }

        fun openFindCompany(
            context: Context,
            industryId: Long,
            industryParentId: Long,
            cityName: String,
            cityId: Long,
            cityParentId: Long,
        ) {
            // industryId goes under the generic bundle_LONG key, and the city values under the
            // short com_kz_ keys.
            buildRequest(resolveContext(context), "/kz/find_company")
                .putExtra("com.melrotor.renlebex.bundle_LONG", industryId)
                .putExtra("com.melrotor.renlebex.bundle_INDUSTRY_PARENT_CODE", industryParentId)
                .putExtra("com_kz_city", cityName)
                .putExtra("com_kz_city_code", cityId)
                .putExtra("com_kz_city_parent_code", cityParentId)
                .start()
        }

        fun openEduExperienceEdit(
            context: Context? = null,
            workOrEduId: Long = 0,
            companyOrSchoolId: Long = 0,
            positionOrMajorId: Long = 0,
            companyOrSchoolName: String? = "",
            positionOrMajorName: String? = "",
            degree: Int = 0,
            beginTime: Int = 0,
            endTime: Int = 0,
            currentFlag: Int = 0,
            userIdentity: Int = 0,
            userInitIdentity: Int = 0,
            workOrEduNum: Int = 0,
            sourcePageId: String? = "",
            title: String? = "",
            desc: String? = "",
            hasSkip: Boolean = false,
        ) {
            buildRequest(resolveContext(context), "/kz/new_or_edit_edu_experience")
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_name", companyOrSchoolName)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_name", positionOrMajorName)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_id", workOrEduId)
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_id", companyOrSchoolId)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_id", positionOrMajorId)
                .putExtra("com_techowlf_kanzhunbundle_degree", degree)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", beginTime)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", endTime)
                .putExtra("com_techowlf_kanzhunbundle_current_flag", currentFlag)
                .putExtra("com_techowlf_kanzhunbundle_user_identity", userIdentity)
                .putExtra("com_techowlf_kanzhunbundle_user_init_identity", userInitIdentity)
                .putExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", workOrEduNum)
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .putExtra("com.melrotor.renlebex.bundle_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_DESC", desc)
                .putExtra("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .start()
        }

        fun openWorkExperienceEdit(
            context: Context,
            workOrEduId: Long = 0,
            companyOrSchoolId: Long = 0,
            positionOrMajorId: Long = 0,
            companyOrSchoolName: String? = "",
            positionOrMajorName: String? = "",
            departmentName: String? = "",
            beginTime: Int = 0,
            endTime: Int = 0,
            currentFlag: Int = 0,
            userIdentity: Int = 0,
            userInitIdentity: Int = 0,
            workExperienceNum: Int = 0,
            hideWork: Boolean = false,
        ) {
            // The context goes to buildRequest as is, unlike openEduExperienceEdit, which passes
            // it through resolveContext first. A Service or wrapped context is kept here, where
            // resolveContext would replace it.
            buildRequest(context, "/kz/new_or_edit_work_experience")
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_name", companyOrSchoolName)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_name", positionOrMajorName)
                .putExtra("com_techowlf_kanzhunbundle_position_department_name", departmentName)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_id", workOrEduId)
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_id", companyOrSchoolId)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_id", positionOrMajorId)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", beginTime)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", endTime)
                .putExtra("com_techowlf_kanzhunbundle_current_flag", currentFlag)
                .putExtra("com_techowlf_kanzhunbundle_user_identity", userIdentity)
                .putExtra("com_techowlf_kanzhunbundle_user_init_identity", userInitIdentity)
                .putExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", workExperienceNum)
                .putExtra("com_techowlf_kanzhunbundle_hide_work", hideWork)
                .start()
        }

        fun openSetting(context: Context) {
            buildRequest(resolveContext(context), "/kz/setting")
                .start()
        }

        /** The publish sheet (write a post, ask, answer a question card) over the given screen. */
        fun openPublish(context: Context?) {
            (context as? androidx.fragment.app.FragmentActivity)?.let {
                com.melrotor.renlebex.app.kotlin.mainmodule.ui.HomeUgcPublishSheetFragment().show(it.supportFragmentManager, "publish")
            }
        }

        fun openAboutRenlebex() {
            buildRequest(null, "/kz/route_about_renlebex")
                .start()
        }

        fun openMessageCenter() {
            buildRequest(null, "/kz/message_center")
                .start()
        }

        fun openMyPage() {
            buildRequest(null, "/kz/my")
                .start()
        }

        fun openAccountSetting(context: Context) {
            buildRequest(resolveContext(context), "/kz/account_setting")
                .start()
        }

        fun openSearchKeyWordEdit(keyWord: String?, sourcePage: Int) {
            buildRequest(null, "/kz/search_key_word_edit")
                .putExtra("com.melrotor.renlebex.bundle_STRING", keyWord)
                .activityRequestCode(sourcePage)
                .start()
        }

        fun openSearchSuggest(keyWord: String?) {
            buildRequest(null, "/kz/search_suggest")
                .putExtra("com.melrotor.renlebex.bundle_STRING", keyWord)
                .start()
        }

        fun openPermissionSetting() {
            buildRequest(null, "/kz/permission_setting")
                .start()
        }

        fun openCompanySuperSearch() {
            buildRequest(null, "/kz/route_company_super_search")
                .start()
        }

        fun openSettingPush() {
            buildRequest(null, "/kz/setting_push")
                .start()
        }

        fun openLoginF4Setting() {
            buildRequest(null, "/kz/login_f4_setting")
                .start()
        }

        fun openPrivacySetting() {
            buildRequest(null, "/kz/privacy_setting")
                .start()
        }

        fun openWechatWeiboList(
            companyId: Long,
            encCompanyId: String?,
            wechatInfoCount: Int,
            weiboInfoCount: Int,
        ) {
            buildRequest(null, "/kz/route_wechat_weibo_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_wechat_info_count", wechatInfoCount)
                .putExtra("com.melrotor.renlebex.bundle_weibo_info_count", weiboInfoCount)
                .start()
        }

        fun openCourtAnnouncementDetail(
            courtAnnouncementBean: OpenCourtAnnouncement?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_open_court_announcement_detail")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", courtAnnouncementBean)
                .start()
        }

        fun openCourtAnnouncementList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_open_court_announcement_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openCourtNoticeDetail(
            courtAnnouncementBean: CourtAnnouncementBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openCompanyLibrary() {
            buildRequest(null, "/kz/company_library")
                .start()
        }

        fun openDrafts() {
            buildRequest(null, "/kz/drafts")
                .start()
        }

        fun openSpotCheckList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_spot_check_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openExecutedPersonDetail(
            executedPersonBean: ExecutedPersonBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openMainDepartmentList(companyId: Long) {
            buildRequest(null, "/kz/main_department_list")
                .putExtra("company_id", companyId)
                .start()
        }

        fun openCompanyManagerPeople(encCompanyId: String?) {
            buildRequest(null, "/kz/company_manager_people")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openBindPhone() {
            buildRequest(null, "/kz/route_bind_phone")
                .start()
        }

        fun openBindPhoneSuccess() {
            buildRequest(null, "/kz/route_bind_phone_success")
                .start()
        }

        fun openRetrievePassword(isPhone: Boolean, contact: String?, regionCode: String?) {
            // isPhone decides whether contact goes under the phone-number key or the email key.
            // The same flag is also sent under bundle_login_by_phone, so only one of the two
            // contact keys is ever set.
            buildRequest(null, "/kz/route_retrieve_password")
                .putExtra(if (isPhone) "com.melrotor.renlebex.bundle_phone_number" else "com.melrotor.renlebex.bundle_email", contact)
                .putExtra("com.melrotor.renlebex.bundle_login_by_phone", isPhone)
                .putExtra("com.melrotor.renlebex.bundle_region_code", regionCode)
                .start()
        }

        fun openSettingNewPassword(token: String?, contact: String?, regionCode: String?) {
            // token and contact go under the bare "token" and "account" keys; only the region code
            // uses the prefixed key.
            buildRequest(null, "/kz/route_setting_new_password")
                .putExtra("token", token)
                .putExtra("account", contact)
                .putExtra("com.melrotor.renlebex.bundle_region_code", regionCode)
                .start()
        }

        fun openExecutionRecordDetail(
            executionRecord: ExecutionRecord?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openAdministrativeLicense(companyId: Long, encCompanyId: String?, tabIndex: Int, cardIndex: Int) {
            // cardIndex is an Int sent under the bundle_LONG key, and tabIndex goes under
            // bundle_INTEGER. The key names do not describe the values they carry.
            buildRequest(null, "/kz/route_administrative_license")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", tabIndex)
                .putExtra("com.melrotor.renlebex.bundle_LONG", cardIndex)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openWeiboFriendList(context: Context) {
            buildRequest(resolveContext(context), "/kz/weibo_friend_list")
                .start()
        }

        fun openRecommendUserList(
            context: Context,
            viewType: NavigationAddAttentionType,
        ) {
            buildRequest(resolveContext(context), "/kz/recommend_user_list")
                .putExtra("bundle_view_type", viewType)
                .start()
        }

        fun openFansUserList(context: Context, userId: Long) {
            // The fans and focus lists share the "/kz/bundle/user_id" key. It is a bundle key, not
            // a route path.
            buildRequest(resolveContext(context), "/kz/fans_user_list")
                .putExtra("/kz/bundle/user_id", userId)
                .start()
        }

        fun openFocusUserList(context: Context, userId: Long) {
            buildRequest(resolveContext(context), "/kz/focus_user_list")
                .putExtra("/kz/bundle/user_id", userId)
                .start()
        }

        fun openWechatServiceOpened() {
            buildRequest(null, "/kz/wechat_service_opened")
                .start()
        }

        fun openTopicDetail(
            encTopicId: String? = "",
            scName: String? = "",
            sourcePointer: String? = "",
            isScroll2Comment: Boolean = false,
        ) {
            buildRequest(null, "/kz/route_topic_detail")
                .putExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", isScroll2Comment)
                .putExtra("com.melrotor.renlebex.bundle_topic_name", scName)
                .putExtra("com.melrotor.renlebex.bundle_source_pointer", sourcePointer)
                .putExtra("com.melrotor.renlebex.bundle_enc_topic_id", encTopicId)
                .start()
        }

        fun openTopicList(
            from: Boolean = false,
            containSymbolGetResult: Boolean = false,
            sourcePageId: String? = "",
            useDialogStyle: Boolean = false,
        ) {
            buildRequest(null, "/kz/route_topic_list")
                .putExtra("com.melrotor.renlebex.bundle_start_for_result", from)
                .putExtra("com.melrotor.renlebex.bundle_remove_symbol_when_get_result", containSymbolGetResult)
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", useDialogStyle)
                .activityRequestCode(8)
                .start()
        }

        fun openInterviewCommentDialog(
            interviewId: Long,
            encInterviewId: String?,
            encCommentId: String?,
            showSubComment: Boolean,
            userName: String?,
        ) {
            // Interview ids are sent under the review keys, bundle_enc_review_id and
            // bundle_review_id, the same keys openReviewCommentDialog uses.
            buildRequest(null, "/kz/route_interview_comment_dialog_or_activity")
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encInterviewId)
                .putExtra("com.melrotor.renlebex.bundle_review_id", interviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", showSubComment)
                .putExtra("com.melrotor.renlebex.bundle_reply_nick_name", userName)
                .start()
        }

        fun openTopicEdit(
            interviewId: Long = 0L,
            encInterviewId: String? = "",
            topicName: String? = "",
            topicEncId: String? = "",
            hideCancel: Boolean = false,
            onlyCreateInterviewComment: Boolean = false,
        ) {
            // hideCancel is sent under bundle_auto_show_dialog, and interviewId and encInterviewId
            // under the sciId keys.
            buildRequest(null, "/kz/route_topic_edit")
                .putExtra("com.melrotor.renlebex.bundle_sciId", interviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_sciId", encInterviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_edit_sciid", topicEncId)
                .putExtra("com.melrotor.renlebex.bundle_sci_name", topicName)
                .putExtra("com.melrotor.renlebex.bundle_auto_show_dialog", hideCancel)
                .putExtra("com.melrotor.renlebex.bundle_intent_topic_interview_comment_page", onlyCreateInterviewComment)
                .start()
        }

        fun openInterviewDetailById(interviewId: Long) {
            openInterviewDetail(interviewId = interviewId, pageIndex = 1)
        }

        fun openInterviewDetail(
            interviewId: Long,
            encInterviewId: String? = "",
            sourcePageType: FeedSource = FeedSource.NONE,
            pageIndex: Int = 1,
            interviewIdIndex: Int = 0,
            jobName: String? = "",
            experience: Int = -1,
            jobTitle: String? = "",
            encCompanyId: String? = "",
            kzLid: String? = "",
            pointData: PointDataItem? = null,
            encReportId: String? = "",
            currentYear: String? = "",
            currentMonth: String? = "",
            scrollToFirstComment: Boolean = false,
            jobId: Long = 0,
            encJobId: Long = 0,
            level: Int = 0,
            companysIds: String? = "",
        ) {
            // Several keys differ from the parameter names. jobName goes under bundle_query_text,
            // experience under bundle_sort_type and level under bundle_EXPERIENCE. jobId goes
            // under bundle_POSITION_CATEGORY_ID, and encJobId, a Long, under bundle_POSITION_ID.
            // sourcePageType is sent as its type int, not as the enum.
            buildRequest(null, "/kz/route_interview_detail")
                .putExtra("com.melrotor.renlebex.bundle_interview_id", interviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_id", encInterviewId)
                .putExtra("com.melrotor.renlebex.bundle_source_page_type", sourcePageType.type)
                .putExtra("com.melrotor.renlebex.bundle_page_index", pageIndex)
                .putExtra("com.melrotor.renlebex.bundle_interview_id_index", interviewIdIndex)
                .putExtra("com.melrotor.renlebex.bundle_query_text", jobName)
                .putExtra("com.melrotor.renlebex.bundle_sort_type", experience)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_job_title", jobTitle)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid", kzLid)
                .putExtra("com.melrotor.renlebex.bundle_point_data", pointData)
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_guide_id", encReportId)
                .putExtra("com.melrotor.renlebex.bundle_current_year", currentYear)
                .putExtra("com.melrotor.renlebex.bundle_current_month", currentMonth)
                .putExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", scrollToFirstComment)
                .putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", jobId)
                .putExtra("com.melrotor.renlebex.bundle_POSITION_ID", encJobId)
                .putExtra("com.melrotor.renlebex.bundle_EXPERIENCE", level)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID_LIST_STR", companysIds)
                .start()
        }

        fun openCompanyRelativeRank(companyId: Long) {
            buildRequest(null, "/kz/route_company_relative_rank")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        fun openRankDetail(rankId: Long) {
            buildRequest(null, "/kz/route_rank_detail")
                .putExtra("com.melrotor.renlebex.bundle_rank_id", rankId)
                .start()
        }

        fun openWriteReview(
            encCompanyId: String?,
            encReviewId: String? = "",
            sourcePageType: Int = 0,
            companyName: String? = "",
        ) {
            buildRequest(null, "/kz/write_review")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", sourcePageType)
                .start()
        }

        fun openCompanyHomeV4(
            companyId: Long,
            tabIndex: Int = 0,
            encCompanyId: String? = "",
            companyHomeIndex: Int = CompanyModuleType.BUSINESS.type,
            tagId: Long = 0,
        ) {
            // With neither a numeric nor an encrypted id there is nothing to open, so the call
            // returns before building a request. A negative companyId with an empty encCompanyId
            // still gets past this check.
            if (companyId == 0L && encCompanyId.isNullOrEmpty()) { return }
            buildRequest(null, "/kz/company_home_v4")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("FROM_SOURCE", tabIndex)
                .putExtra("tag_id", tagId)
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", companyHomeIndex)
                .start()
        }

        fun openPositionCategorySelect(
            context: Context?,
            categoryType: Int = 255,
            hint: String? = "",
            kzLid: String? = "",
            pageTitle: String = "",
        ) {
            buildRequest(resolveContext(context), "/kz/select_position_and_category")
                .activityRequestCode(categoryType)
                .putExtra("com.melrotor.renlebex.bundle_hint_text", hint)
                .putExtra("com.melrotor.renlebex.bundle_page_title", pageTitle)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid", kzLid)
                .start()
        }

        fun openPositionCategoryMulti(
            context: Context? = null,
            hint: String? = "",
            singlePage: Boolean = false,
            canGoBack: Boolean = true,
            sourcePage: String? = "",
            recommendFromType: String? = "",
            recommendFromTypeDesc: String? = "",
        ) {
            // sourcePage, a String, goes under bundle_source_page_type, the same key that
            // openInterviewDetail fills with an int.
            buildRequest(resolveContext(context), "/kz/select_position_and_category_multi")
                .putExtra("com.melrotor.renlebex.bundle_hint_text", hint)
                .putExtra("com.melrotor.renlebex.bundle_single_page", singlePage)
                .putExtra("com.melrotor.renlebex.bundle_can_go_back", canGoBack)
                .putExtra("com.melrotor.renlebex.bundle_source_page_type", sourcePage)
                .putExtra("com.melrotor.renlebex.bundle_position_recommend_title", recommendFromType)
                .putExtra("com.melrotor.renlebex.bundle_position_recommend_desc", recommendFromTypeDesc)
                .start()
        }

        fun openCountryList() {
            buildRequest(null, "/kz/route_country_list")
                .activityRequestCode(0)
                .start()
        }

        fun openCompanyHomeV3(
            companyId: Long,
            kzLid: String?,
            pointData: PointDataItem?,
            encCompanyId: String?,
        ) {
            // This route gets the company id under the generic bundle_LONG key, whereas
            // openCompanyHomeV4 writes it under bundle_COMPANY_ID. The two routes cannot stand in
            // for each other.
            buildRequest(null, "/kz/company_home")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid", kzLid)
                .putExtra("com.melrotor.renlebex.bundle_point_data", pointData)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openEnterpriseService(
            encCommentId: String?,
            commentId: Long?,
        ) {
            // commentId is nullable, so it is put as a Serializable, while encCommentId is put as a String.
            buildRequest(null, "/kz/route_enterprise_service")
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", commentId)
                .start()
        }

        fun openCompanyInterviewDetail(bean: InterviewReportRespData) {
            buildRequest(null, "/kz/route_company_interview_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", bean)
                .start()
        }

        @JvmStatic
        fun openTriggerLoginDialog(triggerLoginStr: String) {
            buildRequest(null, "/kz/trigger_login_dialog")
                .putExtra("trigger_login_text", triggerLoginStr)
                .start()
        }

        @JvmStatic
        fun checkUser(userId: Long = 0L, encUserId: String? = "") {
            // encUserId is sent only when it is non-empty. userId is always sent, even when it is
            // 0.
            Params<String, Any>().apply {
                put("userId", userId)
                if (!encUserId.isNullOrEmpty()) {
                    put("encUserId", encUserId)
                }
                // The call runs inside apply, so this refers to the Params built above. The reply
                // is handled by OtherUserHomeCallback, which receives the same two ids.
                ApiClient.getInstance().postAsync("user.check", this, OtherUserHomeCallback(userId, encUserId))
            }
        }

        @JvmStatic
        fun checkUserAndOpen(
            context: Context? = null,
            userId: Long,
            encUserId: String? = "",
            source: Int = 0,
            login: Boolean = false,
            kzLid: String? = "",
            pointData: PointDataItem? = null,
        ) {
            // Only ids from 1000 up, ids 700..900 and id 302 are handled
            if (userId < 1000L && userId !in 700L..900L && userId != 302L) {
                // Example: 302, 700, 900 and 1000 continue; 301, 699, 901 and 999 return here.
                return
            }
            checkUser(userId, encUserId)
        }

        fun openUniversalPage(uniParam: UniversalRequest?) {
            buildRequest(null, "/kz/route_universal_page")
                .putExtra("com.melrotor.renlebex.bundle_universal_param_data", uniParam)
                .start()
        }

        fun openExportPersonInfo() {
            buildRequest(null, "/kz/route_export_person_info")
                .start()
        }

        fun openExportPersonInfoSuccess(email: String?) {
            buildRequest(null, "/kz/route_export_person_info_success")
                .putExtra("com.melrotor.renlebex.bundle_email", email)
                .start()
        }

        fun openSearch(
            keyWord: String? = "",
            needSearchAsHint: Boolean = false,
            needSearchShowResult: Boolean = false,
            showKeyboard: Boolean = true,
            bundle: Bundle? = null,
        ) {
            // The route path depends on AppVersionGate.isCompatible(). Both branches below send
            // the same four keys, so a key added to one branch must also be added to the other.
            val path = if (AppVersionGate.isCompatible()) {
                "/kz/route_search_v2"
            } else {
                "/kz/route_search"
            }
            if (bundle == null) {
                // Without a bundle, a null keyWord is sent as an empty string.
                buildRequest(null, path)
                    .putExtra("com.melrotor.renlebex.bundle_key_word", keyWord ?: "")
                    .putExtra("com.melrotor.renlebex.bundle_search_as_hint", needSearchAsHint)
                    .putExtra("com.melrotor.renlebex.bundle_search_show_result", needSearchShowResult)
                    .putExtra("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                    .start()
            } else {
                // With a bundle, the extras go straight onto the Intent. keyWord is put as is, so
                // it may be null on this path.
                buildRequest(null, path)
                    .overrideStartActivity { _, intent ->
                        intent.putExtra("com.melrotor.renlebex.bundle_key_word", keyWord)
                        intent.putExtra("com.melrotor.renlebex.bundle_search_as_hint", needSearchAsHint)
                        intent.putExtra("com.melrotor.renlebex.bundle_search_show_result", needSearchShowResult)
                        intent.putExtra("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                        // bundle is passed as the options argument of Context.startActivity; it is
                        // not merged into the extras. The context is looked up again here instead
                        // of being taken from the request.
                        resolveContext().startActivity(intent, bundle)
                        true
                    }
                    .start()
            }
        }

        /** The people search, reached from the add-friends page. */
        fun openFriendSearch() = SearchActivityV2.intent(SearchActivityV2.SearchType.USER_SEARCH)

        fun openSearchCompanyResult(params: Params<String, Any>) {
            buildRequest(null, "/kz/route_search_company_result")
                .putExtra("com.melrotor.renlebex.bundle_params_map", params)
                .start()
        }

        fun openInterviewByTabType(
            companyId: Long,
            tabType: CompanyTab = CompanyTab.INTERVIEW,
            mTopicEncId: String?,
            autoScrollToComment: Boolean = false,
            sourcePointer: String? = "",
            encCompanyId: String? = "",
        ) {
            // Same guard as openCompanyHomeV4: when both ids are absent the call ends here.
            if (companyId == 0L && encCompanyId.isNullOrEmpty()) { return }
            // Both branches below share this callback. The tab, topic and scroll settings are
            // fixed now; only the encrypted id is supplied later.
            val invokeCallback: (String?) -> Unit =
                UgcRouteLauncher(
                    companyId,
                    mTopicEncId,
                    autoScrollToComment,
                    sourcePointer,
                    tabType
                )
            // Without an encrypted id, resolve it from the company id first
            if (companyId > 0 && encCompanyId.isNullOrEmpty()) {
                // Only a positive companyId takes this path. Since this method takes no context,
                // ensureCompanyId gets the top activity or the application context. The resolved
                // id reaches invokeCallback through EncCompanyIdCallback.
                ensureCompanyId(resolveContext(), companyId, favoriteCallback = null, res = EncCompanyIdCallback(invokeCallback))
            } else {
                // Reached when encCompanyId is already present, or when companyId is negative and
                // encCompanyId is empty. In the second case the callback receives that null or
                // empty value.
                invokeCallback.invoke(encCompanyId)
            }
        }

        fun openCompanyEventList(
            encCompanyId: String?,
            companyId: Long,
            currentYear: String,
            currentMonth: Int,
            tabMap: LinkedHashMap<EventType2, Int>,
            selectTabType: EventType2,
        ) {
            // The value under the tab key is a LinkedHashMapWrap around tabMap, not tabMap itself.
            // tabMap's insertion order decides the order of the entries.
            buildRequest(null, "/kz/route_company_event_list")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_current_year", currentYear)
                .putExtra("com.melrotor.renlebex.bundle_current_month", currentMonth)
                .putExtra("com.melrotor.renlebex.bundle_company_event_list_tab", LinkedHashMapWrap(tabMap))
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE", selectTabType)
                .start()
        }

        fun openBreakPromiseList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openVelvovoList(companyId: Long, encCompanyId: String?) = openBreakPromiseList(companyId, encCompanyId)

        /** No interview guide list page is routed in this version; like other unrouted pages it says so. */
        fun openInterviewGuideList() = TextMessageHolder.show("协议不支持~")

        fun openMainTab() {
            MainActivity.openFn(BaseEvent.EVENT_OPEN_F1)
        }

        @JvmStatic
        fun openNotifyPage(index: Int) {
            buildRequest(null, "/kz/route_notify_page")
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        fun openStockQualityDetail(
            equityPledge: EquityPledge?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_stock_quality_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", equityPledge)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openBrandDetail(encId: String?, id: Long?) {
            TextMessageHolder.show("协议不支持~")
        }

        /**
         * Delegates to checkLessonDone with the top activity or the application context. What
         * happens next is decided in LessonPlanCallback, which receives lessonId, encLessonId and
         * isPlan.
         */
        fun checkLessonAndOpen(lessonId: Long = 0L, encLessonId: String? = "", isPlan: Int = 1) {
            resolveContext().checkLessonDone(lessonId, encLessonId, LessonPlanCallback(lessonId, encLessonId, isPlan))
        }

        fun openNoviceCompleteUser(
            data: String? = "",
            title: String? = "",
            desc: String? = "",
            supportChangeName: Boolean = false,
            hasSkip: Boolean = false,
            hideSexItem: Boolean = false,
        ) {
            buildRequest(null, "/kz/route_novice_complete_user")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_DESC", desc)
                .putExtra("com.melrotor.renlebex.bundle_support_change_name", supportChangeName)
                .putExtra("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .putExtra("com.melrotor.renlebex.bundle_hide_sex_item", hideSexItem)
                .start()
        }

        fun openBrowseHistory() {
            buildRequest(null, "/kz/browse_history")
                .start()
        }

        fun openStockQualityList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_stock_quality_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openCheckSalary() {
            buildRequest(null, "/kz/route_check_salary")
                .start()
        }

        fun openExerciseResult(lessonId: Long = 0L, encLessonId: String? = "", isPlan: Int = 1, index: Int = -1) {
            // Uses the same plain lesson_id, enc_lesson_id and is_plan keys as openDoExercise.
            // index defaults to -1.
            buildRequest(null, "/kz/route_exercise_result")
                .putExtra("lesson_id", lessonId)
                .putExtra("enc_lesson_id", encLessonId)
                .putExtra("is_plan", isPlan)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        fun openStudyPlan() {
            buildRequest(null, "/kz/route_study_plan")
                .start()
        }

        fun openSubmitInterviewSuccess(
            interviewCountText: Long,
            wordCount: Int,
            flowCount: Int,
            questionCount: Long,
            companyId: Long,
            interviewId: Long,
        ) {
            // interviewCountText is sent as a Long under bundle_interview_count_text, and
            // wordCount under bundle_world_count. Keys are matched exactly as spelled here.
            buildRequest(null, "/kz/submit_interview_success")
                .putExtra("com.melrotor.renlebex.bundle_interview_count_text", interviewCountText)
                .putExtra("com.melrotor.renlebex.bundle_world_count", wordCount)
                .putExtra("com.melrotor.renlebex.bundle_flow_count", flowCount)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_interview_id", interviewId)
                .putExtra("com.melrotor.renlebex.bundle_question_count", questionCount)
                .start()
        }

        @JvmStatic
        fun openSubscribeMessageList() {
            buildRequest(null, "/kz/route_subscribe_message_list")
                .start()
        }

        fun openClearInfoList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_clear_info_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * The defaults here differ from openCompanyHomeV4. tabIndex defaults to
         * CompanyModuleType.HOME.type here, while a direct openCompanyHomeV4 call defaults
         * companyHomeIndex to CompanyModuleType.BUSINESS.type.
         */
        fun openCompanyHome(
            companyId: Long = 0L,
            kzLid: String? = "",
            pointData: PointDataItem? = null,
            encCompanyId: String? = "",
            fromSource: Int = 0,
            tabIndex: Int = CompanyModuleType.HOME.type,
            tagId: Long = 0L,
        ) {
            // The log is sent before checkCompanyAccess runs, so it goes out whatever the access
            // check decides.
            ActiveLogRequest.builder().action("browse_pv").build().send()
            // The first lambda calls openCompanyHomeV4 by position. fromSource lands in its
            // tabIndex parameter, which is written under "FROM_SOURCE". This method's tabIndex
            // lands in companyHomeIndex, which is written under the TAB_INDEX key. Reordering
            // either parameter list swaps the two values without any compile error.
            checkCompanyAccess(
                resolveContext(),
                companyId,
                encCompanyId,
                { openCompanyHomeV4(companyId, fromSource, encCompanyId, tabIndex, tagId) },
                { openCompanyHomeV3(companyId, kzLid, pointData, encCompanyId) }
            )
        }

        fun openAbnormalOperationList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openTerms() {
            buildRequest(null, "/kz/route_terms")
                .start()
        }

        fun openCompanyAppList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_app_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openGroupChat(
            groupChatId: Long,
            questionId: Long? = 0L,
            questionTitle: String? = "",
            joinedJustMoment: Boolean = false,
            source: Int = 0,
        ) {
            // questionId is nullable, so it is put as a Serializable. groupChatId and source are non-null.
            buildRequest(null, "/kz/route_group_chat")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", questionId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_TITLE", questionTitle)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_JOINED_JUST_MOMENT", joinedJustMoment)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SOURCE", source)
                .start()
        }

        /**
         * orderId goes under the generic bundle_LONG key.
         */
        fun openWalletOrderDetail(context: Context, orderId: Long) {
            buildRequest(resolveContext(context), "/kz/wallet_order_detail")
                .putExtra("com.melrotor.renlebex.bundle_LONG", orderId)
                .start()
        }

        fun openBusinessBeneficiary(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_business_beneficiary")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openBusinessChangeRecord(companyId: Long?, encCompanyId: String?) {
            // companyId is nullable here, so it is put as a Serializable rather than as a long as
            // non-null ids are elsewhere. openBusinessCoreTeams and openBusinessHold follow the same pattern.
            buildRequest(null, "/kz/route_company_business_change_record")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openGroupChatFunction(groupChatId: Long, title: String?, subTitle: String?, memberCount: Int?) {
            buildRequest(null, "/kz/route_group_chat_function")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_MEMBER_COUNT", memberCount)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SUB_TITLE", subTitle)
                .start()
        }

        fun openBusinessCoreTeams(companyId: Long?, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_business_core_teams")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openGroupMember(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_member")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .start()
        }

        fun openPatentDetail(
            patentInfo: PatentInfo?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_patent_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", patentInfo)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        fun openGroupQuestionDetail(questionId: Long) {
            buildRequest(null, "/kz/route_group_question_detail")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", questionId)
                .start()
        }

        fun openTopicInterviewComment(sciId: Long? = 0L, encSciId: String? = "") {
            buildRequest(null, "/kz/route_topic_interview_comment")
                .putExtra("com.melrotor.renlebex.bundle_sciId", sciId)
                .putExtra("com.melrotor.renlebex.bundle_enc_sciId", encSciId)
                .start()
        }

        fun openGroupChatSetting(title: String?, groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_setting")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .start()
        }

        fun openPatentList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_patent_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openGroupChatSettingPush(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_setting_push")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .start()
        }

        fun openPdf(url: String, booleanExtra: Boolean = false, encId: String? = "", encCompanyId: String? = "") {
            buildRequest(null, "/kz/pdf")
                .putExtra("com_melrotor_renlebex_url_key", url)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_BOOLEAN", booleanExtra)
                .start()
        }

        fun openBusinessHold(companyId: Long?, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_business_hold")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openGroupChatUser(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_user")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .start()
        }

        fun openCompanyHolder(encCompanyId: String?) {
            buildRequest(null, "/kz/company_holder")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openGroupChatWork(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_work")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .start()
        }

        fun openTopicSquare() {
            buildRequest(null, "/kz/route_topic_square")
                .start()
        }

        fun openIndustryCommerce(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_industry_commerce")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openHopeObtainWorkCondition(info: PersonalInfo? = null) {
            buildRequest(null, "/kz/route_hope_obtain_work_condition")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", info)
                .start()
        }

        fun openPersonalInfo(context: Context, editable: Boolean = true) {
            buildRequest(resolveContext(context), "/kz/personal_info")
                .putExtra("com.melrotor.renlebex.bundle_USER_INFO_EDIT_ABLE", editable)
                .start()
        }

        fun openCompanyInvestment(encCompanyId: String?) {
            buildRequest(null, "/kz/company_investment")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openCompanyUpRank() {
            buildRequest(null, "/kz/route_company_up_rank")
                .start()
        }

        fun openUpRankCompanyFilter(list: ArrayList<String>?, params: Params<String, Any>?) {
            buildRequest(null, "/kz/route_up_rank_company_filter")
                .putExtra("default_list", list)
                .putExtra("com.melrotor.renlebex.bundle_params_map", params)
                .overridePendingTransition(R.anim.anim_hold_enter, R.anim.slide_out_to_bottom)
                .activityRequestCode(7)
                .start()
        }

        fun openUpRankFilterResult(rankId: String, rankName: String?) {
            buildRequest(null, "/kz/route_company_up_rank_filter_result")
                .putExtra("tag_id", rankId)
                .putExtra("com.melrotor.renlebex.bundle_rank_name", rankName)
                .start()
        }

        fun openCompanyMoreInfo(companyId: Long) {
            buildRequest(null, "/kz/company_more_info")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .start()
        }

        fun openCompanyNewsList(companyId: Long) {
            buildRequest(null, "/kz/company_news_list")
                .putExtra("company_id", companyId)
                .start()
        }

        fun openPositionGroupInterview(sourcePageId: String?) {
            buildRequest(null, "/kz/route_position_group_interview")
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .start()
        }

        fun openCompanyProducts(companyId: Long) {
            buildRequest(null, "/kz/company_products")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .start()
        }

        fun openInterviewGuideDetail(encInterviewGuideId: String?, companyId: Long) {
            buildRequest(null, "/kz/route_interview_guide_detail")
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_guide_id", encInterviewGuideId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        fun openVideoDetail(videoUrl: String?, videoImage: String?, videoSourceText: String? = "") {
            buildRequest(null, "/kz/video_detail")
                .putExtra("video_url", videoUrl)
                .putExtra("video_image", videoImage)
                .putExtra("video_source_text", videoSourceText)
                .start()
        }

        fun openCompanyRateDetail(ratingBean: CompanyBalaRating, companyId: Long) {
            buildRequest(null, "/kz/route_company_rate_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", ratingBean)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        fun openInterviewQuestionDetail(questionId: String?) {
            buildRequest(null, "/kz/route_interview_question_detail")
                .putExtra("com.melrotor.renlebex.bundle_question_id", questionId)
                .start()
        }

        fun openCompanyRateSubmit(companyId: Long) {
            buildRequest(null, "/kz/company_rate_submit")
                .putExtra("company_id", companyId)
                .start()
        }

        fun openInterviewQuestionList(positionId: Long) {
            buildRequest(null, "/kz/route_interivew_question_list")
                .putExtra("com.melrotor.renlebex.bundle_POSITION_ID", positionId)
                .start()
        }

        fun openQualityEvaluation(encCompanyId: String = "", labelId: Int = 0, companyId: Long = 0L) {
            buildRequest(null, "/kz/route_company_quality_evaluation")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("label_id", labelId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        fun openCompanyRateEdit(companyId: Long, companyName: String) {
            buildRequest(null, "/kz/company_rate_edit")
                .putExtra("company_id", companyId)
                .putExtra("company_name", companyName)
                .start()
        }

        fun openLicenseBusiness(
            licenseBusiness: CompanyLicenseBusiness?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_company_license_business")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", licenseBusiness)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        /**
         * companyId is a nullable Long defaulting to 0L and is put as a Serializable, while tabIndex
         * goes under TAB_INDEX as an Int.
         */
        fun openCompanyRiskFollow(tabIndex: Int = 0, encCompanyId: String? = "", companyId: Long? = 0L) {
            buildRequest(null, "/kz/company_risk_follow")
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", tabIndex)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        fun openLicenseCredit(
            licenseCredit: CompanyLicenseCreditListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_company_license_cridet")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", licenseCredit)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        fun openReplyDetail(replyId: Long, questionId: Long, showKeyBoard: Boolean, kzLid: String?, pointData: PointDataItem?) {}

        fun openWorkExperienceTab(commentId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_work_experience_tab")
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", commentId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openLiquidationInfo(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openWorkTasteDetail(
            source: DetailSourceType = DetailSourceType.DEFAULT,
            companyId: Long = 0L,
            encCompanyId: String? = "",
            encWorkTasteId: String? = "",
            index: Int = -1,
        ) {
            buildRequest(null, "/kz/route_work_taste_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", source)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_work_taste_id", encWorkTasteId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        fun openAdminPenaliseDetail(
            adminPenaliseBean: AdminPenaliseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_admin_penalise_detail")
                .putExtra("com.melrotor.renlebex.bundle_admin_penalise_detail_data", adminPenaliseBean)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        fun openWorksCopyrightList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_works_copyright_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openCompleteSalaryInfo() {
            buildRequest(null, "/kz/route_complete_salary_info")
                .start()
        }

        fun openRulingDocumentList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_ruling_document_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openWriteComment(
            targetId: Long,
            encTargetId: String?,
            showKeyboard: Boolean = false,
            anonymous: Boolean = false,
            replyId: Long = 0L,
            type: Int = 1,
            title: String? = "",
            content: String? = "",
        ) {
            TextMessageHolder.show("功能维护中，不再支持新发评论")
        }

        fun openMainDepartment(companyId: Long) {
            // Same as openMainDepartmentList.
            openMainDepartmentList(companyId)
        }

        fun openSalaryDetail(salaryId: Long) {
            buildRequest(null, "/kz/company_salary_detail")
                .putExtra("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .start()
        }

        fun openAdminPenaliseList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openWriteInterviewComment(
            targetId: Long,
            params: Params<String, Any>? = null,
            replyId: Long = 0L,
            encTargetId: String? = "",
        ) {
            TextMessageHolder.show("功能维护中，不再支持新发评论")
        }

        fun openNoviceAllCourses() {
            buildRequest(null, "/kz/route_novice_all_courses")
                .start()
        }

        fun openExecutedPersonList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openNoviceMyCourseRecord() {
            buildRequest(null, "/kz/route_novice_my_course_record")
                .start()
        }

        fun openAnswerScrollToComment(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, kzLid: String?) {
            // Opens answer detail with no context, the keyboard hidden, userId and commentId set
            // to 0, and no point data.
            openAnswerDetail(null, replyId, questionId, false, scrollToFirstComment, 0L, 0L, kzLid, null)
        }

        fun openCustomMadePlan(fromSource: Int = 1) {
            buildRequest(null, "/kz/route_custom_made_plan")
                .putExtra("FROM_SOURCE", fromSource)
                .start()
        }

        fun openMyFocusCollectList(tabIndex: Int) {
            buildRequest(null, "/kz/my_focus_collect_list")
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", tabIndex)
                .start()
        }

        fun openAnswerDetail(
            context: Context?,
            replyId: Long,
            questionId: Long,
            showKeyBoard: Boolean,
            scrollToFirstComment: Boolean,
            userId: Long,
            commentId: Long,
            kzLid: String?,
            pointData: PointDataItem?,
        ) {
            // A null kzLid is attached as an empty string.
            buildRequest(resolveContext(context), "/kz/answer_detail")
                .putExtra("com.melrotor.renlebex.bundle_reply_id", replyId)
                .putExtra("com.melrotor.renlebex.bundle_question_id", questionId)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid", kzLid ?: "")
                .putExtra("com.melrotor.renlebex.bundle_scrollToFirstComment", scrollToFirstComment)
                .putExtra("com.melrotor.renlebex.bundle_show_key_board", showKeyBoard)
                .putExtra("com.melrotor.renlebex.bundle_USER_ID", userId)
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", commentId)
                .putExtra("com.melrotor.renlebex.bundle_point_data", pointData)
                .start()
        }

        fun openDailyDetail(companyId: Long, encCompanyId: String?, index: Int) {
            buildRequest(null, "/kz/route_daily_detail")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        fun openWriteReviewPublish(encCompanyId: String?, encReviewId: String?, webData: ReviewEditData, requestCode: Int) {
            buildRequest(null, "/kz/write_review_publish")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", webData)
                .activityRequestCode(requestCode)
                .start()
        }

        fun openWalletBalanceList(context: Context) {
            buildRequest(resolveContext(context), "/kz/wallet_balance_list")
                .start()
        }

        fun openMyPublish() {
            buildRequest(null, "/kz/my_publish")
                .start()
        }

        fun openWriteSalary(context: Context, companyName: String?, encCompanyId: String?, salaryId: String? = null) {
            // Nothing opens without an encrypted company id. companyName and salaryId may still be
            // null or empty.
            if (encCompanyId.isNullOrEmpty()) {
                return
            }
            buildRequest(resolveContext(context), "/kz/write_salary")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .start()
        }

        fun openCourtNoticeList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openDoExercise(lessonId: Long, encLessonId: String?, isPlan: Int) {
            buildRequest(null, "/kz/route_do_exercise")
                .putExtra("lesson_id", lessonId)
                .putExtra("enc_lesson_id", encLessonId)
                .putExtra("is_plan", isPlan)
                .start()
        }

        fun openMyPublishSalaryList(encCompanyId: String?, companyName: String?) {
            buildRequest(null, "/kz/my_publish_salary_list")
                .putExtra("company_name", companyName)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openSelectPositionDetailInterview(
            companyId: Long = 0L,
            encCompanyId: String? = "",
            positionId: Long = 0L,
            index: Int = 0,
            source: String = "0",
        ) {
            // positionId is sent as a Long under bundle_OBJECT, and source, a String defaulting to
            // "0", under bundle_STRING.
            buildRequest(null, "/kz/select_position_detail_interview")
                .putExtra("com.melrotor.renlebex.bundle_STRING", source)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", positionId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openDoubleRandomCheckDetail(
            doubleRandomCheck: CompanyDoubleRandomCheck?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_double_random_check_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", doubleRandomCheck)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        fun openMySalaryDetail(salaryId: String?) {
            buildRequest(null, "/kz/my_salary_detail")
                .putExtra("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .start()
        }

        fun openDoubleRandomCheckList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_double_random_check_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        fun openBranchList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openNewReviewDetail(
            source: ReviewPageType = ReviewPageType.DEFAULT,
            query: String = "",
            companyId: Long = 0L,
            encCompanyId: String? = "",
            encReviewId: String? = "",
            tagId: Long = 0L,
            index: Int = -1,
            autoScrollToComment: Boolean = false,
            sourcePointer: Int = 0,
        ) {
            // bundle_source_pointer carries an Int here, while openTopicDetail sends a String
            // under the same key.
            buildRequest(null, "/kz/route_new_review_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", source)
                .putExtra("com.melrotor.renlebex.bundle_source_pointer", sourcePointer)
                .putExtra("com.melrotor.renlebex.bundle_key_word", query)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .putExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", autoScrollToComment)
                .putExtra("tag_id", tagId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        fun openStockFreezeDetail(
            stockFreezeBean: StockFreezeBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/stock_freeze_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", stockFreezeBean)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        fun openBreakPromiseDetail(
            breakPromiseInfo: BreakPromiseInfo?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_break_promise_detail")
                .putExtra("com.melrotor.renlebex.bundle_break_promise_detail_data", breakPromiseInfo)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        fun openExecutionRecordList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openNewsDetail(newsId: Long, encNewsId: String?) {
            buildRequest(null, "/kz/news_detail")
                .putExtra("company_news_id", newsId)
                .putExtra("company_en_news_id", encNewsId)
                .start()
        }

        fun openStockFreezeList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/stock_freeze_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        // ===== The routes above under the other names the screens call them by =====

        /** A user's page: the check route decides between the other user's page and mine. */
        fun openUserProfile(userId: Long) = checkUser(userId)

        fun openUserProfile(context: Context?, userId: Long, nickName: String?, tabIndex: Int, auth: Boolean, lid: String?) =
            KzRouter.intentUserDetail(context, userId, nickName, tabIndex, auth, lid)

        fun openUserHomePage(userId: Long) = checkUser(userId)

        fun openUserHomePage(context: Context?, userId: Long, nickName: String?) = KzRouter.intentUserDetail(context, userId, nickName)

        fun openUserCenter(context: Context?, userId: Long, uniqueId: String?) = KzRouter.intentUserDetail(context, userId, uniqueId)

        fun openUserHome(userId: Long) = checkUser(userId)

        fun toUserHome(userId: Long) = checkUser(userId)

        fun openPersonPage(userId: Long) = checkUser(userId)

        fun openUserCard(userId: Long) = checkUser(userId)

        /** The company page on the given tab (a CompanyModuleType). */
        fun openCompanyDetail(companyId: Long, interviewTabType: Int = CompanyModuleType.HOME.type) =
            openCompanyHome(companyId, tabIndex = interviewTabType)

        fun openCompany(companyId: Long, entCompanyId: String? = "") = openCompanyHome(companyId, encCompanyId = entCompanyId)

        fun toCompanyDetail(companyId: Long, encCompanyId: String? = "") = openCompanyHome(companyId, encCompanyId = encCompanyId)

        fun openCompanyModule(companyId: Long, moduleType: Int) = openCompanyHome(companyId, tabIndex = moduleType)

        fun openCompanyInterview(
            companyId: Long,
            companyName: String? = "",
            interviewId: Long = 0L,
            subType: Int = 0,
            encInterviewId: String? = "",
            encCompanyId: String? = "",
            entCompanyId: String? = "",
            type: Int = CompanyModuleType.INTERVIEW.type,
        ) = openCompanyHome(companyId, encCompanyId = if (encCompanyId.isNullOrEmpty()) entCompanyId else encCompanyId, tabIndex = type)

        fun openCompanyTab(companyId: Long, targetTab: CompanyTab, companyName: String? = "", encCompanyId: String? = "") =
            openInterviewByTabType(companyId, targetTab, companyName, encCompanyId = encCompanyId)

        fun openCompanyIndustryCommerce(companyId: Long, encCompanyId: String?) = openIndustryCommerce(companyId, encCompanyId)

        fun openCompanySalaryDetail(salaryId: Long) = openSalaryDetail(salaryId)

        fun openCompanyRiskDetail(encCompanyId: String? = "", companyId: Long = 0L) = openCompanyRiskFollow(0, encCompanyId, companyId)

        fun openCompanyShareholders(encCompanyId: String?) = openCompanyHolder(encCompanyId)

        fun openShareholderList(encCompanyId: String?) = openCompanyHolder(encCompanyId)

        fun openExecutiveList(encCompanyId: String?) = openCompanyManagerPeople(encCompanyId)

        fun openAdminPunishList(companyId: Long, encCompanyId: String?) = openAdminPenaliseList(companyId, encCompanyId)

        fun openIllegalList(companyId: Long, encCompanyId: String?) = KzRouter.intentBreakLawList(companyId, encCompanyId)

        fun openManageAbnormalList(companyId: Long, encCompanyId: String?) = KzRouter.intentOperateExceptionList(companyId, encCompanyId)

        fun openLimitHighConsumptionList(companyId: Long, encCompanyId: String?) = KzRouter.intentLimitedHighConsumptionList(companyId, encCompanyId)

        fun openFinalCaseList(companyId: Long, encCompanyId: String?) = KzRouter.intentEndVersionCaseList(companyId, encCompanyId)

        fun openBankruptcyList(encCompanyId: String?, companyId: Long) = KzRouter.intentBrokeRecombination(encCompanyId, companyId)

        fun openCompanyInterviewList(companyId: Long = 0L, encCompanyId: String? = "", positionId: Long = 0L, tagId: Int = 0) =
            KzRouter.intentSelectPositionInterview(companyId, encCompanyId, positionId, tagId)

        fun openCompanyComment(encCompanyId: String?, companyName: String? = "") = openWriteReview(encCompanyId, companyName = companyName)

        fun onRatingSubmitted(companyId: Long) = KzRouter.intentCompanyRateSubmitSuccess(companyId)

        fun openReviewList(pageType: ReviewPageType, encCompanyId: String? = "", encId: String? = "") =
            openNewReviewDetail(pageType, encCompanyId = encCompanyId, encReviewId = encId)

        fun openReviewListPage(
            pageType: ReviewPageType,
            companyId: Long = 0L,
            encCompanyId: String? = "",
            encId: String? = "",
            position: Int = -1,
            isCommentList: Boolean = false,
        ) = openNewReviewDetail(pageType, companyId = companyId, encCompanyId = encCompanyId, encReviewId = encId, index = position, autoScrollToComment = isCommentList)

        fun openReviewEditor(encCompanyId: String?, encReviewId: String?, webData: ReviewEditData, requestCode: Int) =
            openWriteReviewPublish(encCompanyId, encReviewId, webData, requestCode)

        fun openWorkExperienceDetail(source: DetailSourceType, encCompanyId: String? = "", detailEncId: String? = "", feedsPosition: Int = -1) =
            openWorkTasteDetail(source, encCompanyId = encCompanyId, encWorkTasteId = detailEncId, index = feedsPosition)

        /** The interview pages. */
        fun openInterviewQuestion(encQuestionId: String?) = openInterviewQuestionDetail(encQuestionId)

        fun openWriteInterviewExperience(companyId: Long, companyName: String) = KzRouter.intentWriteInterviewActivity(companyId, companyName)

        fun openInterviewEdit(
            companyId: Long,
            companyName: String,
            ugcId: Long = 0L,
            ugcType: Int = 0,
            encUgcId: String? = "",
            encCompanyId: String? = "",
        ) = KzRouter.intentWriteInterviewActivity(companyId, companyName, interviewId = ugcId, encInterviewId = encUgcId, encCompanyId = encCompanyId)

        fun openInterviewPublish(companyId: Long, params: Params<String, Any>?) = KzRouter.intentWriteInterviewContentActivity(companyId, params)

        fun openInterviewCardDetail(
            ugcId: Long,
            experienceId: String? = "",
            feedSource: FeedSource = FeedSource.NONE,
            pageIndex: Int = 1,
            pidPosition: Int = 0,
            position: Int = 0,
            companyId: String? = "",
            refPageName: String? = "",
        ) = openInterviewDetail(ugcId, experienceId, feedSource, pageIndex, pidPosition, encCompanyId = companyId)

        /** Position and area selection. */
        fun gotoPositionCategoryActivity(context: Context?, requestCode: Int) = KzRouter.intentPositionCategory(context, requestCode)

        fun openPositionCategory(context: Context?) = KzRouter.intentPositionCategory(context)

        fun startPositionSelect(context: Context?, requestCode: Int, source: String? = "", title: String = "") =
            KzRouter.intentPositionCategory(context, requestCode, sourceType = source, pageTitle = title)

        fun openFollowPositionSelect(context: Context?, isFromEdit: Boolean = false, source: String? = "") =
            openPositionCategoryMulti(context, singlePage = isFromEdit, sourcePage = source)

        fun openFollowAreaSelect(context: Context?, singlePage: Boolean) = openCitySelectMulti(context, singlePage)

        /** My own pages. */
        fun openEducationEdit(context: Context?) = openEduExperienceEdit(context)

        fun openEditUserInfo(context: Context) = openPersonalInfo(context)

        fun openDraftBox(context: Context?) = openDrafts()

        fun openDraftList() = openDrafts()

        fun openBindSuccess() = openBindPhoneSuccess()

        fun openPublishSalary(context: Context, companyName: String?, encCompanyId: String?) = openWriteSalary(context, companyName, encCompanyId)

        /** Topics and chat groups. */
        fun openAllTopics() = openTopicList()

        fun openWriteTopic(reportClose: Boolean = false, reportOpen: Boolean = false) = openTopicEdit()

        fun openTopicPublish(interviewId: Long, topicEncId: String?, topicName: String?) =
            openTopicEdit(interviewId, encInterviewId = topicEncId, topicName = topicName)

        fun openTopicCard(encTopicId: String?, topicName: String?, source: String? = "") =
            openTopicDetail(encTopicId, topicName, source)

        fun openChatGroup(groupChatId: Long, from: Int = 0) = openGroupChat(groupChatId, source = from)

        /** The novice plan. */
        fun openPlanCreate() = openCustomMadePlan()

        fun openCustomPlan(fromSource: Int) = openCustomMadePlan(fromSource)

        fun openPlanDetail() = openStudyPlan()

        fun openNoviceCourseRecord() = openNoviceMyCourseRecord()

        /** Web pages, documents and video. */
        fun openPage(url: String) = openWebPage(url)

        fun openWebUrl(url: String) = openWebPage(url)

        fun openWebsite(url: String) = openWebPage(url)

        fun webOpenParams(url: String) = openWebPage(url)

        /** With forceLogin a logged-out user gets the login page instead of the web page. */
        fun openPageWithLogin(url: String?, forceLogin: Boolean = false) {
            if (forceLogin && !UserManagerV2.isLoggedIn()) openLogin() else openWebPage(url ?: "")
        }

        fun openPdfPage(url: String) = openPdf(url)

        fun toVideoPlayer(videoUrl: String?, imageUrl: String?) = openVideoDetail(videoUrl, imageUrl)

        fun showLoginToast(triggerLoginStr: String) = showLoginTip(triggerLoginStr)

        /** The main screen on its home tab (EVENT_OPEN_F1). */
        fun openHome() {
            MainActivity.openFn(BaseEvent.EVENT_OPEN_F1)
        }

        fun openLoginPage(protocolCheck: Boolean = false) = openLogin(protocolCheck)

        /** The popup that asks to log in, with the given text. */
        fun showLoginTip(triggerLoginStr: String) = openTriggerLoginDialog(triggerLoginStr)

        // ===== The routes above under the names the AppRouter callers use =====

        /** The company page with every value the company route takes, in openCompanyHome's order. */
        fun openCompanyDetail(
            companyId: Long,
            kzLid: String? = "",
            pointData: PointDataItem? = null,
            encCompanyId: String? = "",
            fromSource: Int = 0,
            tabType: Int = CompanyModuleType.HOME.type,
            labelCode: Long = 0L,
        ) = openCompanyHome(companyId, kzLid, pointData, encCompanyId, fromSource, tabType, labelCode)

        fun openCompanyBala(companyId: Long, encCompanyId: String? = "", type: Int = CompanyModuleType.BALA.type) =
            openCompanyHome(companyId, encCompanyId = encCompanyId, tabIndex = type)

        /** A browse-history entry of data type 1, a company. */
        fun openDataDetail(dataId: Long, encDataId: String?) = toCompanyDetail(dataId, encDataId)

        fun openCompanyInfoEntry(companyId: Long, encCompanyId: String?) = openEnterpriseService(encCompanyId, companyId)

        fun openCompanyKeyword(encCompanyId: String, labelId: Int, companyId: Long) = openQualityEvaluation(encCompanyId, labelId, companyId)

        /** The interview editor, to write, complete or modify an interview. */
        fun openInterviewDetail(companyId: Long, companyName: String?, interviewId: Long, pageType: Int, encInterviewId: String?, encCompanyId: String?) =
            KzRouter.intentWriteInterviewActivity(companyId, companyName ?: "", interviewId = interviewId, fromPageType = pageType, encInterviewId = encInterviewId, encCompanyId = encCompanyId)

        fun openWriteInterview(companyId: Long, companyName: String?, encCompanyId: String? = "") =
            KzRouter.intentWriteInterviewActivity(companyId, companyName ?: "", encCompanyId = encCompanyId)

        /** The review editor, to complete or modify a review. */
        fun openCompanyBalaDetail(encCompanyId: String?, encReviewId: String? = "", companyName: String? = "") =
            openWriteReview(encCompanyId, encReviewId, companyName = companyName)

        /** A score given on the empty rating card opens the review editor with that score. */
        fun openAnswerDetailSimple(encCompanyId: String?, rating: Int) = openWriteReview(encCompanyId, null, rating)

        fun openVideo(videoUrl: String?, imageUrl: String?, sourceText: String? = "") = openVideoDetail(videoUrl, imageUrl, sourceText)

        fun openVideoPreview(videoUrl: String?, imageUrl: String?) = openVideoDetail(videoUrl, imageUrl)

        fun openWebView(url: String) = openWebPage(url)

        /** A topic's interview comments. */
        fun openTopicDetail(sciId: Long, encSciId: String?) = openTopicInterviewComment(sciId, encSciId)

        fun openTopicPage(from: String?) = openTopicList(sourcePageId = from)

        fun openUserCenter(context: Context?, userId: Long, nickName: String?, tabIndex: Int, auth: Boolean, lid: String?) =
            openUserProfile(context, userId, nickName, tabIndex, auth, lid)

        fun toEditWorkExperience(
            context: Context, workId: Long, companyId: Long, positionId: Long, companyName: String?, positionName: String?, departmentName: String?,
            beginTime: Int, endTime: Int, currentFlag: Int, identity: Int, initIdentity: Int, workCount: Int, hideWork: Boolean,
        ) = openWorkExperienceEdit(context, workId, companyId, positionId, companyName, positionName, departmentName, beginTime, endTime, currentFlag, identity, initIdentity, workCount, hideWork)

        /** The main screen, when a step of the profile flow is left. */
        fun navigateToMain(sourcePageId: String?) = openMainTab()

        // ===== Lessons, help and the other names the screens call =====

        /** A lesson, checked first as checkLessonAndOpen does; sourceType is the plan flag. */
        fun openCourseLesson(encId: String?, sourceType: Int = 1) = checkLessonAndOpen(encLessonId = encId, isPlan = sourceType)

        fun openCourseDetail(encId: String?) = checkLessonAndOpen(encLessonId = encId)

        fun openLesson(encId: String?) = checkLessonAndOpen(encLessonId = encId)

        /** A course's discussion group. */
        fun openCourseDetail(groupChatId: Long) = openGroupChat(groupChatId)

        fun openEditEvaluation(interviewId: Long, encId: String?) = openTopicEdit(interviewId, topicEncId = encId)

        fun openHelp() = openWebPage(AppConstants.CONTACT_US)

        /** The profile page that lists the user's followed positions, areas and cities. */
        /** The user's tags in full, in UserHomeTagDialog; the leading icon is styled by the gender. */
        fun openUserTags(context: Context, info: PersonInfo?) {
            val activity = context as? androidx.fragment.app.FragmentActivity ?: return
            info ?: return
            com.melrotor.renlebex.app.kotlin.usermodule.view.user.UserHomeTagDialog(info, info.gender)
                .setShowBottom(true).show(activity.supportFragmentManager)
        }

        /** A score given on the company's rating card opens the review editor with that score. */
        fun openRatingDetail(encCompanyId: String?, ratingType: Int) = openWriteReview(encCompanyId, null, ratingType)

        fun openReviewDetail(replyId: Long, questionId: Long, showKeyBoard: Boolean, kzLid: String?, pointData: PointDataItem?) =
            openReplyDetail(replyId, questionId, showKeyBoard, kzLid, pointData)

        /** The job details the interview guides are picked by. */
        fun openJobInfoPage() = openHopeObtainWorkCondition()

        fun openFindCompanyPage() = openFindCompany(resolveContext(), 0, 0, "", 0, 0)

        /** A work experience (review feel) in the list it was opened from. */
        fun openDetail(source: DetailSourceType, encOriginCompanyId: String? = "", encOriginId: String? = "", position: Int = -1) =
            openWorkTasteDetail(source, encCompanyId = encOriginCompanyId, encWorkTasteId = encOriginId, index = position)

        fun openInterviewAnswerDetail(companyId: Long, companyName: String) = openWriteInterviewExperience(companyId, companyName)

        fun openPunishmentDetail(bean: AdminPenaliseBean?, companyId: Long, encCompanyId: String? = "") =
            openAdminPenaliseDetail(bean, companyId, encCompanyId)

        /** A person subject to execution, from its list row, on the program's detail screen for it. */
        fun openPunishDetail(punishInfoBean: ExecutedPersonBean?, companyId: Long, pageSource: String? = "") =
            KzRouter.intentBeExecutorDetail(punishInfoBean?.run {
                BeExecutorBean(executedPerson, executedPersonComs, personNo, executeSubject, executeGov, punishShowDateStr, caseNumber, id)
            }, companyId, pageSource)

        fun openExecutionDetail(record: ExecutionRecord?, companyId: Long, encCompanyId: String? = "") =
            openExecutionRecordDetail(record, companyId, encCompanyId)

        fun openH5Page(url: String) = openWebPage(url)

        fun openPdfDocument(url: String) = openPdf(url)
    }
}

// The names the route callbacks attach values and start the request by.
internal fun DefaultUriRequest.withLong(key: String, value: Long) = putExtra(key, value)
internal fun DefaultUriRequest.withString(key: String, value: String?) = putExtra(key, value)
internal fun DefaultUriRequest.withBoolean(key: String, value: Boolean) = putExtra(key, value)
internal fun DefaultUriRequest.withSerializable(key: String, value: java.io.Serializable?) = putExtra(key, value)
internal fun DefaultUriRequest.navigation() = start()
