/*
 * Pages through a company's risk records, sending the company id and the type and level filters,
 * and keeps the server's total in count. Each response is published as a RefreshBean on the
 * inherited list, and the risk card list is passed through unchanged.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyRiskFollowSelf
import app.model2.RefreshBean
import okhttp3.Callback

class CompanyRiskViewModel : PagedViewModel<MultiItemEntity>() {
    var count = 0

    var companyId: String? = ""
    var encCompanyId: String? = ""
    var type: String? = ""
    var riskCategory: String? = ""
    var level: String? = ""
    var keyword: String? = ""

    override fun getApi(): String {
        return "company.risk.info"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // These entries are put before the base params are built. encCompanyId wins over companyId
        // whenever it is non-empty.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", this.companyId)
        } else {
            params.put("encCompanyId", this.encCompanyId)
        }

        // the literal string "null" is sent as no filter
        if (type.isNullOrEmpty() || type == "null") {
            params.put("type", "")
        } else {
            params.put("type", this.type)
        }

        // Same rule as type: null, empty or the text "null" all become an empty level.
        if (level.isNullOrEmpty() || level == "null") {
            params.put("level", "")
        } else {
            params.put("level", this.level)
        }

        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyRiskFollowSelf>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyRiskFollowSelf>?) {
                // Resets to 0 when the response or its count is missing, so an older total is not
                // kept.
                count = result?.resp?.count ?: 0
                // Unlike the chat group list, a missing hasNext here means no more pages. The list
                // may be null and is forwarded as is.
                val hasMore = result?.resp?.hasNext ?: false
                val list = result?.resp?.riskCardList
                this@CompanyRiskViewModel.list.postValue(
                        RefreshBean(
                                refresh,
                                true,
                                hasMore ,
                                list
                        )
                )
            }

            /**
             * Failure publishes an empty page with the more-pages slot set to true and leaves
             * count unchanged.
             */
            override fun onHttpFail(code: Int, msg: String?) {
                this@CompanyRiskViewModel.list.value = RefreshBean(refresh, false, true, arrayListOf())
            }
        }
    }
}
