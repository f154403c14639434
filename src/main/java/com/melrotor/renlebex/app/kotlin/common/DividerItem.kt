package com.melrotor.renlebex.app.kotlin.common

/** The divider row of a detail list between its own rows and the recommendations (item type 102). */
class DividerItem : BaseItemBean() {
    init {
        mItemType = 102
    }
}
