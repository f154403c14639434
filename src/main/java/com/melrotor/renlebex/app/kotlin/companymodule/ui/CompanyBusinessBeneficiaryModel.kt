/*
 * Loads pages of final beneficiaries from "company.introduce.final.beneficiary" through
 * BaseRefreshListModel. Only companyId is added to the request. Unlike the sibling models, the
 * callback writes RefreshBean results straight into the base class's list holder instead of
 * calling onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessBeneficiaryResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 最终受益人
 */
class CompanyBusinessBeneficiaryModel : BaseRefreshListModel<MultiItemEntity>() {
    /**
     * companyId is nullable and starts at 0.
     */
    var companyId: Long? = 0
    var encCompanyId: String? = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // companyId is put into the request whatever its value, whether 0 or null.
        params.put("companyId", companyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBusinessBeneficiaryResult>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessBeneficiaryResult>?) {
                // Success goes out through postValue, which LiveData delivers later on the main
                // thread. A missing resp gives hasNext false and a null list.
                this@CompanyBusinessBeneficiaryModel.list.postValue(RefreshBean(
                    isRefresh,
                        true,
                        result?.resp?.hasNext ?: false, result?.resp?.list
                ))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure sets value directly, which LiveData requires to happen on the main
                // thread, and sends an empty list with hasNext false.
                this@CompanyBusinessBeneficiaryModel.list.value = RefreshBean(isRefresh, false, false, mutableListOf())
            }
        }
    }

    override fun getApi(): String {
        return "company.introduce.final.beneficiary"
    }
}
