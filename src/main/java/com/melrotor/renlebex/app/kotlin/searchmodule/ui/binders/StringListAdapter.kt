/*
 * Shows a fixed list of strings in an AdapterView, one TextView per row. Item ids are just
 * positions.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.melrotor.renlebex.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class StringListAdapter(private val list: List<String>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is, so the layout root must be a TextView for the
        // cast below to hold.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.multi_relative_search_item, parent, false) as TextView
        (view as TextView).text = list[position]
        return view
    }
}
