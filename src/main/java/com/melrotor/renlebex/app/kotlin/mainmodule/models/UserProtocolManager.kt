/*
 * Asks the server whether the logged-in user must see the user agreement and, if so, shows a
 * blocking confirm dialog. requestUserProtocol fetches the agreement, and showConfirm decides from
 * isShow whether to build the dialog. An answered request ends in one onNext call whether the
 * dialog is skipped, refused or agreed. When the user is not logged in, nothing is sent and onNext
 * is not called. Agreeing also posts the agreement through setUserAgreement, which
 * showUserProtocol calls directly with no dialog.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.models

import analytics.ActiveLogRequest
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.loginmodule.UserProtocolBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class UserProtocolManager(val onNextListener: OnNextListener) {

    /**
     * Set only when the request succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProtocol: UserProtocolBean

    /**
     * True until the request answers either way. It stays true when the user is not logged in,
     * since no request is made.
     */
    var loading = true

    //请求用户协议
    fun requestUserProtocol(activity: FragmentActivity) {
        if (UserManagerV2.instance.isLoggedIn()) {
            ApiClient.instance.postAsync(
                "user.agreement.show.v2",
                null,
                object : ApiCallback<ApiResult<UserProtocolBean>>() {
                    override fun onHttpSuccess(result: ApiResult<UserProtocolBean>?) {
                        loading = false
                        // A null resp falls back to a default bean, which showConfirm then judges
                        // by its isShow like any other.
                        userProtocol = result?.resp ?: UserProtocolBean()
                        showConfirm(userProtocol, activity)
                    }

                    // A failed request skips the dialog and lets the caller continue at once.
                    override fun onHttpFail(code: Int, reason: String) {
                        loading = false
                        onNextListener.onNext()
                    }
                })
        }
    }

    private fun showConfirm(userProtocol: UserProtocolBean, activity: FragmentActivity) {
        // Only an isShow of 1 shows the dialog, and any other value goes straight on.
        if (userProtocol.isShow != 1) {
            onNextListener.onNext()
            return
        }
        val confirmDialog = ConfirmDialog.newInstance()
        // Neither a back press nor an outside tap closes the dialog, so the user must pick one of
        // the two buttons.
        confirmDialog.setCancelable(false)
        confirmDialog.setOutCancel(false)
        confirmDialog.setHeight(20)
        confirmDialog.setTitle(userProtocol.title)
            .setMessageColor(ContextCompat.getColor(activity, R.color.ma_color_5B5F66))
            .setMessageGravity(Gravity.LEFT)
            .setItems(userProtocol.contents)
            .setFirstButton("不同意") { _ ->
                ActiveLogRequest.builder().action("login_disagree").flag(1).build().send()
                onNextListener.onNext()
            }
            .setSecondButton("同意") { _ ->
                ActiveLogRequest.builder().action("login_agree").flag(1).build().send()
                // With no logged-in user info the agreement is not posted, but onNext still runs.
                UserManagerV2.instance.getLoginUserInfo()?.apply {
                    setUserAgreement(this.mobile, this.regionCode)
                }
                onNextListener.onNext()
            }.setHeight(20)
            .show(activity.supportFragmentManager)
    }

    companion object {
        /**
         * The user has just agreed on the splash: the logged-in user's agreement is recorded at
         * once instead of being asked for again.
         */
        @JvmStatic
        fun showUserProtocol() {
            UserManagerV2.instance.getLoginUserInfo()?.apply {
                setUserAgreement(this.mobile, this.regionCode)
            }
        }

        /**
         * 同意按钮回调
         */
        fun setUserAgreement(
            mobile: String? = "",
            regionCode: String? = "",
        ) {
            // The reply is ignored on both success and failure, so callers get no sign of whether
            // the agreement was stored.
            val params = Params<String, Any>()
            ApiClient.instance.postAsync(
                "user.agreement.set",
                params,
                object : ApiCallback<ApiResult<*>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                    }

                    override fun onHttpSuccess(result: ApiResult<*>?) {
                    }
                })
        }
    }
}
