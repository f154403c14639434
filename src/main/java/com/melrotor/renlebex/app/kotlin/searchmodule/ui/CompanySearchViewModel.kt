package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyListBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SelectCompanyRecommendBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.SearchData

/**
 * The company picker's data: the companies shown before typing, the names suggested while typing
 * and the companies found for a submitted keyword.
 */
class CompanySearchViewModel : ViewModel() {

    /** 0 to add a review, 1 to add an interview. */
    var type: Int = 1

    /** The recommended rows follow the kind of post being written. */
    val mode: Int
        get() = type

    val recommendCompanies: MutableLiveData<List<SelectCompanyRecommendBean>> = MutableLiveData()
    val searchResults: MutableLiveData<List<SearchData>> = MutableLiveData()
    val companyList: MutableLiveData<List<SearchCompanyListBean>> = MutableLiveData()

    /** The company list of the search page before a keyword is typed (type 1, no query). */
    fun loadData() {
        val params = Params<String, Any>()
        params.put("type", 1)
        ApiClient.getInstance().request<ApiResult<ListData<SelectCompanyRecommendBean>>>("company.search.v3", params, object : ApiCallback<ApiResult<ListData<SelectCompanyRecommendBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SelectCompanyRecommendBean>>?) {
                recommendCompanies.postValue(result?.resp?.list ?: ArrayList())
            }

            override fun onHttpFail(code: Int, s: String?) {
                recommendCompanies.postValue(ArrayList())
            }
        })
    }

    /** Company names matching the typed text, as the question's company picker asks for them. */
    fun search(keyword: String) {
        val params = Params<String, Any>()
        params.put("query", keyword)
        params.put("type", 2)
        params.put("city", "")
        ApiClient.getInstance().request<ApiResult<ListData<SearchData>>>("companySearch", params, object : ApiCallback<ApiResult<ListData<SearchData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchData>>?) {
                searchResults.postValue(result?.resp?.list)
            }

            override fun onHttpFail(code: Int, s: String?) {
            }
        })
    }

    /** The first page of companies for the keyword, with the search page's company tab params. */
    fun submitSearch(keyword: String) {
        val params = Params<String, Any>()
        params.put("index", 0)
        params.put("query", keyword)
        params.put("hasCompany", 1)
        params.put("count", 10)
        ApiClient.getInstance().request<ApiResult<ListData<SearchCompanyListBean>>>("company.search.v3", params, object : ApiCallback<ApiResult<ListData<SearchCompanyListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchCompanyListBean>>?) {
                companyList.postValue(result?.resp?.list ?: ArrayList())
            }

            override fun onHttpFail(code: Int, s: String?) {
                companyList.postValue(ArrayList())
            }
        })
    }
}
