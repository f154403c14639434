/*
 * Requests a company's holdings page by page for a refreshable list. It supplies
 * BaseRefreshListModel with the API name, the companyId parameter and a callback. On success, the
 * callback posts the rows with the server's hasNext flag. On failure it sets an empty RefreshBean
 * marked as failed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessHoldResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBusinessHoldModel :
    BaseRefreshListModel<MultiItemEntity>()
{
    /**
     * Starts at 0, and that value is sent unless a caller sets companyId before loading.
     */
    var companyId: Long? = 0
    var encCompanyId: String? = ""

    override fun getApi(): String {
        return "company.introduce.hold"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBusinessHoldResult>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessHoldResult>?) {
                // A missing hasNext counts as false, ending paging.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure results carry an empty list and no next page, whether the call was a
                // refresh or a load-more.
                list.value = RefreshBean(isRefresh, false, false, ArrayList())
            }
        }
    }
}
