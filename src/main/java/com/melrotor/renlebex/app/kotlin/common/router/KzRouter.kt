package com.melrotor.renlebex.app.kotlin.common.router

import android.content.Context
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoSerializable
import com.melrotor.renlebex.app.kotlin.companymodule.model.AdminPenaliseBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.BreakPromiseBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaRatingBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyDoubleRandomCheckListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseBusinessListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.EditPositionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.EndVersionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyEventTabType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.util.ArrayList
import java.util.LinkedHashMap
import com.sankuai.waimai.router.Router
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import android.text.TextUtils
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import home.recommend.PointDataItem
import app.model.FeedSource
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.PraisedUgcType
import com.melrotor.renlebex.app.kotlin.common.ktx.companyIndexAb
import com.melrotor.renlebex.app.kotlin.companymodule.model.PublishReviewResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.network.parmas.Params
import java.io.Serializable
import com.melrotor.renlebex.app.kotlin.companymodule.model.PatentInfoBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalRequestBean
import android.os.Bundle
import com.sankuai.waimai.router.core.UriRequest
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ConfigViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyStockQualityListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBean
import android.net.Uri
import com.melrotor.renlebex.app.kotlin.common.model.LinkedHashMapWrap
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.judgeExerciseRouter
import com.melrotor.renlebex.app.network.ApiClient
import kotlin.jvm.JvmStatic
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteJumpSource

class KzRouter {

