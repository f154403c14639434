/*
 * Plugs a company's official-account list into PagedViewModel. buildParams adds the company ids to
 * the base paging parameters, getApi names "company.weixin_info.list", and getCallback hands each
 * result to the base class as a RefreshBean through onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.OfficialAccount
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class WeixinInfoViewModel : PagedViewModel<OfficialAccount>() {

    var companyId = 0L
    var encCompanyId: String? = ""

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.apply {
            // Both ids are always sent, even when encCompanyId is null or empty.
            put("companyId", companyId)
            put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<OfficialAccount>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<OfficialAccount>>?) {
                onSuccessInViewModel(
                    RefreshBean(refresh, true, result?.resp?.hasNext
                        ?: false, result?.resp?.list)
                )
            }

            override fun onHttpFail(apiCode: Int, reason: String?) {
                onFailInViewModel(
                    RefreshBean<OfficialAccount>(
                        refresh,
                        false,
                        false,
                        null
                    )
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.weixin_info.list"
    }

}
