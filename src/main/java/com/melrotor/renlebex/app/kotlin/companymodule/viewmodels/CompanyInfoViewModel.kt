/*
 * Fetches a company's enterprise information and exposes it as a single LiveData value rather than
 * as a paged list, although it inherits from the paged base class for its request plumbing.
 * Callers set companyId or encCompanyId before loading. The overrides below supply the endpoint,
 * the parameters and the callback that the base class uses.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.model.CompanyBusinessBean
import app.model.CompanyDetail2
import app.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 企业信息——VM
 */
class CompanyInfoViewModel : PagedViewModel<CompanyEnterpriseListBean>() {

    private val enterpriseInfoLiveData = MutableLiveData<CompanyDetail2.EnterpriseInfo>()

    override fun getApi(): String {
        return "company.enterpriseInfo.v3"
    }

    private var companyId: Long = 0
    private var encCompanyId: String? = ""

    fun setCompanyId(id: Long) {
        companyId = id
    }

    @JvmName("setEncCompanyId1")
    fun setEncCompanyId(id: String?) {
        encCompanyId = id
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Same rule as the other company screens: a non-empty encCompanyId is sent instead of
        // companyId.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback? {
        return object : ApiCallback<ApiResult<CompanyBusinessBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessBean>?) {
                // The response is unwrapped to enterpriseInfoVO, and nothing is passed to
                // onSuccessInViewModel, so the inherited list gets no items from this call. A
                // missing resp posts null.
                enterpriseInfoLiveData.postValue(result?.resp?.enterpriseInfoVO)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Observers get null on failure as well, so they must treat null as "no data"
                // whether it came from a failed call or from an empty response.
                enterpriseInfoLiveData.postValue(null)
            }
        }
    }

    fun getEnterpriseInfoLiveData(): MutableLiveData<CompanyDetail2.EnterpriseInfo> {
        return enterpriseInfoLiveData
    }
}
