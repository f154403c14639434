/*
 * Pages through a company's weibo list from the company.weibo_info.list API. It supplies the
 * request parameters, callback and API name as overrides of BaseRefreshListModel. Each response is
 * wrapped in a RefreshBean tagged with whether it was a refresh, then handed to the base class's
 * success or failure handler.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import app.model.CompanyWeiboResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class WeiboViewModel : BaseRefreshListModel<CompanyWeiboResult>() {
    var companyId: Long = 0
    var encCompanyId: String? = ""

    /**
     * Both the numeric and the encrypted company ID are added on every request. The map then goes
     * through the base class's buildParams, and that result is what gets returned.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        params.put("encCompanyId", encCompanyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CompanyWeiboResult>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyWeiboResult>>?) {
                // A success without a resp still counts as success, with hasNext false and a null
                // list.
                onSuccessInViewModel(RefreshBean<CompanyWeiboResult>(isRefresh, true,
                        result?.resp?.hasNext ?: false, result?.resp?.list))

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // The failure reason is dropped, and a failure always reports no next page and no
                // data.
                onFailInViewModel(RefreshBean<CompanyWeiboResult>(isRefresh, false, false, null))
            }
        }
    }

    override fun getApi(): String {
        return "company.weibo_info.list"
    }
}