    /**
     * The router field below is a val that is set once, when the companion is initialised, and is
     * never reassigned. Every forwarding entry in this companion therefore talks to the same
     * DefaultKzRouter object. The functions further down that build their own requests do not use
     * that field at all; they call getRouter and getContext directly.
     */
    companion object {
        // Shared router instance that every static entry point forwards to.
        private val router = KzRouterFactory.getRouter()

        // The route navigator's methods under the router name some screens call them by.
        fun openUserProfile(userId: Long) = RouteNavigator.openUserProfile(userId)
        /**
         * Forwards all six arguments by position. context, nickName and lid may be null and are
         * passed on as given, so any null handling happens inside RouteNavigator and not here.
         */
        fun openUserProfile(context: Context?, userId: Long, nickName: String?, tabIndex: Int, auth: Boolean, lid: String?) = RouteNavigator.openUserProfile(context, userId, nickName, tabIndex, auth, lid)
        /**
         * There are two openCompanyDetail overloads. A call with only companyId, or with an Int
         * second argument, binds to this one and keeps interviewTabType, which defaults to
         * CompanyModuleType.HOME.type. A String or null second argument cannot match Int, so it
         * binds to the next overload instead. That overload passes encCompanyId by name and leaves
         * RouteNavigator's other parameters at their defaults.
         */
        fun openCompanyDetail(companyId: Long, interviewTabType: Int = CompanyModuleType.HOME.type) = RouteNavigator.openCompanyDetail(companyId, interviewTabType)
        fun openCompanyDetail(companyId: Long, encCompanyId: String?) = RouteNavigator.openCompanyDetail(companyId, encCompanyId = encCompanyId)
        fun openInterviewGuideList() = RouteNavigator.openInterviewGuideList()
        /** An interview card's detail (the user-generated content detail of the interview). */
        fun openUgcDetail(ugcId: Long, encUgcId: String?, source: FeedSource, fromType: Int = 0, encCompanyId: String? = "") =
            RouteNavigator.openInterviewDetail(ugcId, encUgcId, source, encCompanyId = encCompanyId)
        /**
         * salaryId defaults to null, not to the empty string that most defaults in this file use.
         * The wrapper passes it through unchanged.
         */
        fun openWriteSalary(context: Context, companyName: String?, encCompanyId: String?, salaryId: String? = null) = RouteNavigator.openWriteSalary(context, companyName, encCompanyId, salaryId)
        fun openCompanySalaryDetail(salaryId: Long) = RouteNavigator.openCompanySalaryDetail(salaryId)
        /**
         * All six values, defaults included, are passed on explicitly: empty ids, no sub-comment,
         * an empty userName and atUserId "1". RouteNavigator's own defaults for these parameters
         * therefore never apply when a caller goes through this wrapper.
         */
        fun openReviewCommentDialog(reviewId: Long,
            encReviewId: String? = "",
            encCommentId: String? = "",
            showSubComment: Boolean = false,
            userName: String? = "",
            atUserId: String? = "1") = RouteNavigator.openReviewCommentDialog(reviewId, encReviewId, encCommentId, showSubComment, userName, atUserId)
        fun openMySalaryDetail(salaryId: String?) = RouteNavigator.openMySalaryDetail(salaryId)
        fun openInterviewGuideDetail(encInterviewGuideId: String?, companyId: Long) = RouteNavigator.openInterviewGuideDetail(encInterviewGuideId, companyId)
        /**
         * The wrapper forwards all four values, so a call with only a url sends isNewsPage false,
         * newsId 0 and companyId 0 to RouteNavigator.
         */
        fun openWebPage(url: String,
            isNewsPage: Boolean = false,
            newsId: Long = 0,
            companyId: Long = 0L) = RouteNavigator.openWebPage(url, isNewsPage, newsId, companyId)
        fun openVideoDetail(videoUrl: String?, videoImage: String?, videoSourceText: String? = "") = RouteNavigator.openVideoDetail(videoUrl, videoImage, videoSourceText)
        /**
         * sciId is Long? with a default of 0L. A caller that passes null explicitly forwards null,
         * not 0.
         */
        fun openTopicInterviewComment(sciId: Long? = 0L, encSciId: String? = "") = RouteNavigator.openTopicInterviewComment(sciId, encSciId)
        fun openSearchSuggest(keyWord: String?) = RouteNavigator.openSearchSuggest(keyWord)
        fun openPdf(url: String, booleanExtra: Boolean = false, encId: String? = "", encCompanyId: String? = "") = RouteNavigator.openPdf(url, booleanExtra, encId, encCompanyId)
        /**
         * All nine values are passed by position in RouteNavigator's parameter order. The defaults
         * here, such as index -1 and sourcePointer 0, are therefore what RouteNavigator receives
         * when a caller omits them.
         */
        fun openNewReviewDetail(source: ReviewPageType = ReviewPageType.DEFAULT,
            query: String = "",
            companyId: Long = 0L,
            encCompanyId: String? = "",
            encReviewId: String? = "",
            tagId: Long = 0L,
            index: Int = -1,
            autoScrollToComment: Boolean = false,
            sourcePointer: Int = 0) = RouteNavigator.openNewReviewDetail(source, query, companyId, encCompanyId, encReviewId, tagId, index, autoScrollToComment, sourcePointer)
        fun openLoginPage(protocolCheck: Boolean = false) = RouteNavigator.openLoginPage(protocolCheck)
        /**
         * All nineteen arguments are passed by position. Neighbours share types: jobName and
         * jobTitle are String?, and jobId and encJobId are Long. A swapped pair would still
         * compile, so any added or reordered parameter must keep this list aligned with
         * RouteNavigator's parameter list.
         */
        fun openInterviewDetail(interviewId: Long,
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
            companysIds: String? = "") = RouteNavigator.openInterviewDetail(interviewId, encInterviewId, sourcePageType, pageIndex, interviewIdIndex, jobName, experience, jobTitle, encCompanyId, kzLid, pointData, encReportId, currentYear, currentMonth, scrollToFirstComment, jobId, encJobId, level, companysIds)
        /**
         * Unlike openReviewCommentDialog above, none of these five parameters has a default, so
         * every caller supplies all of them.
         */
        fun openInterviewCommentDialog(interviewId: Long,
            encInterviewId: String?,
            encCommentId: String?,
            showSubComment: Boolean,
            userName: String?) = RouteNavigator.openInterviewCommentDialog(interviewId, encInterviewId, encCommentId, showSubComment, userName)
        fun openCompanyMoreInfo(companyId: Long) = RouteNavigator.openCompanyMoreInfo(companyId)

        /**
         * Delegates to DefaultKzRouter.getContext. An Activity or Application argument comes back
         * unchanged. Anything else, including null or another Context subclass such as a Service,
         * is replaced by the top activity or by the application context.
         */
        @JvmStatic
        fun getContext(context: Context? = null): Context = router.getContext(context)

        /**
         * T is inferred from the type the caller assigns the result to. The result is not checked
         * against T at this call, so naming the wrong implementation type only fails where the
         * value is later used as that type.
         */
        @JvmStatic
        fun <I, T : I> getService(clazz: Class<I>, key: String?): T {
            // The type parameters are passed straight through, and the lookup happens in
            // DefaultKzRouter by interface class plus key.
            return router.getService(clazz, key)
        }

        /**
         * Same lookup as getService, but it returns the implementation's Class rather than an
         * instance.
         */
        @JvmStatic
        fun <I, T : I> getServiceClass(clazz: Class<I>, key: String?): Class<T> {
            return router.getServiceClass(clazz, key)
        }

        @JvmStatic
        fun intentAboutRenleBex() {
            router.intentAboutRenleBex()
        }

        /**
         * context may be null. In that case DefaultKzRouter resolves the top activity, or the
         * application context, as the starting context.
         */
        @JvmStatic
        fun intentAccountSetting(context: Context?) {
            router.intentAccountSetting(context)
        }

        /**
         * The detail entries of this shape (bean, companyId, encCompanyId, encId) forward all four
         * values unchanged, and the bean is put on the request next to both id forms. In
         * DefaultKzRouter this route stores the bean under its own
         * bundle_admin_penalise_detail_data key rather than bundle_OBJECT.
         */
        @JvmStatic
        fun intentAdminPenaliseDetail(
            data: AdminPenaliseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentAdminPenaliseDetail(data, companyId, encCompanyId, encId)
        }

        /**
         * Both counts default to 0, so a caller that knows neither count still opens the licence
         * list, with zero sent for both.
         */
        @JvmStatic
        fun intentAdministrativeLicense(
            companyId: Long,
            encCompanyId: String? = "",
            licenseCreditCount: Int = 0,
            licenseBusinessCount: Int = 0
        ) {
            router.intentAdministrativeLicense(
                companyId,
                encCompanyId,
                licenseCreditCount,
                licenseBusinessCount
            )
        }

        @JvmStatic
        fun intentAdministrativePenalList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentAdministrativePenalList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentAdvertisement(adBean: BannerBean?) {
            router.intentAdvertisement(adBean)
        }

        /**
         * Every filter value has a zero or empty default. intentAllCompanyActivity(context)
         * therefore opens the company finder with all five filter extras set to 0 or "".
         */
        @JvmStatic
        fun intentAllCompanyActivity(
            context: Context?,
            industryCode: Long = 0,
            industryParentCode: Long = 0,
            cityName: String? = "",
            cityCode: Long = 0,
            cityParentCode: Long = 0
        ) {
            router.intentAllCompanyActivity(
                context,
                industryCode,
                industryParentCode,
                cityName,
                cityCode,
                cityParentCode
            )
        }

        @JvmStatic
        fun intentAllCourses() {
            router.intentAllCourses()
        }

        /**
         * The three intentAnswerActivity overloads differ by arity. This four-argument one and the
         * five-argument one below both end in the full overload with a null context, so their
         * answer page starts from whatever getContext resolves.
         */
        @JvmStatic
        fun intentAnswerActivity(
            replyId: Long,
            questionId: Long,
            scrollToFirstComment: Boolean,
            lid: String?
        ) {
            router.intentAnswerActivity(replyId, questionId, scrollToFirstComment, lid)
        }

        @JvmStatic
        fun intentAnswerActivity(
            replyId: Long,
            questionId: Long,
            scrollToFirstComment: Boolean,
            lid: String?,
            showKeyboard: Boolean
        ) {
            router.intentAnswerActivity(replyId, questionId, scrollToFirstComment, lid, showKeyboard)
        }

        /**
         * The full form. It is the only overload that lets a caller supply the starting context, a
         * reply user id, a reply comment id and pointData for tracking.
         */
        @JvmStatic
        fun intentAnswerActivity(
            context: Context?,
            replyId: Long,
            questionId: Long,
            showKeyboard: Boolean = false,
            scrollToFirstComment: Boolean = false,
            replyUserId: Long = 0,
            replyCommentId: Long = 0,
            lid: String? = "",
            pointData: HomeCommonBean? = null
        ) {
            router.intentAnswerActivity(
                context,
                replyId,
                questionId,
                showKeyboard,
                scrollToFirstComment,
                replyUserId,
                replyCommentId,
                lid,
                pointData
            )
        }

        @JvmStatic
        fun intentAnswerPublishSuccessActivity(context: Context?, questionId: Long) {
            router.intentAnswerPublishSuccessActivity(context, questionId)
        }

        @JvmStatic
        fun intentBalanceList(context: Context?) {
            router.intentBalanceList(context)
        }

        @JvmStatic
        fun intentBeExecutor(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentBeExecutor(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentBeExecutorDetail(
            data: BeExecutorBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentBeExecutorDetail(data, companyId, encCompanyId, encId)
        }

        /**
         * status is a String, not a flag. DefaultKzRouter puts it unchanged under
         * com_techowlf_renlebex_email_bind_state_key, next to the email under
         * com_techowlf_renlebex_email_key.
         */
        @JvmStatic
        fun intentBindEmail(email: String?, status: String?) {
            router.intentBindEmail(email, status)
        }

        @JvmStatic
        fun intentBindPhone() {
            router.intentBindPhone()
        }

        @JvmStatic
        fun intentBindPhoneSuccess() {
            router.intentBindPhoneSuccess()
        }

        /**
         * data is an untyped ArrayList. It goes under bundle_OBJECT and position goes under
         * bundle_INTEGER, so the reading page decides what the element type is.
         */
        @JvmStatic
        fun intentBossActivity(data: ArrayList<*>?, position: Int) {
            router.intentBossActivity(data, position)
        }

        @JvmStatic
        fun intentBreakLawList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentBreakLawList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentBreakPromise(
            data: BreakPromiseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentBreakPromise(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentBreakPromiseList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentBreakPromiseList(companyId, encCompanyId)
        }

        /**
         * Parameter order here is encCompanyId first and a nullable companyId second, unlike most
         * company routes. DefaultKzRouter stores the two values under the bundle_enc_comment_id
         * and bundle_COMMENT_ID keys.
         */
        @JvmStatic
        fun intentBrokeRecombination(
            encCompanyId: String? = "",
            companyId: Long? = 0
        ) {
            router.intentBrokeRecombination(encCompanyId, companyId)
        }

        @JvmStatic
        fun intentBrowseHistory() {
            router.intentBrowseHistory()
        }

        @JvmStatic
        fun intentCheckSalary() {
            router.intentCheckSalary()
        }

        @JvmStatic
        fun intentCityMultiSelect(
            context: Context? = null,
            singlePage: Boolean = false,
            canGoBack: Boolean = true,
            sourcePageId: String? = ""
        ) {
            router.intentCityMultiSelect(context, singlePage, canGoBack, sourcePageId)
        }

        @JvmStatic
        fun intentClearInfoList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentClearInfoList(companyId, encCompanyId)
        }

        /**
         * Defaults to CompanyTabType.HOME.type, whereas intentCompanyDetail defaults to
         * CompanyTabType.BUSINESS.type. Both entries carry the companyId and encCompanyId pair,
         * but they open different routes in DefaultKzRouter. This one also logs a browse_pv point
         * before it opens anything.
         */
        @JvmStatic
        fun intentCompanyActivity(
            companyId: Long = 0,
            lid: String? = "",
            pointData: HomeCommonBean? = null,
            encCompanyId: String? = "",
            fromSource: Int = 0,
            companyTabType: Int = CompanyTabType.HOME.type,
            tagId: Long = 0
        ) {
            router.intentCompanyActivity(
                companyId,
                lid,
                pointData,
                encCompanyId,
                fromSource,
                companyTabType,
                tagId
            )
        }

        @JvmStatic
        fun intentCompanyAppList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentCompanyAppList(companyId, encCompanyId)
        }

        /**
         * encCompanyId has no default here, unlike most of its neighbours, so every caller must
         * pass it, even if only as null.
         */
        @JvmStatic
        fun intentCompanyBeneficiary(
            companyId: Long,
            encCompanyId: String?
        ) {
            router.intentCompanyBeneficiary(companyId, encCompanyId)
        }

        /**
         * companyId is Long? for this route and the core-teams route below. DefaultKzRouter puts
         * it as given under bundle_LONG, null included.
         */
        @JvmStatic
        fun intentCompanyChangeRecord(
            companyId: Long?,
            encCompanyId: String?
        ) {
            router.intentCompanyChangeRecord(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyCoreTeams(
            companyId: Long?,
            encCompanyId: String?
        ) {
            router.intentCompanyCoreTeams(companyId, encCompanyId)
        }

        /**
         * In DefaultKzRouter this returns without starting anything when companyId is 0 and
         * encCompanyId is null or empty. For example, (0, encCompanyId = "") does nothing, while
         * (0, encCompanyId = "e1") opens the page.
         */
        @JvmStatic
        fun intentCompanyDetail(
            companyId: Long,
            fromSource: Int = 0,
            encCompanyId: String? = "",
            companyTabType: Int = CompanyTabType.BUSINESS.type,
            tagId: Long = 0L
        ) {
            router.intentCompanyDetail(companyId, fromSource, encCompanyId, companyTabType, tagId)
        }

        /**
         * The LinkedHashMap type fixes the tab order to the caller's insertion order.
         * DefaultKzRouter wraps the map in LinkedHashMapWrap before putting it on the request.
         */
        @JvmStatic
        fun intentCompanyEventList(
            encCompanyId: String? = "",
            companyId: Long,
            currentYear: String,
            currentMonth: Int,
            tabMap: LinkedHashMap<CompanyEventTabType, Int>,
            selectTabType: CompanyEventTabType = CompanyEventTabType.EVENT_NEWS
        ) {
            router.intentCompanyEventList(
                encCompanyId,
                companyId,
                currentYear,
                currentMonth,
                tabMap,
                selectTabType
            )
        }

        @JvmStatic
        fun intentCompanyFirstRating(companyId: Long) {
            router.intentCompanyFirstRating(companyId)
        }

        @JvmStatic
        fun intentCompanyHold(
            companyId: Long?,
            encCompanyId: String?
        ) {
            router.intentCompanyHold(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyHolder(
            encCompanyId: String?
        ) {
            router.intentCompanyHolder(encCompanyId)
        }

        @JvmStatic
        fun intentCompanyIndustryCommerce(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentCompanyIndustryCommerce(companyId, encCompanyId)
        }

        /**
         * bean is non-null here and is put whole under bundle_OBJECT.
         */
        @JvmStatic
        fun intentCompanyInterViewDetailActivity(bean: InterviewReportRespData) {
            router.intentCompanyInterViewDetailActivity(bean)
        }

        @JvmStatic
        fun intentCompanyInvestment(
            encCompanyId: String?
        ) {
            router.intentCompanyInvestment(encCompanyId)
        }

        @JvmStatic
        fun intentCompanyLibrary() {
            router.intentCompanyLibrary()
        }

        @JvmStatic
        fun intentCompanyManagerPeople(
            encCompanyId: String?
        ) {
            router.intentCompanyManagerPeople(encCompanyId)
        }

        /**
         * Opens /kz/company_more_info with companyId under bundle_LONG. openCompanyMoreInfo above
         * takes the RouteNavigator path instead.
         */
        @JvmStatic
        fun intentCompanyMoreInfoActivity(companyId: Long) {
            router.intentCompanyMoreInfoActivity(companyId)
        }

        /**
         * The news list reads the bare company_id key, not the prefixed bundle_COMPANY_ID key.
         */
        @JvmStatic
        fun intentCompanyNewsList(companyId: Long) {
            router.intentCompanyNewsList(companyId)
        }

        @JvmStatic
        fun intentCompanyProductsActivity(companyId: Long) {
            router.intentCompanyProductsActivity(companyId)
        }

        /**
         * ratingBean is required and non-null. companyId defaults to 0 for a caller that has only
         * the bean.
         */
        @JvmStatic
        fun intentCompanyRateDetail(
            ratingBean: CompanyBalaRatingBean,
            companyId: Long = 0
        ) {
            router.intentCompanyRateDetail(ratingBean, companyId)
        }

        @JvmStatic
        fun intentCompanyRateSubmitSuccess(companyId: Long) {
            router.intentCompanyRateSubmitSuccess(companyId)
        }

        @JvmStatic
        fun intentCompanyRatingEdit(companyId: Long, companyName: String?) {
            router.intentCompanyRatingEdit(companyId, companyName)
        }

        @JvmStatic
        fun intentCompanyRelativeRank(companyId: Long) {
            router.intentCompanyRelativeRank(companyId)
        }

        /**
         * indexPage is stored under bundle_TAB_INDEX. companyId is Long? and may reach the page as
         * null.
         */
        @JvmStatic
        fun intentCompanyRiskFollow(
            indexPage: Int = 0,
            encCompanyId: String? = "",
            companyId: Long? = 0L
        ) {
            router.intentCompanyRiskFollow(indexPage, encCompanyId, companyId)
        }

        @JvmStatic
        fun intentCompanyTimeLine(
            encCompanyId: String? = "",
            companyId: Long = 0,
            companyName: String? = ""
        ) {
            router.intentCompanyTimeLine(encCompanyId, companyId, companyName)
        }

        /**
         * companyName has no default but sits between defaulted parameters. A Kotlin caller that
         * leaves tabType at its default must therefore pass companyName by name.
         */
        @JvmStatic
        fun intentCompanyUgc(
            companyId: Long,
            tabType: CompanyUgcTabType = CompanyUgcTabType.INTERVIEW,
            companyName: String?,
            showLatest: Boolean = false,
            lid: String? = "",
            encCompanyId: String? = ""
        ) {
            router.intentCompanyUgc(
                companyId,
                tabType,
                companyName,
                showLatest,
                lid,
                encCompanyId
            )
        }

        /**
         * wechatCount and weiboCount have no defaults and follow the defaulted encCompanyId. A
         * caller that omits encCompanyId must therefore name both counts.
         */
        @JvmStatic
        fun intentCompanyWechatWeiboList(
            companyId: Long,
            encCompanyId: String? = "",
            wechatCount: Int,
            weiboCount: Int
        ) {
            router.intentCompanyWechatWeiboList(companyId, encCompanyId, wechatCount, weiboCount)
        }

        @JvmStatic
        fun intentCompleteSalaryInfo() {
            router.intentCompleteSalaryInfo()
        }

        @JvmStatic
        fun intentCountryList() {
            router.intentCountryList()
        }

        @JvmStatic
        fun intentCourtAnnouncementDetail(
            data: CourtAnnouncementBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentCourtAnnouncementDetail(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentCourtAnnouncementList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentCourtAnnouncementList(companyId, encCompanyId)
        }

        /**
         * fromSourcePage defaults to 1 and reaches the page under the plain FROM_SOURCE key, with
         * no bundle prefix.
         */
        @JvmStatic
        fun intentCustomMadePlan(
            fromSourcePage: Int = 1
        ) {
            router.intentCustomMadePlan(fromSourcePage)
        }

        /**
         * isPlan is an Int defaulting to 1, not a Boolean. DefaultKzRouter puts it under the bare
         * is_plan key.
         */
        @JvmStatic
        fun intentDoExercise(
            lessonID: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1
        ) {
            router.intentDoExercise(lessonID, encLessonId, isPlan)
        }

        @JvmStatic
        fun intentDoubleRandomCheckDetail(
            data: CompanyDoubleRandomCheckListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentDoubleRandomCheckDetail(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentDoubleRandomCheckList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentDoubleRandomCheckList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentDraftsActivity() {
            router.intentDraftsActivity()
        }

        @JvmStatic
        fun intentEditCode() {
            router.intentEditCode()
        }

        /**
         * requestCode becomes the request's activity request code. Only an Activity starting
         * context can receive a result back for it.
         */
        @JvmStatic
        fun intentEditPositionActivity(
            editPosition: EditPositionBean,
            requestCode: Int
        ) {
            router.intentEditPositionActivity(editPosition, requestCode)
        }

        /**
         * keyWord defaults to "", but requestCode has no default. The page gets the word under
         * bundle_STRING.
         */
        @JvmStatic
        fun intentEditSearchKeyWord(
            keyWord: String? = "",
            requestCode: Int
        ) {
            router.intentEditSearchKeyWord(keyWord, requestCode)
        }

        @JvmStatic
        fun intentEndVersionCaseDetail(
            data: EndVersionBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentEndVersionCaseDetail(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentEndVersionCaseList(
            companyId: Long,
            encCompanyId: String? = ""
        ) {
            router.intentEndVersionCaseList(companyId, encCompanyId)
        }

        /**
         * bgId defaults to -1 and is put under bundle_INTEGER, after the same lesson_id,
         * enc_lesson_id and is_plan keys that intentDoExercise uses.
         */
        @JvmStatic
        fun intentExerciseResult(
            lessonID: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1,
            bgId: Int = -1
        ) {
            router.intentExerciseResult(lessonID, encLessonId, isPlan, bgId)
        }

        @JvmStatic
        fun intentExportPersonInfo() {
            router.intentExportPersonInfo()
        }

        @JvmStatic
        fun intentExportPersonInfoSuccess(
            email: String? = ""
        ) {
            router.intentExportPersonInfoSuccess(email)
        }

        /**
         * The fans list and the focus list below both carry userId under the path-style key
         * /kz/bundle/user_id.
         */
        @JvmStatic
        fun intentFansUserList(context: Context?, userId: Long) {
            router.intentFansUserList(context, userId)
        }

        @JvmStatic
        fun intentFocusUserList(context: Context?, userId: Long) {
            router.intentFocusUserList(context, userId)
        }

        /**
         * messageId is stored under the GROUP_CHAT_QUESTION_ID key, and joinedGroup under
         * GROUP_CHAT_JOINED_JUST_MOMENT.
         */
        @JvmStatic
        fun intentGroupChat(
            groupId: Long,
            messageId: Long? = 0L,
            questionTitle: String? = "",
            joinedGroup: Boolean = false,
            sourcePage: Int = 0
        ) {
            router.intentGroupChat(groupId, messageId, questionTitle, joinedGroup, sourcePage)
        }

        /**
         * memberCount is Int?, so a caller may send null under GROUP_CHAT_MEMBER_COUNT.
         */
        @JvmStatic
        fun intentGroupChatFunction(
            groupId: Long,
            title: String? = "",
            subTitle: String? = "",
            memberCount: Int? = 0
        ) {
            router.intentGroupChatFunction(groupId, title, subTitle, memberCount)
        }

        @JvmStatic
        fun intentGroupChatMember(groupId: Long) {
            router.intentGroupChatMember(groupId)
        }

        /**
         * groupId is stored under GROUP_CHAT_QUESTION_ID, not GROUP_CHAT_ID, so the question page
         * reads it from that key.
         */
        @JvmStatic
        fun intentGroupChatQuestionDetail(groupId: Long) {
            router.intentGroupChatQuestionDetail(groupId)
        }

        /**
         * title comes before the required groupId and has a default, so a call that leaves title
         * out must pass groupId by name.
         */
        @JvmStatic
        fun intentGroupChatSetting(
            title: String? = "",
            groupId: Long
        ) {
            router.intentGroupChatSetting(title, groupId)
        }

        @JvmStatic
        fun intentGroupChatSettingPush(groupId: Long) {
            router.intentGroupChatSettingPush(groupId)
        }

        @JvmStatic
        fun intentGroupChatUser(groupId: Long) {
            router.intentGroupChatUser(groupId)
        }

        @JvmStatic
        fun intentGroupChatWork(groupId: Long) {
            router.intentGroupChatWork(groupId)
        }

        @JvmStatic
        fun intentGuide() {
            router.intentGuide()
        }

        /**
         * userInfo defaults to null and is put under bundle_OBJECT as given.
         */
        @JvmStatic
        fun intentHopeObtainWorkCondition(
            userInfo: PersonalInfoSerializable? = null
        ) {
            router.intentHopeObtainWorkCondition(userInfo)
        }

        @JvmStatic
        fun intentHumanDevelopment(
            companyId: Long,
            tabIndex: Int = 0
        ) {
            router.intentHumanDevelopment(companyId, tabIndex)
        }

        @JvmStatic
        fun intentInitialSettingPassword() {
            router.intentInitialSettingPassword()
        }

        /**
         * Uses the same key pairing as intentBrokeRecombination: encCompanyId under
         * bundle_enc_comment_id and the nullable companyId under bundle_COMMENT_ID.
         */
        @JvmStatic
        fun intentInterPriseService(
            encCompanyId: String? = "",
            companyId: Long? = 0
        ) {
            router.intentInterPriseService(encCompanyId, companyId)
        }

        /**
         * This one-argument overload forwards only interviewId. The longer overload also carries
         * encInterviewId and tracking data.
         */
        @JvmStatic
        fun intentInterviewActivity(interviewId: Long) {
            router.intentInterviewActivity(interviewId)
        }

        /**
         * Forwards all six values. DefaultKzRouter's matching overload then keeps only
         * interviewId, encInterviewId, lid and pointData, and fixes pageIndex at 1.
         */
        @JvmStatic
        fun intentInterviewActivity(
            interviewId: Long,
            replyId: Long,
            showKeyboard: Boolean,
            lid: String?,
            pointData: HomeCommonBean?,
            encInterviewId: String? = ""
        ) {
            router.intentInterviewActivity(
                interviewId,
                replyId,
                showKeyboard,
                lid,
                pointData,
                encInterviewId
            )
        }

        /**
         * dialogStyle is put under bundle_comment_dialog_style. The interview ids go out under the
         * bundle_review_id and bundle_enc_review_id keys, which the review comment route fills
         * with review ids.
         */
        @JvmStatic
        fun intentInterviewCommentDialogOrActivity(
            interviewId: Long,
            encInterviewId: String? = "",
            encCommentId: String? = "",
            dialogStyle: Boolean = false,
            defaultReplyUserName: String? = ""
        ) {
            router.intentInterviewCommentDialogOrActivity(
                interviewId,
                encInterviewId,
                encCommentId,
                dialogStyle,
                defaultReplyUserName
            )
        }

        /**
         * The parameter list mirrors DefaultKzRouter.intentInterviewDetailActivity one for one and
         * is passed by position. positionV1 reaches the page under POSITION_CATEGORY_ID, and
         * encCompanyIds under COMPANY_ID_LIST_STR.
         */
        @JvmStatic
        fun intentInterviewDetailActivity(
            interviewId: Long,
            encInterviewId: String? = "",
            sourcePageType: InterviewSourcePageType = InterviewSourcePageType.NONE,
            pageIndex: Int = 1,
            idIndexInList: Int = 0,
            queryText: String? = "",
            sort: Int = -1,
            jobTitle: String? = "",
            encCompanyId: String? = "",
            lid: String? = "",
            pointData: HomeCommonBean? = null,
            encGuideId: String? = "",
            currentYear: String? = "",
            currentMonth: String? = "",
            isAutoScroll: Boolean = false,
            positionV1: Long = 0,
            positionId: Long = 0,
            experience: Int = 0,
            encCompanyIds: String? = ""
        ) {
            router.intentInterviewDetailActivity(
                interviewId,
                encInterviewId,
                sourcePageType,
                pageIndex,
                idIndexInList,
                queryText,
                sort,
                jobTitle,
                encCompanyId,
                lid,
                pointData,
                encGuideId,
                currentYear,
                currentMonth,
                isAutoScroll,
                positionV1,
                positionId,
                experience,
                encCompanyIds
            )
        }

        /**
         * encGuideId comes before the required companyId, so a caller relying on its default must
         * pass companyId by name.
         */
        @JvmStatic
        fun intentInterviewGuideDetail(
            encGuideId: String? = "",
            companyId: Long
        ) {
            router.intentInterviewGuideDetail(encGuideId, companyId)
        }

        @JvmStatic
        fun intentInterviewQuestionDetail(
            encQuestionId: String?
        ) {
            router.intentInterviewQuestionDetail(encQuestionId)
        }

        /**
         * positionCode is sent under bundle_POSITION_ID.
         */
        @JvmStatic
        fun intentInterviewQuestionList(positionCode: Long) {
            router.intentInterviewQuestionList(positionCode)
        }

        @JvmStatic
        fun intentLatestJob(
            companyId: Long,
            tabIndex: Int = 0,
            companyName: String? = ""
        ) {
            router.intentLatestJob(companyId, tabIndex, companyName)
        }

        /**
         * The business and credit licence details differ only in route and bean type. Both put the
         * bean under bundle_OBJECT with the same three ids.
         */
        @JvmStatic
        fun intentLicenseBusiness(
            data: CompanyLicenseBusinessListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentLicenseBusiness(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentLicenseCredit(
            data: CompanyLicenseCreditListBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            router.intentLicenseCredit(data, companyId, encCompanyId, encId)
        }

        /**
         * 路由管理
         */

        //获取路由请求  如果需要单独设置context，则传入，否则使用默认规则获得
        fun getRouter(context: Context? = null, path: String): DefaultUriRequest {
            // Only a null context is replaced. A non-null one is used as it is, even when it is
            // neither an Activity nor an Application, which is why most callers wrap their
            // argument in getContext(context) first.
            val startingContext = context ?: getContext()
            // The path string is the route key, so it must equal, character for character, the
            // path the target page is registered under.
            val routerRequest = DefaultUriRequest(startingContext, path)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, and without the flag a launch from the Application throws. For
            // example, with no activity in front, getContext() yields the application context, and
            // if that is the Application instance, the flag is set. An Activity context gets no
            // flag, so the new screen stays in that activity's task.
            if (startingContext is Application) {
                routerRequest.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The request is returned unstarted. Callers chain putExtra and the other builder
            // calls and must end with start(), or nothing opens.
            return routerRequest
        }

        // 根据登录状态跳转页面
        fun intentEnterByLoginState() {
            // Reads no login state here: it always asks MainActivity.openFn to open the
            // EVENT_OPEN_F1 target. Any decision based on login state is left to that call.
            MainActivity.openFn(BaseEvent.EVENT_OPEN_F1)
        }

        /** 个人信息 */
        @JvmStatic
        fun intentPersonalInfo(
            context: Context,
            userInfoEditable: Boolean = true
        ) {
            // The flag travels under com.melrotor.renlebex.bundle_USER_INFO_EDIT_ABLE and defaults
            // to true.
            getRouter(getContext(context), "/kz/personal_info")
                .putExtra("com.melrotor.renlebex.bundle_USER_INFO_EDIT_ABLE", userInfoEditable)
                .start()
        }

        /** 选择城市 */
        @JvmStatic
        fun intentLocationSelect(context: Context, haveCheckedCity: Boolean) {
            // This page reads a path-style key, /kz/bundle/have_checked_city, not the
            // com.melrotor.renlebex.bundle_ prefix that most routes use.
            getRouter(getContext(context), "/kz/location_select")
                .putExtra("/kz/bundle/have_checked_city", haveCheckedCity)
                .start()
        }


        /** 新建或编辑教育经历 */
        @JvmStatic
        fun intentNewOrEditEduExperience(
            context: Context? = null,
            eduId: Long = 0,
            schoolId: Long = 0,
            majorId: Long = 0,
            schoolName: String? = "",
            majorName: String? = "",
            degree: Int = 0,
            beginTime: Int = 0,
            endTime: Int = 0,
            currentFlag: Int = 0,
            identity: Int = 0,
            initIdentity: Int = 0,
            eduItemCount: Int = 0,
            sourcePageId: String? = "",
            title: String? = "",
            titleDesc: String? = "",
            hasSkip: Boolean = false
        ) {
            // Shares the com_techowlf_kanzhunbundle_ key names with intentNewOrEditWorkExperience.
            // schoolName goes under company_or_school_name, majorName under
            // position_or_major_name, and eduId under work_or_edu_id. The last four extras use the
            // com.melrotor.renlebex.bundle_ prefix instead, so both spellings must be kept as they
            // are.
            getRouter(getContext(context), "/kz/new_or_edit_edu_experience")
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_name", schoolName)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_name", majorName)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_id", eduId)
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_id", schoolId)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_id", majorId)
                .putExtra("com_techowlf_kanzhunbundle_degree", degree)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", beginTime)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", endTime)
                .putExtra("com_techowlf_kanzhunbundle_current_flag", currentFlag)
                .putExtra("com_techowlf_kanzhunbundle_user_identity", identity)
                .putExtra("com_techowlf_kanzhunbundle_user_init_identity", initIdentity)
                .putExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", eduItemCount)
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .putExtra("com.melrotor.renlebex.bundle_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_DESC", titleDesc)
                .putExtra("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .start()
        }

        /**
         * 新建或编辑工作经验
         * @param context 上下文
         * @param workId 工作经验id
         * @param companyId 公司id
         * @param positionId 职位id
         * @param companyName 公司名
         * @param positionName 职位名
         * @param departmentName 部门名
         * @param beginTime 开始日期
         * @param endTime 结束日期
         * @param currentFlag 任职标识
         * @param identity 身份表述
         * @param initIdentity 该经历的初始身份
         * @param workItemCount 工作经验条数
         * @param hideWork 是否隐藏工作经历，为true隐藏
         */
        @JvmStatic
        fun intentNewOrEditWorkExperience(
            context: Context,
            workId: Long = 0,
            companyId: Long = 0,
            positionId: Long = 0,
            companyName: String? = "",
            positionName: String? = "",
            departmentName: String? = "",
            beginTime: Int = 0,
            endTime: Int = 0,
            currentFlag: Int = 0,
            identity: Int = 0,
            initIdentity: Int = 0,
            workItemCount: Int = 0,
            hideWork: Boolean = false
        ) {
            // Unlike its education counterpart, this passes context straight to getRouter without
            // getContext. A Service or other non-Activity context is therefore used unchanged as
            // the starting context, and only an Application one gets FLAG_ACTIVITY_NEW_TASK.
            // departmentName and hideWork are put only by this route; degree and the title,
            // description and skip extras only by the education one.
            getRouter(context, "/kz/new_or_edit_work_experience")
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_name", companyName)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_name", positionName)
                .putExtra("com_techowlf_kanzhunbundle_position_department_name", departmentName)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_id", workId)
                .putExtra("com_techowlf_kanzhunbundle_company_or_school_id", companyId)
                .putExtra("com_techowlf_kanzhunbundle_position_or_major_id", positionId)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", beginTime)
                .putExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", endTime)
                .putExtra("com_techowlf_kanzhunbundle_current_flag", currentFlag)
                .putExtra("com_techowlf_kanzhunbundle_user_identity", identity)
                .putExtra("com_techowlf_kanzhunbundle_user_init_identity", initIdentity)
                .putExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", workItemCount)
                .putExtra("com_techowlf_kanzhunbundle_hide_work", hideWork)
                .start()
        }

        /**
         * 推荐关注列表
         */
        @JvmStatic
        fun intentRecommendUserList(
            context: Context,
            viewType: RecommendUserListViewType
        ) {
            // viewType goes under the unprefixed bundle_view_type key.
            getRouter(getContext(context), "/kz/recommend_user_list")
                .putExtra("bundle_view_type", viewType)
                .start()
        }

        /**
         * 设置
         */
        @JvmStatic
        fun intentSetting(context: Context) {
            getRouter(getContext(context), "/kz/setting")
                .start()
        }

        @JvmStatic
        fun intentWeiboFriendList(context: Context) {
            getRouter(getContext(context), "/kz/weibo_friend_list")
                .start()
        }

        /**
         * 用户主页
         */
        @JvmStatic
        fun intentUserDetail(
            context: Context? = null,
            userId: Long,
            userName: String? = "",
            tabIndex: Int = 0,
            auth: Boolean = false,
            lid: String? = "",
            pointData: HomeCommonBean? = null
        ) {
            // 小于1000的用户id只放行700..900区间与302
            if (userId >= 1000 || (userId in 700..900) || userId == 302L) {
                    // Worked cases: userId 5000, 800 and 302 reach intentOtherUserHomePage, while
                    // 500, 699, 901 and 0 open nothing. Only userId is passed on, so encUserId
                    // keeps its empty default and the user.check request carries the plain id
                    // alone.
                    intentOtherUserHomePage(userId)
            }
        }

        /**
         * 钱包跳转订单详情
         */
        @JvmStatic
        fun intentOrderDetail(context: Context, orderId: Long) {
            // The order id goes under the generic bundle_LONG key, which other routes use for
            // company ids, so this page must read it as a long.
            getRouter(getContext(context), "/kz/wallet_order_detail")
                .putExtra("com.melrotor.renlebex.bundle_LONG", orderId)
                .start()
        }

        /**
         * 曾任职过的公司列表
         */
        @JvmStatic
        fun intentOldCompanyList(context: Context?) {
            getRouter(getContext(context), "/kz/my_old_company_list")
                .start()
        }

        /**
         * 写薪酬
         */
        @JvmStatic
        fun intentWriteSalary(
            context: Context,
            companyName: String?,
            encCompanyId: String?,
            encSalaryId: String? = null
        ) {
            // Returns before any request is built when encCompanyId is null or empty. For example,
            // ("name", null) opens nothing. companyName and encSalaryId may still be null on the
            // paths that do open.
            if (encCompanyId.isNullOrEmpty()) return
            // encSalaryId defaults to null, so a call for a new entry puts a null salary id extra.
            getRouter(getContext(context), "/kz/write_salary")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_salary_id", encSalaryId)
                .start()
        }

        /**
         * 行业（职位）选择
         */
        @JvmStatic
        fun intentPositionCategory(
            context: Context?,
            requestCode: Int = 255,
            hintText: String? = "",
            sourceType: String? = "",
            pageTitle: String = ""
        ) {
            // requestCode defaults to 255 and is set before the extras; nothing is sent until
            // start(). sourceType goes under bundle_kz_lid, the key that other routes use for list
            // lids.
            getRouter(getContext(context), "/kz/select_position_and_category")
                .activityRequestCode(requestCode)
                .putExtra("com.melrotor.renlebex.bundle_hint_text", hintText)
                .putExtra("com.melrotor.renlebex.bundle_page_title", pageTitle)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid", sourceType)
                .start()
        }

        @JvmStatic
        fun intentPositionCategoryMultiSelect(
            context: Context? = null,
            hintText: String? = "",
            singlePage: Boolean = false,
            canGoBack: Boolean = true,
            sourcePageId: String? = "",
            recommendTitleStr: String? = "",
            recommendDescStr: String? = "",
        ) {
            // sourcePageId goes under bundle_source_page_type. intentCityMultiSelect sends the
            // same kind of value under bundle_bundle_key_source_page_id.
            getRouter(
                getContext(context),
                "/kz/select_position_and_category_multi"
            )
                .putExtra("com.melrotor.renlebex.bundle_hint_text", hintText)
                .putExtra("com.melrotor.renlebex.bundle_single_page", singlePage)
                .putExtra("com.melrotor.renlebex.bundle_can_go_back",canGoBack)
                .putExtra("com.melrotor.renlebex.bundle_source_page_type",sourcePageId)
                .putExtra("com.melrotor.renlebex.bundle_position_recommend_title", recommendTitleStr)
                .putExtra("com.melrotor.renlebex.bundle_position_recommend_desc", recommendDescStr)
                .start()
        }

        /**
         * 写回答页面
         */
        @JvmStatic
        fun intentWriteAnswerActivity(
            questionId: Long,
            questionTitle: String? = ""
        ) {
            // Takes no caller context: the answer editor starts from getContext(), which is the
            // top activity or the application context.
            getRouter(getContext(), "/kz/write_answer")
                .putExtra("com.melrotor.renlebex.bundle_question_id", questionId)
                .putExtra("com.melrotor.renlebex.bundle_question_title", questionTitle)
                .start()
        }


        /**
         * 老公司首页
         */
        @JvmStatic
        internal fun intentOldCompanyActivity(companyId: Long, lid: String? = "",
                                     pointData: HomeCommonBean? = null,
                                     encCompanyId: String? = "") {
            // Internal to the module and reached from DefaultKzRouter.intentCompanyActivity's
            // second lambda, which passes encCompanyId with null turned into "". The apply block
            // runs every putExtra and start() on the same request.
            getRouter(getContext(), "/kz/company_home").apply {
                putExtra("com.melrotor.renlebex.bundle_LONG",companyId)
                putExtra("com.melrotor.renlebex.bundle_kz_lid",lid)
                putExtra("com.melrotor.renlebex.bundle_point_data",pointData)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                start()
            }
        }

        /**
         * 提交面试成功页
         */
        @JvmStatic
        fun intentSubmitInterviewSuccessActivity(
            interviewCount: Long = 0,
            worldCount: Int = 0,
            flowCount: Int = 0,
            questionCount: Long = 0,
            companyId: Long = 0,
            interviewId: Long = 0
        ) {
            // interviewCount is a Long stored under a key ending in interview_count_text, and
            // questionCount is also a Long, while the word and flow counts are Int. The page must
            // read each value with the matching getter, or it gets the getter's default.
            getRouter(getContext(), "/kz/submit_interview_success")
                .putExtra("com.melrotor.renlebex.bundle_interview_count_text",interviewCount)
                .putExtra("com.melrotor.renlebex.bundle_world_count",worldCount)
                .putExtra("com.melrotor.renlebex.bundle_flow_count",flowCount)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID",companyId)
                .putExtra("com.melrotor.renlebex.bundle_interview_id",interviewId)
                .putExtra("com.melrotor.renlebex.bundle_question_count",questionCount)
                .start()
        }

        /**
         * 员工点评
         */
        @JvmStatic
        fun intentWriteReviewActivity(
            encCompanyId: String?,
            encBalaId: String? = "",
            totalScore: Int = 0,
            companyName: String? = ""
        ) {
            // encBalaId is stored under bundle_enc_review_id, and totalScore under the generic
            // bundle_INTEGER key.
            getRouter(getContext(), "/kz/write_review")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME",companyName)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id",encBalaId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER",totalScore)
                .start()
        }

        /**
         * 员工点评发布
         */
        @JvmStatic
        fun intentWriteReviewPublishActivity(
            encCompanyId: String? = "",
            encBalaId: String? = "",
            webData: ReviewEditData,
            requestCode: Int = 10
        ) {
            // requestCode defaults to 10 and is applied after the extras. webData is required and
            // goes under bundle_OBJECT.
            getRouter(getContext(), "/kz/write_review_publish")
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id",encBalaId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT",webData)
                .activityRequestCode(requestCode)
                .start()
        }

        /**
         * 提交点评成功页
         */
        @JvmStatic
        fun intentSubmitReviewSuccessActivity(
            publishReviewResult: PublishReviewResult,
            isFromHome: Boolean = false
        ) {
            // isFromHome goes under the generic bundle_BOOLEAN key, and the result object goes
            // under bundle_OBJECT.
            getRouter(getContext(), "/kz/submit_review_success")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT",publishReviewResult)
                .putExtra("com.melrotor.renlebex.bundle_BOOLEAN",isFromHome)
                .start()
        }

        /**
         * 视频详情页
         */
        @JvmStatic
        fun intentVideoDetailActivity(videoPath: String?, imageUrl: String?, dataSourceText: String? = "") {
            // Uses the bare keys video_url, video_image and video_source_text. dataSourceText
            // defaults to "", while the path and image may be null.
            getRouter(getContext(), "/kz/video_detail")
                .putExtra("video_url", videoPath)
                .putExtra("video_image", imageUrl)
                .putExtra("video_source_text", dataSourceText)
                .start()
        }

        /**
         * 填写面试
         */
        @JvmStatic
        fun intentWriteInterviewActivity(
            companyId: Long,
            companyName: String,
            isFromHome: Boolean = false,
            isHomeRecommend: Boolean = false,
            interviewId: Long = 0,
            fromPageType: Int = 1,
            encInterviewId: String? = "",
            encCompanyId: String? = ""
        ) {
            // companyId goes under bundle_LONG and companyName under bundle_STRING.
            // IS_HOME_RECOMMEND is an unprefixed key and must be read by exactly that name.
            getRouter(getContext(), "/kz/write_interview")
                .putExtra("com.melrotor.renlebex.bundle_LONG",companyId)
                .putExtra("com.melrotor.renlebex.bundle_interview_id",interviewId)
                .putExtra("com.melrotor.renlebex.bundle_STRING",companyName)
                .putExtra("com.melrotor.renlebex.bundle_BOOLEAN",isFromHome)
                .putExtra("IS_HOME_RECOMMEND",isHomeRecommend)
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_id",encInterviewId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_interview_edit_from_page",fromPageType)
                .start()
        }

        /**
         * 填写面试题列表
         */
        @JvmStatic
        fun intentWriteInterviewContentActivity(
            companyId: Long,
            paramsArg: Params<String, Any>? = null,
            interviewId: Long = 0,
            encInterviewId: String? = ""
        ) {
            // Copied into a var so that a missing map can be replaced below. A map the caller
            // passes is sent as it is, even if it lacks the interview ids.
            var params =paramsArg
            // Builds a map only when the caller gave none and there is an interview to identify.
            // Worked cases: (null, 0, "") leaves params null; (null, 42, "") yields
            // {interviewId=42, encInterviewId=""}; and (null, 0, "e1") yields {interviewId=0,
            // encInterviewId="e1"}.
            if (params == null && (interviewId > 0 || !TextUtils.isEmpty(encInterviewId))) {
                params = Params()
                params.put("interviewId", interviewId)
                params.put("encInterviewId", encInterviewId)
            }
            // Request code 100 is fixed, so the starting Activity must match 100 when it handles
            // the result. params may still be null at this point and is put as given.
            getRouter(getContext(), "/kz/write_interview_content")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID",companyId)
                .putExtra("com.melrotor.renlebex.bundle_params_map",params)
                .activityRequestCode(100)
                .start()
        }

        /**
         * ugc点赞列表
         */
        @JvmStatic
        fun intentPraisedUserList(ugcId: Long, ugcType: PraisedUgcType, topicUser: Boolean) {
            // These keys use a different spelling from the com.melrotor.renlebex.bundle_ prefix and
            // must be matched exactly by the reader. The explicit cast makes the call resolve to
            // the Serializable putExtra overload.
            getRouter(getContext(), "/kz/praised_user_list")
                .putExtra("com_techowlf_kanzhunugc_id",ugcId)
                .putExtra("com_techowlf_kanzhunugc_type",ugcType as Serializable)
                .putExtra("com_techowlf_kanzhuntopic_user",topicUser)
                .start()
        }

        /**
         * 选择身份（无业 学生身份）
         */
        @JvmStatic
        fun intentSelectIdentity(identity: Int = 0, singlePage: Boolean = false) {
            // identity uses the com_techowlf_kanzhunbundle_ spelling, while singlePage uses
            // com.melrotor.renlebex.bundle_. The two prefixes differ, and each must match what the
            // reader expects.
            getRouter(getContext(), "/kz/select_identity")
                .putExtra("com_techowlf_kanzhunbundle_identity",identity)
                .putExtra("com.melrotor.renlebex.bundle_single_page",singlePage)
                .start()
        }

        /**
         * 设置推送
         */
        @JvmStatic
        fun intentSettingPush() {
            getRouter(getContext(), "/kz/setting_push")
                .start()
        }

        /**
         * 微信服务已开启页
         */
        @JvmStatic
        fun intentWechatServiceOpened() {
            getRouter(getContext(), "/kz/wechat_service_opened")
                .start()
        }

        /**
         * 主要部门列表
         */
        @JvmStatic
        fun intentMainDepartmentList(companyId: Long) {
            // This route uses the bare key "company_id", not
            // com.melrotor.renlebex.bundle_COMPANY_ID.
            getRouter(getContext(), "/kz/main_department_list")
                .putExtra("company_id",companyId)
                .start()
        }

        /**
         * webview
         */
        @JvmStatic
        fun intentWeb(url: String, showNews: Boolean = false, newsId: Long = 0, companyId: Long = 0) {
            // url goes under com_melrotor_renlebex_url_key, with underscores; intentPdfActivity
            // uses the same key for its url. The other three extras share the
            // com_melrotor_renlebex_ underscore prefix.
            getRouter(getContext(), "/kz/web")
                .putExtra("com_melrotor_renlebex_url_key",url)
                .putExtra("com_melrotor_renlebex_show_news",showNews)
                .putExtra("com_melrotor_renlebex_news_id",newsId)
                .putExtra("com_melrotor_renlebex_company_id",companyId)
                .start()
        }

        /**
         * 查看pdf
         */
        @JvmStatic
        fun intentPdfActivity(url: String, isUrlByNet: Boolean = false, encId: String? = "", encCompanyId: String? = "") {
            // isUrlByNet is stored under the generic bundle_BOOLEAN key, and encId under
            // bundle_encId.
            getRouter(getContext(), "/kz/pdf")
                .putExtra("com_melrotor_renlebex_url_key",url)
                .putExtra("com.melrotor.renlebex.bundle_encId",encId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_BOOLEAN",isUrlByNet)
                .start()
        }

        /**
         *我关注的列表
         */
        @JvmStatic
        fun intentMyFocusCollectList(index: Int = 0) {
            // index defaults to 0 and is sent under bundle_TAB_INDEX.
            getRouter(getContext(), "/kz/my_focus_collect_list")
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX",index)
                .start()
        }
        /**
         * 发布的列表
         */
        @JvmStatic
        fun intentMyPublish() {
            getRouter(getContext(), "/kz/my_publish")
                .start()
        }

        /**
         * 登录页面
         */
        @JvmStatic
        fun intentLoginPage(hasAgreeProtocol: Boolean = false) {
            // The apply block changes the request in place, and the same request is then started
            // through the local variable. The protocol flag defaults to false.
            val defaultUriRequest = getRouter(getContext(), "/kz/route_login").apply {
                putExtra("com.melrotor.renlebex.bundle_protocol_check", hasAgreeProtocol)
            }
            defaultUriRequest.start()
        }

        /**
         *  企业上升榜列表页面
         */
        @JvmStatic
        fun intentUpRankCompany() {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_up_rank")
            defaultUriRequest.start()
        }


        /**
         *  企业上升榜筛选结果
         */
        @JvmStatic
        fun intentUpRankCompanyFilterResult(rankId: String, rankName: String? = "") {
            // rankId is a String here, and it goes under the bare tag_id key that other routes
            // fill with a Long tagId. This page must therefore read a string from tag_id.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_up_rank_filter_result")
            defaultUriRequest.putExtra("tag_id", rankId)
                .putExtra("com.melrotor.renlebex.bundle_rank_name", rankName)
            defaultUriRequest.start()
        }

        /**
         *  我的回复草稿箱
         */
        @JvmStatic
        fun intentMyReplyDraftList() {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_my_reply_draft_list")
            defaultUriRequest.start()
        }

        /**
         *  通用跳转页面路由
         *  @param data 参数
         */
        @JvmStatic
        fun intentUniversalPage(data: UniversalRequestBean?){
            val defaultUriRequest = getRouter(getContext(), "/kz/route_universal_page")
            // data may be null and is put as given under bundle_universal_param_data. start() is
            // chained on the result of putExtra.
            defaultUriRequest.putExtra("com.melrotor.renlebex.bundle_universal_param_data", data).start()
        }

        /**
         *  我的过往发薪
         */
        @JvmStatic
        fun intentMyPublishSalaryList(encCompanyId: String? = "", companyName: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/my_publish_salary_list")
            // companyName uses the bare company_name key, while encCompanyId uses the prefixed
            // ENC_COMPANY_ID key.
            defaultUriRequest.putExtra("company_name", companyName)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            defaultUriRequest.start()
        }

        /**
         * 经营异常列表打开页面
         */
        @JvmStatic
        fun intentOperateExceptionList(companyId: Long, encCompanyId: String? = "") {
            // The company risk and IP list routes share one pair of extras: the company id under
            // bundle_COMPANY_ID and the encrypted id under bundle_ENC_COMPANY_ID. The encrypted id
            // defaults to "", so a caller with only the plain id still opens the list.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_operate_exception").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 限制/高消费
         */
        @JvmStatic
        fun intentLimitedHighConsumptionList(companyId: Long, encCompanyId: String? = "") {
            // Same id pair as the other company list routes, sent to
            // route_limited_high_consumption_list.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_limited_high_consumption_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 作品著作权
         */
        @JvmStatic
        fun intentWorksCopyrightList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_works_copyright_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 专利
         */
        @JvmStatic
        fun intentPatentList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_patent_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 专利-详情
         */
        @JvmStatic
        fun intentPatentDetail(
            data: PatentInfoBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // Detail routes carry the tapped bean under bundle_OBJECT, together with both company
            // ids and the record's encId. The bean may be null.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_patent_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }


        /**
         * 登录
         *
         */
        @JvmStatic
        fun intentTriggerLoginDialog(triggerLoginStr: String = "登录后查看") {
            // triggerLoginStr has a non-empty default and is sent under the bare
            // trigger_login_text key.
            getRouter(getContext(), "/kz/trigger_login_dialog")
                .putExtra("trigger_login_text", triggerLoginStr)
                .start()
        }

        /**
         * Still opens /kz/login_f4 with no extras. The annotation only makes Kotlin callers see a
         * deprecation warning.
         */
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
            // Calls through KzRouter. explicitly. Inside the companion this resolves to the same
            // getRouter and getContext as the unqualified calls around it.
            KzRouter.getRouter(KzRouter.getContext(), "/kz/message_center")
                .start()
        }

        /**
         * 资讯详情页
         */
        @JvmStatic
        fun intentNewsDetail(companyNewsId: Long, enCompanyNewsId: String? = "") {
            // Both news ids use bare keys: company_news_id and company_en_news_id.
            getRouter(getContext(), "/kz/news_detail")
                .putExtra("company_news_id", companyNewsId)
                .putExtra("company_en_news_id", enCompanyNewsId)
                .start()
        }

        /**
         * 薪水
         */
        @JvmStatic
        fun intentMySalaryDetail(encSalaryId: String?) {
            // encSalaryId is a String here, while intentSalaryDetailV3 puts a Long under the same
            // bundle_salary_id key. Each page must read the type its own route sends.
            getRouter(getContext(), "/kz/my_salary_detail")
                .putExtra("com.melrotor.renlebex.bundle_salary_id", encSalaryId)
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
            // The route is chosen on each call from ConfigViewModel.isNewSearchUser. Both routes
            // receive the same four extras.
            val route = if (ConfigViewModel.isNewSearchUser) {
                "/kz/route_search_v2"
            } else {
                "/kz/route_search"
            }
            // Without an options Bundle, the plain start path is used. With one, the launch is
            // taken over so that the Bundle can be passed to startActivity.
            if (animationOption == null) {
                // keyWord is defaulted to "" on this branch, so the page never sees a null keyword
                // here.
                getRouter(getContext(), route)
                    .putExtra("com.melrotor.renlebex.bundle_key_word", keyWord ?: "")
                    .putExtra("com.melrotor.renlebex.bundle_search_as_hint", keyWordAsHint)
                    .putExtra("com.melrotor.renlebex.bundle_search_show_result", showResult)
                    .putExtra("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                    .start()
            } else {
                // overrideStartActivity hands over the intent the router built, and the extras are
                // put directly on it. keyWord is put as given, so a null keyword stays null on
                // this branch.
                getRouter(getContext(), route)
                    .overrideStartActivity { request: UriRequest, intent: Intent ->
                        intent.putExtra("com.melrotor.renlebex.bundle_key_word", keyWord)
                        intent.putExtra("com.melrotor.renlebex.bundle_search_as_hint", keyWordAsHint)
                        intent.putExtra("com.melrotor.renlebex.bundle_search_show_result", showResult)
                        intent.putExtra("com.melrotor.renlebex.bundle_show_keyboard", showKeyboard)
                        // Starts from getContext(), not from the request's context, and passes
                        // animationOption as the options Bundle of startActivity. Returning true
                        // reports the launch as handled.
                        getContext().startActivity(intent, animationOption)
                        true
                    }
                    .start()
            }
        }

        /**
         * 薪水详情
         */
        @JvmStatic
        fun intentSalaryDetailV3(salaryId: Long) {
            // Sends a Long salary id under bundle_salary_id to company_salary_detail, which is a
            // different page from my_salary_detail.
            getRouter(getContext(), "/kz/company_salary_detail")
                .putExtra("com.melrotor.renlebex.bundle_salary_id", salaryId)
                .start()

        }

        /**
         * 股权冻结列表
         */
        @JvmStatic
        fun intentStockFreezeList(companyId: Long, encCompanyId: String? = "") {
            // Same id pair as the risk list routes, sent to stock_freeze_list.
            getRouter(getContext(), "/kz/stock_freeze_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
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
         * 股权冻结详情
         */
        @JvmStatic
        fun intentStockFreezeDetail(
            data: StockFreezeBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // Same detail shape as the patent and court routes: the bean under bundle_OBJECT, then
            // both company ids and encId.
            getRouter(getContext(), "/kz/stock_freeze_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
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
            // The extras are put in a different order from the other detail routes. The page reads
            // them by key, so the order does not matter.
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

        @JvmStatic
        fun intentRulingDocumentList(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_ruling_document_list")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        /**
         * date8 is sent as an Int under the generic bundle_INTEGER key, alongside the company id
         * pair.
         */
        @JvmStatic
        fun intentMyFocusDailyDetail(companyId: Long, encCompanyId: String? = "", date8: Int) {
            getRouter(getContext(), "/kz/route_daily_detail")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", date8)
                .start()
        }

        @JvmStatic
        fun intentSubscribeMessageList() {
            getRouter(getContext(), "/kz/route_subscribe_message_list").start()
        }

        @JvmStatic
        fun intentOtherUserHomePage(userId: Long = 0, encUserId: String? = "") {

            // The map is typed Any? and always carries userId. encUserId is added only when
            // non-empty: (42, "") sends {userId=42}, and (42, "u1") sends both ids.
            val params = Params<String, Any?>()
            params.put("userId", userId)
            if (!encUserId.isNullOrEmpty()) {
                params.put("encUserId", encUserId)
            }
            // Nothing is started here. The call posts "user.check" and leaves any navigation to
            // OtherUserHomePageCallback, which is given both ids.
            ApiClient.getInstance()
                .post("user.check", params, OtherUserHomePageCallback(userId, encUserId))
        }

        @JvmStatic
        fun intentNotifyPage(index: Int = 0) {
            // index defaults to 0 and is sent under bundle_INTEGER.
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
            // token and account use bare keys, while regionCode uses the prefixed
            // bundle_region_code key.
            getRouter(getContext(), "/kz/route_setting_new_password")
                .putExtra("token", token)
                .putExtra("account", account)
                .putExtra("com.melrotor.renlebex.bundle_region_code", regionCode).start()
        }

        @JvmStatic
        fun intentRetrievePassword(
            loginByPhone: Boolean,
            phoneNumOrEmail: String? = "",
            regionCode: String? = ""
        ) {
            // The contact value's key depends on loginByPhone: (true, v) puts v under
            // bundle_phone_number, and (false, v) puts it under bundle_email. The flag itself is
            // also sent, under bundle_login_by_phone.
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
        fun intentMyCourseRecord() {
            getRouter(getContext(), "/kz/route_novice_my_course_record").start()
        }

        @JvmStatic
        fun intentStudyPlan() {
            getRouter(getContext(), "/kz/route_study_plan").start()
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
            // pageUrl travels as a String under the generic bundle_OBJECT key. title, desc and
            // hasSkip reuse the keys that intentNewOrEditEduExperience sends.
            getRouter(getContext(), "/kz/route_novice_complete_user")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", pageUrl)
                .putExtra("com.melrotor.renlebex.bundle_TITLE", title)
                .putExtra("com.melrotor.renlebex.bundle_DESC", desc)
                .putExtra("com.melrotor.renlebex.bundle_support_change_name", supportChangeNickName)
                .putExtra("com.melrotor.renlebex.bundle_has_skip", hasSkip)
                .putExtra("com.melrotor.renlebex.bundle_hide_sex_item", hideSexItem)
                .start()
        }

        fun intentExercise(
            lessonId: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1
        ) {

            // judgeExerciseRouter is an extension on the resolved context. It receives the lesson
            // ids and a lambda that opens the exercise page, and it decides whether and when that
            // lambda runs. isPlan reaches only the lambda.
            getContext().judgeExerciseRouter(
                lessonId, encLessonId
            ) { intentDoExercise(lessonId, encLessonId, isPlan) }
        }

        fun intentDefaultBrowser(url: String?) {
            // A null or empty url opens nothing.
            if (url.isNullOrEmpty()) return
            // Uri.parse does not validate the string, so a malformed url still builds an
            // ACTION_VIEW intent. The outcome then depends on which installed apps handle that
            // uri.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            ActivityUtils.startActivity(intent)
        }

        // Route-launching functions of the companion object. Each one builds a router
        // request with extras and starts the target screen. Used here, declared with the
        // companion object's other members:
        //   fun getContext(context: Context? = null): Context
        //   fun getRouter(context: Context? = null, path: String): DefaultUriRequest

        @JvmStatic
        fun intentQualityEvaluation(encCompanyId: String, labelId: Int, companyId: Long) {
            // label_id is a bare key. The company ids use the prefixed keys, and companyId is put
            // last.
            getRouter(getContext(), "/kz/route_company_quality_evaluation").putExtra(
                "com.melrotor.renlebex.bundle_ENC_COMPANY_ID",
                encCompanyId
            ).putExtra("label_id", labelId).putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId).start()
        }

        @JvmStatic
        fun intentNewReviewDetail(
            source: ReviewJumpSource = ReviewJumpSource.DEFAULT,
            query: String = "",
            companyId: Long = 0,
            encCompanyId: String? = "",
            encBalaId: String? = "",
            tagId: Long = 0,
            range: Int = -1,
            isAutoScroll: Boolean = false,
            sourcePointer: Int = 0
        ) {
            // source, an enum, goes under bundle_OBJECT, and range (default -1) under
            // bundle_INTEGER. tagId uses the bare tag_id key.
            getRouter(getContext(), "/kz/route_new_review_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", source)
                .putExtra("com.melrotor.renlebex.bundle_source_pointer", sourcePointer)
                .putExtra("com.melrotor.renlebex.bundle_key_word", query)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encBalaId)
                .putExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", isAutoScroll)
                .putExtra("tag_id", tagId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", range)
                .start()
        }

        @JvmStatic
        fun intentTopicCommentDetail(
            encTopicId: String? = "",
            topicName: String? = "",
            sourcePointer: String? = "",
            isAutoScroll: Boolean = false
        ) {
            // sourcePointer is a String? here, but intentNewReviewDetail puts an Int under the
            // same bundle_source_pointer key, so each page must read its own type.
            getRouter(getContext(), "/kz/route_topic_detail")
                .putExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", isAutoScroll)
                .putExtra("com.melrotor.renlebex.bundle_topic_name", topicName)
                .putExtra("com.melrotor.renlebex.bundle_source_pointer", sourcePointer)
                .putExtra("com.melrotor.renlebex.bundle_enc_topic_id", encTopicId)
                .start()
        }

        @JvmStatic
        fun intentReviewCommentDialogOrActivity(
            balaId: Long,
            encBalaId: String? = "",
            encCommentId: String? = "",
            dialogStyle: Boolean = false,
            defaultReplyUserName: String? = "",
            sourceType: String? = "1"
        ) {
            // sourceType defaults to "1" and is put under bundle_OBJECT. The ids use
            // bundle_review_id and bundle_enc_review_id, the same keys that
            // intentInterviewCommentDialogOrActivity fills with interview ids.
            getRouter(
                getContext(),
                "/kz/route_review_comment_dialog_or_activity"
            ).putExtra("com.melrotor.renlebex.bundle_OBJECT", sourceType)
                .putExtra("com.melrotor.renlebex.bundle_enc_review_id", encBalaId)
                .putExtra("com.melrotor.renlebex.bundle_review_id", balaId)
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId)
                .putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", dialogStyle)
                .putExtra("com.melrotor.renlebex.bundle_reply_nick_name", defaultReplyUserName)
                .start()
        }

        @JvmStatic
        fun intentWorkExperienceTabListActivity(companyId: Long, encCompanyId: String? = "") {
            // companyId is put under bundle_COMMENT_ID, not bundle_COMPANY_ID, so the tab page
            // must read that key.
            getRouter(getContext(), "/kz/route_company_work_experience_tab")
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId).start()
        }

        @JvmStatic
        fun intentWorkTasteDetail(
            source: WorkTasteJumpSource = WorkTasteJumpSource.DEFAULT,
            companyId: Long = 0,
            encCompanyId: String? = "",
            encWorkTasteId: String? = "",
            range: Int = -1
        ) {
            // Follows intentNewReviewDetail's layout: the source enum under bundle_OBJECT and
            // range, defaulting to -1, under bundle_INTEGER.
            getRouter(getContext(), "/kz/route_work_taste_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", source)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_work_taste_id", encWorkTasteId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", range).start()
        }

        @JvmStatic
        fun intentSuperSearch() {
            getRouter(getContext(), "/kz/route_company_super_search").start()
        }

        @JvmStatic
        fun intentSuperSearchResult(params: Params<String, Any>) {
            // The whole params map goes under bundle_params_map, the same key that
            // intentWriteInterviewContentActivity uses.
            getRouter(getContext(), "/kz/route_search_company_result")
                .putExtra("com.melrotor.renlebex.bundle_params_map", params).start()
        }

        @JvmStatic
        fun intentUpRankCompanyFilter(
            defaultSelectCodeList: ArrayList<String>? = null,
            selectedParams: Params<String, Any>? = null
        ) {
            // Opens with the bottom-open enter animation and the no_anim exit animation. Request
            // code 7 lets the starting Activity match the result when it comes back.
            getRouter(getContext(), "/kz/route_up_rank_company_filter")
                .putExtra("default_list", defaultSelectCodeList)
                .putExtra("com.melrotor.renlebex.bundle_params_map", selectedParams)
                .overridePendingTransition(R.anim.activity_bottom_open, R.anim.no_anim)
                .activityRequestCode(7).start()
        }

        @JvmStatic
        fun intentTopicInterViewComment(sciId: Long? = 0, encSciId: String? = "") {
            // sciId is Long? with a default of 0, so a caller may send null.
            getRouter(getContext(), "/kz/route_topic_interview_comment")
                .putExtra("com.melrotor.renlebex.bundle_sciId", sciId)
                .putExtra("com.melrotor.renlebex.bundle_enc_sciId", encSciId)
                .start()
        }

        @JvmStatic
        fun intentTopicEdit(
            sciId: Long = 0,
            encSciId: String? = "",
            sciName: String? = "",
            encEditTopicSciId: String? = "",
            autoShowTopicDialog: Boolean = false,
            intentTopicInterviewComment: Boolean = false
        ) {
            // Sends six extras, including sciName and the encrypted edit id. The two Boolean flags
            // default to false.
            getRouter(getContext(), "/kz/route_topic_edit")
                .putExtra("com.melrotor.renlebex.bundle_sciId", sciId)
                .putExtra("com.melrotor.renlebex.bundle_enc_sciId", encSciId)
                .putExtra("com.melrotor.renlebex.bundle_enc_edit_sciid", encEditTopicSciId)
                .putExtra("com.melrotor.renlebex.bundle_sci_name", sciName)
                .putExtra("com.melrotor.renlebex.bundle_auto_show_dialog", autoShowTopicDialog)
                .putExtra("com.melrotor.renlebex.bundle_intent_topic_interview_comment_page", intentTopicInterviewComment)
                .start()
        }

        @JvmStatic
        fun intentTopicList(
            startForResult: Boolean = false,
            removeSymbolWhenGetResult: Boolean = false,
            sourcePageId: String? = "",
            dialogStyle: Boolean = false
        ) {
            // Request code 8 is always set, even when startForResult is false. The flag is also
            // sent as its own extra.
            getRouter(getContext(), "/kz/route_topic_list")
                .putExtra("com.melrotor.renlebex.bundle_start_for_result", startForResult)
                .putExtra("com.melrotor.renlebex.bundle_remove_symbol_when_get_result", removeSymbolWhenGetResult)
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", dialogStyle)
                .activityRequestCode(8)
                .start()
        }

        @JvmStatic
        fun intentTopicSquare() {
            getRouter(getContext(), "/kz/route_topic_square").start()
        }

        @JvmStatic
        fun intentPositionGroupInterview(sourcePageId: String? = "") {
            // sourcePageId shares the bundle_bundle_key_source_page_id key with
            // intentCityMultiSelect and intentTopicList.
            getRouter(getContext(), "/kz/route_position_group_interview")
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .start()
        }

        @JvmStatic
        fun intentSearchSuggest(keyWord: String? = "") {
            // keyWord goes under bundle_STRING, the same key that intentEditSearchKeyWord uses.
            getRouter(getContext(), "/kz/search_suggest")
                .putExtra("com.melrotor.renlebex.bundle_STRING", keyWord)
                .start()
        }

        /**
         * 进入榜单详细页
         * */
        @JvmStatic
        fun intentRankDetail(rankId: Long) {
            getRouter(getContext(), "/kz/route_rank_detail")
                .putExtra("com.melrotor.renlebex.bundle_rank_id", rankId)
                .start()
        }

        @JvmStatic
        fun intentSelectPositionInterview(
            companyId: Long = 0,
            encCompanyId: String? = "",
            code: Long = 0,
            keywordId: Int = 0,
            source: String = "0"
        ) {
            // code, a Long, goes under bundle_OBJECT and keywordId under bundle_INTEGER. source is
            // a String defaulting to "0" and is sent under bundle_STRING.
            getRouter(getContext(), "/kz/select_position_detail_interview")
                .putExtra("com.melrotor.renlebex.bundle_STRING", source)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", code)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", keywordId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .start()
        }

        @JvmStatic
        fun intentMap(longitude: Double, latitude: Double, addressName: String) {
            // The coordinates are Doubles, and addressName is required and non-null.
            getRouter(getContext(), "/kz/map")
                .putExtra("com.melrotor.renlebex.bundle_LONGITUDE", longitude)
                .putExtra("com.melrotor.renlebex.bundle_LATITUDE", latitude)
                .putExtra("com.melrotor.renlebex.bundle_ADDRESS", addressName)
                .start()
        }

        /**
         * 回复
         */
        @JvmStatic
        fun intentRemarkActivity(
            reviewId: Long,
            replyId: Long,
            showKeyboard: Boolean,
            lid: String?,
            pointData: HomeCommonBean?
        ) {

        }
    }

    /**
     * Hands the companion the router that its entry points forward to.
     */
    private object KzRouterFactory {
        /**
         * Returns the DefaultKzRouter object itself. The companion calls this once, so every
         * forwarding entry shares that single object.
         */
        fun getRouter() = DefaultKzRouter
    }

    /**
     * The router itself: each entry point builds the request for its route and starts it.
     */
    private object DefaultKzRouter {
        // Looks up router services by interface class and key.
        @JvmStatic
        fun <I, T : I?> getServiceClass(clazz: Class<I>, key: String?): Class<T> {
            // A thin pass-through to the router library's Router.getServiceClass. The companion's
            // versions call this method and getService below.
            return Router.getServiceClass(clazz, key)
        }

        @JvmStatic
        fun <I, T : I?> getService(clazz: Class<I>, key: String?): T {
            return Router.getService(clazz, key)
        }
        /**
         * 如果传入context，优先使用传入的，否则使用topActivity，如果也未获取到则使用Application
         * 如果为Application，则需要设置Intent.FLAG_ACTIVITY_NEW_TASK标记
         */
        @JvmStatic
        fun getContext(context: Context? = null): Context {
            // An Application argument is returned unchanged. getRouter then adds
            // FLAG_ACTIVITY_NEW_TASK for it.
            if (context is Application) return context
            if (context is Activity) return context
            // Every other case falls through to here: null, and non-Activity contexts such as a
            // Service. It uses the foreground activity that ActivityUtils tracks, or the
            // application context when there is none.
            return ActivityUtils.getTopActivity() ?: App.get().applicationContext
        }

        /** 设置 */
        @JvmStatic
        fun intentAccountSetting(context: Context?) {
            getRouter(getContext(context), "/kz/account_setting")
                .start()
        }

        /** 粉丝列表 */
        @JvmStatic
        fun intentFansUserList(context: Context?, userId: Long) {
            getRouter(getContext(context), "/kz/fans_user_list")
                .putExtra("/kz/bundle/user_id", userId)
                .start()
        }

        /** 关注列表 */
        @JvmStatic
        fun intentFocusUserList(context: Context?, userId: Long) {
            getRouter(getContext(context), "/kz/focus_user_list")
                .putExtra("/kz/bundle/user_id", userId)
                .start()
        }



        /**
         * 余额流水列表
         */
        @JvmStatic
        fun intentBalanceList(context: Context?) {
            getRouter(getContext(context), "/kz/wallet_balance_list")
                .start()
        }

        /**
         * 城市多选页
         * @param singlePage 是否单页面展示
         */
        @JvmStatic
        fun intentCityMultiSelect(
            context: Context? = null,
            singlePage: Boolean = false,
            canGoBack: Boolean = true,
            sourcePageId: String? = "",
        ) {
            // singlePage and canGoBack reuse the keys that intentPositionCategoryMultiSelect
            // sends. sourcePageId uses bundle_bundle_key_source_page_id.
            getRouter(
                getContext(context),
                "/kz/select_city_multi"
            )
                .putExtra("com.melrotor.renlebex.bundle_single_page", singlePage)
                .putExtra("com.melrotor.renlebex.bundle_can_go_back",canGoBack)
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id",sourcePageId)
                .start()
        }

        @JvmStatic
        fun intentAllCompanyActivity(
            context: Context?,
            industryCode: Long = 0,
            industryParentCode: Long = 0,
            cityName: String? = "",
            cityCode: Long = 0,
            cityParentCode: Long = 0
        ) {
            // industryCode goes under the generic bundle_LONG key. The three city values use
            // com_kz_ keys, which follow neither prefix scheme.
            getRouter(getContext(context), "/kz/find_company")
                .putExtra("com.melrotor.renlebex.bundle_LONG", industryCode)
                .putExtra("com.melrotor.renlebex.bundle_INDUSTRY_PARENT_CODE", industryParentCode)
                .putExtra("com_kz_city", cityName)
                .putExtra("com_kz_city_code", cityCode)
                .putExtra("com_kz_city_parent_code", cityParentCode)
                .start()
        }

        /**
         * 回答详情页
         */
        @JvmStatic
        fun intentAnswerActivity(
            context: Context?,
            replyId: Long,
            questionId: Long,
            showKeyboard: Boolean = false,
            scrollToFirstComment: Boolean = false,
            replyUserId: Long = 0,
            replyCommentId: Long = 0,
            lid: String? = "",
            pointData: HomeCommonBean? = null
        ) {
            // Calls getRouter with named arguments. A null lid is turned into "" before it is put,
            // while pointData may be sent as null.
            getRouter(context = getContext(context), path = "/kz/answer_detail")
                .putExtra("com.melrotor.renlebex.bundle_reply_id", replyId)
                .putExtra("com.melrotor.renlebex.bundle_question_id", questionId)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid", lid ?: "")
                .putExtra("com.melrotor.renlebex.bundle_scrollToFirstComment", scrollToFirstComment)
                .putExtra("com.melrotor.renlebex.bundle_show_key_board", showKeyboard)
                .putExtra("com.melrotor.renlebex.bundle_USER_ID", replyUserId)
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", replyCommentId)
                .putExtra("com.melrotor.renlebex.bundle_point_data", pointData)
                .start()
        }

        /**
         * 回答发布成功页
         */
        @JvmStatic
        fun intentAnswerPublishSuccessActivity(
            context: Context?,
            questionId: Long
        ) {
            getRouter(
                context = getContext(context),
                path = "/kz/answer_publish_success"
            )
                .putExtra("com.melrotor.renlebex.bundle_question_id", questionId)
                .start()
        }

        /**
         * 回答详情页
         */
        @JvmStatic
        fun intentAnswerActivity(
            replyId: Long,
            questionId: Long,
            scrollToFirstComment: Boolean,
            lid: String?
        ) {
            // Fills only the named parameters. showKeyboard, replyUserId, replyCommentId and
            // pointData therefore keep their defaults (false, 0, 0, null), and the null context
            // lets getContext pick the top activity.
            intentAnswerActivity(
                null, replyId, questionId, scrollToFirstComment = scrollToFirstComment, lid = lid
            )
        }

        @JvmStatic
        fun intentAnswerActivity(
            replyId: Long,
            questionId: Long,
            scrollToFirstComment: Boolean,
            lid: String?,
            showKeyboard: Boolean
        ) {
            // Passes every argument by position, with zeros for replyUserId and replyCommentId and
            // a null pointData. Only the keyboard flag differs from the four-argument version.
            intentAnswerActivity(
                null, replyId, questionId, showKeyboard, scrollToFirstComment,
                0, 0, lid, null
            )
        }


        /**
         * 面经详情页
         */
        @JvmStatic
        fun intentInterviewActivity(interviewId: Long) {
            // encInterviewId is passed as null, not as the "" default, so the detail page gets a
            // null encrypted id. pageIndex is set to 1.
            intentInterviewDetailActivity(interviewId, null, InterviewSourcePageType.NONE, 1)
        }

        /**
         * 面试内容页
         */
        @JvmStatic
        fun intentInterviewDetailActivity(
            interviewId: Long,
            encInterviewId: String? = "",
            sourcePageType: InterviewSourcePageType = InterviewSourcePageType.NONE,
            pageIndex: Int = 1,
            idIndexInList: Int = 0,
            queryText: String? = "",
            sort: Int = -1,
            jobTitle: String? = "",
            encCompanyId: String? = "",
            lid: String? = "",
            pointData: HomeCommonBean? = null,
            encGuideId: String? = "",
            currentYear: String? = "",
            currentMonth: String? = "",
            isAutoScroll: Boolean = false,
            positionV1: Long = 0,
            positionId: Long = 0,
            experience: Int = 0,
            encCompanyIds: String? = ""
        ) {
            // sourcePageType is sent as its type value, not as the enum itself. Both interviewId
            // and encInterviewId go out, so the page receives whichever id form the caller had.
            getRouter(getContext(), "/kz/route_interview_detail")
                .putExtra("com.melrotor.renlebex.bundle_interview_id",interviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_id",encInterviewId)
                .putExtra("com.melrotor.renlebex.bundle_source_page_type",sourcePageType.type)
                .putExtra("com.melrotor.renlebex.bundle_page_index",pageIndex)
                .putExtra("com.melrotor.renlebex.bundle_interview_id_index",idIndexInList)
                .putExtra("com.melrotor.renlebex.bundle_query_text",queryText)
                .putExtra("com.melrotor.renlebex.bundle_sort_type",sort)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_job_title",jobTitle)
                .putExtra("com.melrotor.renlebex.bundle_kz_lid",lid)
                .putExtra("com.melrotor.renlebex.bundle_point_data",pointData)
                .putExtra("com.melrotor.renlebex.bundle_enc_interview_guide_id",encGuideId)
                .putExtra("com.melrotor.renlebex.bundle_current_year",currentYear)
                .putExtra("com.melrotor.renlebex.bundle_current_month",currentMonth)
                .putExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment",isAutoScroll)
                .putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID",positionV1)
                .putExtra("com.melrotor.renlebex.bundle_POSITION_ID",positionId)
                .putExtra("com.melrotor.renlebex.bundle_EXPERIENCE",experience)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID_LIST_STR",encCompanyIds)
                .start()
        }

        /**
         * 面试详情
         */
        @JvmStatic
        @JvmOverloads
        fun intentInterviewActivity(
            interviewId: Long, replyId: Long, showKeyboard: Boolean,
            lid: String?, pointData: HomeCommonBean?, encInterviewId: String? = ""
        ) {
            // The detail page reads no reply id or keyboard flag, so replyId and showKeyboard are
            // not passed on; the other values take intentInterviewDetailActivity's defaults.
            intentInterviewDetailActivity(interviewId, encInterviewId,
                pageIndex = 1, lid = lid, pointData = pointData
            )
        }

        /**
         * 公司首页
         */
        @JvmStatic
        fun intentCompanyActivity(
            companyId: Long = 0,
            lid: String? = "",
            pointData: HomeCommonBean? = null,
            encCompanyId: String? = "",
            fromSource: Int = 0,
            companyTabType: Int = CompanyTabType.HOME.type,
            tagId: Long = 0
        ) {
            // The browse_pv point is logged before the choice below, on every call, whichever page
            // ends up opening.
            RenleBexPointer.builder()
                .addAction("browse_pv")
                .build().point()
            // companyIndexAb receives the resolved context, both ids and two launch lambdas, and
            // the choice between the lambdas is made inside it.
            companyIndexAb(
                getContext(),
                companyId,
                encCompanyId,
                {
                    // The newer company index: companyId under bundle_LONG, plus the tab, tag,
                    // source and tracking extras.
                    getRouter(getContext(), "/kz/company_index")
                        .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                        .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                        .putExtra("com.melrotor.renlebex.bundle_from_source", fromSource)
                        .putExtra("com.melrotor.renlebex.bundle_company_tab_type", companyTabType)
                        .putExtra("com.melrotor.renlebex.bundle_tag_id", tagId)
                        .putExtra("com.melrotor.renlebex.bundle_kz_lid", lid)
                        .putExtra("com.melrotor.renlebex.bundle_point_data", pointData)
                        .start()
                },
                {
                    // The older company home. A null encCompanyId becomes "" here. fromSource,
                    // companyTabType and tagId are not carried to this route.
                    intentOldCompanyActivity(
                        companyId,
                        lid,
                        pointData,
                        encCompanyId ?: ""
                    )
                }
            )
        }

        /**
         * c_boss列表
         */
        @JvmStatic
        fun intentBossActivity(data: ArrayList<*>?, position: Int) {
            getRouter(getContext(), "/kz/boss")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT",data)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER",position)
                .start()
        }

        /**
         *公司更多信息
         */
        @JvmStatic
        fun intentCompanyMoreInfoActivity(companyId: Long) {
            getRouter(getContext(), "/kz/company_more_info")
                .putExtra("com.melrotor.renlebex.bundle_LONG",companyId)
                .start()
        }

        /**
         * 公司产品
         */
        @JvmStatic
        fun intentCompanyProductsActivity(companyId: Long) {
            getRouter(getContext(), "/kz/company_products")
                .putExtra("com.melrotor.renlebex.bundle_LONG",companyId)
                .start()
        }

        /**
         * 草稿箱列表
         */
        @JvmStatic
        fun intentDraftsActivity() {
            getRouter(getContext(), "/kz/drafts")
                .start()
        }

        @JvmStatic
        fun intentEditPositionActivity(
            editPosition: EditPositionBean,
            requestCode: Int
        ) {
            // editPosition is required and goes under bundle_OBJECT. requestCode comes from the
            // caller.
            getRouter(getContext(), "/kz/edit_position")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT",editPosition)
                .activityRequestCode(requestCode)
                .start()
        }

        /**
         * 公司新闻列表
         */
        @JvmStatic
        fun intentCompanyNewsList(companyId: Long) {
            getRouter(getContext(), "/kz/company_news_list")
                .putExtra("company_id",companyId)
                .start()
        }

        /**
         * 企业部门榜单
         * */
        @JvmStatic
        fun intentCompanyRelativeRank(companyId: Long) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_relative_rank").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                }
            defaultUriRequest.start()
        }

        /**
         *  用户指南
         */
        @JvmStatic
        fun intentGuide() {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_user_guide")
            defaultUriRequest.start()
        }

        /**
         *  委托广告位
         */
        @JvmStatic
        fun intentAdvertisement(adBean: BannerBean?) {
            // adBean may be null and is put as given under bundle_OBJECT.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_advertisement").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", adBean)
                }
            defaultUriRequest.start()
        }

        /**
         * 企业在招职位
         * @param companyId 厂商id
         * @param tabType 从哪个tabid中选入,默认面试
         * @param companyName 企业名称或者品牌名称
         * @param lid 列表lid
         */
        @JvmStatic
        fun intentCompanyUgc(
            companyId: Long,
            tabType: CompanyUgcTabType = CompanyUgcTabType.INTERVIEW,
            companyName: String?,
            showLatest: Boolean = false,
            lid: String? = "",
            encCompanyId: String? = ""
        ) {
            // Returns when neither id is usable: (0, null) and (0, "") open nothing.
            if (companyId == 0L && encCompanyId.isNullOrEmpty()) return
            // A local function, so both paths below build the request the same way and differ only
            // in the encrypted id passed in. tabType is sent as its type value under
            // KzRouteConsts.BUNDLE_OBJECT.
            fun getResult(encId: String?) {
                val defaultUriRequest =
                    getRouter(getContext(), KzRouteConsts.ROUTE_COMPANY_UGC).apply {
                        putExtra(KzRouteConsts.BUNDLE_COMPANY_ID, companyId)
                        putExtra(KzRouteConsts.BUNDLE_COMPANY_UGC_ENC_ID, encId)
                        putExtra(KzRouteConsts.BUNDLE_NAME, companyName)
                        putExtra(KzRouteConsts.SHOW_MOORE_POSITION, showLatest)
                        putExtra(KzRouteConsts.BUNDLE_LID, lid)
                        putExtra(KzRouteConsts.BUNDLE_OBJECT, tabType.type)
                    }
                defaultUriRequest.start()
            }
            // 只有明文id时先查询加密id再跳转
            if (companyId > 0L && encCompanyId.isNullOrEmpty()) {
                // Taken only when companyId is positive and no encrypted id was given.
                // companyIndexAb is called with the id and a callback, and the page opens only
                // when that callback runs, with the value the callback supplies.
                getContext().companyIndexAb(
                    companyId,
                    callback = { getResult(it) }
                )
            } else {
                // Opens at once with encCompanyId as given. For example, (12, "e9") and (0, "e9")
                // both open directly.
                getResult(encCompanyId)
            }
        }

        /**
         * 失信被执行人打开页面
         */
        @JvmStatic
        fun intentBreakPromiseList(companyId: Long, encCompanyId: String? = "") {
            // The break-promise list uses the same id pair as the other risk lists.
            val defaultUriRequest = getRouter(getContext(), "/kz/route_break_promise").apply {
                putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
            }
            defaultUriRequest.start()
        }

        /**
         * 违法列表打开页面
         */
        @JvmStatic
        fun intentBreakLawList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_break_law").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 行政处罚
         */
        @JvmStatic
        fun intentAdministrativePenalList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_administrative_penalty").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 被执行人
         */
        @JvmStatic
        fun intentBeExecutor(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_be_executor_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 被执行人-详情
         */
        @JvmStatic
        fun intentBeExecutorDetail(
            data: BeExecutorBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // The executor detail keeps its bean under bundle_OBJECT, unlike intentBreakPromise
            // and intentAdminPenaliseDetail, which use their own data keys.
            val defaultUriRequest = getRouter(getContext(), "/kz/route_be_executor_detail").apply {
                putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                putExtra("com.melrotor.renlebex.bundle_encId", encId)
            }
            defaultUriRequest.start()
        }

        /**
         * 终本案件
         */
        @JvmStatic
        fun intentEndVersionCaseList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_end_version_case_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 终本案件-详情
         */
        @JvmStatic
        fun intentEndVersionCaseDetail(
            data: EndVersionBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_end_version_case_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 法院公告
         */
        @JvmStatic
        fun intentCourtAnnouncementList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_court_announcement_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 法院公告-详情
         */
        @JvmStatic
        fun intentCourtAnnouncementDetail(
            data: CourtAnnouncementBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_court_announcement_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 自主填写工商信息
         */
        @JvmStatic
        fun intentCompanyIndustryCommerce(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_industry_commerce").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 失信被执行人-详情
         */
        @JvmStatic
        fun intentBreakPromise(
            data: BreakPromiseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // The bean goes under bundle_break_promise_detail_data, not bundle_OBJECT, so the
            // detail page must read this key.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_break_promise_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_break_promise_detail_data", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 行政处罚信息详情页
         */
        @JvmStatic
        fun intentAdminPenaliseDetail(
            data: AdminPenaliseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // Same pattern as the break-promise detail, with the bean under
            // bundle_admin_penalise_detail_data.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_admin_penalise_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_admin_penalise_detail_data", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 跳转核心团队页面
         */
        @JvmStatic
        fun intentCompanyCoreTeams(companyId: Long?, encCompanyId: String?) {
            // companyId is nullable and goes under bundle_LONG rather than bundle_COMPANY_ID. The
            // change-record route below does the same.
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_business_core_teams").apply {
                    putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }
        /**
         * 跳转企业变革记录页面
         */
        @JvmStatic
        fun intentCompanyChangeRecord(companyId: Long?, encCompanyId: String?) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_business_change_record").apply {
                    putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }


        /*** 企业列表跳转企业详情，不传也默认跳转工商页面
         * @param fromSource 跳转来源
         * @param companyId 企业id
         * @param encCompanyId 企业加密id
         * @param companyTabType 跳转的tab
         */
        @JvmStatic
        fun intentCompanyDetail(
            companyId: Long,
            fromSource: Int = 0,
            encCompanyId: String? = "",
            companyTabType: Int = CompanyTabType.BUSINESS.type,
            tagId: Long = 0L
        ) {
            // Worked guard: (0, encCompanyId = "") returns, while (0, "e1") and (5, "") both open.
            if (companyId == 0L && encCompanyId.isNullOrEmpty()) return
            // Opens the v4 company page. fromSource uses the bare FROM_SOURCE key, and the tab
            // type travels under bundle_TAB_INDEX.
            getRouter(getContext(), "/kz/company_home_v4").apply {
                putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                putExtra("FROM_SOURCE", fromSource)
                putExtra("tag_id", tagId)
                putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", companyTabType)
            }.start()
        }

        /***
         * 最新工作-完整列表
         */
        @JvmStatic
        fun intentLatestJob(companyId: Long, tabIndex: Int = 0, companyName: String? = "") {
            // Sends three prefixed extras. tabIndex defaults to 0.
            getRouter(getContext(), "/kz/route_latest_job").putExtra(
                "com.melrotor.renlebex.bundle_COMPANY_ID",
                companyId
            ).putExtra(
                "com.melrotor.renlebex.bundle_TAB_INDEX",
                tabIndex
            ).putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName).start()
        }

        //##################################companyDetail##################################
        /**
         * 公司持股关系
         */
        @JvmStatic
        fun intentCompanyHold(companyId: Long?, encCompanyId: String?) {
            // The qualified KzRouter.getContext goes through the companion, which calls back into
            // this object's getContext, so the result equals the unqualified form.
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
            getRouter(getContext(), "/kz/human_development")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", tabIndex)
                .start()
        }

        /***
         * 公司评分
         * 首次评分
         */
        @JvmStatic
        fun intentCompanyFirstRating(companyId: Long) {
            // The rating routes use the bare company_id key.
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
        fun intentCompanyRatingEdit(companyId: Long, companyName: String?) {
            // companyName may be null, like the id strings on other routes.
            getRouter(getContext(), "/kz/company_rate_edit")
                .putExtra("company_id", companyId)
                .putExtra("company_name", companyName)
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
            // The holder, investment and manager pages receive only the encrypted id.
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
            // encQuestionId, a String, is put under bundle_question_id, which the answer routes
            // fill with a Long question id.
            getRouter(getContext(), "/kz/route_interview_question_detail")
                .putExtra("com.melrotor.renlebex.bundle_question_id", encQuestionId)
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
         * 风险关注列表
         */
        @JvmStatic
        fun intentCompanyRiskFollow(
            indexPage: Int = 0,
            encCompanyId: String? = "",
            companyId: Long? = 0L
        ) {
            getRouter(getContext(), "/kz/company_risk_follow")
                .putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", indexPage)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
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
            getRouter(getContext(), "/kz/route_double_random_check_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_encId", encId)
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
            // Only licenseCreditCount uses bundle_INTEGER. licenseBusinessCount is an Int put
            // under bundle_LONG, so the page must read it as an Int.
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
            // Path strings are matched exactly, so this one must be kept character for character
            // as written.
            getRouter(getContext(), "/kz/route_company_license_cridet")
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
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

        @JvmStatic
        fun intentCompanyWechatWeiboList(
            companyId: Long, encCompanyId: String? = "", wechatCount: Int, weiboCount: Int
        ) {
            // The two counts go under their own wechat and weibo keys, next to the usual id pair.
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
            // tabMap is wrapped in LinkedHashMapWrap before it is put. selectTabType, a
            // CompanyEventTabType, goes under the COMPANY_UGC_TAB_TYPE key. currentMonth is an Int
            // while currentYear is a String.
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
            getRouter(getContext(), "/kz/route_group_chat")
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", groupId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", messageId)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_TITLE", questionTitle)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_JOINED_JUST_MOMENT", joinedGroup)
                .putExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SOURCE", sourcePage)
                .start()
        }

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
            // Request code 0 is fixed, so the starting Activity matches its result under code 0.
            getRouter(getContext(), "/kz/route_country_list")
                .activityRequestCode(0).start()
        }

        @JvmStatic
        fun intentAllCourses() {
            getRouter(getContext(), "/kz/route_novice_all_courses").start()
        }

        @JvmStatic
        fun intentCustomMadePlan(fromSourcePage: Int = 1) {
            getRouter(getContext(), "/kz/route_custom_made_plan")
                .putExtra("FROM_SOURCE", fromSourcePage).start()
        }

        @JvmStatic
        fun intentDoExercise(
            lessonID: Long = 0,
            encLessonId: String? = "",
            isPlan: Int = 1
        ) {

            // The lesson extras use the bare keys lesson_id, enc_lesson_id and is_plan, which
            // intentExerciseResult reuses.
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

        @JvmStatic
        fun intentCompanyRateDetail(ratingBean: CompanyBalaRatingBean, companyId: Long = 0) {
            getRouter(getContext(), "/kz/route_company_rate_detail").putExtra(
                "com.melrotor.renlebex.bundle_OBJECT",
                ratingBean
            ).putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId).start()
        }

        @JvmStatic
        fun intentExportPersonInfo() {
            getRouter(getContext(), "/kz/route_export_person_info").start()
        }

        @JvmStatic
        fun intentExportPersonInfoSuccess(email: String? = "") {
            getRouter(
                getContext(),
                "/kz/route_export_person_info_success"
            ).putExtra("com.melrotor.renlebex.bundle_email", email).start()
        }

        @JvmStatic
        fun intentInterviewCommentDialogOrActivity(
            interviewId: Long,
            encInterviewId: String? = "",
            encCommentId: String? = "",
            dialogStyle: Boolean = false,
            defaultReplyUserName: String? = ""
        ) {
            // The interview comment ids use the review keys: interviewId under bundle_review_id
            // and encInterviewId under bundle_enc_review_id.
            getRouter(
                getContext(),
                "/kz/route_interview_comment_dialog_or_activity"
            ).putExtra("com.melrotor.renlebex.bundle_enc_review_id", encInterviewId).putExtra("com.melrotor.renlebex.bundle_review_id", interviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId).putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", dialogStyle)
                .putExtra("com.melrotor.renlebex.bundle_reply_nick_name", defaultReplyUserName).start()
        }

        @JvmStatic
        fun intentCompanyInterViewDetailActivity(bean: InterviewReportRespData) {
            getRouter(getContext(), "/kz/route_company_interview_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", bean).start()
        }

        @JvmStatic
        fun intentEditSearchKeyWord(keyWord: String? = "", requestCode: Int) {
            getRouter(getContext(), "/kz/search_key_word_edit")
                .putExtra("com.melrotor.renlebex.bundle_STRING", keyWord)
                .activityRequestCode(requestCode)
                .start()
        }

        @JvmStatic
        fun intentBrokeRecombination(encCompanyId: String? = "", companyId: Long? = 0) {
            // encCompanyId is put under bundle_enc_comment_id and the nullable companyId under
            // bundle_COMMENT_ID, and the target page reads those keys.
            getRouter(getContext(), "/kz/route_broke_recombination")
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", companyId)
                .start()
        }

        /**
         * 服务企业
         */

        @JvmStatic
        fun intentInterPriseService(encCompanyId: String? = "", companyId: Long? = 0) {
            // The same comment-named keys as intentBrokeRecombination carry the company ids here.
            getRouter(getContext(), "/kz/route_enterprise_service")
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", companyId)
                .start()
        }

        @JvmStatic
        fun intentCompleteSalaryInfo() {
            getRouter(getContext(), "/kz/route_complete_salary_info").start()
        }

        @JvmStatic
        fun intentCheckSalary() {
            getRouter(getContext(), "/kz/route_check_salary").start()
        }

        @JvmStatic
        fun intentInterviewQuestionList(positionCode: Long) {
            // positionCode is sent under bundle_POSITION_ID. The path is matched exactly and must
            // stay as written.
            getRouter(getContext(), "/kz/route_interivew_question_list")
                .putExtra("com.melrotor.renlebex.bundle_POSITION_ID", positionCode)
                .start()
        }
    }
}
