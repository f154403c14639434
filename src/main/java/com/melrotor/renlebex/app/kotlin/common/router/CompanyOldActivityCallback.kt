/*
 * Wraps the old company activity route as an Int callback that ignores its argument and opens the
 * page with the stored values.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean

private class CompanyOldActivityCallback(
    private val companyId: Long,
    private val lid: String?,
    private val pointData: HomeCommonBean?,
    private val encCompanyId: String?
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        KzRouter.intentOldCompanyActivity(companyId, lid, pointData, encCompanyId)
    }
}
