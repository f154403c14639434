package com.melrotor.renlebex.app.kotlin.companymodule.ui

import tab.TabEntity

/**
 * Every title reports span size 0 and item type 0.
 */
class TitleItem(override val title: String) : TabEntity {

    override val spanSize: Int
        get() = 0

    override val itemType: Int
        get() = 0
}
