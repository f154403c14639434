package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AppealTagResult
import com.melrotor.renlebex.app.network.result.CreateAppealResult
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.utils.toast.ToastUtils

/**
 * The tag step of a new request for help: loads the help tags and sends the request with the
 * chosen tags, company and position.
 */
class AppealAddTagHandler : BaseViewModel() {
    var appealContent: String? = null
    var companyId = 0L
    var companyName: String? = null
    var positionCategoryId = 0L
    var positionCategory: String? = null
    val selectedTagIds: MutableList<Long> = ArrayList()
    val selectedTagNames: MutableList<String> = ArrayList()
    var rightEnabled = false
    val loading = MutableLiveData<Boolean>()
    val appealInfo = MutableLiveData<AppealTagResult>()
    val createResult = MutableLiveData<CreateAppealResult>()
    private var submitting = false

    fun loadTags() {
        ApiClient.getInstance().postAsync("seek.helpTag", Params<String, Any>(), object : ApiCallback<ApiResult<AppealTagResult>>() {
            override fun onHttpSuccess(result: ApiResult<AppealTagResult>?) {
                appealInfo.value = result?.resp
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                ToastUtils.show(reason)
            }
        })
    }

    /** Sends the request once at least one tag is chosen; repeated taps while it is on its way are ignored. */
    fun submit() {
        if (!rightEnabled || submitting) return
        submitting = true
        loading.value = true
        val params = Params<String, Any>()
        params.put("content", appealContent)
        // Dimensions are sent only when chosen
        if (positionCategoryId > 0) {
            params.put("positionDimensions", positionCategoryId)
        }
        if (companyId > 0) {
            params.put("companyDimensions", companyId)
        }
        val helpTags = selectedTagIds.joinToString(",")
        params.put("helpDimensions", helpTags)
        ApiClient.getInstance().postAsync("seekhelp-add-v2", params, object : ApiCallback<ApiResult<CreateAppealResult>>() {
            override fun onHttpSuccess(result: ApiResult<CreateAppealResult>?) {
                submitting = false
                loading.value = false
                createResult.value = result?.resp
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                submitting = false
                loading.value = false
                ToastUtils.show("发布失败")
            }
        })
        ActionTracker.track(114, companyId, helpTags, positionCategoryId)
    }
}
