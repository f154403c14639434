/*
 * Loads a company's salary data for one screen through three separate network requests, each
 * publishing its result into its own LiveData. The paged salary list goes through the
 * BaseRefreshListModel hooks: buildParams adds the company and sort parameters, and getCallback
 * turns each response into list items. getChartData fetches chart data on its own and also
 * switches the page between success and retry states. questionAnswerByNet fetches question data
 * for a company id given by the caller rather than the stored one.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyQuestionInfoBeanResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySalaryResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryListResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

import okhttp3.Callback

class CompanySalaryDistributionViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId: Long = 0
    var sortIndex = 0
    var companySalaryResp = MutableLiveData<CompanySalaryResp>()
    var questionAnswerBean = MutableLiveData<CompanyQuestionInfoBeanResp>()
    override fun getApi(): String = "company.salary.list.v3"

    var encCompanyId: String = ""
    var companyName: String = ""
    var sortType = 1
    var sortFilter = mutableListOf("最新更新", "最高工资")
    /**
     * Changed only on refresh requests, so loading more pages never replaces it; holds null when
     * the response fell back to recommendations or the request failed.
     */
    val companySalaryInfo = MutableLiveData<SalaryListResp?>()

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Exactly one company key is sent: companyId only while encCompanyId is still empty,
        // otherwise encCompanyId; getChartData repeats the same choice.
        if (encCompanyId == "") {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        params.put("sortType", sortType)
        params.put("needChat", 0)
        return super.buildParams(params, isRefresh)
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<SalaryListResp>>() {
            override fun onHttpSuccess(t: ApiResult<SalaryListResp>?) {
                val list = ArrayList<MultiItemEntity>()
                // Salary entries take priority; recommendList is used only when the salary list is
                // null or empty, and if both are empty the callback still reports success with an
                // empty list.
                if (t?.resp?.salaryVO?.salaryList?.isNotEmpty() == true) {
                    list.addAll(t.resp!!.salaryVO!!.salaryList!!)
                    if (isRefresh) {
                        companySalaryInfo.value = t.resp
                    }
                } else if (t?.resp?.recommendList?.isNotEmpty() == true) {
                    list.addAll(t.resp!!.recommendList ?: arrayListOf())
                    if (isRefresh) {
                        companySalaryInfo.value = null
                    }
                }
                onSuccessInViewModel(RefreshBean(isRefresh, true, false, list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failed refresh clears the header data, while a failed load-more keeps what is
                // already shown.
                if (isRefresh) {
                    companySalaryInfo.value = null
                }
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

        }
    }
    fun getChartData() {
        val params = Params<String, Any>()
        if (encCompanyId == "") {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        params.put("type", 0)
        ApiClient.getInstance().post("company.salary.chart",
                params,
                object : HttpCallBack<ApiResult<CompanySalaryResp>>() {
                    override fun onHttpSuccess(t: ApiResult<CompanySalaryResp>?) {
                        // Success is set even when resp is null, so observers must handle a null
                        // value in the success state.
                        companySalaryResp.value = t?.resp
                        setSuccessState()
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        companySalaryResp.value = null
                        setRetryState()
                    }
                })
    }

    /**
     * Uses the companyId argument, which may be null, not the companyId field, and sends type as
     * the string "1".
     */
    fun questionAnswerByNet(companyId: Long?) {
        val params = Params<String,Any>()
        params.put("type","1")
        params.put("companyId",companyId)
        ApiClient.getInstance().post("question.test.publish",
                params,object: HttpCallBack<ApiResult<CompanyQuestionInfoBeanResp>>(){
            override fun onHttpSuccess(t: ApiResult<CompanyQuestionInfoBeanResp>?) {
                questionAnswerBean.value = t?.resp
            }

            override fun onHttpFail(code: Int, reason: String?) {
                questionAnswerBean.value = null

            }
        })
    }
}
