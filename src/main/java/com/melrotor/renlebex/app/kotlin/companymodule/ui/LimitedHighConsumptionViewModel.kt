/*
 * Pages through the limited-high-consumption records of one company from "company.limit.high.pay".
 * buildParams identifies the company by exactly one key, the encoded enCompanyId or the numeric
 * companyId. The callback passes limitHighPayList and hasNext to the base list logic. Both
 * identifiers are read at request time, so they must be set before loading.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.LimitedHighPayResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class LimitedHighConsumptionViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId = 0L
    var enCompanyId: String? = ""
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<LimitedHighPayResult>>() {
            /**
             * The result parameter is declared non-null here, so resp is read without a safe call
             * on result. hasNext still falls back to true when resp is missing.
             */
            override fun onHttpSuccess(result: ApiResult<LimitedHighPayResult>) {
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: true,
                        result.resp?.limitHighPayList,
                    )
                )
            }

            /**
             * A failure reports an empty page with hasNext true.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // If enCompanyId is null or empty, "companyId" is sent, and it is 0 if never set. Any
        // non-empty enCompanyId sends "encCompanyId" and ignores companyId, so the two keys are
        // never sent together.
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        }else{
            // The non-null assertion holds because the branch above already handled a null value.
            params.put("encCompanyId",enCompanyId!!)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.limit.high.pay"
    }
}
