/*
 * Pages a company's weibo posts from one fixed endpoint through PagedViewModel's overrides,
 * sending both companyId and encCompanyId with each page. Results and failures go straight to
 * onSuccessInViewModel and onFailInViewModel, with no caching.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model.CompanyWeiboResult
import okhttp3.Callback
import app.model2.RefreshBean

class CompanyWeiboListViewModel : PagedViewModel<CompanyWeiboResult>() {

    /**
     * Can be set to null through setEncCompanyId, and is put into the params without a check.
     */
    private var encCompanyId: String? = ""
    private var companyId: Long = 0

    fun setCompanyId(companyId: Long) {
        this.companyId = companyId
    }

    fun setEncCompanyId(encCompanyId: String?) {
        this.encCompanyId = encCompanyId
    }

    override fun getApi(): String {
        return "company.weibo_info.list"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        params.put("encCompanyId", encCompanyId)
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyWeiboResult>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyWeiboResult>>?) {
                val hasNext = result?.resp?.hasNext ?: false
                // The success flag is always true here, even when resp or its list is null.
                // hasNext defaults to false.
                onSuccessInViewModel(RefreshBean(refresh, true, hasNext, result?.resp?.list))

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports no data and no next page.
                onFailInViewModel(RefreshBean(refresh, false, false, null))
            }
        }
    }
}
