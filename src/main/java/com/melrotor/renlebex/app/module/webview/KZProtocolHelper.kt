/*
 * Turns a link string into in-app navigation. dispatchTarget sorts the decoded link by its prefix.
 * Web links go to the in-app web page, file links to SimpleWebActivity, and browser links to the
 * system browser. Links that start with KZ_PROTOCOL are split by getProtocolParams into a numeric
 * target and a JSON params object, and dispatchAccordingTarget maps these to a KzRouter call or a
 * screen start. bannerDispatchTarget puts a banner type switch in front of dispatchTarget, and
 * isSafeLink tests a link's host against a fixed list of endings. The object keeps no mutable
 * state, and screens are opened from the top activity given by ActivityUtils or through the
 * router.
 */
package com.melrotor.renlebex.app.module.webview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.chat.ChatNavigator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteJumpSource
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalRequestBean
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.MyWalletActivity
import com.melrotor.renlebex.app.kotlin.webmodule.ui.SimpleWebActivity
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.result.PushData1
import com.melrotor.renlebex.app.utils.CrashReportUtils
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.wxapi.WXUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.toast.T
import kotlin.jvm.JvmStatic
import mqtt.bussiness.model.ContactBean
import mqtt.bussiness.module.financial.FinancialAssistantActivity

object KZProtocolHelper {

    /**
     * Prefix of the in-app protocol. It is compared against the decoded link, but the undecoded
     * link is what getProtocolParams parses, so its query values are decoded only once, by Uri.
     */
    private const val KZ_PROTOCOL: String = "appscheme://app.example/openWith?"
    /**
     * Zero is also the code used when the target parameter is missing or not numeric. No branch in
     * dispatchAccordingTarget handles 0, so such links end in the "upgrade" toast.
     */
    private const val TARGET_CODE_NONE: Int = 0
    private const val TARGET_CODE_HOME: Int = 1
    private const val TARGET_CODE_MESSAGE: Int = 2
    private const val TARGET_CODE_MY: Int = 3
    private const val TARGET_QA: Int = 4 //返回问答tab
    private const val TARGET_QA_MESSAGE_LIST: Int = 5 //问答消息列表
    private const val TARGET_COMMENT_LIST: Int = 6 //评论列表
    private const val TARGET_SYSTEM_MESSAGE_LIST: Int = 7 //系统消息
    private const val TARGET_SUBCRIBE_MESSAGE_LIST: Int = 8 //订阅消息
    private const val TARGET_KANZHUNJUN_MESSAGE_LIST: Int = 9
    private const val TARGET_APP_WEB: Int = 10 //web页面
    private const val TARGET_START_QUESTION: Int = 11 //回答问题
    private const val TARGET_QA_DETAIL: Int = 12 //问答详情
    private const val TARGET_PK_DETAIL: Int = 13 //pk非正式面经
    private const val TARGET_INTERVIEW_DETAIL: Int = 15 //面经详情
    private const val TARGET_COMPANY_HOME: Int = 16 //公司主页
    private const val TARGET_COMPANY_REVIEW_LIST: Int = 17 //公司评价列表
    private const val TARGET_COMPANY_INTERVIEW_LIST: Int = 18 //公司面经列表
    private const val TARGET_COMPANY_SALARY_LIST: Int = 19 //公司薪资列表
    private const val TARGET_COMPANY_QA_LIST: Int = 20 //公司问答列表
    private const val TARGET_COMPANY_RECRUIT_LIST: Int = 21 //公司招聘列表
    private const val TARGET_REQUEST_DETAIL: Int = 100 //求职请求详情
    private const val TARGET_BIRD_NOTIFY: Int = 102 //招人提醒
    private const val TARGET_FINACIAL: Int = 103 //开通会员页面

    // 跳转其他用户个人主页
    private const val TARGET_GURU_HOME_PAGE: Int = 104

