/*
 * Loads the paged cards of a company's news tab through the shared refresh-list base. This class
 * adds the company key to each request, names the endpoint and wraps each reply in a RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class CompanyUgcNewsViewModel : BaseRefreshListModel<UniversalCardBean>() {
    var companyId: Long = 0
    var encCompanyId: String = ""
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The encrypted id wins when set, and companyId is sent only while encCompanyId is empty,
        // so exactly one key goes out.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.news.tab"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<UniversalCardBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<UniversalCardBean>>?) {
                // A missing resp or hasNext gives hasNext true, and a null list is passed on as
                // is.
                onSuccessInViewModel(
                    RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, result?.resp?.list)
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // The second flag is true only for fail code 44; every failure reports hasNext
                // true with an empty list.
                onFailInViewModel(RefreshBean(isRefresh, code == 44, true, arrayListOf()))
            }
        }
    }
}
