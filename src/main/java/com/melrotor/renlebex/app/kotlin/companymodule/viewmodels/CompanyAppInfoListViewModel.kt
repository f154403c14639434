/*
 * Loads a company's app-info list one page at a time through the paged base view model, which
 * calls getApi, buildParams and getCallback. Every request carries both companyId and
 * encCompanyId, which default to 0 and an empty string. The callback turns each reply into a
 * RefreshBean that tells the base class whether this was a refresh, whether it worked and whether
 * another page exists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import app.model.CompanyAppResult
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class CompanyAppInfoListViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId: Long = 0
    var encCompanyId: String? = ""
    override fun getApi(): String {
        return "company.app_info.list"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        params.put("encCompanyId", encCompanyId)
        return super.buildParams(params, refresh)
    }

    override fun getCallback(
        refresh: Boolean
    ): Callback {
        return object :
            ApiCallback<ApiResult<ListData<CompanyAppResult>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean<MultiItemEntity>(refresh, false, false, null))
            }

            override fun onHttpSuccess(data: ApiResult<ListData<CompanyAppResult>>?) {
                // A missing response counts as having no further page, and the list passed on may
                // then be null.
                val hasNext: Boolean = data?.resp?.hasNext ?: false
                val list = data?.resp?.list
                onSuccessInViewModel(RefreshBean<MultiItemEntity>(refresh, true, hasNext, list))
            }
        }
    }
}
