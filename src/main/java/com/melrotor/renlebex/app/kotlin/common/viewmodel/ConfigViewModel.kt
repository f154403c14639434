/*
 * Fetches the user's company-search version through getCommonConfig and stores the outcome in the
 * companion flag isNewSearchUser. The flag stays false until a response arrives, and it is set to
 * false again if the request fails.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CompanySearchVersionResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class ConfigViewModel : BaseViewModel() {

    companion object {

        var isNewSearchUser = false

        fun getCommonConfig() {
            getCompanyABResult()
        }

        /**
         * 用户AB版本，版本号不低于6走新人搜
         */
        private fun getCompanyABResult() {
            val params = Params<String, Any>()
            ApiClient.getInstance().post("company.search.version", params, object : HttpCallBack<ApiResult<CompanySearchVersionResp>>() {
                override fun onHttpSuccess(result: ApiResult<CompanySearchVersionResp>?) {
                    // A missing result or resp defaults to 5, which counts as the old search; for
                    // example, 6 gives true and 5 gives false.
                    val abVersion = result?.resp?.version ?: 5
                    isNewSearchUser = abVersion >= 6
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    isNewSearchUser = false
                }
            })
        }
    }
}
