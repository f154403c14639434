/*
 * Loads a company's products page by page through the paged base class. Unlike the sibling list
 * view models, its callback writes the inherited list LiveData, lastIndex and page state directly,
 * instead of going through onSuccessInViewModel and onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import app.model.CompanyProduct
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * 产品列表——VM
 */
class ProductListViewModel : PagedViewModel<CompanyProduct>() {

    private var companyId: Long = 0

    fun setCompanyId(id: Long) {
        companyId = id
    }

    override fun getApi(): String {
        return "product.more"
    }

    /**
     * Only the numeric companyId is sent; there is no encCompanyId path here.
     */
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): ApiCallback<ApiResult<ListData<CompanyProduct>>> {
        return object : ApiCallback<ApiResult<ListData<CompanyProduct>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyProduct>>?) {
                // Copying into a fresh ArrayList turns a missing resp or list into an empty list
                // rather than null.
                val data = ArrayList<CompanyProduct>()
                result?.resp?.list?.forEach {
                    data.add(it)
                }
                list.postValue(
                    RefreshBean(refresh, true, result?.resp?.hasNext ?: true, data)
                )
                // lastIndex keeps its previous value when the response has none, so such a
                // response does not reset the stored value.
                lastIndex = result?.resp?.lastIndex ?: lastIndex
                setSuccessState()
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure the value is set with setValue rather than posted, and the retry
                // state follows it.
                list.setValue(
                    RefreshBean(refresh, false, true, arrayListOf())
                )
                setRetryState()
            }
        }
    }
}
