/*
 * Loads template examples and exposes them through a list plus a LiveData signal.
 * getExampleListData posts with no parameters and appends any returned items to exampleBeanList.
 * It then sets exampleResult to true, so observers read the list after the signal arrives.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewExampleResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class ExampleIdListViewModel : BaseViewModel() {
    /**
     * This list is only appended to here and never cleared, so each successful call adds to
     * earlier results.
     */
    val exampleBeanList = mutableListOf<ReviewExampleResult>()
    val exampleResult by lazy { MutableLiveData<Any>() }

    fun getExampleListData() {
        ApiClient.getInstance().post("company.bala.template.list", null
                , object : HttpCallBack<ApiResult<ListData<ReviewExampleResult>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ReviewExampleResult>>?) {
                val reviewRankBeanList = result?.resp?.list
                // A null or empty response leaves both the list and the LiveData untouched, so
                // observers get no signal.
                if (reviewRankBeanList != null && reviewRankBeanList.isNotEmpty()) {
                    exampleBeanList.addAll(reviewRankBeanList)
                    exampleResult.value = true
                }

            }

            // Failures post nothing to exampleResult.
            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

}
