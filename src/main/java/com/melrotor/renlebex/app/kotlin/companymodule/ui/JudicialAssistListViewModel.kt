/*
 * Pages through a company's judicial assistance records (司法协助) from the
 * "company.judicial_assist.list" endpoint. buildParams picks the company key for each request. The
 * callback unwraps a ListData of StockFreezeBean into a RefreshBean for onSuccessInViewModel, or
 * reports an empty failure through onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model.StockFreezeBean
import okhttp3.Callback
import app.model2.RefreshBean

/**
 * 司法协助列表
 */
class JudicialAssistListViewModel: PagedViewModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "company.judicial_assist.list"
    }

    /**
     * Used only when encCompanyId is null or empty. Otherwise it is not sent.
     */
    var companyId: Long = 0
    var encCompanyId: String? = ""


    /**
     * encCompanyId wins whenever it has text, so a value of "" falls back to companyId. The base
     * parameters are added last by super.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<StockFreezeBean>>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // Failure gives an empty list, false as the second argument and true as the third.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<StockFreezeBean>>) {
                // A null resp makes hasNext false and the list null, which is passed on unchanged.
                val hasNext: Boolean = result.resp?.hasNext ?: false
                val mList = result.resp?.list
                onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, mList))
            }

        }
    }

}
