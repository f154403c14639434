package com.melrotor.renlebex.app.network.result

import com.flyco.tablayout.listener.CustomTabEntity

/** A tab of a tab strip: its title and its selected and unselected icons (0 for none). */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
