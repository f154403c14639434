/*
 * Base for ListView adapters that reuse row views through a BaseListViewHolder kept in each view's
 * tag. Subclasses supply the row layout and bindItem. update swaps the backing list and triggers a
 * redraw.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseListViewAdapter<T>(var list: List<T>?) : BaseAdapter() {

    fun update(list: List<T>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: BaseListViewHolder?
        val view: View

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(getItemLayout(), parent, false)
            holder = BaseListViewHolder(view)
            // The holder is stored here so that the branch below can recover it from a recycled
            // convertView instead of creating a new one.
            view.tag = holder
        } else {
            holder = convertView.tag as BaseListViewHolder
            view = convertView
        }

        // With a null list nothing is bound, and getCount returns 0 in that case.
        list?.get(position)?.let {
            bindItem(position, it, holder, parent)
        }
        return view
    }

    abstract fun bindItem(position: Int, item: T, holder: BaseListViewHolder, parent: ViewGroup?)

    abstract fun getItemLayout(): Int

    override fun getItem(position: Int): T? = list?.get(position)

    /**
     * The id is only the position, so ids are not stable across calls to update.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list?.size ?: 0

}
