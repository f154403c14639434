/*
 * Loads a company's rating result and submits a user's ratings, publishing each outcome through
 * LiveData that a screen observes. Both requests go through ApiClient's post with an anonymous
 * callback. The load also switches the base view model's page state to success or retry, while the
 * submit leaves that state alone. Fields such as companyName, checkedRadioButtonId, canPublish and
 * toastText are held here for the screen and are not read by these methods.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.RatingResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.RatingSaveBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class RatingViewModel : BaseViewModel() {
    var companyId: Long = 0
    var companyName: String? = ""
    var checkedRadioButtonId: Int = 0
    var canPublish: Boolean = false
    var toastText: String = ""

    /**
     * Created lazily on first access. Every completed load posts here: the resp with true on
     * success, or a null payload with the failure reason and code.
     */
    val dataResult by lazy { MutableLiveData<HttpCallBackResult<RatingResult>>() }
    val submitResult by lazy { MutableLiveData<HttpCallBackResult<Any>>() }

    /**
     * The argument is what gets sent, not the companyId field of the same name, which this method
     * never reads.
     */
    fun getRatingResultData(companyId: Long) {
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        ApiClient.getInstance().post("user.company.rating.result", params, object : HttpCallBack<ApiResult<RatingResult>>() {
            override fun onHttpSuccess(apiResult: ApiResult<RatingResult>) {
                setSuccessState()
                dataResult.value = HttpCallBackResult<RatingResult>(apiResult.resp, true)
            }

            override fun onHttpFail(code: Int, reason: String) {
                setRetryState()
                dataResult.value = HttpCallBackResult<RatingResult>(null, false, reason, code)
            }
        })
    }

    /**
     * The whole ratings list is serialised to one JSON string under ratingJson. workState defaults
     * to 0 and is added only when positive, so 3 is sent but 0 or -1 leaves the key out.
     */
    fun submitRatingData(companyId: Long, list: List<RatingSaveBean>, workState: Int = 0) {
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        params.put("ratingJson", ApiClient.gson.toJson(list))
        if (workState > 0) {
            params.put("workState", workState)
        }
        ApiClient.getInstance().post("user.company.rating.add", params, object : HttpCallBack<ApiResult<*>>() {
            override fun onHttpSuccess(apiResult: ApiResult<*>) {
                submitResult.value = HttpCallBackResult<Any>(apiResult.resp, true)
            }

            override fun onHttpFail(code: Int, reason: String) {
                submitResult.value = HttpCallBackResult<Any>(null, false, reason, code)
            }
        })
    }
}
