package com.melrotor.renlebex.app.kotlin.common.router

import android.text.TextUtils
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.PraisedUgcType
import com.melrotor.renlebex.app.kotlin.common.ktx.companyIndexAb
import com.melrotor.renlebex.app.kotlin.companymodule.model.EditPositionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.companymodule.model.PublishReviewResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.network.parmas.Params
import java.io.Serializable
import java.util.ArrayList

/**
 * Each method maps one route path to its extras, starting from getRouter(getContext(), path). The
 * extra keys are string literals that the target page must read back with the same spelling and
 * value type.
 */
class KzRouter {

    companion object {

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
            // sourcePageType is stored as its Int type, not as the enum. The nullable String
            // parameters default to "", but an explicit null is still put as null.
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
            // Only interviewId is forwarded. replyId, showKeyboard, lid, pointData and
            // encInterviewId are not passed on, so the detail page gets the defaults of
            // intentInterviewDetailActivity (for example sort -1 and empty strings).
            intentInterviewDetailActivity(interviewId,
                pageIndex = 1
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
            // The browse_pv point is sent before companyIndexAb is called, so it is recorded
            // whichever company page ends up being opened.
            RenleBexPointer.builder()
                .addAction("browse_pv")
                .build().point()
            // companyIndexAb receives two launchers: the first opens the new company index, the
            // second falls back to the old company home.
            companyIndexAb(
                getContext(),
                companyId,
                encCompanyId,
                {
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
                    // The old page receives only the id, lid, point data and encCompanyId, with a
                    // null encCompanyId turned into "". fromSource, companyTabType and tagId are
                    // not passed to it.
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
         * 老公司首页
         */
        @JvmStatic
        private fun intentOldCompanyActivity(companyId: Long, lid: String? = "",
                                     pointData: HomeCommonBean? = null,
                                     encCompanyId: String? = "") {
            getRouter(getContext(), "/kz/company_home").apply {
                putExtra("com.melrotor.renlebex.bundle_LONG",companyId)
                putExtra("com.melrotor.renlebex.bundle_kz_lid",lid)
                putExtra("com.melrotor.renlebex.bundle_point_data",pointData)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
                start()
            }
        }

        /**
         * c_boss列表
         */
        @JvmStatic
        fun intentBossActivity(data: ArrayList<*>, position: Int) {
            // position is sent under the generic bundle_INTEGER key alongside the whole list.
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

        /**
         * Starts with the caller's requestCode so the edited position can be told apart when the
         * result returns.
         */
        @JvmStatic
        fun intentEditPositionActivity(
            editPosition: EditPositionBean,
            requestCode: Int
        ) {
            getRouter(getContext(), "/kz/edit_position")
                .putExtra("com.melrotor.renlebex.bundle_OBJECT",editPosition)
                .activityRequestCode(requestCode)
                .start()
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
            // interviewCount is a Long stored under a key named "..._text", so it must be read
            // back as a long, not as a string.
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
            // totalScore shares the generic bundle_INTEGER key with other routes. Each target page
            // interprets that key in its own way.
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
            // requestCode defaults to 10 when the caller gives none.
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
            // These keys carry no package prefix.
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
            // IS_HOME_RECOMMEND has no package prefix, unlike the other keys here.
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
            var params =paramsArg
            // A params map is built only when the caller passed none and at least one id is
            // usable: interviewId > 0 or a non-empty encInterviewId. With a caller-supplied map
            // the two id arguments are not added. With no map and no ids, the params extra is
            // null.
            if (params == null && (interviewId > 0 || !TextUtils.isEmpty(encInterviewId))) {
                params = Params()
                // Both keys are always written, so the unused one goes in as its default. For
                // example, interviewId = 0 with only an encrypted id gives {interviewId: 0,
                // encInterviewId: <enc id>}.
                params.put("interviewId", interviewId)
                params.put("encInterviewId", encInterviewId)
            }
            // The request code is fixed at 100, unlike the other editor routes, which take it as
            // an argument.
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
         * 公司新闻列表
         */
        @JvmStatic
        fun intentCompanyNewsList(companyId: Long) {
            getRouter(getContext(), "/kz/company_news_list")
                .putExtra("company_id",companyId)
                .start()
        }

        /**
         * webview
         */
        @JvmStatic
        fun intentWeb(url: String, showNews: Boolean = false, newsId: Long = 0, companyId: Long = 0) {
            // The url key is the same literal as in intentPdfActivity. newsId and companyId are
            // always put, as 0 when not given.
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
            // isUrlByNet travels under the generic bundle_BOOLEAN key.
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
    }
}
