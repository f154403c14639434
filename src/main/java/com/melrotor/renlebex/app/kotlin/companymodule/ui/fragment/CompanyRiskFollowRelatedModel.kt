/*
 * Supplies the paged request and response handling for a list of CompanyRiskRelevanceBean items on
 * top of BaseRefreshListModel. buildParams adds one company identifier, getApi names the endpoint,
 * and the callback from getCallback turns each response into a RefreshBean published on the
 * inherited list LiveData. Callers set companyId or encCompanyId before a load starts, because
 * buildParams reads them.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskRelevanceBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskRelevanceListBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * @Description 关联等风险ViewModel
 */
class CompanyRiskFollowRelatedModel : BaseRefreshListModel<CompanyRiskRelevanceBean>() {

    var totalCountStr: Int = 0
    var companyId: String? = ""
    var encCompanyId: String? = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // encCompanyId takes priority: companyId is sent only when encCompanyId is null or empty,
        // so each request carries exactly one of the two keys.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyRiskRelevanceListBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyRiskRelevanceListBean>?) {
                // postValue allows this to run off the main thread; a null result or resp gives
                // false for hasNext and a null list.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure an empty list is published with the second flag false and the third
                // flag true, whatever the code or reason.
                list.value = RefreshBean(
                    isRefresh, false, true, ArrayList()
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.relevance.risk.info"
    }

}
