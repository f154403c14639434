package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaRatingBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteJumpSource
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.util.ArrayList
import kotlin.jvm.JvmStatic

// Route-launching functions of the companion object. Each one builds a router
// request with extras and starts the target screen. Used here, declared with the
// companion object's other members:
//   fun getContext(context: Context? = null): Context
//   fun getRouter(c: Context, path: String): DefaultUriRequest
class KzRouter {

    companion object {

        /**
         * label_id has no package prefix, unlike the other keys here. The receiving screen must
         * read exactly this literal.
         */
        @JvmStatic
        fun intentQualityEvaluation(encCompanyId: String, labelId: Int, companyId: Long) {
            // getContext() is called with no argument, so its default null parameter applies.
            // Every route here starts from that same context.
            getRouter(getContext(), "/kz/route_company_quality_evaluation").putExtra(
                "com.melrotor.renlebex.bundle_ENC_COMPANY_ID",
                encCompanyId
            ).putExtra("label_id", labelId).putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId).start()
        }

        /**
         * companyId defaults to 0 when the caller only has the rating bean.
         */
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

        /**
         * email may be null. The default is an empty string, and either value is sent unchanged.
         */
        @JvmStatic
        fun intentExportPersonInfoSuccess(email: String? = "") {
            getRouter(
                getContext(),
                "/kz/route_export_person_info_success"
            ).putExtra("com.melrotor.renlebex.bundle_email", email).start()
        }

