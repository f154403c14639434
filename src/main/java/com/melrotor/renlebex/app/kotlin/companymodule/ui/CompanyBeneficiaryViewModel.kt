/*
 * Loads paged beneficiary entries for one company. buildParams adds companyId to the request,
 * getApi names the endpoint, and getCallback turns each response into a RefreshBean on the
 * inherited list LiveData. Success and failure both produce a bean, so observers get an update
 * either way.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model.CompanyBusinessBeneficiaryResult
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBeneficiaryViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId: Long? = 0
    var keyword :String? = ""
    /**
     * Adds companyId, then leaves the rest of the parameters to the base class.
     */
    override fun buildParams(p: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        p.put("companyId", companyId)
        return super.buildParams(p, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object:ApiCallback<ApiResult<CompanyBusinessBeneficiaryResult>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessBeneficiaryResult>?) {
                // A missing response or hasNext flag counts as no further page.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, message: String?) {
                // On failure it posts an empty list with the success flag false and no next page.
                list.value = RefreshBean(isRefresh, false, false, ArrayList())
            }
        }
    }

    override fun getApi(): String {
        return "company.introduce.final.beneficiary"
    }
}
