/*
 * ListView adapter that draws each BarBean as a horizontal bar, with its width scaled against the
 * largest num seen, plus its name and value as text. updateData swaps the list, raises maxValue
 * and refreshes the rows. getView reuses convertView when one is given.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import util.screen.ScreenUtils
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.utils.size.Scale
import kotlinx.android.synthetic.main.kz_horizon_bar_chart_round_item.view.*
import kotlin.math.max

/**
 * By default, barWidth is 70% of the screen width minus Scale.dip2px(100f). For example, a 1080 px
 * width minus 300 px gives 546 px. maxValue starts as the largest num in the initial list, or 0
 * when that list is empty.
 */
class KZHorizonBarChartAdapter(
    var dataList: List<BarBean> = arrayListOf(),
    var barWidth: Double = (ScreenUtils.getScreenWidth(App.get().applicationContext) - Scale.dip2px(100f)) * 0.7,
    private var maxValue: Float = dataList.maxOfOrNull { it.num } ?: 0f,
) : BaseAdapter() {

    fun updateData(dataList: List<BarBean>) {
        this.dataList = dataList
        // maxValue only grows, so peaks from earlier lists stay. A new list whose largest num is
        // 20, after one that peaked at 60, draws its tallest bar at a third of barWidth.
        dataList.forEach {
            maxValue = max(maxValue, it.num)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        if (itemView == null) {
            itemView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.kz_horizon_bar_chart_round_item, parent, false)
        }
        val item = dataList[position]
        itemView?.apply {
            // Bar length is proportional to num over maxValue. With barWidth 700, num 30 and
            // maxValue 60, the bar is 350 px.
            pbProgress.layoutParams.width = (barWidth * item.num / maxValue).toInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Animated setProgress exists only from API 24 (N), so older versions set progress
                // directly. The value is 10 for every bar, so only the layout width reflects num.
                pbProgress.setProgress(10, true)
            } else {
                pbProgress.progress = 10
            }
            tvItemName.text = item.name
            // num is truncated, so 12.9 with unit "kg" shows as "12kg".
            tvItemValue.text = "${item.num.toInt()}${item.unit}"
        }
        return itemView!!
    }
}
