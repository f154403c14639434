/*
 * Draws a vertical bar chart View with caller-supplied y-axis ticks, bars laid out in one or two
 * horizontally centred groups, optional average lines, dashed reference lines, a middle-label
 * callout and a hint box above the selected bar. setData copies the data, selects the highest bar
 * and runs layoutBars. onMeasure derives the whole height from text metrics in layoutHeight, which
 * fixes plotTopLeft.y and chartOrigin.y, then reruns layoutBars with the measured width. onDraw
 * paints the axis, the bars and then the reference lines, with shared Paint objects whose size and
 * colour each step overwrites. A touch-down over a bar selects it and reports it through
 * clickListener.
 */
package com.melrotor.renlebex.chart.barchart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.log.TextMeasure
import com.melrotor.renlebex.chart.barchart.DashLineV3
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.view.R
import util.screen.ScreenUtils

/**
 * Every size is in pixels from ScreenUtils or from the VerticalBarChartV3 attributes read in init.
 * The public vars take effect on the next layout or draw that reads them.
 */
class BarChartSpaceBetween @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    /**
     * Receives the bar, its index, and true when a touch triggered the call. setData also fires it
     * once with the first bar, index 0 and false.
     */
    var clickListener: ((VerticalBarBeanV3, Int, Boolean) -> Unit)? = null

    /**
     * Largest y-axis tick, and never below 0 because layoutBars starts from 0. Bars, average lines
     * and reference lines are scaled as value / yMaxValue of barChartHeight.
     */
    var yMaxValue = 0
    /**
     * Widest tick label at xTextSize. It sets how far chartOrigin.x sits from the left edge.
     */
    var yMaxTextWidth = 0

    var barChartWidth = 0 // x轴宽度
    private var barGroupWidth = 0 // 条组宽度，包括一个条组的所有条及间距
    var barWidth = 0
    var barSpace = 0
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Left x of the first bar after the bar groups are centred. drawBars reuses it, so it must
     * match the regions built in layoutBars.
     */
    private var barGroupStartX = 0
    /**
     * Horizontal span of all bar regions. onTouchEvent ignores touches outside it.
     */
    private var firstBarLeft = 0
    private var lastBarRight = 0
    /**
     * Last bar reported by touch, cleared by setData. A repeat touch on the same bar is ignored.
     */
    private var selectedItem: VerticalBarBeanV3? = null


    private val dashPathEffect = DashPathEffect(floatArrayOf(15f, 8f), 0f)
    /**
     * The three lists below belong to the view and are refilled by setData. The bar objects
     * themselves are shared with the caller, and the view changes their isSelected and region.
     */
    private var barData: MutableList<VerticalBarBeanV3> = mutableListOf()
    private var yAxisValues: MutableList<Int> = mutableListOf()
    private var referenceLines: MutableList<DashLineV3> = mutableListOf()

    /**
     * x is set by layoutBars and y by layoutHeight. Drawing and hit testing are both measured from
     * this bottom-left corner of the plot.
     */
    private var chartOrigin = Point() // 原点
    /**
     * y is the top of the bar area. Bars reach it only when their value equals yMaxValue.
     */
    private var plotTopLeft = Point() // 绘图左上角

    // top horizontal hint
    var topHintBgColor = Color.parseColor("#F9FAFB")


    var topHintBgStrokeColor = Color.parseColor("#EBEEF2")

    var topHintBarBgRadius = ScreenUtils.dpToPx(4f)

    var topHintTitleTextSize = ScreenUtils.spToPx(14f)
    var topHintTitleColor = Color.parseColor("#474747")

    var topHintSubTextSize = ScreenUtils.spToPx(12f)
    var topHintCommonTextColor = Color.parseColor("#7b7b7b")

    var topHintLightTextColor = Color.parseColor("#474747")

    var topSubTitleSpace = ScreenUtils.dpToPx(10f)

    var topHintPadding = ScreenUtils.dpToPx(9f)
    private var dashLineColor = Color.parseColor("#3A517C")

    // bar top hint height
    private var topHintHeight = ScreenUtils.dpToPx(58f)


    // bar top hint margin bar
    private var topHintMargin = ScreenUtils.dpToPx(8f)

    var yTextSize = 11f
    var yTextColor = Color.parseColor("#7B7B7B")
    var yUnitHeight = ScreenUtils.dpToPx(30f)
    var yLineWidth = ScreenUtils.dpToPx(1f)
    var yTextMargin = ScreenUtils.dpToPx(8f) // y轴文字与y轴间距

    var xTextSize = ScreenUtils.spToPx(12f).toFloat()
    var xTextColor = Color.parseColor("#AAAAAA")
    var xLineColor = Color.parseColor("#E5E5E5")

    var showXText = true
    var xMarginTop = ScreenUtils.dpToPx(8f)
    var barChartHeight = ScreenUtils.dpToPx(120f)
    var defaultBarWidth = ScreenUtils.dpToPx(20f) // 默认条宽度
    var defaultBarSpace = ScreenUtils.dpToPx(30f)
    var barChartCenterPoint = Point() // 条图表中心点
    var minBarHeight = ScreenUtils.dpToPx(4f)
    var barRadius = ScreenUtils.dpToPx(2f)
    var barColor = Color.parseColor("#0ECA7F")
    private var middleNumberLineColor = Color.parseColor("#3A517C")
    private var middleNumberBgColor = Color.parseColor("#3A517C")
    private var middleNumberTextColor = Color.WHITE
    private var middleNumberTextSize = ScreenUtils.spToPx(11f).toFloat()
    private var unusedBarOffset = ScreenUtils.dpToPx(40f)
    private var defaultTopOffset = ScreenUtils.dpToPx(67f)


    private var middleLabelWidth = defaultTopOffset


    private var middleLabel: String? = ""
    private var yAxisUnit: String? = ""

    private var topPadding = ScreenUtils.dpToPx(8f)
    private var showMiddleLabel = true
    private var avgLineColor = Color.parseColor("#3A517C")
    /**
     * When true, bars keep defaultBarWidth and the space shrinks to fit. When false, the space is
     * kept and the width comes from the count tiers below.
     */
    private var fixBarWidth = true
    private var barSpaceWhenFew = ScreenUtils.dpToPx(48f)
    private var barSpaceWhenMid = ScreenUtils.dpToPx(34f)
    private var barSpaceWhenMany = ScreenUtils.dpToPx(24f)



    private val textPaint: Paint = Paint()
    private val barPaint: Paint = Paint()
    private val dashPaint: Paint = Paint()
    private val linePaint: Paint = Paint()
    private var groupGap = ScreenUtils.dpToPx(64f) // 两组条之间的间距
    // when showing two groups, this is size of first group
    private var firstGroupSize = 3
    private var showAvgLine = false

    /**
     * The textPaint size set here is overwritten before each measuring or drawing step. If the
     * bar-space attribute is absent, the space falls back to 20dp and replaces the 30dp
     * initializer.
     */
    init {
        textPaint.textSize = xTextSize
        textPaint.color = yTextColor
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
        linePaint.color = xLineColor
        textPaint.isAntiAlias = true
        dashPaint.strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
        barPaint.isAntiAlias = true
        barPaint.color = barColor
        dashPaint.pathEffect = dashPathEffect
        dashPaint.color = dashLineColor
        dashPaint.isAntiAlias = true

        val obtainStyleAttr = context.obtainStyledAttributes(attr, R.styleable.VerticalBarChartV3, defStyleAttr, 0)
        defaultBarWidth = obtainStyleAttr.getDimensionPixelSize(R.styleable.VerticalBarChartV3_vbc_bar_width, ScreenUtils.dpToPx(20f))
        defaultBarSpace = obtainStyleAttr.getDimensionPixelSize(R.styleable.VerticalBarChartV3_vbc_bar_space, ScreenUtils.dpToPx(20f))
        showMiddleLabel = obtainStyleAttr.getBoolean(R.styleable.VerticalBarChartV3_vbc_show_middle_label, true)
        showAvgLine = obtainStyleAttr.getBoolean(R.styleable.VerticalBarChartV3_vbc_show_avg_line, true)
        showXText = obtainStyleAttr.getBoolean(R.styleable.VerticalBarChartV3_vbc_show_x_text, true)
        fixBarWidth = obtainStyleAttr.getBoolean(R.styleable.VerticalBarChartV3_vbc_fix_bar_width, true)
        obtainStyleAttr.recycle()
    }

    /**
     * Stacks the layout from the top: the hint box, topHintMargin, topPadding, an optional label
     * line, barChartHeight, xMarginTop, and an optional x-text line. It returns the sum and
     * records the plot's top and bottom on the way.
     */
    private fun layoutHeight(): Int {
        textPaint.textSize = topHintTitleTextSize.toFloat()
        val title1Height = TextMeasure.fontHeight(textPaint)
        textPaint.textSize = topHintSubTextSize.toFloat()
        val subTitleHeight = TextMeasure.fontHeight(textPaint)
        // Two text lines plus 21dp of padding. For example, a 20px title and a 17px subtitle at 3x
        // density give 20 + 17 + 63 = 100px.
        topHintHeight = (title1Height + subTitleHeight + ScreenUtils.dpToPx(21f)).toInt()


        var totalHeight = topHintHeight + topHintMargin + topPadding
        // label
        if (showMiddleLabel) {
            // textPaint still holds topHintSubTextSize at this point, so the label line and the
            // x-text line below are both measured at that size.
            totalHeight += TextMeasure.fontHeight(textPaint).toInt() + ScreenUtils.dpToPx(2f)
        }
        plotTopLeft.y = totalHeight
        totalHeight += barChartHeight
        chartOrigin.y = totalHeight


        totalHeight += xMarginTop
        if (showXText) {
            totalHeight += TextMeasure.fontHeight(textPaint).toInt()
        }
        return totalHeight
    }

    // 计算条宽 count 只有1组或2组 两组间有间距
    private fun layoutBars() {
        // Both values are reset so that removed ticks no longer count. Ticks at or below 0 leave
        // yMaxValue at 0.
        yMaxTextWidth = 0
        yMaxValue = 0
        textPaint.textSize = xTextSize
        for (n in yAxisValues) {
            yMaxTextWidth = yMaxTextWidth.coerceAtLeast(TextMeasure.textWidth(textPaint, n.toString()).toInt())
            yMaxValue = yMaxValue.coerceAtLeast(n)
        }
        // Tick labels are right-aligned one yTextMargin left of the origin, which leaves another
        // yTextMargin free at the left edge.
        chartOrigin.x = yTextMargin * 2 + yMaxTextWidth
        plotTopLeft.x = chartOrigin.x
        // Two or more values split the height into size - 1 steps, e.g. 5 values over 120dp give
        // 30dp steps, so the last value sits at full height. Fewer values use quarters.
        yUnitHeight = if (yAxisValues.size <= 1) barChartHeight / 4 else barChartHeight / (yAxisValues.size - 1)
        // x轴宽度
        barChartWidth = viewWidth - yMaxTextWidth - yTextMargin * 3
        // bar宽
        val count = barData.size

        // With no bars, barWidth and barSpace keep their previous values.
        if (count > 0) {
            if (fixBarWidth) {
                // Example: 10 bars of 60px with 60px spaces need 1200px. With a barChartWidth of
                // 900, the space becomes 900 / 10 - 60 = 30.
                if ((defaultBarWidth + defaultBarSpace) * count > barChartWidth) {
                    barSpace = (barChartWidth / count) - defaultBarWidth
                } else {
                    barSpace = defaultBarSpace
                }
                barWidth = defaultBarWidth
            } else {
                barSpace = defaultBarSpace
                // Up to 5 bars use barSpaceWhenFew, 6 to 7 use barSpaceWhenMid, and more use
                // barSpaceWhenMany. The chosen value becomes the bar width, not the space.
                val barSpaceWidth = when (count) {
                    in 0..5 -> barSpaceWhenFew
                    in 6..7 -> barSpaceWhenMid
                    else -> barSpaceWhenMany
                }
                barWidth = barSpaceWidth
                // Example: 8 bars, a 60px space and a 72px tier width need 1056px. With a
                // barChartWidth of 900, the width becomes 112 - 60 = 52.
                if ((barSpace + barSpaceWidth) * count > barChartWidth) {
                    barWidth = (barChartWidth / count) - barSpace
                }
            }
        }

        // One groupGap is included only when there is a second group. For example, 6 bars of 20px
        // with 30px spaces and a 64px gap span 364px.
        barGroupWidth = barWidth * count + barSpace * count + if (count > firstGroupSize) groupGap else 0
        // 条图表中心点
        barChartCenterPoint.x = chartOrigin.x + (barChartWidth / 2)

        val label = middleLabel
        // This measures at xTextSize, which was set above in this method.
        middleLabelWidth = TextMeasure.textWidth(textPaint, label).toInt() + ScreenUtils.dpToPx(10f)
        // 一组条起始点
        barGroupStartX = barChartCenterPoint.x - (barGroupWidth / 2)
        // Example: a centre of 500 and a group width of 364 put barGroupStartX at 318. The bars
        // from index firstGroupSize onward also move right by groupGap.
        barData.forEachIndexed { index, barUI ->
            val left = if (index < firstGroupSize) {
                barGroupStartX + (barWidth + barSpace) * index
            } else {
                barGroupStartX + ((barWidth + barSpace) * index) + groupGap
            }
            // The region reaches through the following space, so inside a group the touch areas
            // tile with no gaps.
            val right = left + barWidth + barSpace
            if (index == 0) {
                firstBarLeft = left
            }
            if (index == barData.size - 1) {
                lastBarRight = right
            }
            // The region spans the full plot height. onTouchEvent checks only its left and right
            // bounds.
            barUI.region = Region(left, plotTopLeft.y, right, chartOrigin.y)
        }
    }

    /**
     * This recomputes each bar's left edge with the same formula as layoutBars, in floats. The two
     * must change together or touches will miss the drawn bars.
     */
    private fun drawBars(canvas: Canvas) {
        val labelHeight = TextMeasure.fontHeight(textPaint).toInt()

        for ((index, bar) in barData.withIndex()) {
            // 计算矩形条
            minBarHeight = if (bar.count == 0f) ScreenUtils.dpToPx(2f) else ScreenUtils.dpToPx(4f)
            // Zero-count bars get a 2dp stub and others at least 4dp. Example: barChartHeight 360,
            // count 50 and yMaxValue 200 give 90px.
            val barHeight = maxOf(barChartHeight * (bar.count / yMaxValue), minBarHeight.toFloat())
            val top = chartOrigin.y - barHeight
            val left = if (index < firstGroupSize) {
                barGroupStartX + ((barWidth + barSpace) * index.toFloat())
            } else {
                barGroupStartX + ((barWidth + barSpace) * index.toFloat()) + groupGap
            }
            barPaint.color = ColorUtils.getColor(bar.color)
            // The body starts barRadius below the top. The cap drawn next is 2 * barRadius tall
            // and covers that strip, so only the top corners are rounded.
            canvas.drawRect(
                left, top + barRadius, left + barWidth, chartOrigin.y.toFloat(), barPaint
            )
            // A zero bar is a single rounded rectangle with 2dp corners covering its whole stub
            // height.
            if (bar.count == 0f) {
                canvas.drawRoundRect(
                    left,
                    top,
                    left + barWidth,
                    chartOrigin.y.toFloat(),
                    ScreenUtils.dpToPx(2f).toFloat(), ScreenUtils.dpToPx(2f).toFloat(),
                    barPaint
                )
            } else {
                canvas.drawRoundRect(
                    left,
                    top,
                    left + barWidth,
                    top + barRadius * 2,
                    barRadius.toFloat(),
                    barRadius.toFloat(),
                    barPaint
                )
            }
            // 绘制平均值线
            if (showAvgLine) {
                linePaint.color = avgLineColor
                // The average uses the same scale as the bar height. The line extends 2px past
                // each side of the bar.
                val avgLineTop = chartOrigin.y - barChartHeight * (bar.avg / yMaxValue)
                val widthExt = 2f
                canvas.drawLine(
                    left - widthExt,
                    avgLineTop,
                    left + barWidth + widthExt,
                    avgLineTop,
                    linePaint
                )
            }
            // 绘制顶栏提示
            if (bar.isSelected) {
                // The hint is drawn while the bars are being painted, so bars drawn after it paint
                // over its dashed line where they overlap.
                drawTopHint(canvas, left, bar)
            }
            // 绘制中间数字
            if (showMiddleLabel) {
                drawMiddleNumber(canvas, left, bar)
            }
            // x 轴文字
            if (!showXText || bar.showXText == false) {
                // Only an explicit false on the bar hides its label. The global showXText flag
                // hides every label.
                continue
            }
            var text: String = bar.name ?: ""
            if (text.isEmpty()) {
                continue
            }

            textPaint.textSize = xTextSize
            var len = text.length
            var w = TextMeasure.textWidth(textPaint, text)
            // A label may span three bar widths and the two spaces between them, roughly the width
            // of three bar slots.
            val maxWidth = barWidth * 3 + barSpace * 2
            // Each pass drops one more character from the original name and appends "...". If even
            // one character is too wide, the loop stops with that one-character version.
            while (w > maxWidth) {
                len--
                if (len < 1) {
                    break
                }
                text = bar.name!!.substring(0, len) + "..."
                w = TextMeasure.textWidth(textPaint, text)
            }
            textPaint.color = xTextColor
            // The label is centred under the bar. Its baseline sits a quarter of a line height
            // above the bottom of the view.
            canvas.drawText(
                text,
                left + barWidth / 2 - TextMeasure.textWidth(textPaint, text) / 2,
                viewHeight.toFloat() - labelHeight / 4,
                textPaint
            )
        }
    }

    private fun drawReferenceLines(canvas: Canvas) {
        if (referenceLines.isEmpty()) {
            return
        }
        // Same right end as the grid lines in drawYAxis.
        val rightX = viewWidth - yTextMargin.toFloat()
        for (line in referenceLines) {
            dashPaint.color = line.color
            // Example: a line count of 100 with yMaxValue 200 and a 360px plot is drawn 180px
            // above the origin.
            val y = chartOrigin.y - barChartHeight * (line.count / yMaxValue)
            canvas.drawLine(chartOrigin.x.toFloat(), y, rightX, y, dashPaint)
        }
    }

    /**
     * Draws a vertical line inside the bar at percentInBar of its width, rising to topHintMargin
     * above the plot. The middleLabel box sits on top of the line.
     */
    private fun drawMiddleNumber(canvas: Canvas, barLeftX: Float, bar: VerticalBarBeanV3) {
        if (!bar.isMiddleNumber) {
            return
        }
        linePaint.color = middleNumberLineColor
        // A percentInBar of 0.5 puts the line at the bar's centre.
        val lineX = barLeftX + (barWidth * bar.percentInBar)
        val lineTopY = plotTopLeft.y - topHintMargin
        canvas.drawLine(
            lineX,
            chartOrigin.y.toFloat(),
            lineX,
            (lineTopY).toFloat(),
            linePaint
        )
        // 计算文字宽高
        textPaint.textSize = middleNumberTextSize
        val lableHeight = TextMeasure.fontHeight(textPaint)
        // 计算背景框宽度
        val label = middleLabel
        // 12dp of horizontal padding is added, and the text starts 6dp in, so it is centred in the
        // box.
        val boxWidth = TextMeasure.textWidth(textPaint, label) + ScreenUtils.dpToPx(12f)
        val boxHeight = lableHeight + ScreenUtils.dpToPx(2f)
        val leftX = lineX - (boxWidth / 2)
        var left = leftX
        // The box is clamped to the view. Example: viewWidth 1000, boxWidth 120 and lineX 980 give
        // left = 880.
        if (leftX < 0) {
            left = 0f
        } else if (lineX + boxWidth / 2 > viewWidth) {
            left = viewWidth - boxWidth
        }
        // 绘制背景框
        linePaint.color = middleNumberBgColor
        canvas.drawRoundRect(
            left,
            lineTopY.toFloat() - boxHeight,
            left + boxWidth,
            lineTopY.toFloat(),
            5f, 5f,
            linePaint
        )
        // 绘制文字
        textPaint.color = middleNumberTextColor
        canvas.drawText(
            label ?: "",
            left + ScreenUtils.dpToPx(6f),
            lineTopY.toFloat() - ScreenUtils.dpToPx(1f) - lableHeight / 4,
            textPaint
        )
    }

    /**
     * Draws a dashed line from the axis up to the bottom of the hint box. The box sits at the
     * view's top edge, sized to the wider of the title line and the subtitle row, and is clamped
     * inside the view.
     */
    private fun drawTopHint(canvas: Canvas, left: Float, bar: VerticalBarBeanV3) {
        val center = left + (barWidth / 2)
        dashPaint.color = dashLineColor
        canvas.drawLine(
            center, chartOrigin.y.toFloat(),
            center, topHintHeight.toFloat(), dashPaint
        )
        // 计算条宽 文字宽度等等
        textPaint.textSize = topHintTitleTextSize.toFloat()
        // The title text is built the same way again when drawn below, so its measured width
        // matches the drawn text.
        val mainTextWidth = TextMeasure.textWidth(textPaint, bar.title + "：" + bar.totalCount)
        textPaint.textSize = topHintSubTextSize.toFloat()
        var subTextWidth = 0f
        // Null subtitles are treated as an empty row. topSubTitleSpace is added only between
        // entries, not after the last one.
        val subTitles = bar.subTitles ?: mutableListOf()
        subTitles.forEachIndexed { index, any ->
            subTextWidth += TextMeasure.textWidth(textPaint, any.key + any.value)
            if (index < subTitles.size - 1) {
                subTextWidth += topSubTitleSpace.toFloat()
            }
        }
        // 总的宽度
        val boxWidth = subTextWidth.coerceAtLeast(mainTextWidth.toFloat()) + (topHintPadding * 2)
        val halfWidth = (boxWidth / 2)
        var left = center - halfWidth
        // Same edge clamping as the middle-label box.
        if (left < 0) {
            left = 0f
        } else if (center + halfWidth > viewWidth) {
            left = viewWidth - boxWidth
        }
        // bg
        barPaint.color = topHintBgColor
        canvas.drawRoundRect(
            left,
            0f,
            left + boxWidth,
            topHintHeight.toFloat(), topHintBarBgRadius.toFloat(),
            topHintBarBgRadius.toFloat(),
            barPaint
        )
        // bg stroke
        barPaint.apply {
            // The paint switches to STROKE for the outline and is reset to FILL afterwards.
            // Without the reset, later bars would be drawn as outlines.
            color = topHintBgStrokeColor
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
        }
        canvas.drawRoundRect(
            left,
            0f,
            left + boxWidth,
            topHintHeight.toFloat(), topHintBarBgRadius.toFloat(),
            topHintBarBgRadius.toFloat(),
            barPaint
        )
        // reset
        barPaint.style = Paint.Style.FILL
        // title
        textPaint.textSize = topHintTitleTextSize.toFloat()
        textPaint.color = topHintTitleColor
        // The baseline is placed about three quarters of a line below the padding, which roughly
        // matches the font's ascent.
        val mainTextY = topHintPadding + (TextMeasure.fontHeight(textPaint) * 3 / 4)
        var subTextX = left + topHintPadding
        canvas.drawText(
            bar.title + "：" + bar.totalCount,
            subTextX,
            mainTextY, textPaint
        )
        // sub title
        textPaint.textSize = topHintSubTextSize.toFloat()
        // The subtitle row starts 3dp plus one subtitle line below the title baseline.
        val subTextY = mainTextY + ScreenUtils.dpToPx(3f) + TextMeasure.fontHeight(textPaint)
        for ((index, subTitle) in subTitles.withIndex()) {
            if (index != 0) {
                subTextX += topSubTitleSpace
            }
            textPaint.color = topHintCommonTextColor
            canvas.drawText(
                subTitle.key,
                subTextX, subTextY, textPaint
            )
            // A subtitle colour of 0 falls back to topHintLightTextColor, so 0 itself cannot be
            // chosen as a value colour.
            textPaint.color = if (subTitle.color == 0) {
                topHintLightTextColor
            } else {
                subTitle.color
            }
            // The key and value are drawn back to back. The x position advances by each measured
            // width, and topSubTitleSpace is added before every entry but the first.
            subTextX += (TextMeasure.textWidth(textPaint, subTitle.key))
            canvas.drawText(
                subTitle.value,
                subTextX, subTextY, textPaint
            )
            subTextX += (TextMeasure.textWidth(textPaint, subTitle.value))
        }
    }

    private fun drawYAxis(canvas: Canvas) {
        // This measures before textSize is set below, so it uses whatever size the previous
        // drawing left on the paint.
        val labelHeight = TextMeasure.fontHeight(textPaint).toInt()
        val rightX = viewWidth - yTextMargin
        linePaint.color = xLineColor
        textPaint.color = xTextColor
        textPaint.textSize = xTextSize

        // Tick i is drawn i * yUnitHeight above the origin, whatever its value, so ticks should
        // rise in even steps. Example: 5 ticks over 360px put index 4 at the top.
        for ((index, y) in yAxisValues.withIndex()) {
            val s = y.toString()
            val sWidth = TextMeasure.textWidth(textPaint, s)
            canvas.drawText(
                s,
                chartOrigin.x - yTextMargin - sWidth,
                (chartOrigin.y - (yUnitHeight * index - labelHeight / 4)).toFloat(),
                textPaint
            )
            canvas.drawLine(
                chartOrigin.x.toFloat(),
                (chartOrigin.y - (yUnitHeight * index)).toFloat(),
                rightX.toFloat(),
                (chartOrigin.y - (yUnitHeight * index)).toFloat(),
                linePaint
            )
        }
        // The unit is right-aligned with the tick labels, two topHintMargin above the plot top.
        if (!this.yAxisUnit.isNullOrEmpty()) {
            val unitWidth = TextMeasure.textWidth(textPaint, yAxisUnit)
            val x = chartOrigin.x - yTextMargin - unitWidth
            val y = plotTopLeft.y - topHintMargin * 2 - labelHeight / 4
            canvas.drawText(yAxisUnit!!, x.toFloat(), y.toFloat(), textPaint)
        }
    }

    /**
     * Clears the lists, copies the new data, notifies the listener, optionally selects the highest
     * bar, stores the ticks, lines and texts, then lays out. requestLayout triggers onMeasure,
     * which runs layoutBars again with the real width.
     */
    fun setData(
        data: MutableList<VerticalBarBeanV3>,
        axleValues: MutableList<Int>,
        label: String? = "",
        referenceLines: MutableList<DashLineV3>? = null,
        yAxisUnit: String? = "",
        selectMax : Boolean = true,
    ) {
        barData.clear()
        yAxisValues.clear()
        this.referenceLines.clear()
        selectedItem = null
        if (data.isNotEmpty()) {
            barData.addAll(data)
            // This fires before the maximum is chosen. It always reports the first bar with index
            // 0 and false, even when another bar ends up selected.
            clickListener?.invoke(data[0], 0, false)
            // All flags are cleared and the first strictly largest count wins. If no count is
            // above 0, index 0 is selected. When false, the caller's isSelected values are kept.
            if (selectMax) {
                var index = 0
                var selectIndex = 0
                var maxValue = 0f
                for (item in barData) {
                    item.isSelected = false
                    if (item.count > maxValue) {
                        selectIndex = index
                        maxValue = item.count
                    }
                    index++
                }
                barData[selectIndex].isSelected = true
            }
        }
        if (axleValues.isNotEmpty()) {
            yAxisValues.addAll(axleValues)
        }
        if (!referenceLines.isNullOrEmpty()) {
            this.referenceLines.addAll(referenceLines)
        }
        this.middleLabel = label
        this.yAxisUnit = yAxisUnit
        // 数据计算 重新绘制
        layoutBars()
        requestLayout()
        invalidate()
    }

    /**
     * The grid is drawn first so bars cover it, and the reference lines come last so they cross
     * over the bars.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawYAxis(it)
            drawBars(it)
            drawReferenceLines(it)
        }
    }

    /**
     * The mode is ignored. The width is the spec size and the height always comes from
     * layoutHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        viewHeight = layoutHeight()

        setMeasuredDimension(viewWidth, viewHeight)
        // This runs after layoutHeight, because layoutBars places regions between plotTopLeft.y
        // and chartOrigin.y and needs viewWidth.
        layoutBars()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // Only ACTION_DOWN changes the selection. Every path returns super's result.
            if (it.action == MotionEvent.ACTION_DOWN) {
                if (it.x.toInt() < firstBarLeft || it.x.toInt() > lastBarRight) {
                    return super.onTouchEvent(event)
                }
                if (it.y.toInt() < plotTopLeft.y || it.y.toInt() > chartOrigin.y) {
                    return super.onTouchEvent(event)
                }
                // 找到touch点在哪根条中
                var currentSelected: VerticalBarBeanV3? = null
                var index = 0
                var selectedIndex = 0
                // Each bar's selection flag is rewritten. A bar matches when the touch x is in the
                // half-open range [left, right) of its region.
                barData.forEach { bar ->
                    val region = bar.region
                    if (region == null) {
                        bar.isSelected = false
                    } else {
                        val range = region.bounds.left until region.bounds.right
                        if (range.contains(it.x.toInt())) {
                            bar.isSelected = true
                            selectedIndex = index
                            currentSelected = bar
                        } else {
                            bar.isSelected = false
                        }
                    }
                    index++
                }
                // 如果和之前的选中对象一样 则不重新绘制
                if (selectedItem != null && selectedItem == currentSelected) {
                    // Touching the selected bar again skips the listener and the redraw.
                    return super.onTouchEvent(event)
                }
                // A touch between the groups matches no bar. It clears every flag and selectedItem
                // and redraws without calling the listener.
                val selected = currentSelected
                selectedItem = selected
                if (selected != null) {
                    clickListener?.invoke(selected, selectedIndex, true)
                }
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

}
