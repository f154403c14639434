/*
 * Keeps one process-wide compatibility flag that a server version check sets. refreshVersion posts
 * an empty-parameter request to the version endpoint, and VersionResponseCallback sets the flag
 * from the returned version number or clears it on failure. Readers call isCompatible, which stays
 * false until a successful reply with a high enough version arrives.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import app.api.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import salary.CompanySearchVersionResp

/**
 * app是否满足指定的版本条件
 */
class AppVersionGate : BaseViewModel() {

    companion object {
        private var compatible = false
        fun isCompatible(): Boolean = compatible
        fun setCompatible(compatible: Boolean) {
            this.compatible = compatible
        }

        /**
         * 刷新Version
         */
        fun refreshVersion() {
            requestVersion()
        }

        /**
         * 触发网络请求
         */
        private fun requestVersion() {
            val urlParams = Params<String, Any>()
            ApiClient.getInstance()
                .postAsync(
                    "company.search.version",
                    urlParams,
                    VersionResponseCallback()
                )
        }

        class VersionResponseCallback : ApiCallback<ApiResult<CompanySearchVersionResp?>>() {
            override fun onHttpSuccess(result: ApiResult<CompanySearchVersionResp?>?) {
                // A missing result or version falls back to 5, which fails the check below; for
                // example, version 6 or more gives true, while 5 or a null body gives false.
                val versionInt = result?.resp?.version ?: 5
                val compatible = versionInt >= 6
                setCompatible(compatible)
            }

            override fun onHttpFail(code: Int, message: String?) {
                setCompatible(false)
            }

        }
    }
}
