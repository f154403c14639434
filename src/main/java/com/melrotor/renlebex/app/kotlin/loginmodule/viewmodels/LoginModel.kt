/*
 * Runs account-password, phone-captcha and Ali access-code logins and turns their outcomes into
 * LiveData for the login screens. Each public entry builds its own params and hands off to
 * login(), which adds any stored GeeTest values and posts the request. When regist is false, the
 * response is saved as temporary user info and the agreement is fetched into userProtocol.
 * Otherwise the temporary info is saved and refreshed, and the refresh callback reports success,
 * lets jumpTarget apply the info and close the login screens, and broadcasts LoginStateChanged. A
 * failure with code 142 raises showGeeTestResult.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.LoginStateResult
import com.melrotor.renlebex.app.kotlin.common.user.CompleteInfoFlowType
import com.melrotor.renlebex.app.kotlin.common.user.KZLoginState
import com.melrotor.renlebex.app.kotlin.common.user.LoginStateChanged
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
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.utils.string.StringUtils

class LoginModel : ViewModel() {
    /**
     * Success is posted as soon as a regist-false response arrives, and again after the temporary
     * info refresh completes. Failures post the server reason and code.
     */
    val loginStateResult = MutableLiveData<LoginStateResult>()
    /**
     * Always receives a value once a fetch ends: a failed call or a null resp posts a default
     * UserProtocolBean.
     */
    val userProtocol = MutableLiveData<UserProtocolBean>()

    /**
     * Nothing in this class assigns it. Once it is non-null, login() adds its three fields to
     * every later request, reusing the same values.
     */
    var mGeeTestResult: GeeTestResultBean? = null
    /**
     * Only a login failure with code 142 sets it, and only to true. Nothing here resets it.
     */
    var showGeeTestResult = MutableLiveData<Boolean>()

    fun accountLogin(account: String, password: String, regionCode: String) {
        val params = Params<String, Any>()
        params.put("account", account)
        params.put("password", password)
        params.put("regionCode", regionCode)
        login("userAccountLogin", params, account, regionCode, true)
    }

    /**
     * Posts to the same endpoint as aliAuthLogin. The two differ only in sending captcha instead
     * of aliAccessCode.
     */
    fun phoneLogin(account: String, captcha: String, regionCode: String) {
        val params = Params<String, Any>()
        params.put("account", account)
        params.put("captcha", captcha)
        params.put("regionCode", regionCode)
        login("user.registOrLogin.v3", params, account, regionCode, true)
    }

    fun aliAuthLogin(account: String, regionCode: String, aliAccessCode: String) {
        val params = Params<String, Any>()
        params.put("account", account)
        params.put("aliAccessCode", aliAccessCode)
        params.put("regionCode", regionCode)
        login("user.registOrLogin.v3", params, account, regionCode, true)
    }

    /**
     * All three shown callers pass needCheckProtocol = true, so the branch taken depends only on
     * regist. The same params object is later handed to saveTempUserInfo.
     */
    private fun login(accountLogin: String, params: Params<String, Any>, account: String, regionCode: String, needCheckProtocol: Boolean = false) {
        Log.i("UserManagerV2", "login")
        mGeeTestResult?.let {
            params.put("geetest_challenge", it.geetest_challenge)
            params.put("geetest_seccode", it.geetest_seccode)
            params.put("geetest_validate", it.geetest_validate)
        }
        params.put("aliVersionType", 2)//阿里登录模式，1:SDK返回实名信息，2:SDK只返回TOKEN,用TOKEN去换取手机号
        ApiClient.getInstance().post(accountLogin, params, object : HttpCallBack<UserResult>() {
            override fun onHttpSuccess(loginResult: UserResult) {
                // For example, a response with regist false posts success at once and fetches the
                // agreement, but never calls refreshTempUserInfo, so jumpTarget does not run on
                // this path.
                if (loginResult.resp.regist == false && needCheckProtocol) {
                    loginStateResult.value = LoginStateResult(true, "", 0)
                    // 协议签署功能: 需要先保存一个临时的UserInfo
                    saveTempUserInfo(loginResult, account, regionCode, params)
                    getUserProtocol(account, regionCode)
                } else {
                    if (loginResult.resp.regist == true) { // 老用户认为是签署了协议
                        UserProtocolManager.setUserAgreement(account, regionCode)
                    }
                    saveTempUserInfo(loginResult, account, regionCode, params)
                    // Runs after the temporary info is stored. Its completion invokes
                    // getUserInfoCallback.
                    refreshTempUserInfo()
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
                loginStateResult.value = LoginStateResult(false, reason, code)
                if (code == 142) {
                    showGeeTestResult.value = true
                }
            }
        })
    }

    /**
     * The account is stored only when it is numeric, and then under both preference keys. The
     * region code is stored every time. localUserType is set to 1 on the response before it
     * becomes the temporary user info.
     */
    fun saveTempUserInfo(loginResult: UserResult, account: String, regionCode: String, params: Params<String, Any>, needCheckProtocol: Boolean = false) {
        Log.i("UserManagerV2", "getUserInfo")
        if (StringUtils.isNumber(account)) {
            SPUtils.saveStringData("com_renlebex_LOGIN_EMAIL_KEY", account)
            SPUtils.saveStringData("com_renlebex_LOGIN_PHONE_KEY", account)
        }
        SPUtils.saveStringData("com.melrotor.renlebex.bundle_phone_region_code",
                regionCode)
        loginResult.resp.localUserType = 1
        UserManagerV2.updateTempUserInfo(loginResult.resp)
    }

    fun refreshTempUserInfo() {
        // Passes getUserInfoCallback as a function reference, so all post-login steps wait for
        // this refresh to finish.
        UserManagerV2.refreshTempUserInfo(this::getUserInfoCallback)
    }

    /**
     * Order matters here. Observers see success first. Then jumpTarget applies the temporary info
     * and closes the login screens, with routeCompleteInfo as its callback. The login change is
     * broadcast last.
     */
    internal fun getUserInfoCallback() {
        Log.i("UserManagerV2", "callcack")
        loginStateResult.value = LoginStateResult(true, "")
        jumpTarget(ActivityUtils.getTopActivity(), this::routeCompleteInfo)
        LiveEventBus.get(LoginStateChanged::class.java).post(LoginStateChanged(true))
    }

    internal fun routeCompleteInfo() {
        UserInfoManager.routeCompleteInfo(CompleteInfoFlowType.LOGIN_SUCCESS, "user_login")
    }

    /**
     * The request is sent with empty params. The phone number and region code are not added.
     */
    fun getUserProtocol(phoneNumber: String, regionCode: String) {
        val params = Params<String, Any>()
        ApiClient.getInstance().post("user.agreement.show.v2", params, object : HttpCallBack<ApiResult<UserProtocolBean>>() {
            override fun onHttpSuccess(result: ApiResult<UserProtocolBean>?) {
                userProtocol.value = result?.resp ?: UserProtocolBean()
            }

            override fun onHttpFail(code: Int, reason: String) {
                userProtocol.value = UserProtocolBean()
            }
        })
    }

    fun setUserProtocol(phoneNumber: String, regionCode: String) {
        val params = Params<String, Any>()
        ApiClient.getInstance().post("user.agreement.set", params, object : HttpCallBack<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>?) {
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    companion object {
        @JvmStatic
        fun jumpTarget(context: Context?, getPersonInfoCallback: () -> Unit = {}) {
            Log.i("UserManagerV2", "jumpTarget " + UserManagerV2.userLoginState(UserManagerV2.tempUserInfo()))
            when (UserManagerV2.userLoginState(UserManagerV2.tempUserInfo())) {
                KZLoginState.STATE_ONE_KEY_BE_GURU,
                KZLoginState.STATE_ONE_KEY_COMPLETE,
                KZLoginState.STATE_REGISTER_NOT_COMPLETE,
                KZLoginState.STATE_NOT_BIND_PHONE,
                KZLoginState.STATE_LOGIN -> {
                    UserManagerV2.applyTempUserInfo(getPersonInfoCallback)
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
