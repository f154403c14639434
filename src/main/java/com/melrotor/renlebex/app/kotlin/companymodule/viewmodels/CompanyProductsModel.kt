/*
 * Pages through a company's products from the "product.more" endpoint by supplying an endpoint
 * name, an extra companyId parameter and a result callback to BaseRefreshListModel. Each response
 * is copied into a new list and posted as a RefreshBean with the refresh flag and hasNext. The
 * response's lastIndex is kept for the next page request.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyProduct
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class CompanyProductsModel : BaseRefreshListModel<CompanyProduct>() {

    var companyId: Long = 0

    override fun getCallback(isRefresh: Boolean): HttpCallBack<ApiResult<ListData<CompanyProduct>>?> {
        return object : HttpCallBack<ApiResult<ListData<CompanyProduct>>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyProduct>>?) {
                val list = mutableListOf<CompanyProduct>()
                // A null result, resp or list produces an empty list, which is still posted with
                // the success flag set to true.
                result?.resp?.list?.forEach {
                    list.add(it)
                }
                this@CompanyProductsModel.list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        list
                    )
                )
                // lastIndex keeps its previous value when the response carries none, so the next
                // page repeats the same position.
                lastIndex = result?.resp?.lastIndex ?: lastIndex
                setSuccessState()
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure posts an empty RefreshBean whose second flag is false, where success
                // passes true, and it still reports hasNext as true.
                this@CompanyProductsModel.list.value = RefreshBean(isRefresh, false, true, ArrayList())
                setRetryState()
            }
        }
    }

    override fun getApi(): String = "product.more"

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // companyId is added before delegating, so the base class's own parameters are included as
        // well.
        params["companyId"] = companyId
        return super.buildParams(params, isRefresh)
    }
}
