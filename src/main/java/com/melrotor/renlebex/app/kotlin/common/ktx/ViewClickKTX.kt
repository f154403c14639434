/*
 * Click helpers for Views. The throttle drops any click that arrives within an interval of the
 * view's previous click. The login guard shows a login tip and can run the action after a later
 * login. The company AB lookup posts to the API and picks a new or old page from the result. The
 * throttle keeps its state on the view itself under two tag keys, one for the interval and one for
 * the last click time, so the state is per view and outlives a replaced listener. clickWithTrigger
 * and clickWithTriggerLogin install listeners, clickWithLogin checks at the moment it is called,
 * and most of the remaining functions are other names that forward to one of these three.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.ABTestResult

//默认点击间隔
const val DEFAULT_CLICK_INTERVAL = 600L
/**
 * Keys for the view tags that hold the last click time and the click interval.
 */
const val TAG_KEY_LAST_CLICK_TIME = 1123460103
const val TAG_KEY_CLICK = 1123461123

/**
 * A plain listener with no throttle. The cast back to T holds because the listener only receives
 * this view.
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        block(it as T)
    }
}

/**
 * Compares now with the stored last click time against the view's interval. With 600 ms, taps at
 * 0, 400 and 900 ms fire only at 0: 400 is 400 ms after 0, and 900 is 500 ms after 400.
 */
internal fun <T : View> T.shouldTriggerClick(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastClickTime = getLastClickTime()
    val clickTriggerInterval = getClickInterval()
    val span = currentTime - lastClickTime
    // The comparison uses >=, so a click exactly one interval after the previous one passes.
    val shouldTriggerClick = span >= clickTriggerInterval
    // Now is stored even when the click is rejected. Rapid taps therefore keep moving the window
    // forward, and the next click must wait a full interval after the last tap.
    setLastClickTime(currentTime)
    return shouldTriggerClick
}

/**
 * The tag is stored as a Long by setClickInterval. A missing tag gives DEFAULT_CLICK_INTERVAL.
 */
private fun <T : View> T.getClickInterval(): Long =
    if (getTag(TAG_KEY_CLICK) != null) getTag(TAG_KEY_CLICK) as Long else DEFAULT_CLICK_INTERVAL

/**
 * With no stored time, this returns -(601), so the first click on a view is always past the
 * interval.
 */
private fun <T : View> T.getLastClickTime(): Long =
    if (getTag(TAG_KEY_LAST_CLICK_TIME) != null) getTag(TAG_KEY_LAST_CLICK_TIME) as Long else -(DEFAULT_CLICK_INTERVAL + 1)

private fun <T : View> T.setClickInterval(interval: Long) {
    setTag(TAG_KEY_CLICK, interval)
}

private fun <T : View> T.setLastClickTime(lastClickTime: Long) {
    setTag(TAG_KEY_LAST_CLICK_TIME, lastClickTime)
}

/**
 * 点击事件增加点击时间间隔过滤器（屏蔽秒点效果）
 *
 * @param interval Click interval 默认600ms
 * @param block Click listener
 */
fun <T : View> T.clickWithTrigger(interval: Long = DEFAULT_CLICK_INTERVAL, block: (T) -> Unit) {
    // The interval is stored before the listener is set. Calling this again on the same view
    // replaces both the interval and the listener.
    setClickInterval(interval)
    setOnClickListener {
        if (shouldTriggerClick()) {
            block(it as T)
        }
    }
}

/**
 * 点击事件增加点击时间间隔过滤器，有登录判断
 *
 * @param loginTipStr 显示登录框时使用的文案
 * @param clickAfterLogin 登录后是否触发该点击事件
 * @param block Click listener
 */
@Throws(IllegalArgumentException::class)
fun <T : View> T.clickWithTriggerLogin(
    loginTipStr: String = "登录后查看",
    clickAfterLogin: Boolean = false,
    block: (T) -> Unit
) {
    // Uses a fixed 500 ms interval rather than DEFAULT_CLICK_INTERVAL.
    setClickInterval(interval = 500)
    setOnClickListener { view ->
        if (shouldTriggerClick()) {
            // When logged out, the tip is shown and the user is observed. block runs on a later
            // login only if clickAfterLogin is true; when already logged in it runs at once.
            if (!UserManagerV2.isLoggedIn()) {
                navigator.showLoginTip(loginTipStr)
                // Throws when the view's context is not a FragmentActivity, for example an
                // application context, or a wrapper around an activity.
                val lifecycleOwner = findLifecycleOwner() ?: throw IllegalArgumentException(
                    "application context not support,please check your context whether Activity or fragment or not"
                )
                // A new observer is registered on every click made while logged out. The callback
                // checks the login state itself before running block.
                UserManagerV2.observeUser(lifecycleOwner) {
                    if (UserManagerV2.isLoggedIn() && clickAfterLogin) {
                        block(view as T)
                    }
                }
            } else {
                block(view as T)
            }
        }
    }
}

