/*
 * Loads a company's enterprise-information block from "company.enterpriseInfo.v3" and exposes only
 * its enterpriseInfoVO through topResult. It extends BaseRefreshListModel, but its callback never
 * touches the list, lastIndex or the success and retry states. Each request ends in exactly one
 * post to topResult: the EnterpriseInfo, or null on failure.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessBean
import app.model.CompanyDetail2
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyTopBaseInfoViewModel : BaseRefreshListModel<CompanyEnterpriseListBean>() {

    var companyId: Long = 0
    /**
     * A non-empty value takes precedence over companyId in buildParams. The empty default means
     * companyId is sent.
     */
    var encCompanyId: String? = ""
    var topResult: MutableLiveData<CompanyDetail2.EnterpriseInfo> = MutableLiveData<CompanyDetail2.EnterpriseInfo>()

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Exactly one identifier is sent. If encCompanyId is "" or null, "companyId" is used;
        // otherwise only "encCompanyId" is sent.
        if (encCompanyId.isNullOrEmpty()) {
            params["companyId"] = companyId
        } else {
            params["encCompanyId"] = encCompanyId
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback =
        object : HttpCallBack<ApiResult<CompanyBusinessBean>?>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessBean>?) {
                // A null result or resp posts null, so observers cannot tell an empty response
                // from a failure.
                topResult.postValue(result?.resp?.enterpriseInfoVO)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure only posts null and sets no retry state.
                topResult.postValue(null)
            }
        }

    override fun getApi(): String = "company.enterpriseInfo.v3"
}