        /**
         * Every parameter has a default, so callers name only what they need. If no range is
         * given, -1 is sent, and 0 is sent for the ids.
         */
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
            // The shared keys bundle_OBJECT and bundle_INTEGER carry different types per route.
            // Here they carry a ReviewJumpSource and the range, while the review comment route
            // puts a String under bundle_OBJECT and the position route puts a Long there. The
            // reader on each screen must use the type its own route writes.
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
            // The topic route takes the source pointer as a String, while the review detail route
            // puts an Int under the same key.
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
            // sourceType defaults to "1" and is sent as a String under bundle_OBJECT, not as an
            // enum.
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
        fun intentInterviewCommentDialogOrActivity(
            interviewId: Long,
            encInterviewId: String? = "",
            encCommentId: String? = "",
            dialogStyle: Boolean = false,
            defaultReplyUserName: String? = ""
        ) {
            // Interview ids travel under the review-id keys, so the receiving screen reads them
            // with the same key names as the review comment route.
            getRouter(
                getContext(),
                "/kz/route_interview_comment_dialog_or_activity"
            ).putExtra("com.melrotor.renlebex.bundle_enc_review_id", encInterviewId).putExtra("com.melrotor.renlebex.bundle_review_id", interviewId)
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCommentId).putExtra("com.melrotor.renlebex.bundle_comment_dialog_style", dialogStyle)
                .putExtra("com.melrotor.renlebex.bundle_reply_nick_name", defaultReplyUserName).start()
        }

        @JvmStatic
        fun intentWorkExperienceTabListActivity(companyId: Long, encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/route_company_work_experience_tab")
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId).start()
        }

        /**
         * If no range is given, -1 goes under bundle_INTEGER, the same default as the review
         * detail route.
         */
        @JvmStatic
        fun intentWorkTasteDetail(
            source: WorkTasteJumpSource = WorkTasteJumpSource.DEFAULT,
            companyId: Long = 0,
            encCompanyId: String? = "",
            encWorkTasteId: String? = "",
            range: Int = -1
        ) {
            getRouter(getContext(), "/kz/route_work_taste_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", source)
                .putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_enc_work_taste_id", encWorkTasteId)
                .putExtra("com.melrotor.renlebex.bundle_INTEGER", range).start()
        }

        @JvmStatic
        fun intentCompanyInterViewDetailActivity(bean: InterviewReportRespData) {
            getRouter(getContext(), "/kz/route_company_interview_detail")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT", bean).start()
        }

        @JvmStatic
        fun intentSuperSearch() {
            getRouter(getContext(), "/kz/route_company_super_search").start()
        }

        @JvmStatic
        fun intentSuperSearchResult(params: Params<String, Any>) {
            getRouter(getContext(), "/kz/route_search_company_result")
                .putExtra("com.melrotor.renlebex.bundle_params_map", params).start()
        }

        /**
         * Both arguments may be null, and a null list or map is still put under its key.
         */
        @JvmStatic
        fun intentUpRankCompanyFilter(
            defaultSelectCodeList: ArrayList<String>? = null,
            selectedParams: Params<String, Any>? = null
        ) {
            // Request code 7 and the bottom-open animation are fixed here, so the calling activity
            // must match 7 when handling the result. The no_anim exit resource keeps the caller's
            // screen still while the filter slides up.
            getRouter(getContext(), "/kz/route_up_rank_company_filter")
                .putExtra("default_list", defaultSelectCodeList)
                .putExtra("com.melrotor.renlebex.bundle_params_map", selectedParams)
                .overridePendingTransition(R.anim.activity_bottom_open, R.anim.no_anim)
                .activityRequestCode(7).start()
        }

        /**
         * sciId is a nullable Long, so an explicit null is put as the extra rather than the
         * default 0.
         */
        @JvmStatic
        fun intentTopicInterViewComment(sciId: Long? = 0, encSciId: String? = "") {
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
            getRouter(getContext(), "/kz/route_topic_edit")
                .putExtra("com.melrotor.renlebex.bundle_sciId", sciId)
                .putExtra("com.melrotor.renlebex.bundle_enc_sciId", encSciId)
                .putExtra("com.melrotor.renlebex.bundle_enc_edit_sciid", encEditTopicSciId)
                .putExtra("com.melrotor.renlebex.bundle_sci_name", sciName)
                .putExtra("com.melrotor.renlebex.bundle_auto_show_dialog", autoShowTopicDialog)
                .putExtra("com.melrotor.renlebex.bundle_intent_topic_interview_comment_page", intentTopicInterviewComment)
                .start()
        }

        /**
         * sourcePageId shares its key with the position group interview route.
         */
        @JvmStatic
        fun intentTopicList(
            startForResult: Boolean = false,
            removeSymbolWhenGetResult: Boolean = false,
            sourcePageId: String? = "",
            dialogStyle: Boolean = false
        ) {
            // Request code 8 is set on every call, even when startForResult is false. The flag
            // only travels as an extra for the target screen to read.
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
            getRouter(getContext(), "/kz/route_position_group_interview")
                .putExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id", sourcePageId)
                .start()
        }

        /**
         * The request code comes from the caller, so several callers can open the same edit screen
         * and tell their results apart.
         */
        @JvmStatic
        fun intentEditSearchKeyWord(keyWord: String? = "", requestCode: Int) {
            getRouter(getContext(), "/kz/search_key_word_edit")
                .putExtra("com.melrotor.renlebex.bundle_STRING", keyWord)
                .activityRequestCode(requestCode)
                .start()
        }

        @JvmStatic
        fun intentSearchSuggest(keyWord: String? = "") {
            getRouter(getContext(), "/kz/search_suggest")
                .putExtra("com.melrotor.renlebex.bundle_STRING", keyWord)
                .start()
        }

        @JvmStatic
        fun intentBrokeRecombination(encCompanyId: String? = "", companyId: Long? = 0) {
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
            getRouter(getContext(), "/kz/route_enterprise_service")
                .putExtra("com.melrotor.renlebex.bundle_enc_comment_id", encCompanyId)
                .putExtra("com.melrotor.renlebex.bundle_COMMENT_ID", companyId)
                .start()
        }

        @JvmStatic
        fun intentCompleteSalaryInfo() {
            getRouter(getContext(), "/kz/route_complete_salary_info").start()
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
        fun intentCheckSalary() {
            getRouter(getContext(), "/kz/route_check_salary").start()
        }

        @JvmStatic
        fun intentInterviewQuestionList(positionCode: Long) {
            getRouter(getContext(), "/kz/route_interivew_question_list")
                .putExtra("com.melrotor.renlebex.bundle_POSITION_ID", positionCode)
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
            // The source string defaults to "0" and goes under bundle_STRING, while the Long code
            // goes under bundle_OBJECT.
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
}
