/*
 * Draws a dashed vertical rule. The constructor fixes the paint and dash sizes, onSizeChanged
 * records the height, and onDraw repeats one dash plus one gap down that height.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils

class LineGapVerticalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var dashLength = 0
    private var gapLength = 0
    /**
     * Stays 0 until onSizeChanged runs, so a draw before the first layout produces no dashes.
     */
    private var viewHeight = 0

    init {
        paint.color = ContextCompat.getColor(context, R.color.color_EEEEEE)
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DimenUtils.dp2px(1).toFloat()
        dashLength = DimenUtils.dp2px(4)
        gapLength = DimenUtils.dp2px(6)
    }

    // Draws a dashed vertical line along the left edge, dash by dash over the view's height.
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val dashGapSum: Int = dashLength + gapLength
        // Integer division drops any leftover. With dashLength 4 and gapLength 6 the step is 10,
        // so a height of 95 gives 9 dashes and the last 5 stay blank.
        val dashGapCount: Int = viewHeight / dashGapSum
        for (i in 0 until dashGapCount) {
            val number: Int = i * dashGapSum
            // Each dash starts at i times the step, so with a step of 10, dash 2 spans 20 to 24.
            canvas?.drawLine(0f, number.toFloat(), 0f, (number + dashLength).toFloat(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
    }

}
