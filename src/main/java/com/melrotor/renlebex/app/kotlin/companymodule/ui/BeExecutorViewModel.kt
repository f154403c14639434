/*
 * Loads paged rows from the "company.excutive.person" endpoint through BaseRefreshListModel: the
 * base class calls buildParams to fill the request, getApi for the endpoint name and getCallback
 * to turn each reply into a RefreshBean. That bean goes to onSuccessInViewModel or
 * onFailInViewModel. Set companyId or enCompanyId before a load starts, because buildParams reads
 * them when each request is built.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class BeExecutorViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId = 0L
    var enCompanyId: String? = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Only one company key is sent, and the text id wins when it is non-empty. For example,
        // enCompanyId "" with companyId 42 sends companyId=42, while enCompanyId "abc" sends only
        // encCompanyId.
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<BeExecutorResult>>() {
            override fun onHttpSuccess(result: ApiResult<BeExecutorResult>) {
                // A missing resp makes hasNext false, so paging stops; the list itself may be
                // null.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result.resp?.hasNext ?: false, result.resp?.excutivePersonList))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure still reports hasNext as true, with an empty list.
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }

    override fun getApi(): String {
        return "company.excutive.person"
    }
}
