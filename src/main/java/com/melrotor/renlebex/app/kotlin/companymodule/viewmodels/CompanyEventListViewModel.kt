/*
 * Loads paged timeline entries for one company from whichever endpoint apiName names. For three
 * enterprise endpoints, responses are cached in dataListMap under apiName plus the filter type, so
 * getData can replay a cached list without a request. The calling flag, set in updateList and
 * cleared in both callback branches, drops any list request made while another is in flight.
 * buildParams sends the company, year and month, and adds the filter type for every endpoint
 * except news and interview.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class CompanyEventListViewModel : BaseRefreshListModel<CompanyEventListResult>() {

    var encCompanyId: String = ""

    var companyId: Long = 0

    var currentFilterType = 0

    var currentYear = ""

    var currentMonth = 0

    var apiName = "company.new.timeline.news.list"

    var calling: Boolean = false

    /**
     * Key example: apiName "company.new.timeline.enterprise.risk" with currentFilterType 2 gives
     * "company.new.timeline.enterprise.risk2"; only the three cached endpoints write here.
     */
    var dataListMap = hashMapOf<String, List<CompanyEventListResult>>()

    val interviewPageBean: InterviewPageBean by lazy { InterviewPageBean(1, true) }

    fun getData() {
        if (needCache()) {
            val key = apiName + currentFilterType
            // A cache hit is emitted as a refresh with the third flag false, and it neither sets
            // calling nor sends a request.
            if (dataListMap[key] != null) {
                onSuccessInViewModel(RefreshBean(true, true, false, dataListMap[key]))
            } else {
                updateList(true)
            }
        } else {
            updateList(true)
        }
    }

    override fun updateList(isRefresh: Boolean) {
        // Requests made while one is pending are dropped, not queued; calling must be reset in
        // every callback branch, or every later load would stop.
        if (calling) {
            return
        }
        calling = true
        super.updateList(isRefresh)
    }

    fun hasCall(): Boolean {
        return calling
    }

    private fun needCache(): Boolean {
        return "company.new.timeline.enterprise.info" == apiName ||
                "company.new.timeline.enterprise.risk" == apiName ||
                "company.new.timeline.knowledge.right" == apiName
    }

    override fun getApi(): String {
        return apiName
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params["encCompanyId"] = encCompanyId
        params["curYear"] = currentYear
        params["curMonth"] = currentMonth
        if (apiName != "company.new.timeline.news.list" && apiName != "company.new.timeline.interivew.list"){
            params["type"] = currentFilterType
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CompanyEventListResult>>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyEventListResult>>?) {
                val hasNext = result?.resp?.hasNext ?: false
                var dataList = result?.resp?.list ?: arrayListOf()
                if (needCache()){
                    val key = apiName + currentFilterType
                    val originList = dataListMap[key]
                    // A refresh replaces the cached list. A later page is appended only when the
                    // cached list is a MutableList, and then the whole accumulated list is
                    // emitted; uncached endpoints emit just this page.
                    if (isRefresh) {
                        dataListMap[key] = dataList
                    } else if (originList is MutableList) {
                        originList.addAll(dataList)
                        dataListMap[key] = originList
                    }
                    dataList = dataListMap[key] ?: arrayListOf()
                }
                onSuccessInViewModel(RefreshBean(isRefresh, result?.resp?.list != null, result?.resp?.hasNext
                        ?: false, dataList))
                // For the interview list, interviewPageBean mirrors the base class pageIndex and
                // whether more pages exist.
                if (apiName == "company.new.timeline.interivew.list") {
                    interviewPageBean.apply {
                        this.pageIndex = this@CompanyEventListViewModel.pageIndex
                        canLoadMore = hasNext
                    }
                }
                calling = false
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
                calling = false
            }
        }
    }
}
