/*
 * Loads pages of company license entries from the company.license_gsxt.list endpoint into a paged
 * list. getApi names the endpoint, and buildParams adds one company key before the base class adds
 * its own parameters. The callback from getCallback wraps each success or failure in a RefreshBean
 * for the base view model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyLicenseBusinessBean
import okhttp3.Callback
import app.model2.RefreshBean

class GsxtLicenseListViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * Set companyId or encCompanyId before a load; buildParams sends only one of them.
     */
    var companyId: Long = 0
    var encCompanyId: String? = ""

    public override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyLicenseBusinessBean>>() {
            override fun onHttpFail(errorCode: Int, msg: String?) {
                // Failure passes an empty list rather than null, along with the isRefresh flag of
                // the request.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyLicenseBusinessBean>) {
                // When resp is null, hasNext falls back to false and the list is null.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true, result.resp?.hasNext ?: false,
                        result.resp?.list
                    )
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.license_gsxt.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Prefer the encrypted id when one is set
        if (encCompanyId.isNullOrEmpty()) {
            // With encCompanyId null or empty, companyId is sent, even while it is still 0.
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        // The company key is put first, and the base class then adds its parameters to the same
        // params object.
        return super.buildParams(params, isRefresh)
    }
}
