/*
 * Pages through a company's shareholders (股东持股) from the "company.shareHolder.list" endpoint.
 * buildParams writes encCompanyId with explicit paging. The callback posts the CompanyHolderBean's
 * list and hasNext into the list LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyHolderBean
import okhttp3.Callback
import app.model2.RefreshBean

/**
 * 股东持股信息
 */
class ShareHolderListViewModel : PagedViewModel<MultiItemEntity>() {
    var encCompanyId: String? = ""
    /**
     * super runs first and its return value is dropped. The encCompanyId, pageIndex and pageSize
     * puts then come after the base class's, so here pageSize is 20. Unlike its siblings, this
     * class has no companyId fallback.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        super.buildParams(params, isRefresh)
        params.put("encCompanyId", encCompanyId)
        params.put("pageIndex", pageIndex)
        params.put("pageSize", 20)
        return params
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyHolderBean>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // Unlike the other list models, a failure here carries false as the third
                // argument, the hasNext slot on success.
                list.value = RefreshBean(isRefresh, false, false, arrayListOf())
            }

            /**
             * A null result or resp gives hasNext false and a null list.
             */
            override fun onHttpSuccess(result: ApiResult<CompanyHolderBean>?) {
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }

        }
    }

    override fun getApi(): String {
        return "company.shareHolder.list"
    }

}
