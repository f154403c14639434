/*
 * Supplies a paged, refreshable list of a company's closed cases. The base list model asks this
 * class for parameters, the API name and a callback, and the callback returns each response as a
 * RefreshBean. buildParams reads companyId and enCompanyId on every request, so they should be set
 * before the first load.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.EndVersionResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class EndVersionViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var companyId: Long = 0
    var enCompanyId: String? = ""

    /**
     * The encrypted id is preferred, and the numeric companyId is sent only when enCompanyId is
     * null or empty, never both.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String = "company.end.case"

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<EndVersionResult>>() {
            override fun onHttpSuccess(result: ApiResult<EndVersionResult>) {
                // Rows come from endCaseList; a missing resp yields false for the next-page flag
                // and a null list.
                val bean = RefreshBean<MultiItemEntity>(isRefresh, true, result.resp?.hasNext ?: false, result.resp?.endCaseList)
                onSuccessInViewModel(bean)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure the base class receives an empty list for the same refresh mode, and
                // the error code and reason are dropped.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

        }
    }
}
