/*
 * Drives a company's salary screen with three requests: a paged salary list, a separate salary
 * chart and a question-test publish call. Both the chart and list requests use encCompanyId when
 * it is set and companyId otherwise, so one of them must be filled before loading. PagedViewModel
 * runs the list through getApi, buildParams and getCallback. The list shows the company's own
 * salaries when any exist and falls back to a recommendation list otherwise. salaryListLiveData
 * holds the full reply only in the first case, and chart and question results arrive through their
 * own LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.SalaryChartsResp
import app.model.CompanyQuestionInfoResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryListResp
import app.api.ApiClient
import app.model2.RefreshBean
import okhttp3.Callback

class SalaryViewModel : PagedViewModel<MultiItemEntity>() {
    /**
     * Kept private and exposed through getSalaryChartLiveData, and set to null after a failed
     * chart load.
     */
    private val salaryChartLiveData = MutableLiveData<SalaryChartsResp>()
    val questionResultLiveData = MutableLiveData<CompanyQuestionInfoResp>()
    var companyId = 0L
    var encCompanyId = ""
    var keyword: String = ""
    var filterType: Int = 0

    fun getSalaryChartLiveData(): MutableLiveData<SalaryChartsResp> {
        return salaryChartLiveData
    }

    val sortOptions: MutableList<String> = mutableListOf("最新更新", "最高工资")

    /**
     * Sent unchanged as sortType in every list request, with a default of 1.
     */
    var sortType: Int = 1

    fun loadSalaryChart() {
        val params = Params<String, Any>()
        // An empty encCompanyId falls back to the numeric id. For example, an empty encCompanyId
        // with companyId 42 sends companyId=42, and only one of the two keys is ever sent.
        if (encCompanyId == "") {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        params.put("type", 0)
        ApiClient.instance.postAsync(
            "company.salary.chart",
            params,
            object : ApiCallback<ApiResult<SalaryChartsResp>>() {
                override fun onHttpSuccess(result: ApiResult<SalaryChartsResp>?) {
                    salaryChartLiveData.value = result?.resp
                    // The chart outcome also sets the page state, through the base class's
                    // setSuccessState or setRetryState.
                    setSuccessState()
                }

                override fun onHttpFail(code: Int, message: String) {
                    salaryChartLiveData.value = null
                    setRetryState()
                }

            }
        )
    }

    override fun getApi(): String {
        return "company.salary.list.v3"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Uses the same id choice as loadSalaryChart.
        if (encCompanyId == "") {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        params.put("sortType", sortType)
        // needChat is always sent as 0 from here.
        params.put("needChat", 0)

        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<SalaryListResp>>() {
            override fun onHttpSuccess(result: ApiResult<SalaryListResp>?) {
                val salaryList = mutableListOf<MultiItemEntity>()
                // isNullOrEmpty on the null-safe chain treats a missing resp, salaryVO or
                // salaryList as empty, which selects the recommendation branch.
                if (!result?.resp?.salaryVO?.salaryList.isNullOrEmpty()) {
                    result?.resp?.salaryVO?.salaryList?.also {
                        salaryList.addAll(it)
                    }
                    if (isRefresh) {
                        // Only a refresh replaces salaryListLiveData, so later pages leave the
                        // first reply in place.
                        salaryListLiveData.value = result?.resp
                    }
                } else {
                    // Fallback rows come from recommendList. If it is missing, nothing is added
                    // and the page is empty.
                    salaryList.addAll(result?.resp?.recommendList ?: ArrayList())
                    if (isRefresh) {
                        salaryListLiveData.value = null
                    }
                }

                // hasNext is always false on success, so the base class is told each load is the
                // last page.
                onSuccessInViewModel(
                    RefreshBean<MultiItemEntity>(
                        isRefresh,
                        true,
                        false,
                        salaryList
                    )
                )

            }

            override fun onHttpFail(code: Int, message: String) {
                if (isRefresh) {
                    // A failed refresh clears the stored reply, while a failed later page keeps
                    // it.
                    salaryListLiveData.value = null
                }
                // A failure passes hasNext true and an empty list to the base class.
                onFailInViewModel(
                    RefreshBean<MultiItemEntity>(
                        isRefresh,
                        false,
                        true,
                        ArrayList()
                    )
                )
            }
        }
    }

    val salaryListLiveData =
        MutableLiveData<SalaryListResp?>()

    /**
     * Sends the companyId argument rather than the field, and type goes as the string "1".
     */
    fun publishQuestionTest(companyId: Long?) {
        val params = Params<String, Any>()
        params.put("type", "1")
        params.put("companyId", companyId)
        ApiClient.instance.postAsync(
            "question.test.publish",
            params,
            object : ApiCallback<ApiResult<CompanyQuestionInfoResp>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyQuestionInfoResp>?) {
                    questionResultLiveData.value = result?.resp
                }

                override fun onHttpFail(code: Int, message: String) {
                    // A failure sets null, the same value a success with no resp would set.
                    questionResultLiveData.value = null
                }
            }
        )
    }
}
