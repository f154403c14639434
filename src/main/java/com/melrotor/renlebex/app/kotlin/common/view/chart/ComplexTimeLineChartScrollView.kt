/*
 * Horizontal scroll container that feeds a ComplexTimeLineChart its scroll position and reports
 * the scroll direction to a listener. Each draw computes the offset and the largest offset and
 * passes them through updateScroll. A scroll change is reported only while the chart's isTouch
 * flag is set, and the flag is then cleared, so one touch yields one report. The chart must be
 * attached with setComplexLineChart before either hook has any effect.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import util.screen.ScreenUtils

class ComplexTimeLineChartScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface ScrollDirectionListener {
        fun onDirectionChanged(direction: String)
    }

    val viewCache = mutableMapOf<Int, View>()

    private var complexTimeLineChart: ComplexTimeLineChart? = null
    private var scrollDirectionListener: ScrollDirectionListener? = null

    fun getComplexLineChart(): ComplexTimeLineChart? = complexTimeLineChart

    fun setComplexLineChart(complexLineChart: ComplexTimeLineChart) {
        complexTimeLineChart = complexLineChart
    }

    fun getOnScrollDirectionChanged(): ScrollDirectionListener? = scrollDirectionListener

    fun setOnScrollDirectionChanged(onScroll: ScrollDirectionListener) {
        scrollDirectionListener = onScroll
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scrollX = computeHorizontalScrollOffset()
        // The content range minus the screen width, not this view's width. For example, 2500 px on
        // a 1080 px screen gives 1420. The value is negative when the content is narrower than the
        // screen.
        val maxScrollX = computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(context)
        complexTimeLineChart?.updateScroll(scrollX, maxScrollX)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        complexTimeLineChart?.apply {
            if (isTouch) {
                // "2" when the scroll offset grows, "1" otherwise
                if (l > oldl) {
                    scrollDirectionListener?.onDirectionChanged("2")
                } else {
                    scrollDirectionListener?.onDirectionChanged("1")
                }
                // After this, further scroll changes are ignored until isTouch is set true again
                // on the chart.
                isTouch = false
            }
        }

    }

}
