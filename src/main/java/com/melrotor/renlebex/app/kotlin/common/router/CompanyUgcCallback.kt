/*
 * Turns an A/B test result into its encCompanyId, or null when the result or response is null, and
 * hands that to block.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.companymodule.model.ABTestResult
import com.melrotor.renlebex.app.network.result.ApiResult

private class CompanyUgcCallback(
    private val block: (encCompanyId: String?) -> Unit
) : Function1<ApiResult<ABTestResult>?, Unit> {
    override fun invoke(result: ApiResult<ABTestResult>?) {
        block(result?.resp?.encCompanyId)
    }
}
