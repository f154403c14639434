/*
 * Opens the company UGC route with the stored company fields plus the encCompanyId it is invoked
 * with; its type matches the block that EncCompanyIdCallback expects.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab

class UgcRouteLauncher(
    private val companyId: Long,
    private val companyName: String?,
    private val showLatest: Boolean,
    private val lid: String?,
    private val tabType: CompanyTab
) : Function1<String?, Unit> {

    override fun invoke(encCompanyId: String?) {
        RouteNavigator.buildRoute(
            RouteNavigator.resolveContext(),
            "/kz/route_company_ugc"
        )
            .withLong("com.melrotor.renlebex.bundle_LONG", companyId)
            .withString("com.melrotor.renlebex.bundle_STRING", companyName ?: "")
            .withBoolean("com.melrotor.renlebex.bundle_BOOLEAN", showLatest)
            .withString("com.melrotor.renlebex.bundle_kz_lid", lid ?: "")
            .withString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            .withSerializable("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE", tabType)
            .navigation()
    }
}
