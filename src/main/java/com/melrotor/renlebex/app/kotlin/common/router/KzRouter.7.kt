package com.melrotor.renlebex.app.kotlin.common.router

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoSerializable
import com.melrotor.renlebex.app.kotlin.common.model.LinkedHashMapWrap
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyEventTabType
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.judgeExerciseRouter
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import kotlin.jvm.JvmStatic

class KzRouter {

    companion object {

        @JvmStatic
        fun intentRulingDocumentList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_ruling_document_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        @JvmStatic
        fun intentMyFocusDailyDetail(companyId: Long, encCompanyId: String? = "", date8: Int) {
            // "bundle_INTEGER" is shared by several routes with different meanings: date8 here,
            // index in the notify page, and bgId in the exercise result.
            getRouter(getContext(), "/kz/route_daily_detail")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", date8)
                .start()
        }

        @JvmStatic
        fun intentCompanyWechatWeiboList(
            companyId: Long, encCompanyId: String? = "", wechatCount: Int, weiboCount: Int
        ) {
            getRouter(getContext(), "/kz/route_wechat_weibo_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_wechat_info_count", wechatCount)
                .putExtra("com.melrotor.renlebex.bundle_weibo_info_count", weiboCount)
                .start()
        }

        @JvmStatic
        fun intentCompanyAppList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_company_app_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        @JvmStatic
        fun intentSubscribeMessageList() {
            getRouter(getContext(), "/kz/route_subscribe_message_list").start()
        }

        @JvmStatic
        fun intentHopeObtainWorkCondition(userInfo: PersonalInfoSerializable? = null) {
            getRouter(getContext(), "/kz/route_hope_obtain_work_condition")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", userInfo)
                .start()
        }

        @JvmStatic
        fun intentInterviewGuideDetail(encGuideId: String? = "", companyId: Long) {
            getRouter(getContext(), "/kz/route_interview_guide_detail")
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_guide_id", encGuideId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        @JvmStatic
        fun intentCompanyEventList(
            encCompanyId: String? = "", companyId: Long, currentYear: String,
            currentMonth: Int, tabMap: LinkedHashMap<CompanyEventTabType, Int>,
            selectTabType: CompanyEventTabType = CompanyEventTabType.EVENT_NEWS
        ) {
            // A LinkedHashMap keeps its insertion order, so the tabs arrive in the order the
            // caller inserted them. The map is sent inside LinkedHashMapWrap rather than as the
            // map itself.
            getRouter(getContext(), "/kz/route_company_event_list")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_current_year", currentYear)
                .putExtra("com.melrotor.renlebex.bundle_current_month", currentMonth)
                .putExtra(
                    "com.melrotor.renlebex.bundle_company_event_list_tab", LinkedHashMapWrap(tabMap)
                )
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE", selectTabType)
                .start()
        }

        /**
         * Every parameter has a default, so a call with no arguments sends companyId 0 and empty
         * strings.
         */
        @JvmStatic
        fun intentCompanyTimeLine(encCompanyId: String? = "", companyId: Long = 0, companyName: String? = "") {

            getRouter(getContext(), "/kz/route_company_time_line")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                .start()

        }


        @JvmStatic
        fun intentGroupChat(
            groupId: Long,
            messageId: Long? = 0L,
            questionTitle: String? = "",
            joinedGroup: Boolean = false,
            sourcePage: Int = 0
        ) {
            // messageId, questionTitle, joinedGroup and sourcePage default to 0L, "", false and 0,
            // so every extra is always put.
            getRouter(getContext(), "/kz/route_group_chat")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", messageId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_TITLE", questionTitle)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_JOINED_JUST_MOMENT", joinedGroup)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SOURCE", sourcePage)
                .start()
        }