    private const val TARGET_F2: Int = 105
    private const val TARGET_START_HELP: Int = 106
    private const val TARGET_CERTIFICATION: Int = 107 //身份认证
    private const val TARGET_ZHIMA_AUTH: Int = 108 //钱包认证
    private const val TARGET_MY_WALLET: Int = 109 //我的钱包
    private const val TARGET_ALL_GURU: Int = 110
    private const val TARGET_COMMENT_GURU: Int = 111
    private const val TARGET_SETTING: Int = 112 //设置页面
    private const val TARGET_SALARY_DETAIL: Int = 113 //薪资详情
    private const val TARGET_ANSWER_DETAIL: Int = 114 //回答详情
    private const val TARGET_SEARCH: Int = 115 //搜索
    private const val TARGET_LOOK_COMPANY: Int = 116 //查看公司
    private const val TARGET_HOT_REVIEW: Int = 117 //热门评论
    private const val TARGET_QA_LIST: Int = 118 //问答区列表

    private const val TARGET_USER_DETAIL: Int = 119 //用户个人页
    private const val TARGET_MY_CHAT_LIST: Int = 131 //我的聊天
    private const val TARGET_TRADE_DETAIL: Int = 132 //收支明细
    private const val TARGET_TRADE_ORDER_DETAIL: Int = 133 //订单详情
    private const val TARGET_GURU_PAGE: Int = 134

    private const val TARGET_ALL_TOPIC: Int = 135 //所有话题列表
    private const val TARGET_BROWSE_TOPIC: Int = 136 //浏览话题列表
    private const val TARGET_UNIVERSAL_PAGE: Int = 137 //通用席位列表
    /**
     * This is the only target code that is not private, so other code can build links for the
     * company peer ranking.
     */
    const val TARGET_COMPANY_RELATIVE_RANK: Int = 138//公司同行榜
    private const val TARGET_COMPANY_V4: Int = 139 //公司主页v4
    private const val TARGET_AUTH_SUCCESS: Int = 140 //认证成功
    private const val TARGET_MY_APPEAL: Int = 141 //我的申诉
    private const val TARGET_MY_FOCUS: Int = 142 //关注页面（公司，用户）
    private const val TARGET_MY_REPLY: Int = 143 //回答问题
    private const val TARGET_MY_PUBLISH: Int = 144 //我的发布
    private const val TARGET_MY_OLD_COMPANY: Int = 145 //我的老东家
    private const val TARGET_BROWSE_HISTORY: Int = 146 //浏览历史
    private const val TARGET_MESSAGE_CENTER: Int = 147 //消息页面
    private const val TARGET_NEWS_DETAIL: Int = 148 //资讯
    private const val TARGET_COMPANY_UGC_NEWS_TAB: Int = 149
    private const val TARGET_COMPANY_LIBRARY: Int = 150 //公司库
    private const val TARGET_WRITE_INTERVIEW: Int = 151 //写面经
    private const val TARGET_INTERVIEW_QUESTION_DETAIL: Int = 152 //面试问题详情
    private const val TARGET_NEW_SALARY_DETAIL: Int = 153 //新薪资详情
    private const val TARGET_COMPANY_DIARY: Int = 154 //公司动态日记
    private const val TARGET_COMPANY_INTERVIEW_QUESTION_LIST: Int = 155 //公司面试题列表
    private const val TARGET_COMPANY_INTERVIEW_GUIDE_LIST: Int = 156 //公司面试指南列表
    private const val TARGET_COMPANY_CHAT_GROUP: Int = 157 //公司求职群列表
    private const val TARGET_OPEN_SYSTEM_NOTIFY_SETTING: Int = 158 //打开系统通知权限设置
    private const val TARGET_STUDY_PLAN_DETAIL: Int = 159 //学习计划详情
    private const val TARGET_CHAT_GROUP: Int = 160 //群聊界面
    private const val TARGET_ACCOUT_SETTING: Int = 161 //账户设置
    private const val TARGET_PUSH_SETTING: Int = 162 //推送设置
    private const val TARGET_PRIVACY_SETTING: Int = 163 //隐私设置
    private const val TARGET_SERVICE_CLAUSE: Int = 164 //服务条款
    private const val TARGET_ABOUT_RENLEBEX: Int = 165
    private const val TARGET_WE_CHAT_SERVICE: Int = 166 //微信服务
    private const val TARGET_REVIEW_DETAIL: Int = 167 //评价详情
    private const val TARGET_COMMENT_DETAIL: Int = 168 //评价评论详情
    private const val TARGET_COMPANY_BALA_TAB: Int = 169//评价
    private const val TARGET_WRITE_REVIEW: Int = 170 //评价
    private const val TARGET_PERSON_INFO: Int = 171 //个人信息
    private const val TARGET_PERMISSION_MANAGE: Int = 172 //权限管理
    private const val TARGET_WORK_TASTE_DETAIL: Int = 173 //口味详情
    private const val TARGET_SUPER_SEARCH: Int = 174 //超级搜索
    private const val TARGET_INTERVIEW_COMMENT_DETAIL: Int = 175 //面经评论详情
    private const val TARGET_TOPIC_INTERVIEW_COMMENT: Int = 176//话题页面面经评论
    private const val TARGET_UP_RANK_COMPANY_LIST: Int = 177 //上榜公司列表
    private const val TARGET_UP_RANK_COMPANY_FILTER_RESULT_LIST: Int = 178 //上榜公司筛选结果列表
    private const val TARGET_TOPIC_DETAIL: Int = 179 //话题详情
    private const val TARGET_TOPIC_COMMENT_DETAIL: Int = 180//话题页面评论详情
    private const val TARGET_TOPIC_LIST: Int = 181 //话题列表
    private const val TARGET_POSITION_GROUP_INTERVIEW: Int = 182 //关注职位组面试指南
    private const val TARGET_COMPANY_SERVICE_DETAIL: Int = 183 //公司服务详情
    private const val TARGET_RANK_DETAIL: Int = 184 //榜单详情
    private const val TARGET_CHECK_SALARY: Int = 185//查看最新薪资
    private const val TARGET_COMPLETE_SALARY_INFO: Int = 186 //完善薪资
    private const val TARGET_SALARY_DETAIL_1: Int = 187//我的薪资详情
    private const val TARGET_TOPIC_SQUARE: Int = 188 //话题广场
    private const val TARGET_USER_CENTER: Int = 130
    private const val TARGET_FANS_LIST: Int = 129 //粉丝列表
    private const val TARGET_WEIBO_FRIEND_LIST: Int = 128 //微博好友列表
    private const val TARGET_NOTIFY_FOLLOW_MESSAGE_LIST: Int = 127 //通知界面关注tab
    private const val TARGET_ALL_REPLY: Int = 126 //所有回复列表
    private const val TARGET_DYNAMIC_DETAIL: Int = 125 //动态详情
    /**
     * Chat target. dispatchAccordingTarget builds a ContactBean from the avatar, name, toUid and
     * auth fields of the params.
     */
    private const val TARGET_CHAT: Int = 101



