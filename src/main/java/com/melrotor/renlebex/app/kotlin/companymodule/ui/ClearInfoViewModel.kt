/*
 * Loads a single company record from "company.clear_com.list" and feeds it into
 * BaseRefreshListModel's list flow as a one-element page. buildParams picks the company key,
 * getCallback wraps the reply, and getApi names the endpoint. Because hasNext is always false
 * here, the base class is never told that more pages exist.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyClearInfoBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class ClearInfoViewModel : BaseRefreshListModel<CompanyClearInfoBean>() {
    var companyId = 0L
    var enCompanyId: String? = ""
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The encrypted id is used when it is non-empty; otherwise the numeric companyId is sent,
        // even when it is 0.
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyClearInfoBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyClearInfoBean>) {
                // The response object itself becomes the only row of the page.
                val mutableListOf = mutableListOf<CompanyClearInfoBean>()
                mutableListOf.add(result.resp)
                onSuccessInViewModel(RefreshBean(isRefresh, true, false, mutableListOf))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure yields an empty page with hasNext false.
                onFailInViewModel(RefreshBean(isRefresh, false, false, mutableListOf()))
            }
        }
    }

    override fun getApi(): String {
        return "company.clear_com.list"
    }
}
