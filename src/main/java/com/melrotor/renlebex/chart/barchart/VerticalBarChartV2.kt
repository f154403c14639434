/*
 * Draws a horizontally centred row of vertical bars scaled against the largest value, with an
 * optional median line and label, and a bitmap tooltip above whichever bar a tap selects.
 * onMeasure fixes the height, computes the usable width and calls layoutBars, which sizes the
 * bars, finds the maximum, widens the tooltip to fit the names and stores each bar's touch region.
 * onDraw reads that shared state to paint bars and tooltips, and onTouchEvent uses the stored
 * regions to set each bar's selection before redrawing. So maxValue and the regions only hold
 * meaningful values after a measure pass.
 */
package com.melrotor.renlebex.chart.barchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Region
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.melrotor.renlebex.chart.bean.BarBean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.melrotor.renlebex.view.R
import util.screen.ScreenUtils
import app.log.TextMeasure

/**
 * @ClassName VerticalBarChartV2
 * @Description 竖形柱状图V2
 */
class VerticalBarChartV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Largest bar value, recomputed in layoutBars from a 0.1 floor; every bar height is divided by
     * it.
     */
    private var maxValue = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var contentWidth = 0
    /**
     * Left edge of the first bar, chosen so the row is centred in viewWidth; onDraw recomputes the
     * same value locally.
     */
    var firstBarStartX = 0
    /**
     * Bars in draw order; each carries its own selection flag and touch region.
     */
    private val bars: MutableList<BarBean> = mutableListOf()
    private val barPaint = Paint()
    private var middleLabel = "中位数 ¥6,000"
    private val linePaint = Paint()
    private val textPaint = Paint()
    private val tooltipColor = Color.parseColor("#3F4555")

    /**
     * Padding on each side, subtracted from viewWidth to give contentWidth.
     */
    private var paddingX = ScreenUtils.dp2px(20f)

    /**
     * 横坐标距离左侧距离
     */
    private var axisOrigin = PointF()

    private var defaultBarWidth = ScreenUtils.dp2px(30f)
    private var chartCenter = PointF()
    /**
     * Height of a bar whose value equals maxValue; it is also part of the fixed view height.
     */
    private var maxBarHeight: Int = ScreenUtils.dp2px(90f)
    private var barWidth: Int = defaultBarWidth
    private var barGap = ScreenUtils.dp2px(1f)
    private var tooltipHeight = ScreenUtils.dp2px(40f)
    private var minTooltipWidth = ScreenUtils.dp2px(67f)
    /**
     * Grows in layoutBars to the widest bar name plus 10dp, but never below minTooltipWidth.
     */
    private var tooltipWidth = minTooltipWidth
    private var tooltipRect = Rect()

    private var popupBackground: Bitmap? = null
    /**
     * Covers the whole popup bitmap, so drawBitmap stretches all of it into tooltipRect.
     */
    private var popupSrcRect: Rect? = null

    private var middleLineColor = 0

    private var selectedBarColor = 0

    private var normalBarColor = 0

    init {
        textPaint.textSize = ScreenUtils.sp2px(11f).toFloat()
        linePaint.strokeWidth = ScreenUtils.dp2px( 1f).toFloat()
        barPaint.isAntiAlias = true
        barPaint.style = Paint.Style.FILL
        linePaint.isAntiAlias = true
        textPaint.isAntiAlias = true

        popupBackground = ImageUtils.getBitmap(R.mipmap.ic_var_popup_bg)
        popupSrcRect = Rect(0, 0, popupBackground?.width ?: 0, popupBackground?.height ?: 0)

        middleLineColor = Color.parseColor("#3D4655")
        selectedBarColor = ColorUtils.getColor(R.color.color_0AB76D)
        normalBarColor = ColorUtils.getColor(R.color.color_7FE6BC)

    }


    /**
     * 布局柱状
     */
    private fun layoutBars() {
        // The 0.1 floor keeps the divisor in onDraw nonzero when bars is empty or every value is
        // zero or negative.
        maxValue = 0.1f
        tooltipWidth = minTooltipWidth

        if (bars.isNotEmpty()) {
            val totalContentWidth = (defaultBarWidth + barGap) * (bars.size - 1) + defaultBarWidth
            if (totalContentWidth > contentWidth) {
                // Shrinks the bars so n bars plus n-1 gaps fit contentWidth. With contentWidth
                // 300, gap 1 and 20 bars, (300+1-20)/20 = 14 by integer division, and the row
                // spans 15*19+14 = 299 pixels. When bars is empty, barWidth keeps its previous
                // value.
                barWidth = (contentWidth + barGap - bars.size * barGap) / bars.size
            } else {
                barWidth = defaultBarWidth
            }
        }

        val totalBarWidth = (barWidth + barGap) * (bars.size - 1) + barWidth
        firstBarStartX = (viewWidth / 2 - totalBarWidth / 2)
        bars.forEachIndexed { index, bar ->
            val startX = firstBarStartX + index * (barWidth + barGap)

            maxValue = Math.max(bar.num, maxValue)
            tooltipWidth =
                Math.max(tooltipWidth,
                    TextMeasure.measureWidth(textPaint, bar.name).toInt() + ScreenUtils.dp2px(10f))
            // The region spans the full view height, so a tap anywhere in the bar's column, above
            // or below its top, selects it. Regions are only assigned here, so a bar added without
            // a new layout pass has none and cannot be selected.
            bar.region = Region(startX, 0, startX + barWidth, viewHeight)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        var selectedBar: BarBean? = null
        var selectedStartX = 0f
        linePaint.color = middleLineColor
        // Only the initial 0 is caught here, before layoutBars has run; after layout the value is
        // at least 0.1.
        maxValue = if (maxValue == 0f) 1f else maxValue

        val barWidthTotal = (barWidth + barGap) * (bars.size - 1) + barWidth
        val barStartX = (viewWidth / 2 - barWidthTotal / 2)

        for (index in 0 until bars.size) {
            val bar = bars[index]
            Log.i("BaseChat", "draw chart")
            // 柱状图高度
            var barChartHeight = maxBarHeight * (bar.num / maxValue)
            // Zero or negative values still draw a 1dp sliver so the slot stays visible. For
            // example, maxBarHeight 270px, num 50 and maxValue 100 give 135px, so startY is 135px
            // above the bottom axis.
            barChartHeight = if (barChartHeight > 0) barChartHeight else ScreenUtils.dp2px(1f).toFloat()
            val startY = axisOrigin.y - barChartHeight
            val startX = (barStartX + index * (barGap + barWidth)).toFloat()
            barPaint.color = if (bar.isSelected) selectedBarColor else normalBarColor
            canvas.drawRect(
                startX,
                startY,
                startX + barWidth,
                axisOrigin.y,
                barPaint
            )

            if (bar.isMiddleNumber) {
                // 需要绘制中位数
                val middleLineX = startX + barWidth * (bar.percentInBar ?: 0f)
                val tipMargin = ScreenUtils.dp2px(5f)
                val middleLineEndY = tooltipHeight - tipMargin
                canvas.drawLine(middleLineX, axisOrigin.y, middleLineX, middleLineEndY.toFloat(), linePaint)
                val tipsWidth =
                    TextMeasure.measureWidth(textPaint, middleLabel) + ScreenUtils.dp2px(12f)
                val tipHight = TextMeasure.measureHeight(textPaint) + ScreenUtils.dp2px(2f)
                // 绘制提示框
                var tipLeft = (middleLineX - tipsWidth / 2)
                // Clamps the label pill inside the view: past the left edge it starts at 0, and
                // past the right edge it ends at viewWidth.
                if (tipLeft < 0) {
                    tipLeft = 0f
                } else if ((middleLineX + tipsWidth / 2) > viewWidth) {
                    tipLeft = (viewWidth - tipsWidth).toFloat()
                }
                // barPaint is reused for the pill; the next bar resets its colour at the top of
                // the loop.
                barPaint.color = tooltipColor
                canvas.drawRoundRect(tipLeft, middleLineEndY.toFloat() - tipHight, tipLeft + tipsWidth, middleLineEndY.toFloat(), 5f, 5f, barPaint)
                textPaint.color = Color.WHITE
                val textStartX = tipLeft + ScreenUtils.dp2px(6f)
                canvas.drawText(middleLabel, textStartX, middleLineEndY.toFloat() - ScreenUtils.dp2px(3f), textPaint)
            }

            // If several bars are flagged, the last one in the list supplies the tooltip.
            if (bar.isSelected) {
                selectedBar = bar
                selectedStartX = startX
            }
        }

        selectedBar ?: return

        // 获取选中tooltip的准确范围
        val showTipLeft =
            (selectedStartX + barWidth / 2 - tooltipWidth / 2).toInt()
        val showTipRight =
            (selectedStartX + barWidth / 2 + tooltipWidth / 2).toInt()

        // Same clamping as the median pill, keeping the full tooltipWidth.
        if (showTipLeft < 0) {
            tooltipRect.left = 0
            tooltipRect.right = (tooltipRect.left + tooltipWidth)
        } else if (showTipRight > viewWidth) {
            // 超过右边
            tooltipRect.right = viewWidth
            tooltipRect.left = (viewWidth - tooltipWidth)
        } else {
            tooltipRect.left = showTipLeft
            tooltipRect.right = showTipRight
        }
        // The tooltip's bottom sits 5dp above the selected bar's top. For a bar at maxValue the
        // tooltip top lands at 0, because viewHeight was measured as maxBarHeight + tooltipHeight
        // + 5dp.
        val tipHeight = (viewHeight - maxBarHeight * (selectedBar.num / maxValue) - ScreenUtils.dp2px(5f)).toInt()
        tooltipRect.top = tipHeight - this.tooltipHeight
        tooltipRect.bottom = tipHeight
        // Without the bitmap, neither the tooltip background nor its text is drawn.
        if (popupBackground != null) {
            canvas.drawBitmap(popupBackground!!, popupSrcRect, tooltipRect, barPaint)
            // 绘制内容

            val nameTextWidth = TextMeasure.measureWidth(textPaint, selectedBar.name)
            val nameTextHight = TextMeasure.measureHeight(textPaint)
            textPaint.color = Color.parseColor("#7b7b7b")
            // The name baseline is one text height below the tooltip top; the sample line's
            // baseline is half a text height above the bottom.
            canvas.drawText(
                selectedBar.name ?: "",
                (tooltipRect.exactCenterX() - nameTextWidth / 2),
                (tooltipRect.top + nameTextHight),
                textPaint
            )

            // The value is truncated to an integer for the label.
            val sampleText = "${selectedBar.num.toInt()}%样本"
            val sampleTextWidth = TextMeasure.measureWidth(textPaint, sampleText)

            textPaint.color = Color.parseColor("#0AB76D")
            canvas.drawText(
                sampleText,
                tooltipRect.exactCenterX() - sampleTextWidth / 2,
                tipHeight - nameTextHight / 2,
                textPaint
            )
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(heightMeasureSpec)
        // This height from the spec is overwritten right after; the view always takes maxBarHeight
        // + tooltipHeight + 5dp, whatever the parent's constraints.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // 高度固定为柱状图最大高度加提示框高度
        viewHeight = maxBarHeight + tooltipHeight +
                ScreenUtils.dp2px(5f)
        Log.i("ChartTwoArea", "height size:" + viewHeight + ";;width size:" + viewWidth)
        setMeasuredDimension(viewWidth, viewHeight)
        // The bar baseline is the bottom edge of the view.
        axisOrigin.y = viewHeight.toFloat()
        chartCenter.y = viewHeight.toFloat()
        // contentWidth and viewHeight must be set before layoutBars, which uses them for bar
        // widths and region heights.
        contentWidth = viewWidth - paddingX * 2
        layoutBars()
        chartCenter.x = viewWidth / 2f
        axisOrigin.x = paddingX.toFloat()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            for (bar in bars) {
                val selected = bar.region?.contains(event.x.toInt(), event.y.toInt()) ?: false
                // A tap outside every region clears all selections; only ACTION_DOWN changes
                // selection.
                bar.isSelected = selected
            }
            invalidate()
        }
        return super.onTouchEvent(event)
    }

}
