/*
 * Loads the paged department list of one company through the shared refresh-list base. Requests
 * are always keyed by the numeric companyId, and each reply or failure is wrapped in a
 * RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.DepartmentBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class DepartmentViewModel : BaseRefreshListModel<DepartmentBean>() {
    var companyId: Long = 0

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // companyId is always sent, even at its default 0; there is no encrypted-id branch here.
        params.put("companyId", companyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.department.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<DepartmentBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<DepartmentBean>>?) {
                // hasNext defaults to true when resp or its flag is missing.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Every failure, whatever its code, reports false in the second flag, hasNext true
                // and an empty list.
                onFailInViewModel(
                    RefreshBean(isRefresh, false, true, arrayListOf())
                )
            }
        }
    }
}
