/*
 * Chooses which company page to open from an A/B test result. Group 2 opens the company detail
 * page, and any other group, or a null result or response, opens the old company activity.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.companymodule.model.ABTestResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.network.result.ApiResult

private class CompanyActivityCallback(
    private val companyId: Long,
    private val fromSource: Int,
    private val encCompanyId: String?,
    private val companyTabType: Int,
    private val tagId: Long,
    private val lid: String?,
    private val pointData: HomeCommonBean?
) : Function1<ApiResult<ABTestResult>?, Unit> {
    override fun invoke(result: ApiResult<ABTestResult>?) {
        when (result?.resp?.abGroup) {
            2 -> {
                // A null or empty encCompanyId falls back to the one in the response, so ""
                // becomes resp.encCompanyId.
                KzRouter.intentCompanyDetail(
                    companyId, fromSource,
                    encCompanyId
                        ?.takeIf { it.isNotEmpty() }
                        ?: result?.resp?.encCompanyId,
                    companyTabType,
                    tagId
                )
            }
            else -> {
                // lid and pointData are used only on this path.
                KzRouter.intentOldCompanyActivity(companyId, lid, pointData, encCompanyId)
            }
        }
    }
}
