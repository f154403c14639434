/*
 * Fetches a company's risk header data and publishes each outcome as a Resource in resultLiveData,
 * which is created lazily on first access.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.model.CompanyRiskFollowTopBean
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 公司风险信息头部
 * 数据视图模型
 */
class RiskHeadViewModel : ViewModel() {

    val resultLiveData: MutableLiveData<Resource<CompanyRiskFollowTopBean>> by lazy { MutableLiveData() }

    /**
     * 获取公司风险头部信息
     * @param encCompanyId 公司加密id
     * @param companyId 公司id
     */
    fun loadRiskHeadInfo( encCompanyId: String?,companyId: String?) {
        val params = Params<String, Any>()
        // A non-empty encCompanyId takes precedence; otherwise companyId is sent as given.
        if (encCompanyId != null && encCompanyId.isNotEmpty()) {
            params.put("encCompanyId", encCompanyId)
        } else {
            params.put("companyId", companyId)
        }
        ApiClient.getInstance().postAsync("company.risk.head.info.v2", params, object : ApiCallback<ApiResult<CompanyRiskFollowTopBean?>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure publishes no data with a false flag, the reason and the code; success
                // publishes resp with a true flag even when resp is null, so observers should
                // check both.
                resultLiveData.value=Resource<CompanyRiskFollowTopBean>(null, false, reason, code)
            }
            override fun onHttpSuccess(result: ApiResult<CompanyRiskFollowTopBean?>?) {
                resultLiveData.value=Resource<CompanyRiskFollowTopBean>(result?.resp, true)
            }
        })
    }
}
