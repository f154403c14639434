package com.melrotor.renlebex.app.kotlin.common.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity

/**
 * 路由管理
 */
class KzRouter {

    companion object {
        /**
         * 如果传入context，优先使用传入的，否则使用topActivity，如果也未获取到则使用Application
         * 如果为Application，则需要设置Intent.FLAG_ACTIVITY_NEW_TASK标记
         */
        @JvmStatic
        fun getContext(context: Context? = null): Context {
            // Only Application and Activity instances are kept. Any other Context type, or null,
            // is replaced by the top activity, or by the app context when no activity is on top.
            if (context is Application) return context
            if (context is Activity) return context
            return ActivityUtils.getTopActivity() ?: App.get().applicationContext
        }

        //获取路由请求  如果需要单独设置context，则传入，否则使用默认规则获得
        fun getRouter(context: Context? = null, path: String): DefaultUriRequest {
            // A null context falls back to getContext(), so this request may start from the top
            // activity or the application context.
            val startingContext = context ?: getContext()
            val routerRequest = DefaultUriRequest(startingContext, path)
            // Starting an Activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw. The check covers the Application fallback from getContext;
            // other non-Activity contexts get no flag here.
            if (startingContext is Application) {
                routerRequest.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return routerRequest
        }

        // 根据登录状态跳转页面
        fun intentEnterByLoginState() {
            MainActivity.openFn(7)
        }

        /** 设置 */
        @JvmStatic
        fun intentAccountSetting(context: Context) {
            getRouter(getContext(context), "/kz/account_setting")
                .start()
        }

        /** 个人信息 */
        @JvmStatic
        fun intentPersonalInfo(
            context: Context,
            userInfoEditable: Boolean = true
        ) {
            // userInfoEditable defaults to true, so callers must pass false to open the page
            // read-only.
            getRouter(getContext(context), "/kz/personal_info")
                .putExtra("com.melrotor.renlebex.bundle_USER_INFO_EDIT_ABLE", userInfoEditable)
                .start()
        }

        /** 粉丝列表 */
        @JvmStatic
        fun intentFansUserList(context: Context, userId: Long) {
            getRouter(getContext(context), "/kz/fans_user_list")
                .putExtra("/kz/bundle/user_id", userId)
                .start()
        }

        /** 关注列表 */
        @JvmStatic
        fun intentFocusUserList(context: Context, userId: Long) {
            getRouter(getContext(context), "/kz/focus_user_list")
                .putExtra("/kz/bundle/user_id", userId)
                .start()
        }

        /** 选择城市 */
        @JvmStatic
        fun intentLocationSelect(context: Context, haveCheckedCity: Boolean) {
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
            // These keys are the same ones the work experience page uses, and the target path
            // tells the pages apart. The key strings must match the reading side character for
            // character.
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
            // Unlike the other methods, this passes context straight to getRouter without
            // getContext. A context that is neither an Activity nor an Application is used as is,
            // and it gets no NEW_TASK flag.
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
                    // Only userId is forwarded; context, userName, tabIndex, auth, lid and
                    // pointData are not passed on. For example, 302, 700, 900 and 1000 open the
                    // page, while 0, 301, 699, 901 and 999 return without any navigation or error.
                    intentOtherUserHomePage(userId)
            }
        }



        /**
         * 余额流水列表
         */
        @JvmStatic
        fun intentBalanceList(context: Context) {
            getRouter(getContext(context), "/kz/wallet_balance_list")
                .start()
        }

        /**
         * 钱包跳转订单详情
         */
        @JvmStatic
        fun intentOrderDetail(context: Context, orderId: Long) {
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
            // A null or empty encCompanyId returns without navigating. encSalaryId may stay null.
            if (encCompanyId.isNullOrEmpty()) return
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
            // When a result is expected, the caller's result handling must match this request
            // code, which defaults to 255. sourceType is stored under the kz_lid key, the same key
            // intentAnswerActivity uses for lid.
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
            // sourcePageId is stored under the source_page_type key here, while the city and
            // education pages use the source_page_id key. The target page must read this exact
            // key.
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
            context: Context,
            industryCode: Long = 0,
            industryParentCode: Long = 0,
            cityName: String = "",
            cityCode: Long = 0,
            cityParentCode: Long = 0
        ) {
            // industryCode goes under the generic bundle_LONG key, which intentOrderDetail also
            // uses for orderId, so the key's meaning depends on the target path.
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
            // A null lid becomes an empty string, so the page always receives a String for this
            // key. pointData may still be null.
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
            // Defaults fill the rest: showKeyboard is false, replyUserId and replyCommentId are 0,
            // and pointData is null. The null context makes getContext pick the top activity or
            // the application.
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
            // The positional order here is the target's, showKeyboard then scrollToFirstComment,
            // which is the reverse of this overload's own parameters. Swapping them would silently
            // exchange the two flags, since both are Boolean.
            intentAnswerActivity(
                null, replyId, questionId, showKeyboard, scrollToFirstComment,
                0, 0, lid, null
            )
        }

        /**
         * 写回答页面
         */
        @JvmStatic
        fun intentWriteAnswerActivity(
            questionId: Long,
            questionTitle: String? = ""
        ) {
            // There is no context parameter, so this always starts from the top activity, or from
            // the application context with NEW_TASK when no activity is on top.
            getRouter(getContext(), "/kz/write_answer")
                .putExtra("com.melrotor.renlebex.bundle_question_id", questionId)
                .putExtra("com.melrotor.renlebex.bundle_question_title", questionTitle)
                .start()
        }


        /**
         * 面经详情页
         */
        @JvmStatic
        fun intentInterviewActivity(interviewId: Long) {
            intentInterviewDetailActivity(interviewId, null, null, 1)
        }



    }
}
