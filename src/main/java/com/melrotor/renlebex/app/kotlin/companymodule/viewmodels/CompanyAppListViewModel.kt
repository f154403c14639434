/*
 * Pages through a company's app list by filling in the hooks of BaseRefreshListModel. It names the
 * endpoint, adds the company identifiers to each request and turns each response into a
 * RefreshBean for the base class. Refresh and load-more share one callback and are told apart by
 * isRefresh.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyAppResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class CompanyAppListViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId: Long = 0

    var encCompanyId: String? = ""

    override fun getApi(): String {
        return "company.app_info.list"
    }

    /**
     * The company fields go in first, then the params pass to the base class to add its own
     * fields.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params["companyId"] = companyId
        params["encCompanyId"] = encCompanyId
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CompanyAppResult>>>() {
            /**
             * A null result or resp still counts as success, with hasNext false and a null list.
             */
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyAppResult>>?) {
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: false,
                    result?.resp?.list))
            }

            /**
             * Failure reports no next page and no data, and the code and reason are dropped.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
            }

        }
    }
}
