/*
 * Supplies a paged, refreshable list of a company's spot-check records. The base list model asks
 * this class for request parameters, an API name and a callback, and the callback hands each
 * response back as a RefreshBean. companyId and enCompanyId should be set before loading, because
 * buildParams reads them on every request.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyDoubleRandomCheckBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class DoubleRandomCheckViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var companyId: Long = 0
    var enCompanyId: String? = ""

    /**
     * The encrypted id wins when present, and companyId is sent only when enCompanyId is null or
     * empty. For example, with companyId 42 and enCompanyId "abc", only encCompanyId is sent, and
     * the result of super.buildParams is returned.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String = "company.random_check.list"

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyDoubleRandomCheckBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyDoubleRandomCheckBean>) {
                // A missing resp gives false for the next-page flag and passes a null list.
                val bean = RefreshBean<MultiItemEntity>(isRefresh, true, result.resp?.hasNext ?: false, result.resp?.list)
                onSuccessInViewModel(bean)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure the base class receives an empty list, with the same isRefresh as the
                // request; code and reason are not passed on.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

        }
    }
}
