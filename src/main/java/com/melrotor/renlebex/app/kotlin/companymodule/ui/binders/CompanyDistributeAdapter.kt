/*
 * Backs an AdapterView where each row is a list of LinkTextBean shown as link text in a single
 * TextView. setNewData replaces the backing list and notifies observers, so the widget reads
 * getCount and getView again.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

class CompanyDistributeAdapter constructor(private var list: List<List<LinkTextBean>> = mutableListOf()) : BaseAdapter() {
    fun setNewData(list: List<List<LinkTextBean>>) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as it is; only its text is reset, and setLinkText is given an
        // empty string as its second argument.
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.recruit_report_item, parent, false)
        val tvReportContent = view.findViewById<TextView>(R.id.tvReportContent)
        tvReportContent.setLinkText(list[position], "")
        return view
    }

    /**
     * Returns the inner LinkTextBean list for that row.
     */
    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }
}
