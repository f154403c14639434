/*
 * Loads the risk filter options for one company and posts them through filterLiveData. Before
 * posting, a selected "全部" entry is inserted at the head of both the list and levelList, so the
 * first option in each group is preselected. Only responses with code 0 and a non-null resp are
 * posted. Any other response, and any failure, leaves observers untouched.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.ApiClient
import app.model.CompanyRiskFilterBean
import app.model.CompanyRiskFilterListBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class RiskFilterViewModel : ViewModel() {
    val filterLiveData = MutableLiveData<CompanyRiskFilterListBean>()
    fun loadFilterList(companyId: String?, encCompanyId: String?) {
        val params = Params<String, Any>()
        // Exactly one id is sent: encCompanyId when it is non-empty, otherwise companyId, which is
        // put even if it is null.
        if (encCompanyId.isNullOrEmpty()) {
            params["companyId"] = companyId
        } else {
            params["encCompanyId"] = encCompanyId
        }
        ApiClient.getInstance()
            .postAsync("company.risk.filter.list", params, object :
                ApiCallback<ApiResult<CompanyRiskFilterListBean>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyRiskFilterListBean>) {
                    if (result.code == 0) {
                        result.resp?.let {
                            // A null list is left null and gets no "全部" entry; the same holds for
                            // levelList.
                            it.list?.apply {
                                add(0,CompanyRiskFilterBean(true,"全部",null,isSelect = true))
                            }
                            it.levelList?.apply {
                                add(0,CompanyRiskFilterBean(true,"全部",null,isSelect = true))
                            }
                            filterLiveData.postValue(result.resp)
                        }

                    }
                }

                // A failed request posts nothing, so observers keep the previous value.
                override fun onHttpFail(code: Int, reason: String) {
                }

            })
    }

}
