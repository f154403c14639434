/*
 * Turns push-protocol URLs into in-app navigation. route filters by push type and hands most URLs
 * to handleScheme. handleScheme branches on the decoded URL's prefix: http links open as web
 * pages, file links open in SimpleWebActivity, and browser links go to an external viewer under
 * the current web host. Links of the openWith form have their query parsed into a numeric target
 * and a JSON PushData1, then dispatchCode maps that code to one screen. The only state kept across
 * calls is a PreferenceStore timestamp read and written by code 182; isTrustedHost is a separate
 * host-suffix check.
 */
package app.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.api.ApiClient
import app.chat.ChatNavigator
import app.host.HostManager
import android.text.format.DateUtils
import log.Logger
import app.prefs.PreferenceStore
import app.share2.WeChatShareHelper
import app.toast.TextMessageHolder
import app.ui.text.TextFormatUtils
import app.util3.ListUtils
import analytics.ActiveLogRequest
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.DetailSourceType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.MyWalletActivity
import com.melrotor.renlebex.app.kotlin.webmodule.ui.SimpleWebActivity
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.result.PushData1
import com.melrotor.renlebex.app.utils.CrashReporter
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import home.recommend.UniversalRequest
import mqtt.bussiness.model.ContactBean
import mqtt.bussiness.module.financial.FinancialAssistantActivity

/**
 * Parses and dispatches push-protocol URLs.
 */
object PushRouter {