        /**
         * memberCount is nullable with a default of 0. Only an explicit null sends no count.
         */
        @JvmStatic
        fun intentGroupChatFunction(
            groupId: Long,
            title: String? = "",
            subTitle: String? = "",
            memberCount: Int? = 0
        ) {
            getRouter(getContext(), "/kz/route_group_chat_function")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_MEMBER_COUNT", memberCount)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SUB_TITLE", subTitle)
                .start()
        }

        @JvmStatic
        fun intentGroupChatMember(groupId: Long) {
            getRouter(getContext(), "/kz/route_group_member")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .start()
        }

        @JvmStatic
        fun intentGroupChatQuestionDetail(groupId: Long) {
            getRouter(getContext(), "/kz/route_group_question_detail")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", groupId)
                .start()
        }

        @JvmStatic
        fun intentOtherUserHomePage(userId: Long = 0, encUserId: String? = "") {

            // This does not open a page directly. It posts "user.check" and leaves the navigation
            // to OtherUserHomePageCallback, which receives both ids.
            val params = Params<String, Any?>()
            params.put("userId", userId)
            // encUserId is added only when it is non-null and non-empty, so the request never
            // carries a blank encUserId.
            if (!encUserId.isNullOrEmpty()) {
                params.put("encUserId", encUserId)
            }
            ApiClient.getInstance()
                .post("user.check", params, OtherUserHomePageCallback(userId, encUserId))
        }

        @JvmStatic
        fun intentGroupChatSettingPush(groupId: Long) {
            getRouter(getContext(), "/kz/route_group_chat_setting_push")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .start()
        }

        @JvmStatic
        fun intentGroupChatSetting(
            title: String? = "",
            groupId: Long
        ) {
            getRouter(getContext(), "/kz/route_group_chat_setting")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .start()
        }

        @JvmStatic
        fun intentGroupChatUser(groupId: Long) {
            getRouter(getContext(), "/kz/route_group_chat_user")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .start()
        }

        @JvmStatic
        fun intentGroupChatWork(groupId: Long) {
            getRouter(getContext(), "/kz/route_group_chat_work")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .start()
        }

        @JvmStatic
        fun intentNotifyPage(index: Int = 0) {
            getRouter(getContext(), "/kz/route_notify_page")
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", index)
                .start()
        }

        @JvmStatic
        fun intentSettingNewPassword(
            token: String? = "",
            account: String? = "",
            regionCode: String? = ""
        ) {
            getRouter(getContext(), "/kz/route_setting_new_password")
                .putExtra("token", token)
                .putExtra("account", account)
                .putExtra("com.melrotor.renlebex.bundle_region_code", regionCode).start()
        }

        @JvmStatic
        fun intentBindPhone() {
            getRouter(getContext(), "/kz/route_bind_phone").start()
        }

        @JvmStatic
        fun intentBindPhoneSuccess() {
            getRouter(getContext(), "/kz/route_bind_phone_success").start()
        }

        @JvmStatic
        fun intentEditCode() {
            getRouter(getContext(), "/kz/route_edit_code").start()
        }

        @JvmStatic
        fun intentInitialSettingPassword() {
            getRouter(getContext(), "/kz/route_setting_initial_password").start()
        }

        @JvmStatic
        fun intentBindEmail(email: String?, status: String?) {
            getRouter(getContext(), "/kz/route_bind_email")
                .putExtra("com_techowlf_renlebex_email_key", email)
                .putExtra("com_techowlf_renlebex_email_bind_state_key", status).start()
        }

        @JvmStatic
        fun intentAboutRenleBex() {
            getRouter(getContext(), "/kz/route_about_renlebex").start()
        }

        @JvmStatic
        fun intentCountryList() {
            getRouter(getContext(), "/kz/route_country_list")
                .activityRequestCode(0).start()
        }

        @JvmStatic
        fun intentRetrievePassword(
            loginByPhone: Boolean,
            phoneNumOrEmail: String? = "",
            regionCode: String? = ""
        ) {
            // The key depends on loginByPhone: phoneNumOrEmail goes under the phone-number key
            // when true and under the email key when false. The flag is also sent, so the target
            // can tell which key to read.
            getRouter(getContext(), "/kz/route_retrieve_password")
                .putExtra(
                    if (loginByPhone) "com.melrotor.renlebex.bundle_phone_number" else "com.melrotor.renlebex.bundle_email",
                    phoneNumOrEmail
                )
                .putExtra("com.melrotor.renlebex.bundle_login_by_phone", loginByPhone)
                .putExtra("com.melrotor.renlebex.bundle_region_code", regionCode)
                .start()
        }

        @JvmStatic
        fun intentTerms() {
            getRouter(getContext(), "/kz/route_terms").start()
        }

        @JvmStatic
        fun intentAllCourses() {
            getRouter(getContext(), "/kz/route_novice_all_courses").start()
        }

        @JvmStatic
        fun intentMyCourseRecord() {
            getRouter(getContext(), "/kz/route_novice_my_course_record").start()
        }

        @JvmStatic
        fun intentStudyPlan() {
            getRouter(getContext(), "/kz/route_study_plan").start()
        }

        @JvmStatic
        fun intentCustomMadePlan(fromSourcePage: Int = 1) {
            getRouter(getContext(), "/kz/route_custom_made_plan")
                .putExtra("FROM_SOURCE", fromSourcePage).start()
        }

        @JvmStatic
        fun intentNoviceComplete(
            pageUrl: String? = "",
            title: String? = "",
            desc: String? = "",
            supportChangeNickName: Boolean = false,
            hasSkip: Boolean = false,
            hideSexItem: Boolean = false,
        ) {
            getRouter(getContext(), "/kz/route_novice_complete_user")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", pageUrl)
                .putExtra("com.melrotor.renlebex.bundle_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_DESC", desc)
                .putExtra("com.melrotor.renlebex.bundle_support_change_name", supportChangeNickName)
                .putExtra("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .putExtra("com.melrotor.renlebex.bundle_hide_sex_item", hideSexItem)
                .start()
        }

        @JvmStatic
        fun intentDoExercise(
            lessonID: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1
        ) {

            getRouter(getContext(), "/kz/route_do_exercise")
                .putExtra("lesson_id", lessonID)
                .putExtra("enc_lesson_id", encLessonId)
                .putExtra("is_plan", isPlan)
                .start()
        }

        @JvmStatic
        fun intentExerciseResult(
            lessonID: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1,
            bgId: Int = -1
        ) {
            getRouter(getContext(), "/kz/route_exercise_result")
                .putExtra("lesson_id", lessonID)
                .putExtra("enc_lesson_id", encLessonId)
                .putExtra("is_plan", isPlan)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", bgId)
                .start()
        }

        fun intentExercise(
            lessonId: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1
        ) {

            judgeExerciseRouter(
                getContext(), lessonId, encLessonId
            ) { intentDoExercise(lessonId, encLessonId, isPlan) }
        }

        fun intentDefaultBrowser(url: String?) {
            // A null or empty url returns quietly, so Uri.parse is never handed null.
            if (url.isNullOrEmpty()) return
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            ActivityUtils.startActivity(intent)
        }
    }
}
