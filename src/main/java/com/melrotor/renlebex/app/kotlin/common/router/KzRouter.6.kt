package com.melrotor.renlebex.app.kotlin.common.router

import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.UriRequest
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ConfigViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyDoubleRandomCheckListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseBusinessListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyStockQualityListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBean

/**
 * Every helper below builds a request for a route path, attaches extras and starts it. Route paths
 * and extra keys are plain strings matched against what the target page registers and reads. A
 * mismatch does not fail to compile; the page just gets no extra or its default value.
 */
class KzRouter {
    companion object {

        //##################################companyDetail##################################
        /**
         * 公司持股关系
         */
        @JvmStatic
        fun intentCompanyHold(companyId: Long?, encCompanyId: String?) {
            // The id goes under the LONG key here, not COMPANY_ID as on most other company pages.
            // The target reads it from that key.
            KzRouter.getRouter(KzRouter.getContext(), "/kz/route_company_business_hold")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 公司主要受益人
         */
        @JvmStatic
        fun intentCompanyBeneficiary(companyId: Long, encCompanyId: String?) {
            KzRouter.getRouter(KzRouter.getContext(), "/kz/route_company_business_beneficiary")
                .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 健康度
         */
        @JvmStatic
        fun intentHumanDevelopment(companyId: Long, tabIndex: Int = 0) {
            // tabIndex defaults to 0, so the page opens on its first tab unless a caller picks
            // another.
            getRouter(getContext(), "/kz/human_development")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", tabIndex)
                .start()
        }

        /**
         * 登录
         *
         */
        @JvmStatic
        fun intentTriggerLoginDialog(triggerLoginStr: String = "登录后查看") {
            // When no text is given, the dialog is launched with the default prompt string.
            getRouter(getContext(), "/kz/trigger_login_dialog")
                .putExtra("trigger_login_text", triggerLoginStr)
                .start()
        }

        @Deprecated("v4.1.60下线")
        @JvmStatic
        fun intentLoginF4() {
            getRouter(getContext(), "/kz/login_f4")
                .start()
        }

        @JvmStatic
        fun intentLoginF4Setting() {
            getRouter(getContext(), "/kz/login_f4_setting")
                .start()
        }

        @JvmStatic
        fun intentPrivacySetting() {
            getRouter(getContext(), "/kz/privacy_setting")
                .start()
        }

        @JvmStatic
        fun intentPermissionSetting() {
            getRouter(getContext(), "/kz/permission_setting")
                .start()
        }

        /***
         * 公司评分
         * 首次评分
         */
        @JvmStatic
        fun intentCompanyFirstRating(companyId: Long) {
            getRouter(getContext(), "/kz/company_first_rating")
                .putExtra("company_id", companyId)
                .start()

        }

        /**
         * 公司评分提交成功
         */
        @JvmStatic
        fun intentCompanyRateSubmitSuccess(companyId: Long) {
            getRouter(getContext(), "/kz/company_rate_submit")
                .putExtra("company_id", companyId)
                .start()

        }

        /**
         * 公司评分编辑
         */
        @JvmStatic
        fun intentCompanyRatingEdit(companyId: Long, companyName: String) {
            // companyName is non-null here, unlike the id strings on other routes.
            getRouter(getContext(), "/kz/company_rate_edit")
                .putExtra("company_id", companyId)
                .putExtra("company_name", companyName)
                .start()
        }

        /***
         * 我的
         */
        @JvmStatic
        fun intentMy() {
            getRouter(getContext(), "/kz/my")
                .start()
        }

        /***
         * 消息中心
         */
        @JvmStatic
        fun intentMessageCenter() {
            KzRouter.getRouter(KzRouter.getContext(), "/kz/message_center")
                .start()
        }

        /**
         * 资讯详情页
         */
        @JvmStatic
        fun intentNewsDetail(companyNewsId: Long, enCompanyNewsId: String? = "") {
            // enCompanyNewsId defaults to "" but still accepts null, and it is passed on
            // unchanged.
            getRouter(getContext(), "/kz/news_detail")
                .putExtra("company_news_id", companyNewsId)
                .putExtra("company_en_news_id", enCompanyNewsId)
                .start()
        }


        /**
         * 我的——浏览历史
         */
        @JvmStatic
        fun intentBrowseHistory() {
            getRouter(getContext(), "/kz/browse_history")
                .start()
        }

        /**
         * 持股详情
         */
        @JvmStatic
        fun intentCompanyHolder(encCompanyId: String?) {
            getRouter(getContext(), "/kz/company_holder")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 投资详情
         */
        @JvmStatic
        fun intentCompanyInvestment(encCompanyId: String?) {
            getRouter(getContext(), "/kz/company_investment")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 管理人详情
         */
        @JvmStatic
        fun intentCompanyManagerPeople(encCompanyId: String?) {
            getRouter(getContext(), "/kz/company_manager_people")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 面试真题
         */
        @JvmStatic
        fun intentInterviewQuestionDetail(encQuestionId: String?) {
            getRouter(getContext(), "/kz/route_interview_question_detail")
                .putExtra("com.melrotor.renlebex.bundle_question_id", encQuestionId)
                .start()
        }

        /**
         * 薪水
         */
        @JvmStatic
        fun intentMySalaryDetail(encSalaryId: String?) {
            getRouter(getContext(), "/kz/my_salary_detail")
                .putExtra("com.melrotor.renlebex.bundle_salary_id", encSalaryId)
                .start()
        }

        /**
         * 公司库
         */
        @JvmStatic
        fun intentCompanyLibrary() {
            getRouter(getContext(), "/kz/company_library")
                .start()
        }

        /**
         * 搜索页面
         */
        @JvmStatic
        fun intentSearch(
            keyWord: String? = "",
            keyWordAsHint: Boolean = false,
            showResult: Boolean = false,
            showKeyboard: Boolean = true,
            animationOption: Bundle? = null,
        ) {
            // Both search routes receive the same four extras. Only the config flag decides which
            // page opens, so any new extra must be handled by both targets.
            val route = if (ConfigViewModel.isNewSearchUser()) {
                "/kz/route_search_v2"
            } else {
                "/kz/route_search"
            }
            // The plain router start is used when no animation bundle is given. That path has no
            // way to pass activity options.
            if (animationOption == null) {
                getRouter(getContext(), route)
                    .putExtra("com.melrotor.renlebex.bundle_key_word", keyWord ?: "")
                    .putExtra("com.melrotor.renlebex.bundle_search_as_hint", keyWordAsHint)
                    .putExtra("com.melrotor.renlebex.bundle_search_show_result", showResult)
                    .putExtra("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                    .start()
            } else {
                // With an options bundle, the extras are written straight onto the Intent and the
                // activity is started by hand, so that the bundle reaches startActivity. Returning
                // true tells the router that this callback has already started the activity.
                getRouter(getContext(), route)
                    .overrideStartActivity { request: UriRequest, intent: Intent ->
                        intent.putExtra("com.melrotor.renlebex.bundle_key_word", keyWord)
                        intent.putExtra("com.melrotor.renlebex.bundle_search_as_hint", keyWordAsHint)
                        intent.putExtra("com.melrotor.renlebex.bundle_search_show_result", showResult)
                        intent.putExtra("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                        // The options bundle is passed here and only here. The router's own start
                        // never sees it in this branch.
                        getContext().startActivity(intent, animationOption)
                        true
                    }
                    .start()
            }
        }

        /**
         * 风险关注列表
         */
        @JvmStatic
        fun intentCompanyRiskFollow(
            indexPage: Int = 0,
            encCompanyId: String? = "",
            companyId: Long? = 0L
        ) {
            // encCompanyId and companyId are nullable and default to "" and 0L. When the caller
            // omits them, those defaults are what the page receives.
            getRouter(getContext(), "/kz/company_risk_follow")
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", indexPage)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .start()
        }

        /**
         * 薪水详情
         */
        @JvmStatic
        fun intentSalaryDetailV3(salaryId: Long) {
            getRouter(getContext(), "/kz/company_salary_detail")
                .putExtra("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .start()

        }

        /**
         * 股权冻结列表
         */
        @JvmStatic
        fun intentStockFreezeList(companyId: Long, encCompanyId: String? = "") {
            // This list page and the others below share the same COMPANY_ID and ENC_COMPANY_ID
            // keys. Their detail pages rely on the same two keys too.
            getRouter(getContext(), "/kz/stock_freeze_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()

        }

        /**
         * 双随机、一反公示列表
         */
        @JvmStatic
        fun intentDoubleRandomCheckList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_double_random_check_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()

        }

        /**
         * 双随抽查公示详情
         */
        @JvmStatic
        fun intentDoubleRandomCheckDetail(
            data: CompanyDoubleRandomCheckListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // Detail pages receive the list item under OBJECT together with its encId and the
            // company ids. The item may be null, so the page cannot rely on OBJECT alone.
            getRouter(getContext(), "/kz/route_double_random_check_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        /**
         * 抽查检查列表
         */
        @JvmStatic
        fun intentSpotCheckList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_spot_check_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()

        }

        /**
         * 行政许可列表
         */
        @JvmStatic
        fun intentAdministrativeLicense(
            companyId: Long,
            encCompanyId: String? = "",
            licenseCreditCount: Int = 0,
            licenseBusinessCount: Int = 0
        ) {
            // Both counts travel under generic keys. The credit count goes under INTEGER, and the
            // business count goes under LONG but is stored as an Int value. The receiving page has
            // to read each one with that same key and as an Int.
            getRouter(getContext(), "/kz/route_administrative_license")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", licenseCreditCount)
                .putExtra("com.melrotor.renlebex.bundle_LONG", licenseBusinessCount)

                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()

        }

        /**
         * 经营行政许可详情
         */
        @JvmStatic
        fun intentLicenseBusiness(
            data: CompanyLicenseBusinessListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            getRouter(getContext(), "/kz/route_company_license_business")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        /**
         * 信用许可详情
         */
        @JvmStatic
        fun intentLicenseCredit(
            data: CompanyLicenseCreditListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // The path is matched character for character against the registered route, so it has
            // to stay exactly as written.
            getRouter(getContext(), "/kz/route_company_license_cridet")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()
        }

        /**
         * 股权冻结详情
         */
        @JvmStatic
        fun intentStockFreezeDetail(
            data: StockFreezeBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            getRouter(getContext(), "/kz/stock_freeze_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .start()

        }

        /**
         * 清算信息列表
         */
        @JvmStatic
        fun intentClearInfoList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_clear_info_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()

        }

        /**
         * 开庭公告列表
         */
        @JvmStatic
        fun intentOpenCourtAnnouncementList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            getRouter(getContext(), "/kz/route_open_court_announcement_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 开庭公告详情
         */
        @JvmStatic
        fun intentOpenCourtAnnouncementDetail(
            data: OpenCourtAnnouncementBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // The order of putExtra calls does not matter, since each key is read independently.
            getRouter(getContext(), "/kz/route_open_court_announcement_detail")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .start()
        }

        /**
         * 股权出质列表
         */
        @JvmStatic
        fun intentStockQualityList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_stock_quality_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * 股权出质详情
         */
        @JvmStatic
        fun intentStockQualityDetail(
            data: CompanyStockQualityListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            getRouter(getContext(), "/kz/route_stock_quality_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

    }
}
