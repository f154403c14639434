/*
 * Plain ListView adapter for setting rows. It owns a mutable list that replaceData refills
 * wholesale, and it builds each row with a divider, a name, a description and a red-dot marker.
 * Tapping a row routes its url through PushRouter and clears that row's red dot.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.interview.UserPageBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClickListener
import app.ui.extensions.setVisibleOrGone
import app.push.PushRouter

class SettingItemAdapter(private val items: MutableList<UserPageBean> = mutableListOf()) : BaseAdapter() {

    /**
     * Clearing comes first, so an empty input leaves no rows. notifyDataSetChanged then redraws
     * the whole list.
     */
    fun replaceData(newData: List<UserPageBean>) {
        items.clear()
        if (!newData.isNullOrEmpty()) {
            items.addAll(newData)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when one is given, otherwise inflates without attaching. Every field
        // is set below, so a recycled row never shows stale text.
        val view = convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.user_layout_item_of_setting_list, parent, false)
        val item = items[position]
        // Only row 0 hides its divider; rows 1 and up each show one above them.
        view.findViewById<View>(R.id.divider)
                .setVisibleOrGone(position != 0)
        view.findViewById<TextView>(R.id.tvLeftText).text = item.name
        view.findViewById<TextView>(R.id.tvRightText).text = item.desc
        view.findViewById<View>(R.id.vRedPoint)
                .setVisibleOrGone(item.hasRedDot)
        // The listener is replaced on every bind, so a recycled view acts on the item at its
        // current position.
        view.setOnDebounceClickListener {
            PushRouter.handleScheme(item.url)
            // Clearing the flag on the bean keeps the dot hidden when this row is bound again
            // later.
            item.hasRedDot = false
            view.findViewById<View>(R.id.vRedPoint)
                    .setVisibleOrGone(false)
        }
        return view
    }

}
