package com.melrotor.renlebex.chart.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.melrotor.renlebex.chart.bean.BarBean

/**
 * Small salary distribution chart for list rows: one bar per BarBean, side by side across the width,
 * each as high as its num relative to the largest. The bar that holds the median (isMiddleNumber)
 * is drawn in the accent colour with a marker line at percentInBar of its width.
 */
class LittleVerticalBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bars = mutableListOf<BarBean>()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val density = context.resources.displayMetrics.density
    private val barColor = Color.parseColor("#D9F5EA")
    private val middleColor = Color.parseColor("#1DCC86")

    init {
        markPaint.color = Color.parseColor("#0B7A4E")
        markPaint.strokeWidth = density
    }

    fun setData(data: List<BarBean>?) {
        bars.clear()
        if (data != null) bars.addAll(data)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val wanted = (24 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bars.isEmpty()) return
        val left = paddingLeft.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val chartHeight = bottom - paddingTop
        val gap = density
        val barWidth = ((width - paddingLeft - paddingRight) - gap * (bars.size - 1)) / bars.size
        val max = bars.maxOf { it.num }.takeIf { it > 0f } ?: 1f
        bars.forEachIndexed { i, bar ->
            val x = left + i * (barWidth + gap)
            val top = bottom - chartHeight * (bar.num / max)
            rect.set(x, top, x + barWidth, bottom)
            barPaint.color = if (bar.isMiddleNumber) middleColor else barColor
            canvas.drawRect(rect, barPaint)
            if (bar.isMiddleNumber) {
                val markX = x + barWidth * (bar.percentInBar ?: 0f).coerceIn(0f, 1f)
                canvas.drawLine(markX, paddingTop.toFloat(), markX, bottom, markPaint)
            }
        }
    }
}
