package com.melrotor.renlebex.app.module.activity.main

import com.melrotor.renlebex.app.analytics.EventTracker

/** Told when a company is opened from the search page; it logs the opened company. */
object CompanyNavigator {
    @JvmStatic
    fun onCompanyClick(companyId: Long, name: String?, openUrl: String?) {
        EventTracker.builder().action("search_company_open").itemId(companyId).param(name).url(openUrl).build().send()
    }
}
