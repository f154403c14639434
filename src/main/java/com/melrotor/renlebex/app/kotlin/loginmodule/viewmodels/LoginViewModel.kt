/*
 * Runs password, captcha and token logins, stores the returned user as temporary info, and routes
 * the user on. Each login entry point builds its credential params and hands them to performLogin.
 * performLogin adds any geetestResult fields and aliVersionType, then posts the request. If the
 * reply says the account is not registered, loginResult gets a success and the agreement is
 * fetched into `agreement`. Otherwise navigateAfterLogin refreshes the temporary user, then
 * getUserInfoCallback sets loginResult, routes by login state through JumpRouter and posts
 * LoginStateChanged. A failure puts the code and reason on loginResult, and code 142 also sets
 * captchaRequired.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.user.LoginState
import com.melrotor.renlebex.app.kotlin.common.user.LoginStateChanged
import com.melrotor.renlebex.app.kotlin.common.user.CompleteInfoFlowType
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.user.UserResult
import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestResultBean
import com.melrotor.renlebex.app.kotlin.loginmodule.UserProtocolBean
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.PasswordLoginActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.VerifyCodeActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.register.RegisterUserInfoActivityV2
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.register.WriteUserInfoActivityV2
import com.melrotor.renlebex.app.kotlin.mainmodule.models.UserProtocolManager
import com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneSuccessActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.prefs.PreferenceStore
import app.ui.text.TextFormatUtils

class LoginViewModel : ViewModel() {

    val loginResult = MutableLiveData<ApiResult2<Any>>()
    val agreement = MutableLiveData<UserProtocolBean>()
    val captchaRequired = MutableLiveData<Boolean>()
    /**
     * Set by the caller once the geetest check is done; performLogin copies its three fields into
     * every later login, since this class never clears it.
     */
    var geetestResult: GeeTestResultBean? = null

    fun loginWithPassword(account: String, password: String, regionCode: String) {
        val params = Params<String, Any>().apply {
            put("account", account)
            put("password", password)
            put("regionCode", regionCode)
        }
        performLogin("userAccountLogin", params, account, regionCode,true)
    }

    fun loginWithCaptcha(account: String, captcha: String, regionCode: String) {
        val params = Params<String, Any>().apply {
            put("account", account)
            put("captcha", captcha)
            put("regionCode", regionCode)
        }
        // Captcha and token logins share one API and differ only in whether "captcha" or
        // "aliAccessCode" is sent.
        performLogin("user.registOrLogin.v3", params, account, regionCode,true)
    }

    fun loginWithToken(account: String, regionCode: String, aliAccessCode: String) {
        val params = Params<String, Any>().apply {
            put("account", account)
            put("aliAccessCode", aliAccessCode)
            put("regionCode", regionCode)
        }
        performLogin("user.registOrLogin.v3", params, account, regionCode, true)
    }

    private fun performLogin(apiName: String, params: Params<String, Any>, account: String, regionCode: String, checkRegist: Boolean) {
        Log.i("UserManagerV2","login")
        geetestResult?.let {
            params.put("geetest_challenge", it.geetest_challenge)
            params.put("geetest_seccode", it.geetest_seccode)
            params.put("geetest_validate", it.geetest_validate)
        }
        // Added to every login request, after any geetest fields.
        params.put("aliVersionType", 2)

        ApiClient.getInstance().postAsync(apiName, params, object : ApiCallback<UserResult>() {
            override fun onHttpSuccess(loginResult: UserResult) {
                // Only an explicit false with checkRegist leads to registration; a null regist
                // falls through to the normal login path below.
                if (loginResult.resp.regist == false && checkRegist) {//false需要注册
                    // Observers see success here even though the user is not yet logged in; the
                    // next step is shown through `agreement`.
                    this@LoginViewModel.loginResult.value = ApiResult2(true, "", 0)
                    saveUserInfo(loginResult,account,regionCode,params)
                    fetchUserAgreement(account, regionCode)
                } else {
                    // The agreement is recorded locally only for accounts the server reports as
                    // already registered.
                    if(loginResult.resp.regist == true){//true已经注册过
                        UserProtocolManager.setUserAgreement(account,regionCode)
                    }
                    saveUserInfo(loginResult, account, regionCode, params)
                    // saveUserInfo must run first, because navigateAfterLogin works on the
                    // temporary user info it stores.
                    navigateAfterLogin()
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
                this@LoginViewModel.loginResult.value = ApiResult2(false, reason, code)
                // Code 142 tells the screen to run the captcha check, after which geetestResult
                // can be set and the login retried.
                if (code == 142) {
                    this@LoginViewModel.captchaRequired.value = true
                }
            }
        })
    }


    /**
     * The arguments are not sent; the request has empty params. Both a null reply and a failure
     * post a default UserProtocolBean, so an observer waiting on `agreement` always gets a value.
     */
    fun fetchUserAgreement(phoneNumber: String, regionCode: String) {
        val params = Params<String, Any>().apply {
        }

        ApiClient.getInstance().postAsync("user.agreement.show.v2", params, object : ApiCallback<ApiResult<UserProtocolBean>>() {
            override fun onHttpSuccess(result: ApiResult<UserProtocolBean>?) {
                agreement.value = result?.resp ?: UserProtocolBean()
            }

            override fun onHttpFail(code: Int, reason: String) {
                agreement.value = UserProtocolBean()
            }
        })
    }

    /**
     * Saves the account and region to preferences, then stores the user from the response as
     * temporary info rather than as the live login.
     */
    fun saveUserInfo(loginResult: UserResult, account: String, regionCode: String, params: Params<String, Any>,force:Boolean = false) {
        Log.i("UserManagerV2","getUserInfo")
        // An account that TextFormatUtils.isNumeric accepts is written under both the email key
        // and the phone key; any other account is not saved here.
        if (TextFormatUtils.isNumeric(account)) {
            PreferenceStore.putString2("com_renlebex_LOGIN_EMAIL_KEY", account)
            PreferenceStore.putString2("com_renlebex_LOGIN_PHONE_KEY", account)
        }

        PreferenceStore.putString2("com.melrotor.renlebex.bundle_phone_region_code", regionCode)

        // This is set on the response object before it is stored, so the temporary user carries
        // localUserType 1.
        loginResult.resp.localUserType=1

        UserManagerV2.setTempUserInfo(loginResult.resp);

    }

    fun navigateAfterLogin() {
        // getUserInfoCallback runs only when refreshTempUserInfo invokes it, so the routing below
        // waits on that refresh.
        UserManagerV2.refreshTempUserInfo(::getUserInfoCallback)
    }

    private fun getUserInfoCallback() {
        Log.i("UserManagerV2","callcack")
        loginResult.value = ApiResult2(true, "")
        // The top activity serves as the context, and routeCompleteInfo is passed on as the
        // callback that applyTempUserInfo receives.
        JumpRouter.routeByUserState (ActivityUtils.getTopActivity(), ::routeCompleteInfo)
        // Posted after routing starts, whether or not the login state matched a routed case.
        LiveEventBus.get(LoginStateChanged::class.java).post(LoginStateChanged(true))

    }

    private fun routeCompleteInfo() {
        // The flow's steps read the profile, so it is fetched for the new login user first.
        UserInfoManager.updateUserInfo {
            UserInfoManager.routeCompleteInfo(CompleteInfoFlowType.LOGIN_SUCCESS, "user_login")
        }
    }

    /**
     * The arguments and the reply are both ignored; the call only posts "user.agreement.set" with
     * empty params.
     */
    fun updateUserAgreement(phoneNumber: String, regionCode: String) {
        val params = Params<String, Any>().apply {
        }

        ApiClient.getInstance().postAsync("user.agreement.set", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>?) {
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    companion object JumpRouter {
        /**
         * Reads the login state from the temporary user. For the five listed states it applies the
         * temporary user with the callback and closes the login, bind and register screens. For
         * any other state it does nothing, and the callback is never passed on.
         */
        fun routeByUserState(context: Context?, getPersonInfoCallback: () -> Unit = {}) {
            val userManager = UserManagerV2
            Log.i("UserManagerV2","jumpTarget "+userManager.getLoginState(userManager.tempUserInfo()))

            val jumpTarget = userManager.getLoginState(userManager.tempUserInfo())
            when (jumpTarget) {
                LoginState.STATE_ONE_KEY_BE_GURU,
                LoginState.STATE_ONE_KEY_COMPLETE,
                LoginState.STATE_REGISTER_NOT_COMPLETE,
                LoginState.STATE_NOT_BIND_PHONE,
                LoginState.STATE_LOGIN -> {
                    userManager.applyTempUserInfo(getPersonInfoCallback)
                    // In the blankj ActivityUtils call, false turns off the finish animation;
                    // screens that are not open are just skipped.
                    ActivityUtils.finishActivity(InputPhoneActivity::class.java, false)
                    ActivityUtils.finishActivity(PasswordLoginActivity::class.java, false)
                    ActivityUtils.finishActivity(BindPhoneActivity::class.java, false)
                    ActivityUtils.finishActivity(RegisterUserInfoActivityV2::class.java, false)
                    ActivityUtils.finishActivity(WriteUserInfoActivityV2::class.java, false)
                    ActivityUtils.finishActivity(VerifyCodeActivity::class.java, false)
                    ActivityUtils.finishActivity(BindPhoneSuccessActivity::class.java, false)
                }
                else -> {

                }
            }
        }

    }
}
