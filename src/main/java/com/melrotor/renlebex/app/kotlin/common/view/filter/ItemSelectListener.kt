package com.melrotor.renlebex.app.kotlin.common.view.filter

/** Hears which row of a filter list was selected. */
interface ItemSelectListener {
    fun onItemSelect(position: Int)
}