    /** Opens the page that belongs to the given push code. */
    private fun dispatchCode(code: Int, pushData: PushData1) {
        // Every branch returns straight after navigating, so one push opens at most one
        // destination. Several codes share a target: 1 and 4, 2 and 147, 104 and 119, 113 and 153,
        // and 130 and 171. Anything thrown here, such as a failed conversion, propagates to the
        // catch in handleScheme, because that is the only caller.
        when (code) {
            1, 4 -> {
                MainActivity.switchTab(BaseEvent.EVENT_OPEN_F1)
                return
            }
            2 -> {
                AppRouter.openMessageCenter()
                return
            }
            3 -> {
                AppRouter.openMyPage()
                return
            }
            5, 6 -> {
                AppRouter.openNotifyPage(0)
                return
            }
            8 -> {
                AppRouter.openSubscribeMessageList()
                return
            }
            10 -> {
                // The push URL is passed through unchanged; it is not prefix-checked the way
                // handleScheme checks its own input.
                AppRouter.openWebPage(pushData.url, false, 0, 0)
                return
            }
            15 -> {
                AppRouter.openInterviewDetailById(pushData.detailId)
                return
            }
            16 -> {
                AppRouter.openCompanyHome(pushData.companyId, encCompanyId = pushData.encCompanyId)
                return
            }
            // 155 and 156 open the interview module like 18
            18, 155, 156 -> {
                // These arguments are the same as for 19 and 157 except the CompanyModuleType,
                // which picks the section opened on the company home. 18, 155 and 156 all select
                // INTERVIEW.
                AppRouter.openCompanyHome(
                    pushData.companyId,
                    "",
                    null,
                    pushData.encCompanyId,
                    0,
                    CompanyModuleType.INTERVIEW.type,
                    0
                )
                return
            }
            19 -> {
                AppRouter.openCompanyHome(
                    pushData.companyId,
                    "",
                    null,
                    pushData.encCompanyId,
                    0,
                    CompanyModuleType.SALARY.type,
                    0
                )
                return
            }
            101 -> {
                // The chat partner is built only from push fields, with toUid used as the userId,
                // and started from whichever activity is currently on top.
                val contactBean = ContactBean()
                contactBean.avatar = pushData.avatar
                contactBean.name = pushData.name
                contactBean.userId = pushData.toUid
                contactBean.auth = pushData.auth
                ChatNavigator.startChat(ActivityUtils.getTopActivity(), contactBean, null)
                return
            }
            103 -> {
                FinancialAssistantActivity.show(ActivityUtils.getTopActivity())
                return
            }
            104 -> {
                // The userId is converted to Long here, so a value that cannot be converted throws
                // into handleScheme's catch and no page opens.
                AppRouter.checkUser(pushData.userId.toLong(), "")
                return
            }
            109 -> {
                MyWalletActivity.start()
                return
            }
            112 -> {
                AppRouter.openPublish(ActivityUtils.getTopActivity())
                return
            }
            113 -> {
                AppRouter.openSalaryDetail(pushData.salaryId)
                return
            }
            114 -> {
                AppRouter.openAnswerScrollToComment(pushData.replyId, pushData.questionId, false, "")
                return
            }
            115 -> {
                AppRouter.openSearch("", false, false, true, null)
                return
            }
            116 -> {
                AppRouter.openFindCompany(ActivityUtils.getTopActivity(), 0, 0, "", 0, 0)
                return
            }
            119 -> {
                AppRouter.checkUser(pushData.userId.toLong(), "")
                return
            }
            127 -> {
                AppRouter.openNotifyPage(1)
                return
            }
            128 -> {
                AppRouter.openWeiboFriendList(ActivityUtils.getTopActivity())
                return
            }
            129 -> {
                AppRouter.openFansUserList(ActivityUtils.getTopActivity(), UserManagerV2.getUserId())
                return
            }
            130 -> {
                AppRouter.openPersonalInfo(ActivityUtils.getTopActivity(), true)
                return
            }
            132 -> {
                AppRouter.openWalletBalanceList(ActivityUtils.getTopActivity())
                return
            }
            133 -> {
                AppRouter.openWalletOrderDetail(ActivityUtils.getTopActivity(), pushData.recordId)
                return
            }
            137 -> {
                // The six positional arguments come straight from the push fields, in this order.
                AppRouter.openUniversalPage(
                    UniversalRequest(
                        pushData.pageIndex,
                        pushData.tagId,
                        pushData.tagName,
                        pushData.pageType,
                        pushData.sourceType,
                        pushData.ugcId
                    )
                )
                return
            }
            138 -> {
                AppRouter.openCompanyRelativeRank(pushData.companyId)
                return
            }
            139 -> {
                AppRouter.openCompanyHomeV4(pushData.companyId, 0, pushData.encCompanyId, 0, 0)
                return
            }
            142 -> {
                AppRouter.openMyFocusCollectList(pushData.type)
                return
            }
            144 -> {
                AppRouter.openMyPublish()
                return
            }
            145 -> {
                AppRouter.openMyOldCompanyList(null)
                return
            }
            146 -> {
                AppRouter.openBrowseHistory()
                return
            }
            147 -> {
                AppRouter.openMessageCenter()
                return
            }
            148 -> {
                AppRouter.openNewsDetail(pushData.companyNewsId, pushData.encCompanyNewsId)
                return
            }
            150 -> {
                AppRouter.openCompanyLibrary()
                return
            }
            151 -> {
                KzRouter.intentWriteInterviewActivity(
                    0,
                    pushData.companyName,
                    false,
                    false,
                    0,
                    2,
                    pushData.encInterviewId,
                    ""
                )
                return
            }
            152 -> {
                AppRouter.openInterviewQuestionDetail(pushData.encQuestionId)
                return
            }
            153 -> {
                AppRouter.openSalaryDetail(pushData.salaryId)
                return
            }
            154 -> {
                KzRouter.intentMyFocusDailyDetail(pushData.companyId, pushData.companyName, pushData.date8)
                return
            }
            157 -> {
                AppRouter.openCompanyHome(
                    pushData.companyId,
                    "",
                    null,
                    pushData.encCompanyId,
                    0,
                    CompanyModuleType.CHAT_GROUP.type,
                    0
                )
                return
            }
            158 -> {
                PermissionUtils.startActivitySafely(PermissionUtils.buildAppSettingsIntent())
                return
            }
            159 -> {
                AppRouter.openStudyPlan()
                return
            }
            160 -> {
                AppRouter.openGroupChat(pushData.chatGroupId, 0, "", false, 0)
                return
            }
            161 -> {
                AppRouter.openAccountSetting(ActivityUtils.getTopActivity())
                return
            }
            162 -> {
                AppRouter.openSettingPush()
                return
            }
            163 -> {
                AppRouter.openPrivacySetting()
                return
            }
            164 -> {
                AppRouter.openTerms()
                return
            }
            165 -> {
                AppRouter.openAboutRenlebex()
                return
            }
            166 -> {
                AppRouter.openWechatServiceOpened()
                return
            }
            167 -> {
                AppRouter.openNewReviewDetail(
                    ReviewPageType.SINGLE,
                    "",
                    pushData.companyId,
                    pushData.encCompanyId,
                    pushData.encBalaId,
                    0,
                    -1,
                    false,
                    0
                )
                return
            }
            168 -> {
                AppRouter.openReviewCommentDialog(0, pushData.encBalaId, pushData.encReviewId, false, pushData.name, "1")
                return
            }
            171 -> {
                AppRouter.openPersonalInfo(ActivityUtils.getTopActivity(), true)
                return
            }
            172 -> {
                AppRouter.openPermissionSetting()
                return
            }
            173 -> {
                AppRouter.openWorkTasteDetail(DetailSourceType.DEFAULT, 0, "", pushData.encWorkTasteId, -1)
                return
            }
            174 -> {
                AppRouter.openCompanySuperSearch()
                return
            }
            175 -> {
                AppRouter.openInterviewCommentDialog(0, pushData.encInterviewId, pushData.encReviewId, false, "")
                return
            }
            176 -> {
                AppRouter.openTopicInterviewComment(0, pushData.encTopicId)
                return
            }
            177 -> {
                AppRouter.openCompanyUpRank()
                return
            }
            178 -> {
                AppRouter.openUpRankFilterResult(pushData.bannerTypeCode, pushData.bannerTypeName)
                return
            }
            179 -> {
                // A missing isComment is treated as false, so the topic opens without comment
                // mode.
                AppRouter.openTopicDetail(
                    pushData.encKzTopicUgcId,
                    "",
                    "",
                    if (pushData.isComment == null) {
                        false
                    } else {
                        pushData.isComment
                    })
                return
            }
            180 -> {
                AppRouter.openInterviewCommentDialog(0, pushData.encTopicId, pushData.encReviewId, false, "")
                return
            }
            181 -> {
                AppRouter.openTopicList(false, false, pushData.src ?: "")
                return
            }
            182 -> {
                // This timestamp throttles the position picker. It defaults to 0, which
                // DateUtils.isToday reports as not today, so the first qualifying push always
                // shows the picker.
                val startShowFocusPositionListTime: Long = PreferenceStore.getLong(
                    "com.melrotor.renlebex.bundle_show_focus_position_list_time",
                    0
                )
                // Logged-in users without followed positions get the position picker at most once a day
                if (UserManagerV2.isLoggedIn()
                    && ListUtils.isNullOrEmpty(UserManager.getPersonInfo().followPositions)
                    && !DateUtils.isToday(startShowFocusPositionListTime)
                ) {
                    // The timestamp is stored before the picker opens. Example: a logged-in user
                    // with no followed positions gets the picker on the first push of a day; a
                    // second push the same day fails the isToday test and falls through to
                    // openPositionGroupInterview.
                    PreferenceStore.putLong(
                        "com.melrotor.renlebex.bundle_show_focus_position_list_time",
                        System.currentTimeMillis()
                    )
                    val toolbarText = "我们会根据你的选择推荐面经"
                    AppRouter.openPositionCategoryMulti(
                        null,
                        toolbarText,
                        false,
                        false,
                        if (TextUtils.isEmpty(pushData.src)) "index_icon" else pushData.src,
                        "",
                        ""
                    )
                    return
                }
                AppRouter.openPositionGroupInterview(pushData.src)
                return
            }
            183 -> {
                AppRouter.openEnterpriseService(pushData.encCompanyId, 0)
                return
            }
            184 -> {
                AppRouter.openRankDetail(pushData.creamTopId)
                return
            }
            185 -> {
                AppRouter.openCheckSalary()
                return
            }
            186 -> {
                AppRouter.openCompleteSalaryInfo()
                return
            }
            187 -> {
                AppRouter.openMySalaryDetail(pushData.encSalaryId)
                return
            }
            188 -> {
                AppRouter.openTopicSquare()
                return
            }
            300 -> {
                // The mini program is launched before the path is inspected. A path containing
                // "pages/service/service" additionally sends a click_push_wechat activity log;
                // both cases return the same way.
                WeChatShareHelper.launchMiniProgram(pushData.appId, pushData.path, pushData.type)
                if (!TextUtils.isEmpty(pushData.path)) {
                    val path = pushData.path
                    if (path.contains("pages/service/service")) {
                        ActiveLogRequest.builder().action("click_push_wechat").build().send()
                        return
                    }
                }
                return
            }
            else -> {
                // Also reached when the target was missing or non-numeric, because handleScheme
                // maps it to code 0, which no branch matches.
                TextMessageHolder.show("当前版本不支持此协议，请升级高版本")
                return
            }
        }
    }

