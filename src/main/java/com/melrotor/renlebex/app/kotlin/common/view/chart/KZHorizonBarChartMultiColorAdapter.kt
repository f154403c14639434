/*
 * BaseQuickAdapter that binds each BarBean to a row with a coloured progress bar, a name, a
 * formatted value and an optional icon. updateData stores the list and max value, raising the max
 * to the largest num in percent mode, then calls setNewData so rows are bound again. convert picks
 * a bar colour by the item's position, cycling through five drawables. In percent mode it sets
 * progress as num relative to maxValue; otherwise it scales the bar's width against totalWidth.
 * maxValue and dataList are written by updateData and read on every bind.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.graphics.Color
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.melrotor.renlebex.chart.bean.BarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.lordera.renlebex.bg.drawable.DrawableFactory
import com.melrotor.renlebex.utils.display.DensityUtils
import numbers.NumberUtils
import util.screen.ScreenUtils
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class KZHorizonBarChartMultiColorAdapter(
    private var dataList: List<BarBean> = mutableListOf(),
    private var barWidthFactor: Float = 0.7f,
    private var totalWidth: Float = (ScreenUtils.getScreenWidth(App.getInstance().applicationContext) - DensityUtils.dip2px(
        100F
    )) * barWidthFactor,
    private var maxValue: Float = 0f,
    private var enabled: Boolean = false,
    private var showIcon: Boolean = false,
    private var showPercentSign: Boolean = true,
    private var usePercent: Boolean = true,
    private var iconSize: Int = DimenUtils.dpToPx(16)
) : BaseQuickAdapter<BarBean, BaseViewHolder>(R.layout.layout_horizon_bar_item_multi_color, dataList) {

    private val padding: Int = DimenUtils.dpToPx(16)
    private val backgroundColor: Int = Color.parseColor("#F7F8FA")
    /**
     * The five bar drawables share the background colour and differ only in fill colour.
     */
    private val progressDrawables = arrayOf(
        DrawableFactory.getProgressDrawable(
            backgroundColor,
            Color.parseColor("#0ECA7F"),
            0,
            DimenUtils.dpToPx(16), 0, padding, true
        ),
        DrawableFactory.getProgressDrawable(
            backgroundColor,
            Color.parseColor("#5B8CFF"),
            0,
            DimenUtils.dpToPx(16), 0, padding, true
        ),
        DrawableFactory.getProgressDrawable(
            backgroundColor,
            Color.parseColor("#867AFF"),
            0,
            DimenUtils.dpToPx(16), 0, padding, true
        ),
        DrawableFactory.getProgressDrawable(
            backgroundColor,
            Color.parseColor("#7B92AC"),
            0,
            DimenUtils.dpToPx(16), 0, padding, true
        ),
        DrawableFactory.getProgressDrawable(
            backgroundColor,
            Color.parseColor("#FFAD51"),
            0,
            DimenUtils.dpToPx(16), 0, padding, true
        )
    )

    override fun convert(holder: BaseViewHolder, bean: BarBean) {
        // indexOf matches by equality, so equal beans all take the colour of the first one's
        // position.
        val pos = dataList.indexOf(bean)
        holder.itemView.apply {
            // Set on every bind, so a recycled row takes its new position's colour; each bar gets
            // its own copy, so bars don't share one progress level.
            val index = pos % progressDrawables.size
            if (index < progressDrawables.size) {
                findViewById<ProgressBar>(R.id.pbProgress).progressDrawable =
                    progressDrawables[index].constantState?.newDrawable()?.mutate()
            }
        }
        if (!usePercent) {
            // The width is proportional to num over maxValue. With totalWidth 546, num 50 and max
            // 200, the width is 546 * 50 / 200 = 136 px.
            holder.itemView.findViewById<ProgressBar>(R.id.pbProgress).layoutParams.width =
                if (maxValue > 0) (totalWidth * bean.num / maxValue).toInt() else 0
        } else {
            val count = bean.num
            // A max of 100 makes the progress value read as a percentage.
            holder.itemView.findViewById<ProgressBar>(R.id.pbProgress).max = 100
            // The percentage is truncated to a whole number: 30 of 120 gives
            // 3000 / 120 = 25. A max of zero or less shows an empty bar.
            val itemValue = if (maxValue > 0) (count * 100 /
                maxValue
            ).toInt() else 0
            holder.itemView.findViewById<ProgressBar>(R.id.pbProgress).progress = itemValue

        }
        // The icon is resized on every bind, even when it is then hidden.
        val layoutParams = holder.itemView.findViewById<ImageView>(R.id.ivIcon).layoutParams
        layoutParams.height = iconSize
        layoutParams.width = iconSize
        holder.itemView.findViewById<ImageView>(R.id.ivIcon).layoutParams = layoutParams

        holder.itemView.findViewById<TextView>(R.id.tvItemName).text = bean.name
        // The value text is the formatted number, then the unit, then "%" when enabled. For
        // example, with unit "kg" and the sign on, "kg%" follows the number.
        val percentSign = if (showPercentSign) "%" else ""
        holder.itemView.findViewById<TextView>(R.id.tvItemValue).text =
            DimenUtils.formatNumberString(bean.num.toString()) + "${bean.unit}$percentSign"


        // The icon is loaded only when shown; otherwise it is gone and takes no space.
        if (showIcon) {
            holder.itemView.findViewById<ImageView>(R.id.ivIcon).visibleView()
            holder.itemView.findViewById<ImageView>(R.id.ivIcon).loadUrlPlain(bean.icon)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivIcon).goneView()
        }

    }

    /**
     * Returns the max after any raise by updateData, not necessarily the value passed in.
     */
    fun getMaxValue(): Float {
        return maxValue
    }

    fun updateData(dataList: List<BarBean>, maxValue: Float) {
        this.maxValue = maxValue
        this.dataList = dataList
        // In percent mode the max becomes at least the largest num. Passing 0 with nums 30 and 120
        // gives 120, so 30 shows 25. Outside percent mode the passed max is kept.
        if (usePercent) {
            dataList.forEach {
                this.maxValue = Math.max(this.maxValue, it.num)
            }
        }
        // Must come after maxValue and dataList are set, because convert reads both while
        // rebinding.
        setNewData(dataList)

    }



}