    /**
     * Mini program target. Its params carry appId, path and type for WXUtils.openMiniProgram.
     */
    private const val TARGET_MIN_PROGRAM: Int = 300//小程序路径

    private const val TARGET_QUAN: Int = 200

    @JvmStatic
    fun dispatchTarget(url: String?) {
        // Logs the raw link before any check, so blank and null inputs are also logged.
        LL.info("协议内容 = $url")
        if (url.isNullOrBlank()) return

        // Decoding is done only for the prefix tests; every branch below still passes the original
        // url onward.
        val originUrl = Uri.decode(url)
        // "http" also matches "https". The tests run in this order, so a decoded link that starts
        // with "http" never reaches the protocol branch.
        if (originUrl.startsWith("http")) {
            KzRouter.intentWeb(url, false, 0L, 0L)
        } else if (originUrl.startsWith("file")) {
            SimpleWebActivity.start(ActivityUtils.getTopActivity(), url)
        } else if (originUrl.startsWith("browser")) {
//            是 browser:xxx--表示在浏览器打开指定单页
            val host: String = WebUrl.getWebHost() + originUrl.split("browser:")[1]
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(host))
            // NEW_TASK lets the intent start even when the starting context is not an activity
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // When there is no top activity, the safe call skips the start silently. An
                // ActivityNotFoundException from a device with no browser is reported instead of
                // crashing.
                ActivityUtils.getTopActivity()?.startActivity(intent)
            } catch (e: Exception) {
                CrashReportUtils.postException(e)
            }
        } else if (originUrl.startsWith(KZ_PROTOCOL)) {
            try {
                val paramsMap = getProtocolParams(url)
                // A protocol link with no query parameters does nothing at all, not even the
                // unsupported toast.
                if (paramsMap.isEmpty()) return
                val target = paramsMap["target"]
                // Example: target=16 gives 16, and target=abc or no target gives 0. A numeric
                // string too large for Int makes toInt throw, and the catch below reports it.
                val targetCode = if (StringUtils.isNumber(target) && target != null) {
                    target.toInt()
                } else {
                    0
                }
                val paramStr = paramsMap["params"]
                // Missing or blank params give an empty PushData1, so every field the chosen
                // branch reads keeps its default. Malformed JSON throws inside Gson and goes to
                // the catch.
                val params: PushData1 = if (paramStr.isNullOrBlank()) {
                    PushData1()
                } else {
                    ApiClient.gson.fromJson<PushData1>(paramStr, PushData1::class.java)
                }
                dispatchAccordingTarget(targetCode, params)
            } catch (e: Exception) {
                CrashReportUtils.postException(e)
            }
        }
    }

    /**
     * Same routing as dispatchTarget, plus a callback that receives the target code and params
     * after a protocol link is dispatched. The callback is not called for web, file or browser
     * links, for empty queries, or when parsing throws. Exceptions thrown by the callback are
     * reported like parsing errors. By default it does nothing.
     */
    private fun dispatchTargetV2(url: String?, callback: (Int, PushData1) -> Unit = { _, _ -> }) {
        LL.info("协议内容 = $url")
        if (url.isNullOrBlank()) return

        val originUrl = Uri.decode(url)
        if (originUrl.startsWith("http")) {
            KzRouter.intentWeb(url, false, 0L, 0L)
        } else if (originUrl.startsWith("file")) {
            SimpleWebActivity.start(ActivityUtils.getTopActivity(), url)
        } else if (originUrl.startsWith("browser")) {
            val host: String = WebUrl.getWebHost() + originUrl.split("browser:")[1]
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(host))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ActivityUtils.getTopActivity()?.startActivity(intent)
            } catch (e: Exception) {
                CrashReportUtils.postException(e)
            }
        } else if (originUrl.startsWith(KZ_PROTOCOL)) {
            try {
                val paramsMap = getProtocolParams(url)
                if (paramsMap.isEmpty()) return
                val target = paramsMap["target"]
                val targetCode = if (StringUtils.isNumber(target) && target != null) {
                    target.toInt()
                } else {
                    0
                }
                val paramStr = paramsMap["params"]
                val params: PushData1 =
                    if (paramStr.isNullOrBlank()) PushData1() else ApiClient.gson.fromJson<PushData1>(
                        paramStr,
                        PushData1::class.java
                    )
                dispatchAccordingTarget(targetCode, params)
                // Runs after the navigation call has already started the new screen, so the
                // callback cannot change or block which page opens.
                callback(targetCode, params)
            } catch (e: Exception) {
                CrashReportUtils.postException(e)
            }
        }
    }

    /**
     * Collects each query parameter into a map, with its value decoded by Uri. Both dispatchers
     * pass only non-blank links. Uri throws for an opaque URI without a hierarchical part, and the
     * callers' try blocks catch that.
     */
    private fun getProtocolParams(url: String?): HashMap<String, String> {
        val uri = Uri.parse(url)
        val parameterNames = uri.queryParameterNames
        val parameterMap: HashMap<String, String> = HashMap()

        if (parameterNames != null) {
            for (name in parameterNames) {
                // When a name appears more than once, getQueryParameter returns its first value,
                // so the map keeps one entry per name. For example, "target=5&target=6" gives
                // target "5".
                parameterMap[name] = uri.getQueryParameter(name)
            }
        }

        return parameterMap
    }

    /**
     * Maps a numeric target code to one navigation call, taking ids and options from params.
     * Several codes share a destination, and some differ only in the tab they pass. Any code
     * without a branch, including 0 and the other declared constants that have no branch, shows a
     * toast asking the user to upgrade. Exceptions thrown here reach the catch in the calling
     * dispatcher.
     */
    private fun dispatchAccordingTarget(targetCode: Int, params: PushData1) {
        when (targetCode) {
            // Opens the fans list of the logged-in user. It reads no id from params.
            TARGET_FANS_LIST -> {
                KzRouter.intentFansUserList(
                    ActivityUtils.getTopActivity(), UserManagerV2.getUserId()
                )
            }

            TARGET_WEIBO_FRIEND_LIST -> {
                KzRouter.intentWeiboFriendList(ActivityUtils.getTopActivity())
            }

            TARGET_NOTIFY_FOLLOW_MESSAGE_LIST -> {
                // Page index 1 of the notification screen. The QA message and comment list targets
                // below use index 0.
                KzRouter.intentNotifyPage(1)
            }

            TARGET_CHAT -> {
                val contactBean = ContactBean()
                contactBean.avatar = params.avatar
                contactBean.name = params.name
                contactBean.userId = params.toUid
                contactBean.auth = params.auth
                ChatNavigator.startChat(ActivityUtils.getTopActivity(), contactBean, null)
            }

            TARGET_INTERVIEW_DETAIL -> {
                KzRouter.intentInterviewActivity(params.detailId)
            }

            TARGET_COMPANY_HOME -> {
                // The three company list targets call the same router method and change only the
                // CompanyTabType argument: HOME here, INTERVIEW and SALARY below.
                KzRouter.intentCompanyActivity(
                    params.companyId, "", null, params.encCompanyId, 0, CompanyTabType.HOME.type, 0L
                )
            }

            // Interview list, interview guide list and interview question list all open the
            // company interview tab, so these three codes behave the same way.
            TARGET_COMPANY_INTERVIEW_LIST, TARGET_COMPANY_INTERVIEW_GUIDE_LIST, TARGET_COMPANY_INTERVIEW_QUESTION_LIST -> {
                KzRouter.intentCompanyActivity(
                    params.companyId, "", null, params.encCompanyId, 0, CompanyTabType.INTERVIEW.type, 0L
                )
            }

            TARGET_COMPANY_SALARY_LIST -> {
                KzRouter.intentCompanyActivity(
                    params.companyId, "", null, params.encCompanyId, 0, CompanyTabType.SALARY.type, 0L
                )
            }

            TARGET_FINACIAL -> {
                FinancialAssistantActivity.show(ActivityUtils.getTopActivity())
            }

            TARGET_GURU_HOME_PAGE -> {

                // Same call as TARGET_USER_DETAIL. Both open another user's home page from
                // params.userId.
                KzRouter.intentOtherUserHomePage(params.userId.toLong(), "")//个人主页
            }

            // TARGET_CODE_MESSAGE and TARGET_MESSAGE_CENTER both open the message center.
            TARGET_CODE_MESSAGE -> {
                KzRouter.intentMessageCenter()
            }

            TARGET_QA, TARGET_CODE_HOME -> {
                // Both the home code and the QA tab code switch MainActivity to its first tab
                // through the EVENT_OPEN_F1 event.
                MainActivity.openFn(BaseEvent.EVENT_OPEN_F1)
            }

            TARGET_CODE_MY -> {
                KzRouter.intentMy()
            }

            TARGET_SETTING -> {
                KzRouter.intentSetting(ActivityUtils.getTopActivity())
            }

            TARGET_USER_DETAIL -> { //用户详情页
                KzRouter.intentOtherUserHomePage(params.userId.toLong(), "")//个人主页
            }

            TARGET_ANSWER_DETAIL -> {// answerId
                // Opens the answer page with replyId as the answer and questionId as its question.
                KzRouter.intentAnswerActivity(params.replyId, params.questionId, false, "")
            }

            TARGET_UNIVERSAL_PAGE -> {

                // Copies the paging, tag, page type, source and ugc fields from the push params
                // into the request bean that the shared list page expects.
                val universalRequestBeJan = UniversalRequestBean(
                    pageIndex = params.pageIndex,
                    tagId = params.tagId,
                    tagName = params.tagName,
                    pageType = params.pageType,
                    sourceType = params.sourceType,
                    ugcId = params.ugcId
                )
                KzRouter.intentUniversalPage(universalRequestBeJan)
            }

            TARGET_COMPANY_RELATIVE_RANK -> {
                KzRouter.intentCompanyRelativeRank(params.companyId)
            }

            TARGET_COMPANY_V4 -> {
                // The company detail page with tab value 0. TARGET_COMPANY_BALA_TAB below uses the
                // same call with the BALA tab.
                KzRouter.intentCompanyDetail(params.companyId, 0, params.encCompanyId, 0, 0L)
            }

            TARGET_MY_FOCUS -> {
                //关注页面（公司，用户）
                KzRouter.intentMyFocusCollectList(params.type)
            }

            TARGET_MY_PUBLISH -> {
                KzRouter.intentMyPublish()
            }

            TARGET_MY_OLD_COMPANY -> {
                // Passing null here opens the former-employers list without a preset argument.
                KzRouter.intentOldCompanyList(null)
            }

            TARGET_BROWSE_HISTORY -> {
                KzRouter.intentBrowseHistory()
            }

            TARGET_MESSAGE_CENTER -> {
                KzRouter.intentMessageCenter()
            }

            TARGET_NEWS_DETAIL -> {
                KzRouter.intentNewsDetail(params.companyNewsId, params.encCompanyNewsId)
            }

            TARGET_COMPANY_LIBRARY -> {
                KzRouter.intentCompanyLibrary()
            }

            TARGET_WRITE_INTERVIEW -> {
                // Opens the interview editor with the company name and encInterviewId from params.
                // All other arguments are fixed for this entry point.
                KzRouter.intentWriteInterviewActivity(
                    0, params.companyName, false, false, 0, 2, params.encInterviewId, ""
                )
            }

            TARGET_INTERVIEW_QUESTION_DETAIL -> {
                KzRouter.intentInterviewQuestionDetail(params.encQuestionId)
            }

            TARGET_NEW_SALARY_DETAIL -> {
                KzRouter.intentSalaryDetailV3(params.salaryId)
            }

            TARGET_COMPANY_DIARY -> {
                // date8 from params selects the day of the company's daily digest to show.
                KzRouter.intentMyFocusDailyDetail(params.companyId, params.companyName, params.date8)
            }

            TARGET_COMPANY_CHAT_GROUP -> {
                // Opens the company page on its CHAT_GROUP tab. The company id and enc id come
                // from params, as in the other company tab targets.
                KzRouter.intentCompanyActivity(
                    params.companyId,
                    "",
                    null,
                    params.encCompanyId,
                    0,
                    CompanyTabType.CHAT_GROUP.type,
                    0L
                )
            }

            TARGET_OPEN_SYSTEM_NOTIFY_SETTING -> {
                // Opens this app's system settings page so the user can turn notifications on.
                PermissionUtils.startActivitySafely(PermissionUtils.buildAppSettingsIntent())
            }

            TARGET_STUDY_PLAN_DETAIL -> {
                KzRouter.intentStudyPlan()
            }

            TARGET_CHAT_GROUP -> {
                // Opens a group chat by chatGroupId. The other arguments are fixed defaults.
                KzRouter.intentGroupChat(params.chatGroupId, 0L, "", false, 0)
            }

            TARGET_ACCOUT_SETTING -> {
                KzRouter.intentAccountSetting(ActivityUtils.getTopActivity())
            }

            TARGET_PUSH_SETTING -> {
                KzRouter.intentSettingPush()
            }

            TARGET_PRIVACY_SETTING -> {
                KzRouter.intentPrivacySetting()
            }

            TARGET_SERVICE_CLAUSE -> {
                KzRouter.intentTerms()
            }

            TARGET_ABOUT_RENLEBEX -> {
                KzRouter.intentAboutRenleBex()
            }

            TARGET_WE_CHAT_SERVICE -> {
                KzRouter.intentWechatServiceOpened()
            }

            TARGET_REVIEW_DETAIL -> {
                // Opens a single review by encBalaId in SINGLE mode. The fixed arguments leave
                // list position and source unset.
                KzRouter.intentNewReviewDetail(
                    ReviewJumpSource.SINGLE,
                    "",
                    params.companyId,
                    params.encCompanyId,
                    params.encBalaId,
                    0L,
                    -1,
                    false,
                    0
                )
            }

            TARGET_COMMENT_DETAIL -> {
                // Opens the comments of a review, taking the review id and name from params. The
                // last argument is the string "1".
                KzRouter.intentReviewCommentDialogOrActivity(0L, params.encBalaId, params.encReviewId, false, params.name, "1")
            }

            TARGET_COMPANY_BALA_TAB -> {
                KzRouter.intentCompanyDetail(
                    params.companyId, 0, params.encCompanyId, CompanyTabType.BALA.type, 0L
                )
            }

            TARGET_WRITE_REVIEW -> {
                // Opens the review editor for the company, with encBalaId and the company name
                // from params.
                KzRouter.intentWriteReviewActivity(
                    params.encCompanyId, params.encBalaId, 0, params.companyName
                )
            }

            TARGET_PERSON_INFO, TARGET_USER_CENTER -> {
                // The personal info and user center targets both open the personal info screen,
                // with the flag set to true.
                KzRouter.intentPersonalInfo(ActivityUtils.getTopActivity(), true)
            }

            TARGET_PERMISSION_MANAGE -> {
                KzRouter.intentPermissionSetting()
            }

            TARGET_WORK_TASTE_DETAIL -> {
                // Opens a work taste entry by encWorkTasteId, using the DEFAULT jump source.
                KzRouter.intentWorkTasteDetail(WorkTasteJumpSource.DEFAULT, 0L, "", params.encWorkTasteId, -1)
            }

            TARGET_SUPER_SEARCH -> {
                KzRouter.intentSuperSearch()
            }

            TARGET_INTERVIEW_COMMENT_DETAIL -> {
                // Shares its router call with TARGET_TOPIC_COMMENT_DETAIL. Here the first id is
                // encInterviewId, and in that branch it is encTopicId.
                KzRouter.intentInterviewCommentDialogOrActivity(0L, params.encInterviewId, params.encReviewId, false, "")
            }

            TARGET_TOPIC_INTERVIEW_COMMENT -> {
                KzRouter.intentTopicInterViewComment(0L, params.encTopicId)
            }

            TARGET_UP_RANK_COMPANY_FILTER_RESULT_LIST -> {
                // Opens the filtered ranking list using the banner type code and name from params.
                KzRouter.intentUpRankCompanyFilterResult(params.bannerTypeCode, params.bannerTypeName)
            }

            TARGET_UP_RANK_COMPANY_LIST -> {
                KzRouter.intentUpRankCompany()
            }

            TARGET_TOPIC_DETAIL -> {

                // isComment is nullable. A missing value opens the topic detail with false, the
                // same as an explicit false.
                params.isComment?.let {
                    KzRouter.intentTopicCommentDetail(
                        params.encKzTopicUgcId, "", "", it
                    )
                } ?: run {
                    KzRouter.intentTopicCommentDetail(
                        params.encKzTopicUgcId, "", "", false
                    )
                }
            }

            TARGET_TOPIC_COMMENT_DETAIL -> {
                KzRouter.intentInterviewCommentDialogOrActivity(0L, params.encTopicId, params.encReviewId, false, "")
            }

            TARGET_TOPIC_LIST -> {
                // A null src becomes an empty string, so the router never receives null here.
                KzRouter.intentTopicList(false, false, params.src ?: "")
            }

            TARGET_POSITION_GROUP_INTERVIEW -> {

                // Time of the last position picker prompt, or 0 if it was never shown. It limits
                // the picker to at most once per calendar day.
                val last =
                    SPUtils.getLongData("com.melrotor.renlebex.bundle_show_focus_position_list_time", 0)
                // Goes straight to the interview guide when the user is not logged in, already
                // follows positions, or already saw the picker today. Otherwise the picker is
                // shown once. Example: a logged-in user with no followed positions, last shown
                // yesterday, gets the picker, and the timestamp is saved first, so a second tap
                // today goes straight to the guide.
                if (!UserManagerV2.hasLogined() || !LList.isEmpty(UserInfoManager.getUser().followPositions) || TimeUtils.isToday(
                        last
                    )
                ) {
                    KzRouter.intentPositionGroupInterview(params.src)
                } else {
                    SPUtils.saveLongData(
                        "com.melrotor.renlebex.bundle_show_focus_position_list_time",
                        System.currentTimeMillis()
                    )
                    KzRouter.intentPositionCategoryMultiSelect(
                        null,
                        "我们会根据你的选择推荐面经",
                        false,
                        false,
                        if (TextUtils.isEmpty(params.src)) "index_icon" else params.src ?: "",
                        "",
                        ""
                    )
                }
            }

            TARGET_COMPANY_SERVICE_DETAIL -> {
                // Opens the company service page by encCompanyId.
                KzRouter.intentInterPriseService(params.encCompanyId, 0L)
            }

            TARGET_RANK_DETAIL -> {
                KzRouter.intentRankDetail(params.creamTopId)
            }

            TARGET_CHECK_SALARY -> {
                KzRouter.intentCheckSalary()
            }

            TARGET_COMPLETE_SALARY_INFO -> {
                KzRouter.intentCompleteSalaryInfo()
            }

            TARGET_SALARY_DETAIL_1 -> {

                // Uses encSalaryId. The two salary detail targets above use the plain salaryId.
                KzRouter.intentMySalaryDetail(params.encSalaryId)
            }

            TARGET_TOPIC_SQUARE -> {
                KzRouter.intentTopicSquare()
            }

            TARGET_SUBCRIBE_MESSAGE_LIST -> {
                KzRouter.intentSubscribeMessageList()
            }

            TARGET_APP_WEB -> {
                // Uses the url from the JSON params. A top-level http link instead passes the
                // whole protocol string.
                KzRouter.intentWeb(params.url, false, 0L, 0L)
            }

            TARGET_TRADE_ORDER_DETAIL -> {
                // Opens the order detail for params.recordId.
                KzRouter.intentOrderDetail(ActivityUtils.getTopActivity(), params.recordId)
            }

            TARGET_TRADE_DETAIL -> {
                KzRouter.intentBalanceList(ActivityUtils.getTopActivity())
            }

            TARGET_MY_WALLET -> {
                MyWalletActivity.start()
            }

            TARGET_QA_MESSAGE_LIST, TARGET_COMMENT_LIST -> {
                KzRouter.intentNotifyPage(0)
            }

            TARGET_LOOK_COMPANY -> {
                // Opens the full company list with every filter left at its zero or empty default.
                KzRouter.intentAllCompanyActivity(ActivityUtils.getTopActivity(), 0L, 0L, "", 0L, 0L)
            }

            TARGET_SEARCH -> {
                // Opens the search page with an empty query.
                KzRouter.intentSearch("", false, false, true, null)
            }

            TARGET_SALARY_DETAIL -> {
                // Same destination as TARGET_NEW_SALARY_DETAIL. Both use params.salaryId.
                KzRouter.intentSalaryDetailV3(params.salaryId)
            }

            TARGET_MIN_PROGRAM -> {//小程序跳转路径
                // Opens the mini program first. The analytics report below does not depend on
                // whether that succeeds.
                WXUtils.openMiniProgram(params.appId, params.path, params.type)
                // Reports a click only for paths that contain the service page path. An empty or
                // null path, or any other path, sends no report.
                val bdReportStr = if (TextUtils.isEmpty(params.path) || !params.path.contains("pages/service/service")) {
                    ""
                } else {
                    "click_push_wechat"
                }
                if (!TextUtils.isEmpty(bdReportStr)) {
                    RenleBexPointer.builder().addAction(bdReportStr).build().point()
                }
            }

            else -> T.ss("当前版本不支持此协议，请升级高版本")//未处理
        }
    }

    /**
     * type 为 0 时不跳转，为 3 时打开网页，其余按协议分发
     */
    fun bannerDispatchTarget(url: String?, type: Int) {
        // Any type other than 0 and 3, including negative values, goes through dispatchTarget,
        // just like 1 and 2.
        when (type) {
            0 -> {}
            1, 2 -> dispatchTarget(url)
            // Type 3 skips all prefix checks. A null url is sent as an empty string, whereas
            // dispatchTarget would return at once for null.
            3 -> KzRouter.intentWeb(url.orEmpty())
            else -> {
                dispatchTarget(url)
            }
        }

    }


    /**
     * 是否是安全链接，目前判断判断方式：
     * 1.url不能为空
     * 2.url可以解析协议和域名
     * 3.域名后缀名称符合以下规则时允许url跳转
     * .site-a.example
     * .site-b.example
     * .site-c.example
     * .site-d.example
     * short-link.example
     *
     * @param url 链接地址
     * @return 是否是安全链接
     */
    fun isSafeLink(url: String?): Boolean {
        // Accepts a link only when its parsed host ends with one of the fixed domain endings or
        // equals the short-link host. The scheme and path are never checked.
        if (TextUtils.isEmpty(url)) return false
        val host = Uri.parse(url).host
        if (TextUtils.isEmpty(host)) return false
        if (host?.endsWith(".site-a.example") == true) return true
        if (host?.endsWith(".site-b.example") == true) return true
        if (host?.endsWith(".site-c.example") == true) return true
        if (host?.endsWith(".site-d.example") == true) return true
        // The short-link host must match exactly, so its subdomains are rejected.
        if (host == "short-link.example") return true
        return false
    }


}
