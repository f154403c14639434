/*
 * Builds filtered, paged requests for a company's own risk cards and publishes the results through
 * the same BaseRefreshListModel flow. Callers set companyId or encCompanyId, plus optional type
 * and level filters, before a load. buildParams reads these fields, and the success callback
 * stores the response count in totalCountStr before it posts the riskCardList.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollowSelfBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * @Description 自身风险ViewModel
 */
class CompanyRiskFollowSelfModel : BaseRefreshListModel<MultiItemEntity>() {

    var totalCountStr: Int = 0
    var companyId: String? = ""
    var encCompanyId: String? = ""
    /**
     * A null or empty filter value, or the literal text "null", is sent as an empty string.
     */
    var type: String? = ""
    var typeName: String? = ""
    var level: String? = ""
    var levelName: String? = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        // Both the type and level keys are always sent. For example, type "null" becomes "type" =
        // "", and type "3" stays "3"; level follows the same rule.
        if (!type.isNullOrEmpty() && "null" != type) {
            params.put("type", type)
        } else {
            params.put("type", "")
        }
        if (!level.isNullOrEmpty() && "null" != level) {
            params.put("level", level)
        } else {
            params.put("level", "")
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyRiskFollowSelfBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyRiskFollowSelfBean>?) {
                // A missing count becomes 0, and it is stored before the list is posted, so
                // observers of list read the new total.
                totalCountStr = result?.resp?.count ?: 0
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.riskCardList
                    )
                )
            }

            /**
             * Failure leaves totalCountStr at its previous value and publishes an empty list
             * instead.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean(
                    isRefresh, false, true, ArrayList()
                )
            }

        }
    }

    override fun getApi(): String {
        return "company.risk.info"
    }

}
