/*
 * Shows the same kind of horizontal bar list, with an optional percent suffix, an optional icon
 * per row loaded from BarBean.icon, and an optional marker bubble. Marker state lives in each
 * BarBean's showMarker flag. A tap rewrites that flag across the whole list and refreshes, so
 * getView then shows the marker only on the flagged row. maxValue, which only grows in updateData,
 * scales every bar width.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import util.screen.ScreenUtils
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.utils.size.Scale
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.visible
import kotlinx.android.synthetic.main.kz_horizon_bar_chart_marker_item.view.*
import kotlin.math.max

/**
 * barWidth is computed once from barWidthFactor when the adapter is built. Assigning
 * barWidthFactor later leaves barWidth unchanged. maxValue starts as the largest num in the
 * initial list, or 0 for an empty one.
 */
class KZHorizonBarMarkerChartAdapter(
    var dataList: List<BarBean> = arrayListOf(),
    var barWidthFactor: Float = 0.7f,
    var barWidth: Float = (ScreenUtils.getScreenWidth(App.get().applicationContext) - Scale.dip2px(100f)) * barWidthFactor,
    private var maxValue: Float = dataList.maxOfOrNull { it.num } ?: 0f,
    private var isMarkerShowAble: Boolean = false,
    private var isIconShowAble: Boolean = false,
    var usePercent: Boolean = false,
) : BaseAdapter() {

    fun updateData(dataList: List<BarBean>) {
        this.dataList = dataList
        dataList.forEach {
            // Keeps the peak across every list passed in, not just the current one.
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
                .inflate(R.layout.kz_horizon_bar_chart_marker_item, parent, false)
        }
        val item = dataList[position]

        itemView?.apply {
            pbProgress.layoutParams.width = (barWidth * item.num / maxValue).toInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pbProgress.setProgress(10, true)
            } else {
                pbProgress.progress = 10
            }
            tvItemName.text = item.name
            tvItemValue.text =
                "${toIntByDouble(item.num.toString())}${item.unit}${if (usePercent) "%" else ""}"
            if (isMarkerShowAble) {
                if (item.showMarker) {
                    clMarker.visible()
                    // A null or empty extendedParameters shows "-" instead of blank text.
                    if (item.extendedParameters.isNullOrEmpty()) {
                        tvMarkerText.text = "-"
                    } else {
                        tvMarkerText.text = item.extendedParameters
                    }
                } else {
                    clMarker.invisible()
                }

                // Only the tapped bar shows its marker
                clHorizonBarCharView.setOnClickListener {
                    // The listener is set again on each bind and captures this call's position, so
                    // a recycled row marks the item it currently shows. Tapping row 2 sets
                    // showMarker true only at index 2.
                    dataList.forEachIndexed { index: Int, barBean: BarBean ->
                        dataList[index].showMarker = position == index
                    }
                    notifyDataSetChanged()
                }
            }

            // The icon is reloaded on every bind, so a recycled row never keeps the previous
            // item's image.
            if (isIconShowAble) {
                ivIcon.visible()
                ivIcon.setUrl(item.icon)
            } else {
                ivIcon.gone()
            }
        }
        return itemView!!
    }
}
