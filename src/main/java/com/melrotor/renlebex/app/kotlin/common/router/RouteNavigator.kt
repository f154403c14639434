package com.melrotor.renlebex.app.kotlin.common.router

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
import com.sankuai.waimai.router.common.DefaultUriRequest as b_2
import com.sankuai.waimai.router.activity.StartActivityAction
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
        private fun buildRequest(context: Context?, route: String): b_2 {
            val ctx = context ?: resolveContext()
            return b_2(ctx, route).apply {
                // Add new task flag if context is from Application
                if (ctx is Application) {
                    C(268435456)
                }
            }
        }

        /**
         * The request for a route, for callers that attach their values themselves.
         */
        fun buildRoute(context: Context?, route: String): b_2 = buildRequest(context, route)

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
                .A("com.melrotor.renlebex.bundle_protocol_check", protocolCheck)
                .q()
        }

        fun openBoss(data: ArrayList<*>, index: Int) {
            buildRequest(null, "/kz/boss")
                .y("com.melrotor.renlebex.bundle_OBJECT", data)
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .q()
        }

        fun openPraisedUserList(ugcId: Long, ugcType: ContentType, isTopic: Boolean) {
            buildRequest(null, "/kz/praised_user_list")
                .x("com_techowlf_kanzhunugc_id", ugcId)
                .y("com_techowlf_kanzhunugc_type", ugcType)
                .A("com_techowlf_kanzhuntopic_user", isTopic)
                .q()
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
                .z("com_melrotor_renlebex_url_key", url)
                .A("com_melrotor_renlebex_show_news", isNewsPage)
                .x("com_melrotor_renlebex_news_id", newsId)
                .x("com_melrotor_renlebex_company_id", companyId)
                .q()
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
                .z("com.melrotor.renlebex.bundle_OBJECT", atUserId)
                .z("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .x("com.melrotor.renlebex.bundle_review_id", reviewId)
                .z("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .A("com.melrotor.renlebex.bundle_comment_dialog_style", showSubComment)
                .z("com.melrotor.renlebex.bundle_reply_nick_name", userName)
                .q()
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
                .A("com.melrotor.renlebex.bundle_single_page", singlePage)
                .A("com.melrotor.renlebex.bundle_can_go_back", canGoBack)
                .z("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .q()
        }

        fun openSelectIdentity(
            identity: Int = 0,
            singlePage: Boolean = false,
        ) {
            buildRequest(null, "/kz/select_identity")
                .w("com_techowlf_kanzhunbundle_identity", identity)
                .A("com.melrotor.renlebex.bundle_single_page", singlePage)
                .q()
        }

        fun openMyOldCompanyList(context: Context?) {
            buildRequest(resolveContext(context), "/kz/my_old_company_list")
                .q()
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
                .x("com.melrotor.renlebex.bundle_LONG", industryId)
                .x("com.melrotor.renlebex.bundle_INDUSTRY_PARENT_CODE", industryParentId)
                .z("com_kz_city", cityName)
                .x("com_kz_city_code", cityId)
                .x("com_kz_city_parent_code", cityParentId)
                .q()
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
                .z("com_techowlf_kanzhunbundle_company_or_school_name", companyOrSchoolName)
                .z("com_techowlf_kanzhunbundle_position_or_major_name", positionOrMajorName)
                .x("com_techowlf_kanzhunbundle_work_or_edu_id", workOrEduId)
                .x("com_techowlf_kanzhunbundle_company_or_school_id", companyOrSchoolId)
                .x("com_techowlf_kanzhunbundle_position_or_major_id", positionOrMajorId)
                .w("com_techowlf_kanzhunbundle_degree", degree)
                .w("com_techowlf_kanzhunbundle_work_or_edu_begin_time", beginTime)
                .w("com_techowlf_kanzhunbundle_work_or_edu_end_time", endTime)
                .w("com_techowlf_kanzhunbundle_current_flag", currentFlag)
                .w("com_techowlf_kanzhunbundle_user_identity", userIdentity)
                .w("com_techowlf_kanzhunbundle_user_init_identity", userInitIdentity)
                .w("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", workOrEduNum)
                .z("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .z("com.melrotor.renlebex.bundle_TITLE", title)
                .z("com.melrotor.renlebex.bundle_DESC", desc)
                .A("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .q()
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
                .z("com_techowlf_kanzhunbundle_company_or_school_name", companyOrSchoolName)
                .z("com_techowlf_kanzhunbundle_position_or_major_name", positionOrMajorName)
                .z("com_techowlf_kanzhunbundle_position_department_name", departmentName)
                .x("com_techowlf_kanzhunbundle_work_or_edu_id", workOrEduId)
                .x("com_techowlf_kanzhunbundle_company_or_school_id", companyOrSchoolId)
                .x("com_techowlf_kanzhunbundle_position_or_major_id", positionOrMajorId)
                .w("com_techowlf_kanzhunbundle_work_or_edu_begin_time", beginTime)
                .w("com_techowlf_kanzhunbundle_work_or_edu_end_time", endTime)
                .w("com_techowlf_kanzhunbundle_current_flag", currentFlag)
                .w("com_techowlf_kanzhunbundle_user_identity", userIdentity)
                .w("com_techowlf_kanzhunbundle_user_init_identity", userInitIdentity)
                .w("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", workExperienceNum)
                .A("com_techowlf_kanzhunbundle_hide_work", hideWork)
                .q()
        }

        fun openSetting(context: Context) {
            buildRequest(resolveContext(context), "/kz/setting")
                .q()
        }

        /** The publish sheet (write a post, ask, answer a question card) over the given screen. */
        fun openPublish(context: Context?) {
            (context as? androidx.fragment.app.FragmentActivity)?.let {
                com.melrotor.renlebex.app.kotlin.mainmodule.ui.HomeUgcPublishSheetFragment().show(it.supportFragmentManager, "publish")
            }
        }

        fun openAboutRenlebex() {
            buildRequest(null, "/kz/route_about_renlebex")
                .q()
        }

        fun openMessageCenter() {
            buildRequest(null, "/kz/message_center")
                .q()
        }

        fun openMyPage() {
            buildRequest(null, "/kz/my")
                .q()
        }

        fun openAccountSetting(context: Context) {
            buildRequest(resolveContext(context), "/kz/account_setting")
                .q()
        }

        fun openSearchKeyWordEdit(keyWord: String?, sourcePage: Int) {
            buildRequest(null, "/kz/search_key_word_edit")
                .z("com.melrotor.renlebex.bundle_STRING", keyWord)
                .s(sourcePage)
                .q()
        }

        fun openSearchSuggest(keyWord: String?) {
            buildRequest(null, "/kz/search_suggest")
                .z("com.melrotor.renlebex.bundle_STRING", keyWord)
                .q()
        }

        fun openPermissionSetting() {
            buildRequest(null, "/kz/permission_setting")
                .q()
        }

        fun openCompanySuperSearch() {
            buildRequest(null, "/kz/route_company_super_search")
                .q()
        }

        fun openSettingPush() {
            buildRequest(null, "/kz/setting_push")
                .q()
        }

        fun openLoginF4Setting() {
            buildRequest(null, "/kz/login_f4_setting")
                .q()
        }

        fun openPrivacySetting() {
            buildRequest(null, "/kz/privacy_setting")
                .q()
        }

        fun openWechatWeiboList(
            companyId: Long,
            encCompanyId: String?,
            wechatInfoCount: Int,
            weiboInfoCount: Int,
        ) {
            buildRequest(null, "/kz/route_wechat_weibo_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .w("com.melrotor.renlebex.bundle_wechat_info_count", wechatInfoCount)
                .w("com.melrotor.renlebex.bundle_weibo_info_count", weiboInfoCount)
                .q()
        }

        fun openCourtAnnouncementDetail(
            courtAnnouncementBean: OpenCourtAnnouncement?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_open_court_announcement_detail")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .y("com.melrotor.renlebex.bundle_OBJECT", courtAnnouncementBean)
                .q()
        }

        fun openCourtAnnouncementList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_open_court_announcement_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .q()
        }

        fun openDrafts() {
            buildRequest(null, "/kz/drafts")
                .q()
        }

        fun openSpotCheckList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_spot_check_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .x("company_id", companyId)
                .q()
        }

        fun openCompanyManagerPeople(encCompanyId: String?) {
            buildRequest(null, "/kz/company_manager_people")
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openBindPhone() {
            buildRequest(null, "/kz/route_bind_phone")
                .q()
        }

        fun openBindPhoneSuccess() {
            buildRequest(null, "/kz/route_bind_phone_success")
                .q()
        }

        fun openRetrievePassword(isPhone: Boolean, contact: String?, regionCode: String?) {
            // isPhone decides whether contact goes under the phone-number key or the email key.
            // The same flag is also sent under bundle_login_by_phone, so only one of the two
            // contact keys is ever set.
            buildRequest(null, "/kz/route_retrieve_password")
                .z(if (isPhone) "com.melrotor.renlebex.bundle_phone_number" else "com.melrotor.renlebex.bundle_email", contact)
                .A("com.melrotor.renlebex.bundle_login_by_phone", isPhone)
                .z("com.melrotor.renlebex.bundle_region_code", regionCode)
                .q()
        }

        fun openSettingNewPassword(token: String?, contact: String?, regionCode: String?) {
            // token and contact go under the bare "token" and "account" keys; only the region code
            // uses the prefixed key.
            buildRequest(null, "/kz/route_setting_new_password")
                .z("token", token)
                .z("account", contact)
                .z("com.melrotor.renlebex.bundle_region_code", regionCode)
                .q()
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
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .w("com.melrotor.renlebex.bundle_INTEGER", tabIndex)
                .w("com.melrotor.renlebex.bundle_LONG", cardIndex)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openWeiboFriendList(context: Context) {
            buildRequest(resolveContext(context), "/kz/weibo_friend_list")
                .q()
        }

        fun openRecommendUserList(
            context: Context,
            viewType: NavigationAddAttentionType,
        ) {
            buildRequest(resolveContext(context), "/kz/recommend_user_list")
                .y("bundle_view_type", viewType)
                .q()
        }

        fun openFansUserList(context: Context, userId: Long) {
            // The fans and focus lists share the "/kz/bundle/user_id" key. It is a bundle key, not
            // a route path.
            buildRequest(resolveContext(context), "/kz/fans_user_list")
                .x("/kz/bundle/user_id", userId)
                .q()
        }

        fun openFocusUserList(context: Context, userId: Long) {
            buildRequest(resolveContext(context), "/kz/focus_user_list")
                .x("/kz/bundle/user_id", userId)
                .q()
        }

        fun openWechatServiceOpened() {
            buildRequest(null, "/kz/wechat_service_opened")
                .q()
        }

        fun openTopicDetail(
            encTopicId: String? = "",
            scName: String? = "",
            sourcePointer: String? = "",
            isScroll2Comment: Boolean = false,
        ) {
            buildRequest(null, "/kz/route_topic_detail")
                .A("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", isScroll2Comment)
                .z("com.melrotor.renlebex.bundle_topic_name", scName)
                .z("com.melrotor.renlebex.bundle_source_pointer", sourcePointer)
                .z("com.melrotor.renlebex.bundle_enc_topic_id", encTopicId)
                .q()
        }

        fun openTopicList(
            from: Boolean = false,
            containSymbolGetResult: Boolean = false,
            sourcePageId: String? = "",
            useDialogStyle: Boolean = false,
        ) {
            buildRequest(null, "/kz/route_topic_list")
                .A("com.melrotor.renlebex.bundle_start_for_result", from)
                .A("com.melrotor.renlebex.bundle_remove_symbol_when_get_result", containSymbolGetResult)
                .z("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .A("com.melrotor.renlebex.bundle_comment_dialog_style", useDialogStyle)
                .s(8)
                .q()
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
                .z("com.melrotor.renlebex.bundle_enc_review_id", encInterviewId)
                .x("com.melrotor.renlebex.bundle_review_id", interviewId)
                .z("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .A("com.melrotor.renlebex.bundle_comment_dialog_style", showSubComment)
                .z("com.melrotor.renlebex.bundle_reply_nick_name", userName)
                .q()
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
                .x("com.melrotor.renlebex.bundle_sciId", interviewId)
                .z("com.melrotor.renlebex.bundle_enc_sciId", encInterviewId)
                .z("com.melrotor.renlebex.bundle_enc_edit_sciid", topicEncId)
                .z("com.melrotor.renlebex.bundle_sci_name", topicName)
                .A("com.melrotor.renlebex.bundle_auto_show_dialog", hideCancel)
                .A("com.melrotor.renlebex.bundle_intent_topic_interview_comment_page", onlyCreateInterviewComment)
                .q()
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
                .x("com.melrotor.renlebex.bundle_interview_id", interviewId)
                .z("com.melrotor.renlebex.bundle_enc_interview_id", encInterviewId)
                .w("com.melrotor.renlebex.bundle_source_page_type", sourcePageType.type)
                .w("com.melrotor.renlebex.bundle_page_index", pageIndex)
                .w("com.melrotor.renlebex.bundle_interview_id_index", interviewIdIndex)
                .z("com.melrotor.renlebex.bundle_query_text", jobName)
                .w("com.melrotor.renlebex.bundle_sort_type", experience)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_job_title", jobTitle)
                .z("com.melrotor.renlebex.bundle_kz_lid", kzLid)
                .y("com.melrotor.renlebex.bundle_point_data", pointData)
                .z("com.melrotor.renlebex.bundle_enc_interview_guide_id", encReportId)
                .z("com.melrotor.renlebex.bundle_current_year", currentYear)
                .z("com.melrotor.renlebex.bundle_current_month", currentMonth)
                .A("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", scrollToFirstComment)
                .x("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", jobId)
                .x("com.melrotor.renlebex.bundle_POSITION_ID", encJobId)
                .w("com.melrotor.renlebex.bundle_EXPERIENCE", level)
                .z("com.melrotor.renlebex.bundle_COMPANY_ID_LIST_STR", companysIds)
                .q()
        }

        fun openCompanyRelativeRank(companyId: Long) {
            buildRequest(null, "/kz/route_company_relative_rank")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .q()
        }

        fun openRankDetail(rankId: Long) {
            buildRequest(null, "/kz/route_rank_detail")
                .x("com.melrotor.renlebex.bundle_rank_id", rankId)
                .q()
        }

        fun openWriteReview(
            encCompanyId: String?,
            encReviewId: String? = "",
            sourcePageType: Int = 0,
            companyName: String? = "",
        ) {
            buildRequest(null, "/kz/write_review")
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                .z("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .w("com.melrotor.renlebex.bundle_INTEGER", sourcePageType)
                .q()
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
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .w("FROM_SOURCE", tabIndex)
                .x("tag_id", tagId)
                .w("com.melrotor.renlebex.bundle_TAB_INDEX", companyHomeIndex)
                .q()
        }

        fun openPositionCategorySelect(
            context: Context?,
            categoryType: Int = 255,
            hint: String? = "",
            kzLid: String? = "",
            pageTitle: String = "",
        ) {
            buildRequest(resolveContext(context), "/kz/select_position_and_category")
                .s(categoryType)
                .z("com.melrotor.renlebex.bundle_hint_text", hint)
                .z("com.melrotor.renlebex.bundle_page_title", pageTitle)
                .z("com.melrotor.renlebex.bundle_kz_lid", kzLid)
                .q()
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
                .z("com.melrotor.renlebex.bundle_hint_text", hint)
                .A("com.melrotor.renlebex.bundle_single_page", singlePage)
                .A("com.melrotor.renlebex.bundle_can_go_back", canGoBack)
                .z("com.melrotor.renlebex.bundle_source_page_type", sourcePage)
                .z("com.melrotor.renlebex.bundle_position_recommend_title", recommendFromType)
                .z("com.melrotor.renlebex.bundle_position_recommend_desc", recommendFromTypeDesc)
                .q()
        }

        fun openCountryList() {
            buildRequest(null, "/kz/route_country_list")
                .s(0)
                .q()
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
                .x("com.melrotor.renlebex.bundle_LONG", companyId)
                .z("com.melrotor.renlebex.bundle_kz_lid", kzLid)
                .y("com.melrotor.renlebex.bundle_point_data", pointData)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openEnterpriseService(
            encCommentId: String?,
            commentId: Long?,
        ) {
            // commentId is nullable and goes through y, while encCommentId goes through z.
            buildRequest(null, "/kz/route_enterprise_service")
                .z("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .y("com.melrotor.renlebex.bundle_COMMENT_ID", commentId)
                .q()
        }

        fun openCompanyInterviewDetail(bean: InterviewReportRespData) {
            buildRequest(null, "/kz/route_company_interview_detail")
                .y("com.melrotor.renlebex.bundle_OBJECT", bean)
                .q()
        }

        @JvmStatic
        fun openTriggerLoginDialog(triggerLoginStr: String) {
            buildRequest(null, "/kz/trigger_login_dialog")
                .z("trigger_login_text", triggerLoginStr)
                .q()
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
                .y("com.melrotor.renlebex.bundle_universal_param_data", uniParam)
                .q()
        }

        fun openExportPersonInfo() {
            buildRequest(null, "/kz/route_export_person_info")
                .q()
        }

        fun openExportPersonInfoSuccess(email: String?) {
            buildRequest(null, "/kz/route_export_person_info_success")
                .z("com.melrotor.renlebex.bundle_email", email)
                .q()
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
                    .z("com.melrotor.renlebex.bundle_key_word", keyWord ?: "")
                    .A("com.melrotor.renlebex.bundle_search_as_hint", needSearchAsHint)
                    .A("com.melrotor.renlebex.bundle_search_show_result", needSearchShowResult)
                    .A("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                    .q()
            } else {
                // With a bundle, the extras go straight onto the Intent. keyWord is put as is, so
                // it may be null on this path.
                buildRequest(null, path)
                    .v { _, intent ->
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
                    .q()
            }
        }

        /** The people search, reached from the add-friends page. */
        fun openFriendSearch() = SearchActivityV2.intent(SearchActivityV2.SearchType.USER_SEARCH)

        fun openSearchCompanyResult(params: Params<String, Any>) {
            buildRequest(null, "/kz/route_search_company_result")
                .y("com.melrotor.renlebex.bundle_params_map", params)
                .q()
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
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_current_year", currentYear)
                .w("com.melrotor.renlebex.bundle_current_month", currentMonth)
                .y("com.melrotor.renlebex.bundle_company_event_list_tab", LinkedHashMapWrap(tabMap))
                .y("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE", selectTabType)
                .q()
        }

        fun openBreakPromiseList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openVelvovoList(companyId: Long, encCompanyId: String?) = openBreakPromiseList(companyId, encCompanyId)

        /** No interview guide list page is routed in this version; like other unrouted pages it says so. */
        fun openInterviewGuideList() = TextMessageHolder.show("协议不支持~")

        fun openMainTab() {
            MainActivity.openFn(7)
        }

        @JvmStatic
        fun openNotifyPage(index: Int) {
            buildRequest(null, "/kz/route_notify_page")
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .q()
        }

        fun openStockQualityDetail(
            equityPledge: EquityPledge?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_stock_quality_detail")
                .y("com.melrotor.renlebex.bundle_OBJECT", equityPledge)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .z("com.melrotor.renlebex.bundle_OBJECT", data)
                .z("com.melrotor.renlebex.bundle_TITLE", title)
                .z("com.melrotor.renlebex.bundle_DESC", desc)
                .A("com.melrotor.renlebex.bundle_support_change_name", supportChangeName)
                .A("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .A("com.melrotor.renlebex.bundle_hide_sex_item", hideSexItem)
                .q()
        }

        fun openBrowseHistory() {
            buildRequest(null, "/kz/browse_history")
                .q()
        }

        fun openStockQualityList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_stock_quality_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openCheckSalary() {
            buildRequest(null, "/kz/route_check_salary")
                .q()
        }

        fun openExerciseResult(lessonId: Long = 0L, encLessonId: String? = "", isPlan: Int = 1, index: Int = -1) {
            // Uses the same plain lesson_id, enc_lesson_id and is_plan keys as openDoExercise.
            // index defaults to -1.
            buildRequest(null, "/kz/route_exercise_result")
                .x("lesson_id", lessonId)
                .z("enc_lesson_id", encLessonId)
                .w("is_plan", isPlan)
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .q()
        }

        fun openStudyPlan() {
            buildRequest(null, "/kz/route_study_plan")
                .q()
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
                .x("com.melrotor.renlebex.bundle_interview_count_text", interviewCountText)
                .w("com.melrotor.renlebex.bundle_world_count", wordCount)
                .w("com.melrotor.renlebex.bundle_flow_count", flowCount)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .x("com.melrotor.renlebex.bundle_interview_id", interviewId)
                .x("com.melrotor.renlebex.bundle_question_count", questionCount)
                .q()
        }

        @JvmStatic
        fun openSubscribeMessageList() {
            buildRequest(null, "/kz/route_subscribe_message_list")
                .q()
        }

        fun openClearInfoList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_clear_info_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .q()
        }

        fun openCompanyAppList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_app_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openGroupChat(
            groupChatId: Long,
            questionId: Long? = 0L,
            questionTitle: String? = "",
            joinedJustMoment: Boolean = false,
            source: Int = 0,
        ) {
            // questionId is nullable and goes through y. groupChatId and source are non-null.
            buildRequest(null, "/kz/route_group_chat")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .y("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", questionId)
                .z("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_TITLE", questionTitle)
                .A("com.melrotor.renlebex.bundle_GROUP_CHAT_JOINED_JUST_MOMENT", joinedJustMoment)
                .w("com.melrotor.renlebex.bundle_GROUP_CHAT_SOURCE", source)
                .q()
        }

        /**
         * orderId goes under the generic bundle_LONG key.
         */
        fun openWalletOrderDetail(context: Context, orderId: Long) {
            buildRequest(resolveContext(context), "/kz/wallet_order_detail")
                .x("com.melrotor.renlebex.bundle_LONG", orderId)
                .q()
        }

        fun openBusinessBeneficiary(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_business_beneficiary")
                .x("com.melrotor.renlebex.bundle_LONG", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openBusinessChangeRecord(companyId: Long?, encCompanyId: String?) {
            // companyId is nullable here, so it goes through y rather than x as non-null ids do
            // elsewhere. openBusinessCoreTeams and openBusinessHold follow the same pattern.
            buildRequest(null, "/kz/route_company_business_change_record")
                .y("com.melrotor.renlebex.bundle_LONG", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openGroupChatFunction(groupChatId: Long, title: String?, subTitle: String?, memberCount: Int?) {
            buildRequest(null, "/kz/route_group_chat_function")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .z("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE", title)
                .y("com.melrotor.renlebex.bundle_GROUP_CHAT_MEMBER_COUNT", memberCount)
                .z("com.melrotor.renlebex.bundle_GROUP_CHAT_SUB_TITLE", subTitle)
                .q()
        }

        fun openBusinessCoreTeams(companyId: Long?, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_business_core_teams")
                .y("com.melrotor.renlebex.bundle_LONG", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openGroupMember(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_member")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .q()
        }

        fun openPatentDetail(
            patentInfo: PatentInfo?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_patent_detail")
                .y("com.melrotor.renlebex.bundle_OBJECT", patentInfo)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        fun openGroupQuestionDetail(questionId: Long) {
            buildRequest(null, "/kz/route_group_question_detail")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", questionId)
                .q()
        }

        fun openTopicInterviewComment(sciId: Long? = 0L, encSciId: String? = "") {
            buildRequest(null, "/kz/route_topic_interview_comment")
                .y("com.melrotor.renlebex.bundle_sciId", sciId)
                .z("com.melrotor.renlebex.bundle_enc_sciId", encSciId)
                .q()
        }

        fun openGroupChatSetting(title: String?, groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_setting")
                .z("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE", title)
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .q()
        }

        fun openPatentList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_patent_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openGroupChatSettingPush(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_setting_push")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .q()
        }

        fun openPdf(url: String, booleanExtra: Boolean = false, encId: String? = "", encCompanyId: String? = "") {
            buildRequest(null, "/kz/pdf")
                .z("com_melrotor_renlebex_url_key", url)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .A("com.melrotor.renlebex.bundle_BOOLEAN", booleanExtra)
                .q()
        }

        fun openBusinessHold(companyId: Long?, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_business_hold")
                .y("com.melrotor.renlebex.bundle_LONG", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openGroupChatUser(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_user")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .q()
        }

        fun openCompanyHolder(encCompanyId: String?) {
            buildRequest(null, "/kz/company_holder")
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openGroupChatWork(groupChatId: Long) {
            buildRequest(null, "/kz/route_group_chat_work")
                .x("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupChatId)
                .q()
        }

        fun openTopicSquare() {
            buildRequest(null, "/kz/route_topic_square")
                .q()
        }

        fun openIndustryCommerce(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_industry_commerce")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openHopeObtainWorkCondition(info: PersonalInfo? = null) {
            buildRequest(null, "/kz/route_hope_obtain_work_condition")
                .y("com.melrotor.renlebex.bundle_OBJECT", info)
                .q()
        }

        fun openPersonalInfo(context: Context, editable: Boolean = true) {
            buildRequest(resolveContext(context), "/kz/personal_info")
                .A("com.melrotor.renlebex.bundle_USER_INFO_EDIT_ABLE", editable)
                .q()
        }

        fun openCompanyInvestment(encCompanyId: String?) {
            buildRequest(null, "/kz/company_investment")
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openCompanyUpRank() {
            buildRequest(null, "/kz/route_company_up_rank")
                .q()
        }

        fun openUpRankCompanyFilter(list: ArrayList<String>?, params: Params<String, Any>?) {
            buildRequest(null, "/kz/route_up_rank_company_filter")
                .y("default_list", list)
                .y("com.melrotor.renlebex.bundle_params_map", params)
                .u(2130771981, 2130772043)
                .s(7)
                .q()
        }

        fun openUpRankFilterResult(rankId: String, rankName: String?) {
            buildRequest(null, "/kz/route_company_up_rank_filter_result")
                .z("tag_id", rankId)
                .z("com.melrotor.renlebex.bundle_rank_name", rankName)
                .q()
        }

        fun openCompanyMoreInfo(companyId: Long) {
            buildRequest(null, "/kz/company_more_info")
                .x("com.melrotor.renlebex.bundle_LONG", companyId)
                .q()
        }

        fun openCompanyNewsList(companyId: Long) {
            buildRequest(null, "/kz/company_news_list")
                .x("company_id", companyId)
                .q()
        }

        fun openPositionGroupInterview(sourcePageId: String?) {
            buildRequest(null, "/kz/route_position_group_interview")
                .z("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .q()
        }

        fun openCompanyProducts(companyId: Long) {
            buildRequest(null, "/kz/company_products")
                .x("com.melrotor.renlebex.bundle_LONG", companyId)
                .q()
        }

        fun openInterviewGuideDetail(encInterviewGuideId: String?, companyId: Long) {
            buildRequest(null, "/kz/route_interview_guide_detail")
                .z("com.melrotor.renlebex.bundle_enc_interview_guide_id", encInterviewGuideId)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .q()
        }

        fun openVideoDetail(videoUrl: String?, videoImage: String?, videoSourceText: String? = "") {
            buildRequest(null, "/kz/video_detail")
                .z("video_url", videoUrl)
                .z("video_image", videoImage)
                .z("video_source_text", videoSourceText)
                .q()
        }

        fun openCompanyRateDetail(ratingBean: CompanyBalaRating, companyId: Long) {
            buildRequest(null, "/kz/route_company_rate_detail")
                .y("com.melrotor.renlebex.bundle_OBJECT", ratingBean)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .q()
        }

        fun openInterviewQuestionDetail(questionId: String?) {
            buildRequest(null, "/kz/route_interview_question_detail")
                .z("com.melrotor.renlebex.bundle_question_id", questionId)
                .q()
        }

        fun openCompanyRateSubmit(companyId: Long) {
            buildRequest(null, "/kz/company_rate_submit")
                .x("company_id", companyId)
                .q()
        }

        fun openInterviewQuestionList(positionId: Long) {
            buildRequest(null, "/kz/route_interivew_question_list")
                .x("com.melrotor.renlebex.bundle_POSITION_ID", positionId)
                .q()
        }

        fun openQualityEvaluation(encCompanyId: String = "", labelId: Int = 0, companyId: Long = 0L) {
            buildRequest(null, "/kz/route_company_quality_evaluation")
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .w("label_id", labelId)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .q()
        }

        fun openCompanyRateEdit(companyId: Long, companyName: String) {
            buildRequest(null, "/kz/company_rate_edit")
                .x("company_id", companyId)
                .z("company_name", companyName)
                .q()
        }

        fun openLicenseBusiness(
            licenseBusiness: CompanyLicenseBusiness?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_company_license_business")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .y("com.melrotor.renlebex.bundle_OBJECT", licenseBusiness)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        /**
         * companyId is a nullable Long defaulting to 0L and goes through y, while tabIndex goes
         * under TAB_INDEX through w.
         */
        fun openCompanyRiskFollow(tabIndex: Int = 0, encCompanyId: String? = "", companyId: Long? = 0L) {
            buildRequest(null, "/kz/company_risk_follow")
                .w("com.melrotor.renlebex.bundle_TAB_INDEX", tabIndex)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .y("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .q()
        }

        fun openLicenseCredit(
            licenseCredit: CompanyLicenseCreditListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_company_license_cridet")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .y("com.melrotor.renlebex.bundle_OBJECT", licenseCredit)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        fun openReplyDetail(replyId: Long, questionId: Long, showKeyBoard: Boolean, kzLid: String?, pointData: PointDataItem?) {}

        fun openWorkExperienceTab(commentId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_company_work_experience_tab")
                .x("com.melrotor.renlebex.bundle_COMMENT_ID", commentId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .y("com.melrotor.renlebex.bundle_OBJECT", source)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_enc_work_taste_id", encWorkTasteId)
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .q()
        }

        fun openAdminPenaliseDetail(
            adminPenaliseBean: AdminPenaliseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_admin_penalise_detail")
                .y("com.melrotor.renlebex.bundle_admin_penalise_detail_data", adminPenaliseBean)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        fun openWorksCopyrightList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_works_copyright_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openCompleteSalaryInfo() {
            buildRequest(null, "/kz/route_complete_salary_info")
                .q()
        }

        fun openRulingDocumentList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_ruling_document_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .x("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .q()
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
                .q()
        }

        fun openExecutedPersonList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openNoviceMyCourseRecord() {
            buildRequest(null, "/kz/route_novice_my_course_record")
                .q()
        }

        fun openAnswerScrollToComment(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, kzLid: String?) {
            // Opens answer detail with no context, the keyboard hidden, userId and commentId set
            // to 0, and no point data.
            openAnswerDetail(null, replyId, questionId, false, scrollToFirstComment, 0L, 0L, kzLid, null)
        }

        fun openCustomMadePlan(fromSource: Int = 1) {
            buildRequest(null, "/kz/route_custom_made_plan")
                .w("FROM_SOURCE", fromSource)
                .q()
        }

        fun openMyFocusCollectList(tabIndex: Int) {
            buildRequest(null, "/kz/my_focus_collect_list")
                .w("com.melrotor.renlebex.bundle_TAB_INDEX", tabIndex)
                .q()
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
                .x("com.melrotor.renlebex.bundle_reply_id", replyId)
                .x("com.melrotor.renlebex.bundle_question_id", questionId)
                .z("com.melrotor.renlebex.bundle_kz_lid", kzLid ?: "")
                .A("com.melrotor.renlebex.bundle_scrollToFirstComment", scrollToFirstComment)
                .A("com.melrotor.renlebex.bundle_show_key_board", showKeyBoard)
                .x("com.melrotor.renlebex.bundle_USER_ID", userId)
                .x("com.melrotor.renlebex.bundle_COMMENT_ID", commentId)
                .y("com.melrotor.renlebex.bundle_point_data", pointData)
                .q()
        }

        fun openDailyDetail(companyId: Long, encCompanyId: String?, index: Int) {
            buildRequest(null, "/kz/route_daily_detail")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .q()
        }

        fun openWriteReviewPublish(encCompanyId: String?, encReviewId: String?, webData: ReviewEditData, requestCode: Int) {
            buildRequest(null, "/kz/write_review_publish")
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .y("com.melrotor.renlebex.bundle_OBJECT", webData)
                .s(requestCode)
                .q()
        }

        fun openWalletBalanceList(context: Context) {
            buildRequest(resolveContext(context), "/kz/wallet_balance_list")
                .q()
        }

        fun openMyPublish() {
            buildRequest(null, "/kz/my_publish")
                .q()
        }

        fun openWriteSalary(context: Context, companyName: String?, encCompanyId: String?, salaryId: String? = null) {
            // Nothing opens without an encrypted company id. companyName and salaryId may still be
            // null or empty.
            if (encCompanyId.isNullOrEmpty()) {
                return
            }
            buildRequest(resolveContext(context), "/kz/write_salary")
                .z("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .q()
        }

        fun openCourtNoticeList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openDoExercise(lessonId: Long, encLessonId: String?, isPlan: Int) {
            buildRequest(null, "/kz/route_do_exercise")
                .x("lesson_id", lessonId)
                .z("enc_lesson_id", encLessonId)
                .w("is_plan", isPlan)
                .q()
        }

        fun openMyPublishSalaryList(encCompanyId: String?, companyName: String?) {
            buildRequest(null, "/kz/my_publish_salary_list")
                .z("company_name", companyName)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .z("com.melrotor.renlebex.bundle_STRING", source)
                .x("com.melrotor.renlebex.bundle_OBJECT", positionId)
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
        }

        fun openDoubleRandomCheckDetail(
            doubleRandomCheck: CompanyDoubleRandomCheck?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_double_random_check_detail")
                .y("com.melrotor.renlebex.bundle_OBJECT", doubleRandomCheck)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        fun openMySalaryDetail(salaryId: String?) {
            buildRequest(null, "/kz/my_salary_detail")
                .z("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .q()
        }

        fun openDoubleRandomCheckList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/route_double_random_check_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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
                .y("com.melrotor.renlebex.bundle_OBJECT", source)
                .w("com.melrotor.renlebex.bundle_source_pointer", sourcePointer)
                .z("com.melrotor.renlebex.bundle_key_word", query)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_enc_review_id", encReviewId)
                .A("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", autoScrollToComment)
                .x("tag_id", tagId)
                .w("com.melrotor.renlebex.bundle_INTEGER", index)
                .q()
        }

        fun openStockFreezeDetail(
            stockFreezeBean: StockFreezeBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/stock_freeze_detail")
                .y("com.melrotor.renlebex.bundle_OBJECT", stockFreezeBean)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        fun openBreakPromiseDetail(
            breakPromiseInfo: BreakPromiseInfo?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = "",
        ) {
            buildRequest(null, "/kz/route_break_promise_detail")
                .y("com.melrotor.renlebex.bundle_break_promise_detail_data", breakPromiseInfo)
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .z("com.melrotor.renlebex.bundle_encId", encId)
                .q()
        }

        fun openExecutionRecordList(companyId: Long, encCompanyId: String?) {
            TextMessageHolder.show("协议不支持~")
        }

        fun openNewsDetail(newsId: Long, encNewsId: String?) {
            buildRequest(null, "/kz/news_detail")
                .x("company_news_id", newsId)
                .z("company_en_news_id", encNewsId)
                .q()
        }

        fun openStockFreezeList(companyId: Long, encCompanyId: String?) {
            buildRequest(null, "/kz/stock_freeze_list")
                .x("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .z("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .q()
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

        /** The main screen on its home tab (code 7). */
        fun openHome() {
            MainActivity.openFn(7)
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

// DefaultUriRequest's members under the short names this file calls them by.
private fun b_2.A(key: String, value: Boolean) = putExtra(key, value)
private fun b_2.w(key: String, value: Int) = putExtra(key, value)
private fun b_2.x(key: String, value: Long) = putExtra(key, value)
private fun b_2.y(key: String, value: java.io.Serializable?) = putExtra(key, value)
private fun b_2.z(key: String, value: String?) = putExtra(key, value)
private fun b_2.s(requestCode: Int) = activityRequestCode(requestCode)
private fun b_2.u(enterAnim: Int, exitAnim: Int) = overridePendingTransition(enterAnim, exitAnim)
private fun b_2.C(flags: Int) = setIntentFlags(flags)
private fun b_2.q() = start()
private fun b_2.v(action: StartActivityAction) = overrideStartActivity(action)

// The names the route callbacks attach values and start the request by.
internal fun b_2.withLong(key: String, value: Long) = putExtra(key, value)
internal fun b_2.withString(key: String, value: String?) = putExtra(key, value)
internal fun b_2.withBoolean(key: String, value: Boolean) = putExtra(key, value)
internal fun b_2.withSerializable(key: String, value: java.io.Serializable?) = putExtra(key, value)
internal fun b_2.navigation() = start()
