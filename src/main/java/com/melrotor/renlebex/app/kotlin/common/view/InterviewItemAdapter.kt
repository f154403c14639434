/*
 * Feeds InterviewItemBean rows to an AdapterView through BaseAdapter, choosing each row's view
 * with InterviewItemHelper and filling it with BaseInterviewItem.bind. updateData replaces the
 * whole list and stores a tag that is passed on to question rows.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class InterviewItemAdapter(
    private val items: MutableList<InterviewItemBean> = mutableListOf()
) : BaseAdapter() {

    private var sourceTag: String? = ""

    fun updateData(newData: List<InterviewItemBean>, tag: String?) {
        sourceTag = tag
        items.clear()
        if (newData.isNotEmpty()) {
            items.addAll(newData)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): InterviewItemBean {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemViewType(position: Int): Int {
        return InterviewItemHelper.getViewType(items[position])
    }

    /**
     * Must cover every value getViewType can return, 0 through 5, so that recycled views match the
     * row type.
     */
    override fun getViewTypeCount(): Int {
        return InterviewContentType.values().size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        // A recycled convertView is reused as is, so sourceTag only reaches newly created views.
        val view = convertView ?: InterviewItemHelper.run {
            createView(item, parent!!.context, sourceTag)
        }
        if (view is BaseInterviewItem) {
            view.bind(position, item)
        }
        return view
    }
}
