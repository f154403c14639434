/*
 * Feeds InterviewItemBean rows to an AdapterView. The factory picks each row's view type and
 * builds each new row view, which is then bound to its position. update swaps the whole list and
 * the encInterviewId before a refresh.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class InterviewAdapter(val list: MutableList<InterviewItemBean> = ArrayList()) : BaseAdapter() {

    var encInterviewId: String? = ""

    /**
     * The new encInterviewId reaches only views created after this call. Recycled question views
     * keep the id they were built with.
     */
    fun update(newData: List<InterviewItemBean>, encInterviewId: String?) {
        this.encInterviewId = encInterviewId
        this.list.clear()
        newData.apply {
            if (isNotEmpty()) {
                this@InterviewAdapter.list.addAll(this)
            }
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): InterviewItemBean {
        return list[position]
    }

    /**
     * This must cover every index getItemType can return (0 to size-1), or recycling by type
     * fails.
     */
    override fun getViewTypeCount(): Int {
        return InterviewItemType.values().size
    }

    override fun getItemViewType(position: Int): Int {
        return InterviewItemFactory.getItemType(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val item = getItem(position)
        // Recycling by type means a reused convertView always has the right row class, so it only
        // needs a fresh bind.
        val itemView = convertView ?: InterviewItemFactory.getItemView(item, viewGroup!!.context, encInterviewId)
        if (itemView is BaseInterviewItem) {
            itemView.bind(position, item)
        }
        return itemView
    }
}
