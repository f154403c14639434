/*
 * Tab entry for the tab layout that supplies only a title; both icon getters return 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.flyco.tablayout.listener.CustomTabEntity

class TitleItem(val title: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0

    val spanSize: Int
        get() = 0

    val itemType: Int
        get() = 0
}
