/*
 * Replaces a text range with that text drawn at its own sp size over a filled rounded rectangle.
 * getSize measures the text plus the horizontal dp margins and caches that width, and draw uses
 * the cached width for the rectangle, so getSize must run before draw.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils

/**
 * 自定义圆角背景文字样式
 */
class RoundBackgroundColorSpan(
    private val fontSize: Float,
    private val marginHorizontal: Int,//左右间距，单位: dp
    private val marginVertical: Int,//上下间距，单位: dp
    private val radius: Int,//圆角半径 单位dp
    private val textColor: Int,//文字色值
    private val bgColor: Int//背景色值
) : ReplacementSpan() {

    /**
     * Width in px from the last getSize call; it stays 0 until getSize runs.
     */
    private var textWidth: Int = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textPaint = getCustomTextPaint(paint)
        // Text width at fontSize plus both side margins converted from dp: 40px of text with 8px
        // margins gives 56.
        textWidth = textPaint.measureText(text, start, end).toInt() + SizeUtils.dp2px(marginHorizontal.toFloat()) * 2
        return textWidth
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textPaint = getCustomTextPaint(paint)

        // Spans the cached width horizontally; vertically it runs from the source paint's ascent
        // to its descent around baseline y, widened by marginVertical on each side.
        val mRect = RectF(
            x,
            y + paint.ascent() - SizeUtils.dp2px(marginVertical.toFloat()),
            x + textWidth,
            y + paint.descent() + SizeUtils.dp2px(marginVertical.toFloat())
        )
        //设置圆角背景
        paint.color = bgColor
        paint.style = Paint.Style.FILL
        // Both corner radii use the same dp value converted to px.
        canvas.drawRoundRect(mRect, SizeUtils.dp2px(radius.toFloat()).toFloat(), SizeUtils.dp2px(radius.toFloat()).toFloat(), paint)
        //绘制文本
        textPaint.let { textPaint ->
            textPaint.isAntiAlias = true
            textPaint.color = textColor
            val tempWidth = textPaint.measureText(text, start, end).toInt()//Text的实际宽度
            // Offset that centres the text in the box: a 56px box with 40px of text gives 8, which
            // equals the margin.
            val left = ((mRect.right - mRect.left - tempWidth) / 2).toInt()//要让Text居中的话，就需要知道Text的实际宽度。
            canvas.drawText(text, start, end, x + left, y.toFloat(), textPaint)
        }
    }

    private fun getCustomTextPaint(srcPaint: Paint): TextPaint {
        // Works on a copy, so the size set here stays off the paint passed in by the layout.
        val textPaint = TextPaint(srcPaint)
        textPaint.textSize = SizeUtils.sp2px(fontSize).toFloat()
        return textPaint
    }
}
