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
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.util.ArrayList
import java.util.LinkedHashMap

class KzRouter {

    /**
     * The router field becomes a static of KzRouter and is set in the class's static initializer.
     * The factory therefore runs once, on first use of any member. If getRouter throws, the JVM
     * reports ExceptionInInitializerError, and every later call fails with NoClassDefFoundError
     * instead of retrying.
     */
    companion object {
        // Shared router instance that every static entry point forwards to.
        private val router = KzRouterFactory.getRouter()

        /**
         * Takes a null context but declares a non-null result, so callers can pass whatever they
         * hold and still get a Context back.
         */
        @JvmStatic
        fun getContext(context: Context?): Context = router.getContext(context)

        /**
         * T is picked by the caller and is bounded only by I. Nothing here checks that the service
         * behind the key really is a T. Because of erasure, a mismatch the router lets through
         * shows up as ClassCastException where the caller uses the value.
         */
        @JvmStatic
        fun <I, T : I> getService(clazz: Class<I>, key: String?): T {
            return router.getService(clazz, key)
        }

        /**
         * The same unchecked narrowing as getService, applied to the Class object. Nothing here
         * checks that the class found for the key is a T.
         */
        @JvmStatic
        fun <I, T : I> getServiceClass(clazz: Class<I>, key: String?): Class<T> {
            return router.getServiceClass(clazz, key)
        }

        @JvmStatic
        fun intentAboutRenleBex() {
            router.intentAboutRenleBex()
        }

        @JvmStatic
        fun intentAccountSetting(context: Context?) {
            router.intentAccountSetting(context)
        }

        /**
         * The detail entry points of this shape take the record as nullable but require companyId,
         * encCompanyId and encId. Kotlin checks non-null parameters at the entry of public
         * functions, so a Java caller passing null for an id fails here before anything is
         * forwarded.
         */
        @JvmStatic
        fun intentAdminPenaliseDetail(
            data: AdminPenaliseBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentAdminPenaliseDetail(data, companyId, encCompanyId, encId)
        }

        /**
         * The two counts are adjacent Ints, credit first and then business, so swapping them still
         * compiles.
         */
        @JvmStatic
        fun intentAdministrativeLicense(
            companyId: Long,
            encCompanyId: String,
            licenseCreditCount: Int,
            licenseBusinessCount: Int
        ) {
            router.intentAdministrativeLicense(
                companyId,
                encCompanyId,
                licenseCreditCount,
                licenseBusinessCount
            )
        }

        @JvmStatic
        fun intentAdministrativePenalList(companyId: Long, encCompanyId: String) {
            router.intentAdministrativePenalList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentAdvertisement(adBean: BannerBean?) {
            router.intentAdvertisement(adBean)
        }

        @JvmStatic
        fun intentAllCompanyActivity(
            context: Context?,
            industryCode: Long,
            industryParentCode: Long,
            cityName: String?,
            cityCode: Long,
            cityParentCode: Long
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
         * These three overloads differ in more than their length, so check which one a call
         * resolves to before adding or moving a Boolean.
         */
        @JvmStatic
        fun intentAnswerActivity(
            replyId: Long,
            questionId: Long,
            scrollToFirstComment: Boolean,
            lid: String
        ) {
            router.intentAnswerActivity(replyId, questionId, scrollToFirstComment, lid)
        }

        @JvmStatic
        fun intentAnswerActivity(
            replyId: Long,
            questionId: Long,
            scrollToFirstComment: Boolean,
            lid: String,
            showKeyboard: Boolean
        ) {
            router.intentAnswerActivity(replyId, questionId, scrollToFirstComment, lid, showKeyboard)
        }

        /**
         * Unlike the shorter overloads, this one takes showKeyboard before scrollToFirstComment.
         * Both are Boolean, so copying the argument order from a shorter overload compiles and
         * quietly swaps the two behaviours.
         */
        @JvmStatic
        fun intentAnswerActivity(
            context: Context?,
            replyId: Long,
            questionId: Long,
            showKeyboard: Boolean,
            scrollToFirstComment: Boolean,
            replyUserId: Long,
            replyCommentId: Long,
            lid: String,
            pointData: HomeCommonBean?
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
        fun intentBeExecutor(companyId: Long, encCompanyId: String) {
            router.intentBeExecutor(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentBeExecutorDetail(
            data: BeExecutorBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentBeExecutorDetail(data, companyId, encCompanyId, encId)
        }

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
         * The element type of the list is unchecked here. data may be null, and position is
         * forwarded with no bounds check against it.
         */
        @JvmStatic
        fun intentBossActivity(data: ArrayList<*>?, position: Int) {
            router.intentBossActivity(data, position)
        }

        @JvmStatic
        fun intentBreakLawList(companyId: Long, encCompanyId: String) {
            router.intentBreakLawList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentBreakPromise(
            data: BreakPromiseBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentBreakPromise(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentBreakPromiseList(companyId: Long, encCompanyId: String) {
            router.intentBreakPromiseList(companyId, encCompanyId)
        }

        /**
         * Here encCompanyId comes first and companyId is nullable, the reverse of list entry
         * points such as intentBreakLawList. intentInterPriseService and intentCompanyRiskFollow
         * use the same order. The differing types stop a swap from compiling.
         */
        @JvmStatic
        fun intentBrokeRecombination(encCompanyId: String, companyId: Long?) {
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

        /**
         * This is the only entry point that requires a non-null Context. The others accept
         * Context?.
         */
        @JvmStatic
        fun intentCityMultiSelect(
            context: Context,
            singlePage: Boolean,
            canGoBack: Boolean,
            sourcePageId: String
        ) {
            router.intentCityMultiSelect(context, singlePage, canGoBack, sourcePageId)
        }

        @JvmStatic
        fun intentClearInfoList(companyId: Long, encCompanyId: String) {
            router.intentClearInfoList(companyId, encCompanyId)
        }

        /**
         * fromSource and companyTabType are both Int, with tagId after them. intentCompanyDetail
         * takes the same values in a different order and has no lid or pointData, so arguments
         * cannot be copied positionally between the two.
         */
        @JvmStatic
        fun intentCompanyActivity(
            companyId: Long,
            lid: String,
            pointData: HomeCommonBean?,
            encCompanyId: String,
            fromSource: Int,
            companyTabType: Int,
            tagId: Long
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
        fun intentCompanyAppList(companyId: Long, encCompanyId: String) {
            router.intentCompanyAppList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyBeneficiary(companyId: Long, encCompanyId: String) {
            router.intentCompanyBeneficiary(companyId, encCompanyId)
        }

        /**
         * companyId is optional here and in intentCompanyCoreTeams and intentCompanyHold, while
         * encCompanyId is always required.
         */
        @JvmStatic
        fun intentCompanyChangeRecord(companyId: Long?, encCompanyId: String) {
            router.intentCompanyChangeRecord(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyCoreTeams(companyId: Long?, encCompanyId: String) {
            router.intentCompanyCoreTeams(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyDetail(
            companyId: Long,
            fromSource: Int,
            encCompanyId: String,
            companyTabType: Int,
            tagId: Long
        ) {
            router.intentCompanyDetail(companyId, fromSource, encCompanyId, companyTabType, tagId)
        }

        /**
         * Requiring LinkedHashMap rather than Map pins an insertion-ordered map at the type level.
         * currentYear is a String and currentMonth an Int here, whereas
         * intentInterviewDetailActivity takes both as String.
         */
        @JvmStatic
        fun intentCompanyEventList(
            encCompanyId: String,
            companyId: Long,
            currentYear: String,
            currentMonth: Int,
            tabMap: LinkedHashMap<CompanyEventTabType, Int>,
            selectTabType: CompanyEventTabType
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
        fun intentCompanyHold(companyId: Long?, encCompanyId: String) {
            router.intentCompanyHold(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyHolder(encCompanyId: String) {
            router.intentCompanyHolder(encCompanyId)
        }

        @JvmStatic
        fun intentCompanyIndustryCommerce(companyId: Long, encCompanyId: String) {
            router.intentCompanyIndustryCommerce(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCompanyInterViewDetailActivity(bean: InterviewReportRespData) {
            router.intentCompanyInterViewDetailActivity(bean)
        }

        @JvmStatic
        fun intentCompanyInvestment(encCompanyId: String) {
            router.intentCompanyInvestment(encCompanyId)
        }

        @JvmStatic
        fun intentCompanyLibrary() {
            router.intentCompanyLibrary()
        }

        @JvmStatic
        fun intentCompanyManagerPeople(encCompanyId: String) {
            router.intentCompanyManagerPeople(encCompanyId)
        }

        @JvmStatic
        fun intentCompanyMoreInfoActivity(companyId: Long) {
            router.intentCompanyMoreInfoActivity(companyId)
        }

        @JvmStatic
        fun intentCompanyNewsList(companyId: Long) {
            router.intentCompanyNewsList(companyId)
        }

        @JvmStatic
        fun intentCompanyProductsActivity(companyId: Long) {
            router.intentCompanyProductsActivity(companyId)
        }

        @JvmStatic
        fun intentCompanyRateDetail(ratingBean: CompanyBalaRatingBean, companyId: Long) {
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

        @JvmStatic
        fun intentCompanyRiskFollow(indexPage: Int, encCompanyId: String, companyId: Long?) {
            router.intentCompanyRiskFollow(indexPage, encCompanyId, companyId)
        }

        @JvmStatic
        fun intentCompanyTimeLine(encCompanyId: String, companyId: Long, companyName: String?) {
            router.intentCompanyTimeLine(encCompanyId, companyId, companyName)
        }

        @JvmStatic
        fun intentCompanyUgc(
            companyId: Long,
            tabType: CompanyUgcTabType,
            companyName: String?,
            showLatest: Boolean,
            lid: String,
            encCompanyId: String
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
         * wechatCount comes before weiboCount. Both are Int, so a swap compiles.
         */
        @JvmStatic
        fun intentCompanyWechatWeiboList(
            companyId: Long,
            encCompanyId: String,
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
            encCompanyId: String,
            encId: String
        ) {
            router.intentCourtAnnouncementDetail(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentCourtAnnouncementList(companyId: Long, encCompanyId: String) {
            router.intentCourtAnnouncementList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentCustomMadePlan(fromSourcePage: Int) {
            router.intentCustomMadePlan(fromSourcePage)
        }

        /**
         * isPlan is an Int, not a Boolean, and is passed through as is. intentExerciseResult takes
         * the same first three values and then bgId, another Int right after isPlan.
         */
        @JvmStatic
        fun intentDoExercise(lessonID: Long, encLessonId: String?, isPlan: Int) {
            router.intentDoExercise(lessonID, encLessonId, isPlan)
        }

        @JvmStatic
        fun intentDoubleRandomCheckDetail(
            data: CompanyDoubleRandomCheckListBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentDoubleRandomCheckDetail(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentDoubleRandomCheckList(companyId: Long, encCompanyId: String) {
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

        @JvmStatic
        fun intentEditPositionActivity(
            editPosition: EditPositionBean,
            requestCode: Int
        ) {
            router.intentEditPositionActivity(editPosition, requestCode)
        }

        @JvmStatic
        fun intentEditSearchKeyWord(keyWord: String, requestCode: Int) {
            router.intentEditSearchKeyWord(keyWord, requestCode)
        }

        @JvmStatic
        fun intentEndVersionCaseDetail(
            data: EndVersionBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentEndVersionCaseDetail(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentEndVersionCaseList(companyId: Long, encCompanyId: String) {
            router.intentEndVersionCaseList(companyId, encCompanyId)
        }

        @JvmStatic
        fun intentExerciseResult(
            lessonID: Long,
            encLessonId: String?,
            isPlan: Int,
            bgId: Int
        ) {
            router.intentExerciseResult(lessonID, encLessonId, isPlan, bgId)
        }

        @JvmStatic
        fun intentExportPersonInfo() {
            router.intentExportPersonInfo()
        }

        @JvmStatic
        fun intentExportPersonInfoSuccess(email: String?) {
            router.intentExportPersonInfoSuccess(email)
        }

        @JvmStatic
        fun intentFansUserList(context: Context?, userId: Long) {
            router.intentFansUserList(context, userId)
        }

        @JvmStatic
        fun intentFocusUserList(context: Context?, userId: Long) {
            router.intentFocusUserList(context, userId)
        }

        /**
         * messageId is the only optional value here. questionTitle must be non-null even when
         * there is no message to point at.
         */
        @JvmStatic
        fun intentGroupChat(
            groupId: Long,
            messageId: Long?,
            questionTitle: String,
            joinedGroup: Boolean,
            sourcePage: Int
        ) {
            router.intentGroupChat(groupId, messageId, questionTitle, joinedGroup, sourcePage)
        }

        /**
         * memberCount may be null while title and subTitle may not. title and subTitle are
         * adjacent Strings, so a swap compiles.
         */
        @JvmStatic
        fun intentGroupChatFunction(groupId: Long, title: String, subTitle: String, memberCount: Int?) {
            router.intentGroupChatFunction(groupId, title, subTitle, memberCount)
        }

        @JvmStatic
        fun intentGroupChatMember(groupId: Long) {
            router.intentGroupChatMember(groupId)
        }

        @JvmStatic
        fun intentGroupChatQuestionDetail(groupId: Long) {
            router.intentGroupChatQuestionDetail(groupId)
        }

        @JvmStatic
        fun intentGroupChatSetting(title: String, groupId: Long) {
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

        @JvmStatic
        fun intentHopeObtainWorkCondition(userInfo: PersonalInfoSerializable) {
            router.intentHopeObtainWorkCondition(userInfo)
        }

        @JvmStatic
        fun intentHumanDevelopment(companyId: Long, tabIndex: Int) {
            router.intentHumanDevelopment(companyId, tabIndex)
        }

        @JvmStatic
        fun intentInitialSettingPassword() {
            router.intentInitialSettingPassword()
        }

        @JvmStatic
        fun intentInterPriseService(encCompanyId: String, companyId: Long?) {
            router.intentInterPriseService(encCompanyId, companyId)
        }

        /**
         * This one-argument overload forwards only interviewId. The longer overload also carries
         * encInterviewId, replyId and tracking data.
         */
        @JvmStatic
        fun intentInterviewActivity(interviewId: Long) {
            router.intentInterviewActivity(interviewId)
        }

        @JvmStatic
        fun intentInterviewActivity(
            interviewId: Long,
            replyId: Long,
            showKeyboard: Boolean,
            lid: String,
            pointData: HomeCommonBean?,
            encInterviewId: String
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
         * encInterviewId and encCommentId are adjacent non-null Strings, so swapping them
         * compiles. dialogStyle is forwarded as is and picks between the two forms named in the
         * method.
         */
        @JvmStatic
        fun intentInterviewCommentDialogOrActivity(
            interviewId: Long,
            encInterviewId: String,
            encCommentId: String,
            dialogStyle: Boolean,
            defaultReplyUserName: String?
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
         * Nineteen positional arguments are forwarded one for one. Apart from interviewId and
         * sourcePageType, the non-primitive values all accept null. pageIndex, idIndexInList and
         * sort are Ints, and positionV1 and positionId are adjacent Longs. A transposition in
         * either group compiles, so Kotlin callers are better off with named arguments, and Java
         * callers must match the order exactly.
         */
        @JvmStatic
        fun intentInterviewDetailActivity(
            interviewId: Long,
            encInterviewId: String?,
            sourcePageType: InterviewSourcePageType,
            pageIndex: Int,
            idIndexInList: Int,
            queryText: String?,
            sort: Int,
            jobTitle: String?,
            encCompanyId: String?,
            lid: String?,
            pointData: HomeCommonBean?,
            encGuideId: String?,
            currentYear: String?,
            currentMonth: String?,
            isAutoScroll: Boolean,
            positionV1: Long,
            positionId: Long,
            experience: Int,
            encCompanyIds: String?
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

        @JvmStatic
        fun intentInterviewGuideDetail(encGuideId: String, companyId: Long) {
            router.intentInterviewGuideDetail(encGuideId, companyId)
        }

        @JvmStatic
        fun intentInterviewQuestionDetail(encQuestionId: String) {
            router.intentInterviewQuestionDetail(encQuestionId)
        }

        @JvmStatic
        fun intentInterviewQuestionList(positionCode: Long) {
            router.intentInterviewQuestionList(positionCode)
        }

        @JvmStatic
        fun intentLatestJob(companyId: Long, tabIndex: Int, companyName: String?) {
            router.intentLatestJob(companyId, tabIndex, companyName)
        }

        /**
         * Like the other detail entry points, the record may be null but the ids are required.
         * intentLicenseCredit has the same shape with a different record type.
         */
        @JvmStatic
        fun intentLicenseBusiness(
            data: CompanyLicenseBusinessListBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentLicenseBusiness(data, companyId, encCompanyId, encId)
        }

        @JvmStatic
        fun intentLicenseCredit(
            data: CompanyLicenseCreditListBean?,
            companyId: Long,
            encCompanyId: String,
            encId: String
        ) {
            router.intentLicenseCredit(data, companyId, encCompanyId, encId)
        }
    }
}
