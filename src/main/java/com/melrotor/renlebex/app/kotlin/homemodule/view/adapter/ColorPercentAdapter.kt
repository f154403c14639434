/*
 * Lists pie slices in an adapter-backed list, with each row showing the slice's color dot, its
 * name and its share of the summed percent values in the 0.0% format. replaceItems swaps the whole
 * list, recomputes the running total that getView divides by, and then asks the list to redraw.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melrotor.renlebex.chart.bean.PieBean
import com.melrotor.renlebex.app.R
import kotlinx.android.synthetic.main.item_chart_dialog.view.*
import java.text.DecimalFormat

class ColorPercentAdapter(private val list: MutableList<PieBean> = mutableListOf(),
                          private val decimalFormat: DecimalFormat = DecimalFormat("0.0%"),
                          private var total: Float = 0F) : BaseAdapter() {
    override fun getItem(position: Int): PieBean? = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    fun replaceItems(newList: List<PieBean>) {
        list.clear()
        total = 0F
        newList.forEach {
            total += it.percent
            list.add(it)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val contentView = convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.item_chart_dialog, parent, false)
        val item = list[position]
        contentView?.let {
            it.tvPoint.setSolid(item.color)
            it.tvName.text = item.name
            // Shares are relative, not raw. Slices of 30 and 10 sum to 40 and show 75.0% and
            // 25.0%. A zero total shows 0.0% instead of dividing.
            it.tvValue.text = decimalFormat.format(if (total == 0F) 0F else item.percent / total)
        }
        return contentView!!
    }

}
