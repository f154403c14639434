package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.RequestResult
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * Saves the position step of the helper certification as the user's current work experience.
 */
class ConfirmPositionViewModel : BaseViewModel() {
    private val submitResult = MutableLiveData<RequestResult>()

    fun getSubmitResult(): LiveData<RequestResult> = submitResult

    fun submitWorkExperience(params: Params<String, Any>) {
        ApiClient.getInstance().postAsync(
            "usereduwork-add",
            params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    submitResult.value = RequestResult(false, reason, code)
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    submitResult.value = RequestResult(true)
                    UserManager.refreshPersonInfo()
                }
            })
    }
}
