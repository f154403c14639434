/*
 * Feeds a pie chart's legend list, where each row shows the slice's colour dot, its name and its
 * share of the total. update replaces the rows in place, recomputes the running total and notifies
 * the list. getView then reads both the row list and that total to format each share. Selected
 * rows get the color_F4F6F9 background and all others get white.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.chart.bean.PieBean
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import java.text.DecimalFormat

class PieViewDescAdapter(
    private val list: MutableList<PieBean> = arrayListOf(),
    private val decimalFormat: DecimalFormat = DecimalFormat("0.0%"),
    private var total: Float = 0f
) : BaseAdapter() {

    /**
     * Clears and refills the same list and sums every percent into total, so getView's shares
     * always add up to the whole. For example, percents 30 and 10 give a total of 40, and the rows
     * then read 75.0% and 25.0% (the "0.0%" pattern multiplies by 100).
     */
    fun update(newList: List<PieBean>) {
        list.clear()
        total = 0f
        for (bean in newList) {
            total += bean.percent
            list.add(bean)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is. A new row is inflated with the parent for layout
        // params but is not attached, because the list attaches it itself.
        val root = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.pie_desc_item, parent, false)
        val item = list[position]
        root?.apply {
            findViewById<SuperTextView>(R.id.tvPoint).setSolid(item.color)
            findViewById<TextView>(R.id.tvName).text = item.name
            // Share of this slice in the sum of all percents
            findViewById<TextView>(R.id.tvValue).text =
                decimalFormat.format((if (total == 0f) 0f else item.percent / total).toDouble())
            // Both branches set the background, so a recycled row never keeps the selected colour
            // of the row it showed before.
            if (item.isSelect) {
                findViewById<KZLinearLayout>(R.id.llLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_F4F6F9
                    )
                )
            } else {
                findViewById<KZLinearLayout>(R.id.llLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.white
                    )
                )
            }
        }
        return root
    }

    override fun getItem(position: Int): PieBean {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids do not follow an item after update reorders the
        // list.
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }
}
