/*
 * Serves WorkExperienceItem rows, each with a logo and a text, to an AdapterView through a list
 * that the adapter owns. update replaces the list's contents in place and triggers a redraw.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melrotor.renlebex.app.R
import app.model.WorkExperienceItem
import com.melrotor.renlebex.view.image.FastImageView

class CompanyWrokTimeAdapter(private val list: MutableList<WorkExperienceItem> = arrayListOf()) :
    BaseAdapter() {
    /**
     * The contents are cleared first, so an empty newList leaves the adapter with no rows.
     */
    fun update(newList: MutableList<WorkExperienceItem>) {
        list.clear()
        if (newList.isNullOrEmpty().not()) {
            list.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Ids are positions, so they are not stable across updates.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is. Otherwise the row is inflated with attachToRoot
        // false, leaving the parent to attach it.
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(
            R.layout.company_enterprise_work_time_item,
            parent, false
        )
        val item = list[position]
        view.findViewById<FastImageView>(R.id.ivWorkTimeIcon).setUrl(item.logo)
        view.findViewById<TextView>(R.id.tvWorkTimeName).text = item.text
        return view
    }
}
