package com.melrotor.renlebex.app.kotlin.common.view.filter

/** Hears the sort order clicked in SortFilterView: its position and its name. */
interface OrderSelectListener {
    fun onOrderSelected(orderType: Int, orderName: String)
}