/**
 * The throttled click under the other names the screens use.
 */
fun <T : View> T.clickWithInterval(interval: Long = DEFAULT_CLICK_INTERVAL, block: (T) -> Unit) =
    clickWithTrigger(interval, block)

/**
 * Throttled with the default 600 ms interval.
 */
fun <T : View> T.setOnSafeClick(block: (T) -> Unit) = clickWithTrigger(block = block)

/**
 * Unthrottled: forwards to click, not to clickWithTrigger.
 */
fun <T : View> T.onClick(block: (T) -> Unit) = click(block)

/**
 * The login-guarded click under the other names the screens use.
 */
fun <T : View> T.setLoginClickListener(
    loginTipStr: String = "登录后查看",
    invokeAfterLogin: Boolean = false,
    block: (T) -> Unit
) = clickWithTriggerLogin(loginTipStr, invokeAfterLogin, block)

fun <T : View> T.setLoginRequiredClick(
    hint: String = "登录后查看",
    clickAfterLogin: Boolean = false,
    block: (T) -> Unit
) = clickWithTriggerLogin(hint, clickAfterLogin, block)

/**
 * 请求公司页AB实验配置
 */
fun Context.loadCompanyAb(
    companyId: Long,
    encCompanyId: String? = "",
    successBlock: (ApiResult<ABTestResult>) -> Unit = {},
    failedBlock: (code: Int) -> Unit = {}

) {
    // companyId is always sent, and encCompanyId only when it is non-empty. A failure passes only
    // the code to failedBlock, and the message is dropped.
    val params = Params<String, Any>()
    params.put("companyId", companyId)
    if (!encCompanyId.isNullOrEmpty()) {
        params.put("encCompanyId", encCompanyId)
    }
    ApiClient.getInstance()
        .postAsync("company.index.ab", params, object : ApiCallback<ApiResult<ABTestResult>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ABTestResult>) {
                successBlock(apiResult)
            }

            override fun onHttpFail(code: Int, message: String?) {
                failedBlock(code)
            }
        })
}

/**
 * Opens the company page the AB group chooses: group 2 gets the new page, any other group or a
 * failed lookup the old one.
 */
fun checkCompanyAccess(
    context: Context,
    companyId: Long,
    encCompanyId: String?,
    newPage: () -> Unit,
    oldPage: () -> Unit
) {
    // Group 2 opens newPage. Any other group, a null resp or a failed request opens oldPage.
    context.loadCompanyAb(companyId, encCompanyId, { if (it.resp?.abGroup == 2) newPage() else oldPage() }, { oldPage() })
}

/**
 * Looks up the company's AB result, which carries its encrypted id, for a company known only by
 * its id; res gets null when the lookup fails, unless favoriteCallback takes the failure code.
 */
fun ensureCompanyId(
    context: Context,
    companyId: Long,
    favoriteCallback: ((Int) -> Unit)? = null,
    res: (ApiResult<ABTestResult>?) -> Unit
) {
    // An empty encCompanyId means only companyId is sent. On failure, a given favoriteCallback
    // receives the code and res is not called, because invoke returns Unit; without
    // favoriteCallback, res receives null.
    context.loadCompanyAb(companyId, "", res, { code -> favoriteCallback?.invoke(code) ?: res(null) })
}

/**
 * checkCompanyAccess under the name the older router calls it by.
 */
fun companyIndexAb(context: Context, companyId: Long, encCompanyId: String?, newPage: () -> Unit, oldPage: () -> Unit) =
    checkCompanyAccess(context, companyId, encCompanyId, newPage, oldPage)

/**
 * Hands the company's encrypted id from its AB result to callback; a failed lookup calls nothing.
 */
