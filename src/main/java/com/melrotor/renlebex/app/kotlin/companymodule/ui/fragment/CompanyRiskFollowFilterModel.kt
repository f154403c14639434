/*
 * Holds one company's risk-follow filter options in listFilter. getRiskFollowFilterByNet posts to
 * company.risk.filter.list. On a good reply it prepends an entry to each option list before
 * publishing it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFilterBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFilterListBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyRiskFollowFilterModel  : ViewModel() {

    val listFilter = MutableLiveData<CompanyRiskFilterListBean>()

    fun getRiskFollowFilterByNet(companyId:String? = "", encCompanyId:String? = "") {
        val params = Params<String, Any>()
        // encCompanyId is used when it is non-null and non-empty. Otherwise companyId is sent as
        // given, and it may be null or empty.
        if(encCompanyId.isNullOrEmpty()){
            params.put("companyId", companyId)
        }else{
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance()
            .post("company.risk.filter.list", params, object : HttpCallBack<ApiResult<CompanyRiskFilterListBean>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyRiskFilterListBean>) {
                    if (result.code == 0 && result.resp != null) {
                    // The entry goes in at index 0 of a freshly parsed list, so repeated calls do
                    // not stack it. A null list or levelList is skipped.
                    result.resp.list?.add(0,   CompanyRiskFilterBean(true,"全部",null,true))
                    result.resp.levelList?.add(0,   CompanyRiskFilterBean(true,"全部",null,true))
                        listFilter.postValue(result.resp)
                    }
                }
                // Failures post nothing, so observers keep any earlier value.
                override fun onHttpFail(code: Int, reason: String) {
                }
            })
    }
}
