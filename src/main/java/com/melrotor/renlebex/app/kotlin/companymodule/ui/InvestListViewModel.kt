/*
 * Loads a company's investment list page by page through the PagedViewModel base. buildParams adds
 * the encrypted company id, the current page index and a fixed page size of 20 to the base
 * parameters for the "company.invest.list" call. The callback wraps each response in a RefreshBean
 * and pushes it into the inherited list LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model.CompanyHolderBean
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class InvestListViewModel : PagedViewModel<MultiItemEntity>() {
    var encCompanyId = ""
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // The base parameters are built first, and the keys below are added afterwards.
        super.buildParams(params, refresh)
        return params.apply {
            put("encCompanyId", encCompanyId)
            put("pageIndex", pageIndex)
            put("pageSize", 20)
        }
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyHolderBean>>() {
            override fun onHttpFail(code: Int, message: String) {
                // Failure uses setValue, which LiveData allows only on the main thread, while
                // success uses postValue, which can be called from any thread.
                list.value = RefreshBean(refresh, false, false, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<CompanyHolderBean>?) {
                // A null result or resp makes hasNext false, so paging stops after this page.
                list.postValue(RefreshBean(refresh, true, result?.resp?.hasNext ?: false,  result?.resp?.list))
            }
        }
    }

    override fun getApi(): String {
        return "company.invest.list"
    }
}
