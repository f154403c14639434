package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AuthStateResult
import com.melrotor.renlebex.app.network.result.UploadImgResult

/**
 * The identity card form: the two photos uploaded one at a time (front or back), the name and
 * number; submitting sends all of them ("idcard-cert") and keeps the answered state on the user.
 */
class IDCardAuthViewModel : ImageUploadViewModel() {

    var isFrontSide = true
    var selectCount = 0
    var idCard: String? = null
    var realName: String? = null
    val imageUrls = HashMap<String, String?>()

    val authStateResult = MutableLiveData<AuthStateResult>()
    val uploadResult = MutableLiveData<ApiResult2<UploadImgResult>?>()

    init {
        imageUploadResult.observeForever { uploadResult.value = ApiResult2(it.isSuccess, it.errorMessage, it.errorCode, it.data) }
    }

    fun submit() {
        val params = Params<String, Any>()
        params.put("userName", realName)
        params.put("identityNo", idCard)
        imageUrls.forEach { (key, value) -> params.put(key, value) }
        ApiClient.getInstance().postAsync("idcard-cert", params, object : ApiCallback<ApiResult<AuthStateResult>>() {
            override fun onHttpSuccess(result: ApiResult<AuthStateResult>?) {
                val state = result?.resp ?: return
                UserInfoHolder.currentUser()?.let {
                    it.auth = state.auth
                    it.caIdCard = state.caIdCard
                    it.caPosition = state.caPosition
                }
                authStateResult.value = state
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
            }
        })
    }
}
