/*
 * Loads bankruptcy cases for one company from "company.bankruptcy.list" as a single page.
 * buildParams adds the company keys and getCallback passes bankruptcyList to the base class. Set
 * companyId or encCompanyId before a refresh, because both are read when the request is built.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.BankruptcyCaseBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.BankruptcyListBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBrokeRecombinationModel : BaseRefreshListModel<BankruptcyCaseBean>() {

    var companyId = 0L

    var encCompanyId: String? = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // encCompanyId is always sent, even when empty or null, and companyId is added only when
        // it is non-zero. So encCompanyId "" with companyId 7 sends both keys, while companyId 0
        // sends only the text id.
        params.put("encCompanyId", encCompanyId)
        if (0L != companyId) {
            params.put("companyId", companyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<BankruptcyListBean>>() {
            override fun onHttpSuccess(result: ApiResult<BankruptcyListBean>?) {
                // hasNext is fixed at false, so only one page is ever loaded; a null resp passes a
                // null list.
                onSuccessInViewModel(RefreshBean(isRefresh, true, false, result?.resp?.bankruptcyList))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty list with hasNext false.
                onFailInViewModel(RefreshBean(isRefresh, false, false, mutableListOf()))
            }
        }
    }

    override fun getApi(): String = "company.bankruptcy.list"
}
