/*
 * Pages through a company's account list using the refresh-list base class. It names the endpoint
 * and adds both company identifiers to every page request. Each reply becomes a RefreshBean passed
 * to the base success or failure handler.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.OfficialAccountResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class OfficialAccountViewModel : BaseRefreshListModel<OfficialAccountResult>() {

    var companyId: Long = 0
    var encCompanyId: String? = ""

    override fun getApi(): String {
        return "company.weixin_info.list"
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<OfficialAccountResult>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // A failure passes false in both flag positions, with false in the hasNext slot,
                // and a null list.
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<OfficialAccountResult>>?) {
                // Success always passes true, even for an empty list, and a missing hasNext falls
                // back to false, which ends paging.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: false, result?.resp?.list))
            }

        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Both ids are sent on every page, even when the string id is null or empty.
        params.put("companyId", companyId)
        params.put("encCompanyId", encCompanyId)
        return super.buildParams(params, isRefresh)
    }
}
