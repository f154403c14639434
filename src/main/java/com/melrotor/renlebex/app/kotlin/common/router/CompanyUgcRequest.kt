/*
 * Opens the company UGC page once an encrypted company id is available. The stored company fields
 * and that id are packed into the route's extras, and the page starts each time this is invoked.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType

private class CompanyUgcRequest(
    private val companyId: Long,
    private val companyName: String?,
    private val showLatest: Boolean,
    private val lid: String?,
    private val tabType: CompanyUgcTabType,
) : Function1<String?, Unit> {
    override fun invoke(encCompanyId: String?) {
        // A null companyName or lid is sent as an empty string, but a null encCompanyId is passed
        // on unchanged.
        KzRouter.getRouter(KzRouter.getContext(), "/kz/route_company_ugc")
            .putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
            .putExtra("com.melrotor.renlebex.bundle_STRING", companyName ?: "")
            .putExtra("com.melrotor.renlebex.bundle_BOOLEAN", showLatest)
            .putExtra("com.melrotor.renlebex.bundle_kz_lid", lid ?: "")
            .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            .putExtra("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE", tabType)
            .start()
    }
}
