/*
 * Pages through a company's limited high-pay listings from company.limit.high.pay using the shared
 * paged view model. The company is identified when each request's parameters are built. Success
 * and failure both reach the base class as a RefreshBean that carries the refresh flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.LimitedHighPayResult
import okhttp3.Callback
import app.model2.RefreshBean

class LimitHighPayViewModel : PagedViewModel<MultiItemEntity>() {

    var companyId: Long = 0

    var encCompanyId: String? = ""

    var companyName: String? = null

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The encrypted id wins whenever it is non-empty, and the numeric id is sent only when it
        // is null or empty. For example, encCompanyId "" with companyId 42 sends companyId=42,
        // while any non-empty encCompanyId is sent alone.
        if (encCompanyId.isNullOrEmpty()) params.put("companyId", companyId)
        else params.put("encCompanyId", encCompanyId ?: "")
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback =
        object : ApiCallback<ApiResult<LimitedHighPayResult>>() {
            override fun onHttpSuccess(result: ApiResult<LimitedHighPayResult>) {
                this@LimitHighPayViewModel.onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.limitHighPayList
                    )
                )
            }

            override fun onHttpFail(code: Int, msg: String?) {
                this@LimitHighPayViewModel.onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        ArrayList<MultiItemEntity>()
                    )
                )
            }
        }

    override fun getApi(): String =
        "company.limit.high.pay"
}
