/*
 * Fetches the identity layout style from the server and publishes it through identityStyle
 * LiveData, on top of the profile fields inherited from UserEditViewModel.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.register

import androidx.lifecycle.MutableLiveData
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class RegisterUserInfoViewModel : UserEditViewModel() {

    /**
     * 0 means the avatar-required layout and 1 means the nickname-and-identity-only layout. It
     * stays null until the screen or the server sets it.
     */
    val identityStyle = MutableLiveData<Int>()

    fun loadIdentityStyle() {
        val params = Params<String, Any>()
        ApiClient.getInstance().postAsync("user.add.identity.style", params, object : ApiCallback<ApiResult<ABResult>>() {
            override fun onHttpSuccess(result: ApiResult<ABResult>) {
                // The value is published before the analytics event, and styles other than 0 or 1
                // are published without an event.
                identityStyle.value = result.resp.style
                when (result.resp.style) {
                    0 -> {
                        ActiveLogRequest
                                .builder()
                                .setEvent("login-info0")
                                .build()
                                .send()
                    }
                    1 -> {
                        ActiveLogRequest
                                .builder()
                                .setEvent("login-info1")
                                .build()
                                .send()
                    }
                }
            }

            // On failure identityStyle keeps its previous value.
            override fun onHttpFail(errorCode: Int, reason: String) {

            }
        })
    }
}
