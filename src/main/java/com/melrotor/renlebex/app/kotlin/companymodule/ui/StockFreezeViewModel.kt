/*
 * Pages a company's stock freeze records, following the same flow as the spot check list but on
 * PagedViewModel, with its own RefreshBean and a ListData response. The company key goes into the
 * request first, and getApi picks the judicial assist endpoint. The callback tags each outcome
 * with isRefresh and passes it to onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import java.util.ArrayList

import okhttp3.Callback

class StockFreezeViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId: Long = 0
    var enCompanyId: String? = ""

    /**
     * Exactly one company key is sent: encCompanyId when it is non-empty, otherwise companyId,
     * which is still 0 if it was never set.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId",companyId)
        } else {
            params.put("encCompanyId",enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<StockFreezeBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<StockFreezeBean>>) {
                // The response is a ListData page, so hasNext is passed through as returned; only
                // a missing resp counts as no further page.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.list
                    )
                )
            }

            /**
             * Failure passes an empty ArrayList rather than null, using the same false and true
             * flags as the spot check failure.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

        }
    }

    /**
     * Endpoint name for this list; changing it changes which records are fetched.
     */
    override fun getApi(): String {
        return "company.judicial_assist.list"
    }
}
