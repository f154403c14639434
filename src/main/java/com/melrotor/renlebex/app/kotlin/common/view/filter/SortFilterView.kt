/*
 * Shows a sort panel that lists the options from a string array, with the first option checked at
 * start. Each click stores the position and its label, sends a tracking event when lookCompany is
 * set, and notifies the listener.
 */
package com.melrotor.renlebex.app.kotlin.common.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import kotlinx.android.synthetic.main.sort_filter_layout.view.*

class SortFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Stays 0, and orderName stays empty, until the first click, even though entry 0 is shown as
    // checked.
    var orderType = 0
    var orderName = ""
    private var lookCompany = false
    var listener : OrderSelectListener? = null

    fun isLookCompany(): Boolean {
        return lookCompany
    }

    fun setLookCompany(lookCompany: Boolean) {
        this.lookCompany = lookCompany
    }

    private fun initOrderList() {
        val orderList =
            App.get().applicationContext.resources.getStringArray(R.array.find_company_multi_order)
        val orders = listOf(*orderList)
        multiView.adapter = OrderAdapter(orders)
        multiView.setItemChecked(0, true)
        multiView.setOnItemClickListener { _, _, position, _ ->
            orderType = position
            orderName = orders[position]
            if (isLookCompany()) {
                // The tracked value is one-based, so clicking position 2 sends 3.
                ActionTracker.track(86, null, position + 1, null)
            }
            listener?.onOrderSelected(orderType,orderName)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.sort_filter_layout, this, true)
        initOrderList()
    }

}
