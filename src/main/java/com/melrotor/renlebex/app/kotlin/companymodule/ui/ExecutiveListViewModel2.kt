/*
 * Loads a company's executives page by page for PagedViewModel. Each request is keyed by
 * encCompanyId, with an explicit pageIndex and a page size of 20. Results are written straight to
 * the list LiveData rather than through the base success and failure hooks.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyManagerPeople
import app.model2.RefreshBean
import okhttp3.Callback

class ExecutiveListViewModel2 : PagedViewModel<MultiItemEntity>() {

    var encCompanyId : String? = ""

    override fun getApi(): String {
        return "company.executive.list"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // The base call runs first and its return value is discarded. The entries below are
        // written after it.
        super.buildParams(params, refresh)
        params.put("encCompanyId", encCompanyId)
        params.put("pageIndex", pageIndex)
        params.put("pageSize", 20)
        return params
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyManagerPeople?>?>(){
            override fun onHttpSuccess(result: ApiResult<CompanyManagerPeople?>?) {
                // Uses postValue directly. The list is null when resp is missing, and a missing
                // hasNext becomes false.
                list.postValue(RefreshBean(refresh,true, hasNext = result?.resp?.hasNext?: false, result?.resp?.list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure uses setValue with hasNext false and an empty list.
                list.setValue(RefreshBean(refresh, false, false, ArrayList()))
            }

        }
    }




}
