/*
 * Pages through the risks of companies related to a given company. That company is identified by
 * its encrypted id when present and by its plain id otherwise. Each response becomes a RefreshBean
 * of CompanyRiskRelevanceBean items on the inherited list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyRiskRelevanceBean
import app.model.CompanyRiskRelevanceListBean
import app.model2.RefreshBean
import okhttp3.Callback

class RelevanceRiskViewModel : PagedViewModel<CompanyRiskRelevanceBean>() {
    var count = 0

    var companyId: String? = ""
    var encCompanyId: String? = ""

    override fun getApi(): String {
        return "company.relevance.risk.info"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", this.companyId)
        } else {
            params.put("encCompanyId", this.encCompanyId)
        }
        // The company params are put first, then the base class adds its own entries.
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyRiskRelevanceListBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyRiskRelevanceListBean>?) {
                // A missing hasNext stops paging, and a null list is forwarded unchanged.
                val hasMore = result?.resp?.hasNext ?: false
                val list = result?.resp?.list
                this@RelevanceRiskViewModel.list.postValue(
                        RefreshBean(
                                refresh,
                                true,
                                hasMore ,
                                list
                        )
                )
            }

            override fun onHttpFail(code: Int, msg: String?) {
                // On failure an empty list is published with the more-pages slot set to true, the
                // same as the other paged models here.
                this@RelevanceRiskViewModel.list.value = RefreshBean(refresh, false, true, arrayListOf())
            }
        }
    }
}
