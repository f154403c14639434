/*
 * Chart marker view that fills its layout for the highlighted entry. For a CandleEntry it writes
 * the high value, formatted with no decimals, into tvValue. Any other entry is handed to the
 * RefreshBackListener together with the marker layout, so the caller fills it. The base
 * refreshContent runs after the content is set.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kz.renlebex.charting.components.MarkerView
import com.kz.renlebex.charting.data.CandleEntry
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.kz.renlebex.charting.highlight.Highlight
import com.kz.renlebex.charting.utils.MPPointF
import com.kz.renlebex.charting.utils.Utils

class MarkerWithXYView(
    context: Context?,
    @LayoutRes resource: Int,
    var onRefreshBack: RefreshBackListener
) :
    MarkerView(context, resource) {
    val viewCache = mutableMapOf<Int, View>()
    private val markerLayout: KZConstraintLayout

    init {
        // Assigned to a non-null field, so the inflated resource must contain markerLayout or
        // construction fails.
        markerLayout = findViewById<KZConstraintLayout>(R.id.markerLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val tvValue = markerLayout.findViewById<TextView>(R.id.tvValue)
        if (e is CandleEntry) {
            tvValue.text =
                Utils.formatNumber(e.high, 0, true)
        } else {
            onRefreshBack.onRefresh(markerLayout, e)
        }
        // Called last so the base class works with the views already updated.
        super.refreshContent(e, highlight)
    }

    /**
     * Shifts the marker left by half its width, centring it on the point, and up by 10000 px.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            -(width / 2f),
            -10000f
        )
    }

    interface RefreshBackListener {
        fun onRefresh(layout: KZConstraintLayout, e: Entry)
    }
}
