/*
 * Supplies a list-backed AdapterView with work-experience options; each row shows a logo and a
 * label. replaceItems swaps the content in place and notifies observers, and getView reuses
 * convertView when one is passed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import app.model.WorkExperienceItem

/**
 * The adapter changes the list it is given, so a list passed in here is cleared by replaceItems.
 */
internal class WorkTimeAdapter(private val items: MutableList<WorkExperienceItem> = mutableListOf()) : BaseAdapter() {
    fun replaceItems(newItems: List<WorkExperienceItem>) {
        items.clear()
        // An empty input leaves the list empty, but observers are still notified.
        if (newItems.isNotEmpty()) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Ids are just positions, so they do not stay the same for an item after replaceItems.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflation does not attach to parent, because the AdapterView adds the returned row
        // itself.
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(
            R.layout.item_work_time_option,
            parent,
            false
        )
        val item = items[position]
        view.findViewById<FastImageView>(R.id.ivWorkTimeIcon).setUrl(item.logo)
        view.findViewById<TextView>(R.id.tvWorkTimeName).text = item.text
        return view
    }
}
