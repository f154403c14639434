package com.melrotor.renlebex.app.kotlin.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoSerializable
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import app.push.AppConstants
import java.io.Serializable
import java.util.ArrayList

/**
 * The screens' navigation calls under the names the list items, detail pages and editors use.
 * A call goes through KzRouter where a route opens the screen; other screens are started by
 * their class name with the extras that screen reads.
 */
object CommentNavigator {

    private const val APP = "com.melrotor.renlebex.app."

    /** Starts the screen [className] from the given or top context with the extras set by [extras]. */
    private fun start(context: Context?, className: String, requestCode: Int = -1, extras: Intent.() -> Unit = {}) {
        val ctx = KzRouter.getContext(context)
        val intent = Intent().setClassName(ctx, APP + className).apply(extras)
        if (ctx is Activity) {
            if (requestCode >= 0) ctx.startActivityForResult(intent, requestCode) else ctx.startActivity(intent)
        } else {
            ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    // ---- questions and answers ----

    @JvmStatic
    @JvmOverloads
    fun openQuestion(context: Context?, questionId: Long, lid: String? = "", pointData: HomeCommonBean? = null, openAnswerEdit: Boolean = false) {
        start(context, "kotlin.companymodule.ui.QuestionDetailActivityV2") {
            putExtra("com.melrotor.renlebex.bundle_LONG", questionId)
            putExtra("com.melrotor.renlebex.bundle_BOOLEAN", openAnswerEdit)
        }
    }

    fun openQuestionDetail(context: Context?, questionId: Long, lid: String? = "") = openQuestion(context, questionId, lid)

    fun navigateTopicQuestionPage(context: Context?, questionId: Long, lid: String? = "") = openQuestion(context, questionId, lid)

    fun openUgc(context: Context?, ugcId: Long, lid: String? = "") = openQuestion(context, ugcId, lid)

    /** A new question is shown with its answer editor open. */
    fun route(context: Context?, questionId: Long, openAnswerEdit: Boolean) =
        openQuestion(context, questionId, "", null, openAnswerEdit)

    @JvmStatic
    fun openAnswer(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, lid: String?) =
        KzRouter.intentAnswerActivity(replyId, questionId, scrollToFirstComment, lid)

    fun navigateToQuestionReply(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, lid: String?) =
        openAnswer(replyId, questionId, scrollToFirstComment, lid)

    @JvmStatic
    fun openReplyDetail(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, lid: String?) =
        openAnswer(replyId, questionId, scrollToFirstComment, lid)

    @JvmStatic
    fun openReplyDetail(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, lid: String?, showKeyboard: Boolean) =
        KzRouter.intentAnswerActivity(replyId, questionId, scrollToFirstComment, lid, showKeyboard)

    fun openAnswerComment(
        context: Context?, replyId: Long, questionId: Long, showKeyboard: Boolean, scrollToFirstComment: Boolean,
        replyUserId: Long, replyCommentId: Long, lid: String? = ""
    ) = KzRouter.intentAnswerActivity(context, replyId, questionId, showKeyboard, scrollToFirstComment, replyUserId, replyCommentId, lid)

    fun openAnswerDetail(
        context: Context?, replyId: Long, questionId: Long, showKeyboard: Boolean, scrollToFirstComment: Boolean,
        replyUserId: Long, replyCommentId: Long, lid: String? = ""
    ) = openAnswerComment(context, replyId, questionId, showKeyboard, scrollToFirstComment, replyUserId, replyCommentId, lid)

    fun toWriteAnswer(questionId: Long, questionTitle: CharSequence?) = KzRouter.intentWriteAnswerActivity(questionId, questionTitle?.toString())

    fun openAnswerEditor(questionId: Long, questionTitle: CharSequence?) = toWriteAnswer(questionId, questionTitle)

    /** The question editor; [type] (or [from]) tells the editor where it was opened from. */
    fun toAskQuestion(companyId: Long = 0L, companyName: String? = "", type: Int = 0, publishAlsoAsRequest: Boolean = false, from: Int = type) {
        start(null, "kotlin.topicmodule.view.WriteQuestionActivity") {
            putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
            putExtra("is_from_home", from)
            putExtra("publish_also_as_request", publishAlsoAsRequest)
        }
    }

    fun navigateToAsk(companyId: Long, companyName: String?, type: Int) = toAskQuestion(companyId, companyName, type)

    fun startQuestionPublish(type: Int) = toAskQuestion(type = type)

    /** Picks a position category; the result comes back to the editor under request code 255. */
    fun openPositionSelect(context: Context?) = KzRouter.intentPositionCategory(context)

    // ---- reviews ----

    @JvmStatic
    @JvmOverloads
    fun openReview(reviewId: Long, replyId: Long, showKeyboard: Boolean, lid: String?, pointData: HomeCommonBean? = null) =
        KzRouter.intentInterviewActivity(reviewId, replyId, showKeyboard, lid, pointData)

    @JvmStatic
    fun openDetail(reviewId: Long, replyId: Long, showKeyboard: Boolean, lid: String?, pointData: HomeCommonBean?) =
        openReview(reviewId, replyId, showKeyboard, lid, pointData)

    fun openReviewDetail(reviewId: Long, replyId: Long, showKeyboard: Boolean, lid: String?, pointData: HomeCommonBean? = null) =
        openReview(reviewId, replyId, showKeyboard, lid, pointData)

    fun navigateToReview(reviewId: Long, replyId: Long, showKeyboard: Boolean, lid: String?) =
        openReview(reviewId, replyId, showKeyboard, lid)

    fun toWriteReview(encCompanyId: String?, companyName: String?) =
        KzRouter.intentWriteReviewActivity(encCompanyId, companyName = companyName)

    // ---- companies ----

    @JvmStatic
    fun openCompany(companyId: Long, tab: CompanyTabType, companyName: String?) =
        KzRouter.intentCompanyActivity(companyId, companyTabType = tab.type)

    @JvmStatic
    fun openCompany(companyId: Long, lid: String?, pointData: HomeCommonBean?, encCompanyId: String?, fromSource: Int, companyTabType: Int) =
        KzRouter.intentCompanyActivity(companyId, lid, pointData, encCompanyId, fromSource, companyTabType)

    @JvmStatic
    fun openCompanyPage(companyId: Long, tab: CompanyTabType, companyName: String?, showKeyboard: Boolean, lid: String?, encCompanyId: String?) =
        KzRouter.intentCompanyActivity(companyId, lid, encCompanyId = encCompanyId, companyTabType = tab.type)

    fun toCompanyDetail(companyId: Long, encCompanyId: String?) =
        KzRouter.intentCompanyActivity(companyId, encCompanyId = encCompanyId)

    // ---- search and web ----

    fun startSearch(keyWord: String? = "", keyWordAsHint: Boolean = false) = KzRouter.intentSearch(keyWord, keyWordAsHint)

    fun openSearch() = startSearch()

    @JvmStatic
    fun openUrl(url: String, showNews: Boolean, newsId: Long, companyId: Long) = KzRouter.intentWeb(url, showNews, newsId, companyId)

    fun openHelpPage(context: Context?) = KzRouter.intentWeb(AppConstants.CONTACT_US)

    // ---- topics and dynamics ----

    fun openTopic(context: Context?, socialId: Long) {
        start(context, "kotlin.topicmodule.view.TopicDetailActivity") { putExtra("social_id", socialId) }
    }

    fun navigateTopic(context: Context?, socialId: Long) = openTopic(context, socialId)
    fun navigateToTopic(context: Context?, socialId: Long) = openTopic(context, socialId)
    fun openTopicSocial(context: Context?, socialId: Long) = openTopic(context, socialId)
    fun openSocialDetail(context: Context?, socialId: Long) = openTopic(context, socialId)
    fun navigateWorkTopicPage(context: Context?, socialId: Long) = openTopic(context, socialId)
    fun route(context: Context?, socialId: Long) = openTopic(context, socialId)

    fun openAllTopics(context: Context?) = KzRouter.intentTopicList()

    fun openSelectTopic(startForResult: Boolean, removeSymbolWhenGetResult: Boolean) =
        KzRouter.intentTopicList(startForResult, removeSymbolWhenGetResult)

    fun openTopicSelect(startForResult: Boolean, removeSymbolWhenGetResult: Boolean) =
        openSelectTopic(startForResult, removeSymbolWhenGetResult)

    /** The dynamic editor for the topic [topicId]; [buttonStyle] is the publish button's style. */
    fun openWriteDynamic(topicId: Long, topicName: String?, topicCode: String?, buttonStyle: Int, fromHome: Boolean) {
        start(null, "kotlin.topicmodule.view.WriteDynamicActivity") {
            putExtra("com.melrotor.renlebex.bundle_LONG", topicId)
            putExtra("com.melrotor.renlebex.bundle_STRING", topicName)
            putExtra("bundle_write_dynamic_button_style", buttonStyle)
            putExtra("com.melrotor.renlebex.bundle_BOOLEAN", fromHome)
        }
    }

    fun selectTopic(topicId: Long, topicName: String?, topicCode: String?, buttonStyle: Int, fromHome: Boolean) =
        openWriteDynamic(topicId, topicName, topicCode, buttonStyle, fromHome)

    fun toPublishDynamic(topicId: Long, topicName: String?, topicCode: String?, buttonStyle: Int) =
        openWriteDynamic(topicId, topicName, topicCode, buttonStyle, false)

    fun startDynamicPublish(topicId: Long, topicName: String?) = openWriteDynamic(topicId, topicName, "", 0, true)

    fun navigatePublish() = openWriteDynamic(0L, "", "", 0, false)

    fun startDynamicDetail(
        context: Context?, dynamicId: Long, socialId: Long, isMulti: Boolean, idList: ArrayList<Long>?,
        pageIndex: Int, tabType: Int, hasNext: Boolean, showKeyboard: Boolean
    ) {
        start(context, "kotlin.topicmodule.view.TopicDynamicDetailActivity") {
            putExtra("social_id", socialId)
            putExtra("social_dynamic_id", dynamicId)
            if (isMulti && idList != null) putExtra("bundle_dynamic_id_list", idList)
            putExtra("bundle_dynamic_page_index", pageIndex)
            putExtra("bundle_dynamic_tab_type", tabType)
            putExtra("bundle_dynamic_id_list_has_next", hasNext)
            putExtra("bundle_need_show_keyboard", showKeyboard)
        }
    }

    /** After a vote, the dynamic's detail shows the vote's result. */
    fun getVoteResult(socialId: Long, dynamicId: Long, isMulti: Boolean, idList: ArrayList<Long>?, showKeyboard: Boolean) =
        startDynamicDetail(null, dynamicId, socialId, isMulti, idList, 1, 1, false, showKeyboard)

    fun navigate(
        context: Context?, socialId: Long, socialDynamicId: Long, commentId: Long, replyId: Long,
        replyUserName: String?, showInput: Boolean
    ) {
        start(context, "kotlin.topicmodule.view.TopicDynamicAllCommentReplyActivity") {
            putExtra("social_id", socialId)
            putExtra("social_dynamic_id", socialDynamicId)
            putExtra("social_comment_id", commentId)
            putExtra("social_comment_reply_id", replyId)
            putExtra("social_to_reply_user_name", replyUserName)
            putExtra("bundle_social_show_keyboard", showInput)
        }
    }

    // ---- users ----

    fun startDetail(context: Context?, userId: Long, userName: String?, tabIndex: Int, userAuth: Boolean, lid: String?, pointData: HomeCommonBean?) {
        start(context, "kotlin.usermodule.view.UserDetailActivity") {
            putExtra("user_id", userId)
            putExtra("user_name", userName)
            putExtra("user_detail_tab_index", tabIndex)
            putExtra("user_auth", userAuth)
            putExtra("bundle_lid", lid)
            putExtra("com.melrotor.renlebex.bundle_point_data", pointData)
        }
    }

    fun openFollowList(context: Context?, userId: Long) = KzRouter.intentFocusUserList(context, userId)

    fun openFansList(context: Context?, userId: Long) = KzRouter.intentFansUserList(context, userId)

    fun openPerfectInfo(context: Context) = KzRouter.intentPersonalInfo(context)

    fun openSettings(context: Context) = KzRouter.intentSetting(context)

    fun openIdentitySelect(identity: Int) = KzRouter.intentSelectIdentity(identity)

    fun openCitySelect(context: Context, haveCheckedCity: Boolean) = KzRouter.intentLocationSelect(context, haveCheckedCity)

    fun openWorkHope(userInfo: PersonalInfoSerializable?) = KzRouter.intentHopeObtainWorkCondition(userInfo)

    fun openPositionCategory(context: Context?, requestCode: Int) = KzRouter.intentPositionCategory(context, requestCode)

    /** The work ([isWorkExp]) or education record [id] in its editor. */
    fun open(
        context: Context, isWorkExp: Boolean, id: Long = 0L, firmCompanyId: Long = 0L, firmPositionId: Long = 0L,
        firmPositionName: String? = "", firmCompanyName: String? = "", industry: String? = "", degree: Int = 0,
        beginYear: Int = 0, endYear: Int = 0, count: Int = 0
    ) {
        if (isWorkExp) {
            KzRouter.intentNewOrEditWorkExperience(
                context, id, firmCompanyId, firmPositionId, firmCompanyName, firmPositionName, industry,
                beginYear, endYear, workItemCount = count
            )
        } else {
            KzRouter.intentNewOrEditEduExperience(
                context, id, firmCompanyId, firmPositionId, firmCompanyName, firmPositionName, degree,
                beginYear, endYear, eduItemCount = count
            )
        }
    }

    // ---- answer helpers (guru), authentication and appeals ----

    fun openRealNameAuth(context: Context?) = start(context, "kotlin.usermodule.view.authentication.RealNameAuthActivity")

    fun openSkillTag() = start(null, "kotlin.usermodule.view.EditTagActivity")

    fun openRequestPage() = start(null, "kotlin.usermodule.view.guru.AllGuruActivity")

    /** The position confirmation step with the service types picked before it. */
    fun navigate(serviceList: Serializable?) {
        start(null, "kotlin.usermodule.view.authentication.ConfirmPositionAuthInfoActivity") {
            putExtra("com.melrotor.renlebex.bundle_SELECT_TYPE", serviceList)
        }
    }

    /** The tag step of a new appeal with the text written so far. */
    @JvmStatic
    fun navigateTo(appealContent: String?) {
        start(null, "kotlin.usermodule.view.guru.AppealAddTagActivity") {
            putExtra("com.melrotor.renlebex.bundle_appeal_content", appealContent)
        }
    }

    @JvmStatic
    fun openAppeal(requestId: Long) {
        start(null, "kotlin.usermodule.view.guru.AppealDetailActivity") { putExtra("com.melrotor.renlebex.bundle_LONG", requestId) }
    }

    @JvmStatic
    fun navigate(requestId: Long) = openAppeal(requestId)

    object ActionRouterHelper {
        /** The other ways to prove one's identity. */
        fun openPage(context: Context?) = start(context, "kotlin.usermodule.view.authentication.IDCardAuthActivity")

        /** The identity step of the helper certification. */
        fun openAuthPage(context: Context?) = openRealNameAuth(context)

        /** The position step again, from the service types. */
        fun openRecertifyPage(context: Context?) = start(context, "kotlin.usermodule.view.authentication.SelectServiceTypeActivity")

        /** The helper page on its tab [tabIndex], where requests for help are claimed. */
        fun openClaimPage(context: Context?, tabIndex: Int) =
            start(context, "kotlin.usermodule.view.guru.GuruActivity") { putExtra("com.melrotor.renlebex.bundle_INTEGER", tabIndex) }

        fun openUrl(url: String, showNews: Boolean, newsId: Long, companyId: Long) = CommentNavigator.openUrl(url, showNews, newsId, companyId)

        fun openTopicDetail(context: Context?, socialId: Long) = openTopic(context, socialId)

        fun openPraiseUserList(ugcId: Long, type: com.melrotor.renlebex.app.kotlin.common.ContentType, isTopic: Boolean) =
            RouteNavigator.openPraisedUserList(ugcId, type, isTopic)
    }

    object VoteRepositoryInstance {
        fun openRequestDetail(requestId: Long) {
            start(null, "kotlin.usermodule.view.guru.AppealDetailActivity") { putExtra("com.melrotor.renlebex.bundle_LONG", requestId) }
        }

        fun openAppealResult(result: Serializable) {
            start(null, "kotlin.usermodule.view.guru.AppealSuccessNewActivity") {
                putExtra("com.melrotor.renlebex.bundle_appeal_commit_result", result)
            }
        }

        fun openCategoryPicker(context: Context?, requestCode: Int) = KzRouter.intentPositionCategory(context, requestCode)
    }

    /** The same calls under the name the user pages use. */
    val actionRouter = ActionRouter

    object ActionRouter {
        fun openQuestion(context: Context?, questionId: Long, lid: String?) = CommentNavigator.openQuestion(context, questionId, lid)
        fun openAnswer(replyId: Long, questionId: Long, scrollToFirstComment: Boolean, lid: String?) =
            CommentNavigator.openAnswer(replyId, questionId, scrollToFirstComment, lid)
        fun openSocial(context: Context?, socialId: Long) = openTopic(context, socialId)
        fun openReview(reviewId: Long, replyId: Long, showKeyboard: Boolean, lid: String?) =
            CommentNavigator.openReview(reviewId, replyId, showKeyboard, lid)
        fun openAnswerComment(
            context: Context?, replyId: Long, questionId: Long, showKeyboard: Boolean, scrollToFirstComment: Boolean,
            replyUserId: Long, replyCommentId: Long, lid: String?
        ) = CommentNavigator.openAnswerComment(context, replyId, questionId, showKeyboard, scrollToFirstComment, replyUserId, replyCommentId, lid)
        fun openVote(socialId: Long, dynamicId: Long, isMulti: Boolean, idList: ArrayList<Long>?, showKeyboard: Boolean) =
            getVoteResult(socialId, dynamicId, isMulti, idList, showKeyboard)
    }
}
