/*
 * Pages through a company's list items and also loads that company's filter options.
 * PagedViewModel calls getApi, buildParams and getCallback to run each page request. buildParams
 * adds the company identifiers and the optional tag, and getCallback wraps the reply in a
 * RefreshBean for the base class. loadFilter runs apart from paging and delivers its result
 * through filterLiveData. companyId, tagId and encCompanyId are read when each request is built,
 * so they must be set before a load.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyBalaFilter
import app.model.CompanyBalaTabBean
import app.api.ApiClient
import app.model2.RefreshBean
import okhttp3.Callback

class CompanyBalaViewModel : PagedViewModel<MultiItemEntity>() {
    /**
     * Written by loadFilter with postValue, which may be called from any thread.
     */
    val filterLiveData = MutableLiveData<CompanyBalaFilter>()
    var companyId = 0L
    var tagId: Int = 0
    var encCompanyId: String = ""
    var keyword: String = ""

    override fun getApi(): String {
        return "company.bala.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("sortMethod", 1)
        // encCompanyId is always sent, even when it is still the empty default.
        params.put("encCompanyId", encCompanyId)
        // A companyId of zero or less leaves the key out, so a companyId of 0 sends only
        // encCompanyId.
        if (this.companyId > 0) {
            params.put("companyId", this.companyId)
        }
        // A tagId of 0 means no tag, and the key is omitted.
        if (tagId != 0) {
            params.put("tagId", this.tagId)
        }
        return super.buildParams(params, isRefresh)
    }

    fun loadFilter() {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.instance.postAsync(
            "company.bala.filter.list",
            params,
            object : ApiCallback<ApiResult<CompanyBalaFilter>>() {
                override fun onHttpFail(code: Int, message: String) {

                }

                override fun onHttpSuccess(result: ApiResult<CompanyBalaFilter>?) {
                    filterLiveData.postValue(result?.resp)
                }
            }
        )
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyBalaTabBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBalaTabBean>?) {
                val listData = result?.resp?.list
                // A missing resp or hasNext counts as more pages to come, and listData may be null
                // when resp is missing.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        listData
                    )
                )
            }

            override fun onHttpFail(code: Int, message: String) {
                // A failed page reports hasNext true and passes an empty list to the base class's
                // failure path.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        ArrayList<MultiItemEntity>()
                    )
                )
            }
        }
    }

}
