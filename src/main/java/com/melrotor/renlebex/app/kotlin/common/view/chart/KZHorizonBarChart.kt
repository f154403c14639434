/*
 * A CListView that shows horizontal bars through a HorizontalBarAdapter, created and attached once
 * at construction. setData hands the list to that adapter, which does all row binding.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.bar.HorizontalBarAdapter
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.view.scroll.CListView

class KZHorizonBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CListView(context, attrs, defStyleAttr) {

    val viewCache = mutableMapOf<Int, View>()

    val mAdapter: HorizontalBarAdapter

    init {
        mAdapter = HorizontalBarAdapter()
        setAdapter(mAdapter)
    }

    fun setData(dataList: List<BarBean>) {
        mAdapter.updateData(dataList)
    }
}