    /**
     * JvmStatic exposes this as a static method, so Java callers can use PushRouter.handleScheme
     * without INSTANCE.
     */
    @JvmStatic
    fun handleScheme(url: String?) {
        // The raw URL is logged before the null and blank check.
        Logger.debug("协议内容 = $url")
        if (url.isNullOrBlank()) return
        // Prefixes are tested on the decoded URL, but the undecoded url is what gets opened. Order
        // matters: "https" also matches "http" and is handled as a web page. A URL matching none
        // of the four prefixes is dropped silently.
        if (Uri.decode(url).startsWith("http")) {
            AppRouter.openWebPage(url, false, 0, 0)
        } else if (Uri.decode(url).startsWith("file")) {
            // The file URL goes to SimpleWebActivity with the top activity as its context.
            SimpleWebActivity.start(ActivityUtils.getTopActivity(), url)
        } else if (Uri.decode(url).startsWith("browser")) {
            // The text after "browser:" is appended to the current web host. For example, if the
            // host is W, then browser:/a/b becomes W/a/b. split returns every piece, and [1] keeps
            // only the text between the first and any second "browser:".
            val browserUrl: String = browserUrlPrefix() + Uri.decode(url).split("browser:")[1]
            val intent = Intent("android.intent.action.VIEW", Uri.parse(browserUrl))
            // NEW_TASK lets the external viewer start as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // If no activity is on top, nothing is opened. A failure from startActivity, such
                // as no app able to handle the VIEW intent, is reported rather than thrown.
                val activity: Activity? = ActivityUtils.getTopActivity()
                if (activity != null) {
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                CrashReporter.reportException(e)
            }
        } else if (Uri.decode(url).startsWith("demoapp://app.example/openWith?")) {
            try {
                val queryParams: HashMap<String, String?> = parseQuery(url)
                // A URL with no query parameters does nothing, not even the unsupported-code
                // toast.
                if (!queryParams.isEmpty()) {
                    val target = queryParams["target"]
                    // A missing or non-numeric target becomes 0. For example, target=abc gives
                    // code 0, and dispatchCode shows the unsupported-protocol toast.
                    val code = if (TextFormatUtils.isNumeric(target) && target != null) target.toInt() else 0
                    val params = queryParams["params"]
                    // params holds a JSON object that Gson maps onto PushData1. When params is
                    // blank, an empty PushData1 is used, so the code still dispatches with default
                    // fields. Malformed JSON throws into the catch below.
                    val pushData: PushData1 = if (!params.isNullOrBlank()) {
                        ApiClient.gson.fromJson(params, PushData1::class.java)
                    } else {
                        PushData1()
                    }
                    dispatchCode(code, pushData)
                }
            } catch (e: Exception) {
                CrashReporter.reportException(e)
            }
        }
    }

