/*
 * CListView that shows bars through a MarkerBarAdapter configured from XML attributes. init reads
 * styleable indices 0 to 3, recycles the array, builds the adapter from the copied values and
 * attaches it. setData forwards the list to the adapter.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import ui.bar.MarkerBarAdapter
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.scroll.CListView

class KZHorizonBarMarkerChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CListView(context, attrs, defStyleAttr) {
    val viewCache = mutableMapOf<Int, View>()
    val arr: TypedArray
    val markerAble: Boolean
    val iconAble: Boolean
    val usePercent: Boolean
    val mAdapter: MarkerBarAdapter
    val barWidthFactor: Float

    init {
        arr = context.obtainStyledAttributes(
            attrs, R.styleable.KZHorizonBarMarkerChart,
            defStyleAttr, 0
        )
        // Defaults: marker shown, icon hidden, percent off, width factor 0.7.
        markerAble = arr.getBoolean(2, true)
        iconAble = arr.getBoolean(1, false)
        usePercent = arr.getBoolean(3, false)
        barWidthFactor =
            arr.getFloat(0, 0.7f)
        // From here on arr refers to a recycled array and must not be read; only the copied fields
        // are used.
        arr.recycle()

        mAdapter = MarkerBarAdapter(
            widthRatio = barWidthFactor, showMarker = markerAble, showIcon = iconAble,
            showPercent = usePercent
        )
        setAdapter(mAdapter)
    }

    fun setData(dataList: List<BarBean>) {
        mAdapter.updateData(dataList)
    }

}
