/*
 * Backs a BaseAdapter for work-experience entries, each shown as a logo and a text label. update
 * replaces the whole content and refreshes attached views. getView reuses a recycled row when one
 * is given and inflates only otherwise.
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

class CompanyHomeWorkTimeAdapter(private val list: MutableList<WorkExperienceItem> = mutableListOf()) : BaseAdapter()  {
    /**
     * Clears before copying, so passing the adapter's own list instance would leave it empty. An
     * empty newList also clears the content.
     */
    fun update(newList: MutableList<WorkExperienceItem>) {
        list.clear()
        if(newList.isNotEmpty()) {
            list.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // Inflating only when no recycled view is given avoids repeated inflation. Both fields are
        // rewritten on every call, so a reused row never keeps its old entry.
        if(view == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.company_home_enterprise_work_time_item, parent, false)
        }
        val item = list[position]
        view?.apply {
            findViewById<FastImageView>(R.id.ivWorkTimeIcon).setUrl(item.logo)
            findViewById<TextView>(R.id.tvWorkTimeName).text = item.text
        }
        return view!!
    }

    override fun getItem(position: Int): Any  = list[position]

    /**
     * Ids are positions, so an entry's id changes whenever update shifts it to another index.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size
}
