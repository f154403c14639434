/*
 * Passes encCompanyId from an A/B test response to the given block, or null when the result or its
 * response is null.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import app.model.ABTestResult
import com.melrotor.renlebex.app.network.result.ApiResult

class EncCompanyIdCallback(
    private val block: Function1<String?, Unit>
) : Function1<ApiResult<ABTestResult>?, Unit> {

    override fun invoke(result: ApiResult<ABTestResult>?) {
        block.invoke(result?.resp?.encCompanyId)
    }
}
