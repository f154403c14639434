/*
 * Vertical RecyclerView of multi-colour horizontal bars whose display options come from XML
 * attributes. The init block reads the styleable, builds a KZHorizonBarChartMultiColorAdapter from
 * the options, sets a vertical layout manager, disables load-more, removes headers and then
 * attaches the adapter. setData and getMaxValue delegate to the adapter, which owns the data and
 * the max value.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils

class KZHorizonBarChartMultiColor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    val viewCache = mutableMapOf<Int, View>()
    private val typedArray: TypedArray
    private val showPercentSign: Boolean
    private val usePercent: Boolean
    private val iconSize: Int
    val mAdapter: KZHorizonBarChartMultiColorAdapter
    private val showIcon: Boolean
    private val barWidthFactor: Float

    init {
        typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.KZHorizonBarChartMultiColor,
            defStyleAttr, 0
        )
        // Attributes are read by index into the styleable: 0 is the bar width factor (default
        // 0.7), 1 is the icon size (default 16dp), and 2, 3 and 4 are the icon, percent-sign and
        // percent flags, each defaulting to true.
        showPercentSign =
            typedArray.getBoolean(3, true)
        usePercent =
            typedArray.getBoolean(4, true)
        iconSize = typedArray.getDimensionPixelSize(
            1,
            DimenUtils.dpToPx(16)
        )
        showIcon = typedArray.getBoolean(2, true)
        barWidthFactor =
            typedArray.getFloat(0, 0.7f)
        mAdapter = KZHorizonBarChartMultiColorAdapter(
            showIcon = showIcon, showPercentSign = showPercentSign,
            barWidthFactor = barWidthFactor, usePercent = usePercent, iconSize = iconSize
        )
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter.setEnableLoadMore(false)
        mAdapter.removeAllHeaderView()
        setAdapter(mAdapter)
        // Recycled only after every attribute has been copied into a field, since a recycled
        // TypedArray must not be read.
        typedArray.recycle()
    }

    /**
     * With the default max of 0, percent mode takes the largest num in the list. Outside percent
     * mode a zero max draws every bar at zero width.
     */
    fun setData(dataList: List<BarBean>, maxValue: Float = 0F) {
        mAdapter.updateData(dataList, maxValue)
    }

    fun getMaxValue(): Float {
        return mAdapter.getMaxValue()
    }
}
