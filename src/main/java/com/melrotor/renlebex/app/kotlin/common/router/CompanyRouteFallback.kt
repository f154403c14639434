/*
 * Opens the V3 company home page with its stored ids and point data whenever invoked; the Int
 * argument is ignored.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import home.recommend.PointDataItem

class CompanyRouteFallback(
    private val companyId: Long,
    private val lid: String?,
    private val pointData: PointDataItem?,
    private val encCompanyId: String?
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        RouteNavigator.openCompanyHomeV3(companyId, lid, pointData, encCompanyId)
    }
}
