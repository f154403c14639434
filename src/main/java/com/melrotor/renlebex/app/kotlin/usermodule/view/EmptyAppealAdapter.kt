/*
 * Empty-state adapter for the appeal list: given the inflated empty view, it hides the tvHandle
 * and tvHint2 views and leaves the rest visible.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter

class EmptyAppealAdapter(layout: Int) : EmptyLayoutAdapter(layout) {

    override fun handleEmptyLayout(emptyView: View) {
        emptyView.findViewById<View>(R.id.tvHandle).visibility = View.GONE
        emptyView.findViewById<View>(R.id.tvHint2).visibility = View.GONE
    }

}
