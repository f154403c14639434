/*
 * Loads a user's rating data for a company and submits new ratings, publishing each outcome as a
 * Resource in its own LiveData. Loading also moves the base view model's page state to retry or
 * success, while submitting leaves that state alone. Both requests are asynchronous and write
 * their LiveData values from the callbacks.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.model.RatingResult
import app.model.RatingSave
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * @description: 获取公司评价页面数据
 */
class CompanyRatingViewModel : BaseViewModel() {

    /**
     * Created on first access, so observers and callbacks share one instance.
     */
    val ratingResult by lazy { MutableLiveData<Resource<RatingResult>>() }

    val submitResult by lazy { MutableLiveData<Resource<Any>>() }

    var companyId: Long = 0;

    var encCompanyId: String? = "";

    /**
     * 当前评价内容
     */
    var comment: String = "";

    var rated: Boolean = false;

    /**
     * 工作状态，当前没有工作传0
     */
    var workState: Int = 0;

    /**
     * 获取到评价数据
     */
    fun loadRatingResult(companyId: Long) {
        val params = Params<String, Any>()
        params.put("companyId", companyId);
        ApiClient.getInstance()
            .postAsync("user.company.rating.result", params, object :
                ApiCallback<ApiResult<RatingResult>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    setRetryState()
                    ratingResult.value = Resource<RatingResult>(null, false, reason, code)
                }

                override fun onHttpSuccess(data: ApiResult<RatingResult>) {
                    setSuccessState()
                    ratingResult.value = Resource(data.resp, true)
                }
            })
    }

    /**
     * 提交评价
     */
    fun submitRating(companyId: Long, list: MutableList<RatingSave>, workState: Int = 0) {
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        params.put("ratingJson", ApiClient.toJson(list))
        if (workState > 0) {
            params.put("workState", workState)
        }
        ApiClient.getInstance()
            .postAsync("user.company.rating.add", params, object : ApiCallback<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    submitResult.value = Resource<Any>(null, false, reason, code)
                }

                override fun onHttpSuccess(data: ApiResult<*>) {
                    submitResult.value = Resource(data.resp, true)
                }
            })
    }
}