    /** The web host that a browser: scheme's path is appended to. */
    private fun browserUrlPrefix(): String = HostManager.getCurrentHost().webHost

    /**
     * Builds a name-to-value map from the URL's query string. For a name that repeats,
     * getQueryParameter returns only the first value. A parameter with no value is stored as an
     * empty string.
     */
    private fun parseQuery(url: String): HashMap<String, String?> {
        val parse: Uri = Uri.parse(url)
        val hashMap: HashMap<String, String?> = HashMap()
        parse.queryParameterNames?.let {
            for (name in it) {
                hashMap[name] = parse.getQueryParameter(name)
            }
        }
        return hashMap
    }

    /** Type 0 is ignored, type 3 opens the URL as a web page, everything else is handled as a scheme. */
    fun route(url: String?, type: Int) {
        // Example: type 5 is neither 0 nor 3, so it takes the handleScheme path just like 1 and 2.
        if (type == 0) {
            return
        }
        if (type == 1 || type == 2) {
            handleScheme(url)
        } else if (type != 3) {
            handleScheme(url)
        } else {
            // Type 3 skips the prefix checks in handleScheme and opens any string as a web page; a
            // null url becomes an empty string.
            AppRouter.openWebPage(url ?: "")
        }
    }

    /**
     * Returns true only when the parsed host ends with one of four listed suffixes or equals
     * short.example exactly. Empty input and URLs with no host return false. Each suffix starts
     * with a dot, so "m.alpha.example" passes while the bare "alpha.example" does not. The
     * comparison is an exact, case-sensitive string match.
     */
    fun isTrustedHost(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val host = Uri.parse(url).host
        if (TextUtils.isEmpty(host)) {
            return false
        }
        return (host == null || host.endsWith(".alpha.example") || host.endsWith(".beta.example") || host.endsWith(
            ".gamma.example"
        ) || host.endsWith(".delta.example") || host == "short.example")
    }
}