fun Context.companyIndexAb(companyId: Long, encCompanyId: String? = "", callback: (String?) -> Unit) =
    loadCompanyAb(companyId, encCompanyId, { callback(it.resp?.encCompanyId) })

/**
 * Checks only the view's own context. A FragmentActivity is returned as the owner, and any other
 * context gives null.
 */
fun <T : View> T.findLifecycleOwner(): LifecycleOwner? {
    return when {
        context is FragmentActivity -> {
            context as FragmentActivity
        }
        context is Fragment -> {
            context as Fragment
        }
        else -> {
            null
        }
    }
}

@Throws(IllegalArgumentException::class)
fun <T : View> T.clickWithLogin(
    loginTipStr: String = "登录后查看",
    clickAfterLogin: Boolean = false,
    block: () -> Unit
) {
    // Installs no listener: the throttle and login check run the moment this is called, against
    // the same view tags that clickWithTrigger uses.
    setClickInterval(interval = 500)
    if (shouldTriggerClick()) {
        if (!UserManagerV2.isLoggedIn()) {
            navigator.showLoginTip(loginTipStr)
            // Throws under the same rule as clickWithTriggerLogin when the context is not a
            // FragmentActivity.
            val lifecycleOwner = findLifecycleOwner() ?: throw IllegalArgumentException(
                "application context not support,please check your context whether Activity or fragment or not"
            )
            UserManagerV2.observeUser(lifecycleOwner) {
                if (UserManagerV2.isLoggedIn() && clickAfterLogin) {
                    block()
                }
            }
        } else {
            block()
        }
    }
}

/**
 * No throttle here. The activity itself serves as the lifecycle owner for the observer, so no
 * lookup is needed.
 */
fun <T : FragmentActivity> T.runWithLogin(
    loginTipStr: String,
    clickAfterLogin: Boolean,
    block: () -> Unit
) {
    // Logged out: shows the tip and runs block after a later login only when clickAfterLogin is
    // set. Logged in: runs block at once.
    if (!UserManagerV2.isLoggedIn()) {
        navigator.showLoginTip(loginTipStr)
        UserManagerV2.observeUser(this) {
            if (UserManagerV2.isLoggedIn() && clickAfterLogin) {
                block()
            }
        }
    } else {
        block()
    }
}

/**
 * The throttled click (clickWithTrigger) under the other names the screens set it by.
 */
fun <T : View> T.setClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)

/** The throttled click, login-guarded when needLogin is set. */
fun <T : View> T.setClickListener(needLogin: Boolean, block: (T) -> Unit) =
    if (needLogin) clickWithTriggerLogin(block = block) else clickWithTrigger(block = block)

/**
 * Chosen when a tip string is passed, and always takes the login-guarded path.
 */
fun <T : View> T.setClickListener(loginTipStr: String, clickAfterLogin: Boolean = false, block: (T) -> Unit) =
    clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)

fun <T : View> T.clickRequireLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, clickAction: (T) -> Unit) =
    clickWithTriggerLogin(loginTipStr, clickAfterLogin, clickAction)

fun <T : View> T.onSafeClick(block: (T) -> Unit) = clickWithTrigger(block = block)
/**
 * This name and the other names that take interval forward it unchanged; the other one-line names
 * use the default.
 */
