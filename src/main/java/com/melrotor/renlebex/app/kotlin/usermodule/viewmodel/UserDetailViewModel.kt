package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FocusViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserDetailData
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserDetailInfo
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * Another user's page (`usermodule/view/UserDetailActivity`) and its record tab: the page head
 * from `user.detail.v4`, the record from `user.record`, and following the user.
 */
class UserDetailViewModel : FocusViewModel() {

    /** The page head; a failure keeps the server's code (132: the page may not be shown). */
    val userDetail = MutableLiveData<ApiResult2<UserDetailInfo>>()

    /** The record tab's data. */
    private val recordResult = MutableLiveData<ApiResult2<UserDetailData>>()

    /** Set whenever a record result arrives, so the page can drop its loading cover. */
    val detailData = MutableLiveData<UserDetailData?>()

    /** Tab titles with their counts, by tab type. */
    val tabCounts = MutableLiveData<ApiResult2<UserTabCount>>()

    /** Set when the user's follow list changed elsewhere on the page. */
    val attentionChanged = MutableLiveData<Boolean>()

    private val refreshCount = MutableLiveData<Int>()

    /** Follow results; `data.type` is the observe type passed to [follow]. */
    val followResult get() = userFocusResult

    fun refreshCount() = refreshCount

    fun userDetailResult() = recordResult

    fun follow(userId: Long, originType: Int, follow: Boolean, observeType: Int) =
        focus(userId, originType, follow, observeType)

    /** Loads the page head and the record of [userId]. */
    fun loadUserDetail(userId: Long) {
        val params = Params<String, Any>()
        params.put("userId", userId)
        ApiClient.getInstance().postAsync("user.detail.v4", params, object : ApiCallback<ApiResult<UserDetailInfo>>() {
            override fun onHttpSuccess(result: ApiResult<UserDetailInfo>?) {
                userDetail.value = ApiResult2(result?.resp != null, data = result?.resp)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                userDetail.value = ApiResult2(false, reason, code)
            }
        })
        loadUserRecord(userId)
    }

    private fun loadUserRecord(userId: Long) {
        val params = Params<String, Any>()
        params.put("userId", userId)
        ApiClient.getInstance().postAsync("user.record", params, object : ApiCallback<ApiResult<UserDetailData>>() {
            override fun onHttpSuccess(result: ApiResult<UserDetailData>?) {
                val data = result?.resp
                if (data != null) setSuccessState() else setRetryState()
                recordResult.value = ApiResult2(data != null, data = data)
                detailData.value = data
            }

            override fun onHttpFail(code: Int, reason: String?) {
                setRetryState()
                recordResult.value = ApiResult2(false, reason, code)
                detailData.value = null
            }
        })
    }
}

/** A tab's count text, e.g. "(12)", for the tab of [tabType]. */
data class UserTabCount(val tabType: Int? = null, val numDesc: String? = null)
