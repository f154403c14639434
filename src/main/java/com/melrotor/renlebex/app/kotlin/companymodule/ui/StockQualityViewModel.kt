/*
 * Supplies the endpoint name and company identifier for a paged list request, and turns each
 * response into a RefreshBean for the PagedViewModel base. buildParams adds one identifier and
 * then defers to the base. Each callback keeps the isRefresh value it was built with.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.CompanyStockQualityBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 股权质押
 */
class StockQualityViewModel : PagedViewModel<MultiItemEntity>() {
    /**
     * Used only when enCompanyId is empty.
     */
    var companyId: Long = 0
    var enCompanyId: String = ""
    override fun getApi(): String =
        "company.equity_pledged.list"

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // Only one identifier is sent: an enCompanyId of "abc" sends encCompanyId, while an empty
        // one sends the numeric companyId, even if it is still 0.
        if (enCompanyId.isEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyStockQualityBean>>() {
            public override fun onHttpSuccess(result: ApiResult<CompanyStockQualityBean>) {
                // A missing resp gives hasNext false and an empty list, so the page is handled as
                // the last one with no rows.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.list ?: arrayListOf()
                    )
                )
            }

            public override fun onHttpFail(code: Int, reason: String?) {
                // Failure passes false where success passes true, along with an empty list.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }
        }
    }
}