fun <T : View> T.setOnClickWithInterval(interval: Long = DEFAULT_CLICK_INTERVAL, block: (T) -> Unit) = clickWithTrigger(interval, block)
fun <T : View> T.setOnClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setThrottledClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.bindDebouncedClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnSafeClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setDebounceClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.onViewClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setClickWithInterval(interval: Long = DEFAULT_CLICK_INTERVAL, block: (T) -> Unit) = clickWithTrigger(interval, block)
fun <T : View> T.setSafeClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setSafeClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnDebounceClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setDebouncedClick(debouncedClick: (T) -> Unit) = clickWithTrigger(block = debouncedClick)
fun <T : View> T.throttleClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnViewClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnClickAction(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setThrottledClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setThrottleClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnThrottledClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnThrottledClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setClickListenerWithInterval(interval: Long = DEFAULT_CLICK_INTERVAL, block: (T) -> Unit) = clickWithTrigger(interval, block)
fun <T : View> T.onClickWithInterval(interval: Long = DEFAULT_CLICK_INTERVAL, block: (T) -> Unit) = clickWithTrigger(interval, block)
fun <T : View> T.singleClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnThrottleClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnThrottleClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnSingleClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnDebounceClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.onSingleClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.clickView(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.clickThrottled(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setViewClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setViewClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnSingleClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnIntervalClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnIntervalClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnDebouncedClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnClickWithDelay(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnClickListenerWithInterval(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setOnClickDebounced(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setIntervalClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setDebounceClickListener(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setClickListenerWithFlag(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.setClick(block: (T) -> Unit) = clickWithTrigger(block = block)
fun <T : View> T.onThrottledClick(action: (T) -> Unit) = clickWithTrigger(block = action)
fun <T : View> T.setClickAction(block: (T) -> Unit) = clickWithTrigger(block = block)

/**
 * The login-guarded click (clickWithTriggerLogin) under the other names the screens set it by.
 */
fun <T : View> T.clickWithLoginCheck(loginTips: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTips, clickAfterLogin, block)
/**
 * Each of these forwards the tip and clickAfterLogin unchanged, with the same 500 ms throttle.
 */
fun <T : View> T.onClickWithLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setOnLoginClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setLoginClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.onLoginClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.clickAfterLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setOnSafeLoginClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setOnLoginRequiredClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setOnClickWithLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setOnClickLoginRequired(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setLoginOnClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setDebouncedClickWithText(string: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(string, clickAfterLogin, block)
fun <T : View> T.setClickableText(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setClickableHint(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setClickAfterLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setTextWithClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.setSuperTextClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
/**
 * This setClickAction overload takes a tip string, so it goes through the login guard instead of
 * the plain throttle used by the overload without one.
 */
fun <T : View> T.setClickAction(loginTipStr: String, clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.bindTextClick(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)

/**
 * A throttled click that also asks for login with the given text while logged out.
 */
fun <T : View> T.setOnSafeClickListenerWithText(loginTipStr: String, block: (T) -> Unit) = clickWithTrigger { view ->
    if (!UserManagerV2.isLoggedIn()) navigator.showLoginTip(loginTipStr)
    // block runs even while logged out, right after the tip is shown; only the throttle can stop
    // it.
    block(view)
}

/**
 * The login check at click time (clickWithLogin) under the other names the click handlers use.
 */
fun <T : View> T.withLoginCheck(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: () -> Unit) = clickWithLogin(loginTipStr, clickAfterLogin, block)
/**
 * Like withLoginCheck, these run the check at call time with no listener.
 */
fun <T : View> T.checkLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: () -> Unit) = clickWithLogin(loginTipStr, clickAfterLogin, block)
fun <T : View> T.triggerLogin(loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: () -> Unit) = clickWithLogin(loginTipStr, clickAfterLogin, block)
/**
 * Runs clickWithLogin on the given view at call time.
 */
fun requireLogin(view: View, loginTipStr: String, clickAfterLogin: Boolean, block: () -> Unit) = view.clickWithLogin(loginTipStr, clickAfterLogin, block)
fun runAfterLogin(view: View, loginTipStr: String, clickAfterLogin: Boolean, block: () -> Unit) = view.clickWithLogin(loginTipStr, clickAfterLogin, block)

/**
 * runWithLogin for the Java dialogs, whose actions are Runnables.
 */
fun FragmentActivity.triggerLogin(loginTipStr: String, clickAfterLogin: Boolean, block: Runnable) =
    runWithLogin(loginTipStr, clickAfterLogin) { block.run() }
/**
 * Runs the click at once, throttled with the default interval.
 */
fun <T : View> T.clickDelay(block: (T) -> Unit) = clickWithTrigger(block = block)

/** Runs block when the user is logged in, else asks for login. */
fun View.clClick(block: () -> Unit) {
    // No throttle and no run after a later login; a logged-out call only shows the tip with the
    // default text.
    if (UserManagerV2.isLoggedIn()) block() else navigator.showLoginTip("登录后查看")
}

/**
 * The login-guarded click (clickWithTriggerLogin) set on a view given as the first argument.
 */
fun <T : View> clickWithLogin(view: T, loginTipStr: String = "登录后查看", clickAfterLogin: Boolean = false, block: (T) -> Unit) = view.clickWithTriggerLogin(loginTipStr, clickAfterLogin, block)
