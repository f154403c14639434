/*
 * Backs a company salary screen with two independent loads. loadSalaryChart fetches chart data
 * into salaryChartLiveData. The paged base class fetches salary list pages using the parameters
 * from buildParams and the callback from getCallback. That callback fills each page with the
 * company's own salaries or, when there are none, with the recommended entries, and on refresh
 * loads it also publishes to recommendLiveData. encCompanyId and sortType should be set before
 * either load starts.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.SalaryChartsResp
import app.model.SalaryListResp
import okhttp3.Callback
import app.model2.RefreshBean

class CompanySalaryViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId: Long = 0
    val sortOptions = listOf("最新更新", "最高工资")
    /**
     * Holds the latest chart response, and is set to null when the chart request fails.
     */
    val salaryChartLiveData = MutableLiveData<SalaryChartsResp>()
    /**
     * Written only on refresh loads, so fetching later pages leaves its value alone.
     */
    val recommendLiveData = MutableLiveData<SalaryListResp>()
    var encCompanyId: String? = ""
    var filterKeyword: String? = ""
    var sortType: Int = 1
    var listType: Int = 0

    fun loadSalaryChart() {
        val params = Params<String, Any?>().apply {
            put("encCompanyId", encCompanyId)
            // The chart request always uses type 0 and identifies the company only by
            // encCompanyId, never by companyId.
            put("type", 0)
        }
        ApiClient.getInstance().postAsync(
            "company.salary.chart",
            params,
            object : ApiCallback<ApiResult<SalaryChartsResp>>() {
                override fun onHttpSuccess(result: ApiResult<SalaryChartsResp>?) {
                    salaryChartLiveData.value = result?.resp
                    setSuccessState()
                }

                override fun onHttpFail(code: Int, message: String?) {
                    salaryChartLiveData.value = null
                    setRetryState()
                }
            }
        )
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.apply {
            // Unlike CompanyBalaTabViewModel, this has no fallback to companyId.
            put("encCompanyId", encCompanyId)
            put("sortType", sortType)
            put("needChat", 0)
        }
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String = "company.salary.list.v3"

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<SalaryListResp>>() {
            override fun onHttpSuccess(result: ApiResult<SalaryListResp>?) {
                val list = arrayListOf<MultiItemEntity>()
                val salaryVOList = result?.resp?.salaryVO?.salaryList
                // Example: a resp whose salaryList is empty but whose recommendList holds three
                // entries yields a page of those three recommendations and, on refresh, clears
                // recommendLiveData.
                if (salaryVOList.isNullOrEmpty()) {
                    // No salaries for this company: show the recommended ones instead
                    if (!result?.resp?.recommendList.isNullOrEmpty()) {
                        list.addAll(result?.resp?.recommendList ?: arrayListOf())
                        if (refresh) {
                            recommendLiveData.value = null
                        }
                    } else if (refresh) {
                        recommendLiveData.value = null
                    }
                } else {
                    // Null entries are dropped, so a salaryList of [a, null, b] becomes a page of
                    // two items.
                    list.addAll(salaryVOList.filterNotNull())
                    if (refresh) {
                        recommendLiveData.value = result?.resp
                    }
                }

                // Success is reported even when both lists are empty, which gives an empty page
                // rather than a failure.
                onSuccessInViewModel(RefreshBean(refresh, true, false, list))
            }

            override fun onHttpFail(code: Int, message: String?) {
                if (refresh) {
                    recommendLiveData.value = null
                }
                // Failure passes an empty list, and its third flag is true, unlike in the success
                // case.
                onFailInViewModel(
                    RefreshBean(
                        refresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
            }
        }
    }
}
