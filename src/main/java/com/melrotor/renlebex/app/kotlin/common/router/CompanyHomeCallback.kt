/*
 * Handles an A/B test result by opening a company home page: group 2 opens V4 with source, tab and
 * tag, while any other group, or a null result, opens V3 with lid and point data.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import app.model.ABTestResult
import com.melrotor.renlebex.app.network.result.ApiResult
import home.recommend.PointDataItem

/**
 * AB分组为2时打开新版公司主页，否则打开旧版
 */
class CompanyHomeCallback(
    private val companyId: Long,
    private val fromSource: Int,
    private val encCompanyId: String?,
    private val companyTabType: Int,
    private val tagId: Long,
    private val lid: String?,
    private val pointData: PointDataItem?
) : Function1<ApiResult<ABTestResult>?, Unit> {

    override fun invoke(result: ApiResult<ABTestResult>?) {
        if (result?.resp?.abGroup != 2) {
            RouteNavigator.openCompanyHomeV3(
                companyId,
                lid,
                pointData,
                encCompanyId
            )
        } else {
            // A null or empty constructor id is replaced by the one in the response.
            val enc = if (encCompanyId.isNullOrEmpty()) result?.resp?.encCompanyId else encCompanyId
            RouteNavigator.openCompanyHomeV4(companyId, fromSource, enc, companyTabType, tagId)
        }
    }
}
