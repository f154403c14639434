/*
 * Draws a vertical bar chart as an Android view: grid lines labelled with the axis values, one bar
 * with rounded top corners per item, and optional average ticks, median markers, dashed reference
 * lines, a hint card above the selected bar and shortened names below. setData copies the items,
 * axis values and lines and can select the largest bar. It then runs layoutBars and asks for
 * layout and a redraw. onMeasure derives the height from text sizes through measureHeight, then
 * reruns layoutBars so that bar positions and touch regions follow the measured width. onDraw
 * paints from these shared geometry fields, and a touch-down selects the bar under the finger and
 * reports it to clickListener.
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
import com.melrotor.renlebex.chart.barchart.DashLineV3
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.view.R
import app.log.TextMeasure.fontHeight
import app.log.TextMeasure.textWidth
import util.screen.ScreenUtils

class VerticalBarChartV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Bars are scaled so that a count equal to yMaxValue reaches barChartHeight. For example, with
     * axis values 0, 50 and 100, a count of 50 fills half the plot. layoutBars recomputes it from
     * axisValues.
     */
    var yMaxValue = 0
    /**
     * Width in pixels of the widest axis label at xTextSize. It fixes where the plot starts on the
     * x axis.
     */
    var yMaxTextWidth = 0
    /**
     * Used twice around the label column to place the plot's left edge, and once more as the right
     * margin subtracted from barChartWidth.
     */
    var yTextMargin = ScreenUtils.dpToPx(8f)

    var xTextSize = ScreenUtils.spToPx(11f).toFloat()

    var xTextColor = Color.parseColor("#7B7B7B")

    var xLineColor = Color.parseColor("#E8EBEE")

    var showXText = true

    var xMarginTop = ScreenUtils.dpToPx(8f)

    var barChartHeight = ScreenUtils.dpToPx(120f)

    /**
     * viewWidth minus the label column and margins. Bars are centred in this width and squeezed to
     * fit it.
     */
    var barChartWidth = 0

    /**
     * Combined width of every bar slot, used to centre the group.
     */
    private var barGroupWidth = 0

    /**
     * init replaces both defaults with the vbc_bar_width and vbc_bar_space attributes, each
     * falling back to 20dp there.
     */
    var defaultBarWidth = ScreenUtils.dpToPx(20f)
    var defaultBarSpace = ScreenUtils.dpToPx(30f)

    /**
     * Only x is set, to the horizontal middle of the plot.
     */
    var barChartCenterPoint = Point()

    /**
     * Lower limit on the drawn bar height, so zero or tiny counts still show a stub.
     */
    var minBarHeight = ScreenUtils.dpToPx(4f)

    var barRadius = ScreenUtils.dpToPx(2f)

    /**
     * Each slot is barWidth + barSpace wide, with the gap on the bar's right. layoutBars sets both
     * this field and barSpace.
     */
    var barWidth = 0

    var barSpace = 0

    var barColor = Color.parseColor("#12C19E")

    /**
     * linePaint uses dashes of 15 px separated by 8 px gaps for the selected-bar line and the
     * reference lines.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(15f, 8f), 0f)

    private var middleNumberLineColor = Color.parseColor("#3A517C")

    private var middleNumberBgColor = Color.parseColor("#333333")

    private var middleNumberTextColor = Color.WHITE

    private var middleNumberTextSize = ScreenUtils.spToPx(11f).toFloat()


    private var barMinWidth = ScreenUtils.dpToPx(40f)

    private var defaultTopHintTextWidth = ScreenUtils.dpToPx(67f)

    private var topHintTextWidth = defaultTopHintTextWidth

    /**
     * Text shown in the median label box by drawMiddleLabel; setData assigns it.
     */
    private var topHintText: String? = ""

    private var axisUnitText: String? = ""

    private var topHintBottomSpace = ScreenUtils.dpToPx(8f)

    private var showMiddleLabel = true

    private var avgLineColor = Color.parseColor("#3A517C")

    /**
     * init overwrites this from vbc_show_avg_line, whose fallback there is true.
     */
    private var showAvgLine = false

    /**
     * When true, bars keep defaultBarWidth and the gaps shrink to fit. When false, the width is
     * chosen from the bar count and the width shrinks instead.
     */
    private var fixBarWidth = true

    /**
     * Bar widths used when fixBarWidth is false: one for up to 5 items, one for 6 or 7 items, and
     * one for more.
     */
    private var barSpaceSmall = ScreenUtils.dpToPx(48f)

    private var barSpaceMedium = ScreenUtils.dpToPx(34f)

    private var barSpaceLarge = ScreenUtils.dpToPx(24f)

    /**
     * The list is copied by setData, but the items are the caller's objects. This view writes
     * isSelected and region on them.
     */
    private val barItems: MutableList<VerticalBarBeanV3> = mutableListOf()

    private val axisValues: MutableList<Int> = mutableListOf()

    private val referenceLines: MutableList<DashLineV3> = mutableListOf()


    /**
     * x is the plot's left edge and y the baseline the bars stand on.
     */
    private val chartBottomLeft = Point()

    /**
     * Only y is read as the top of the plot; x mirrors chartBottomLeft.x.
     */
    private val chartTopLeft = Point()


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

    private var selectedLineColor = Color.parseColor("#3A517C")

    /**
     * measureHeight recomputes this from the two hint text sizes.
     */
    private var topHintHeight = ScreenUtils.dpToPx(58f)

    //topHint和middleNumber的间隔

    private var topHintGap = ScreenUtils.dpToPx(8f)

    var yTextSize = 11f

    var yTextColor = Color.parseColor("#7B7B7B")

    /**
     * Distance between grid lines, recomputed by layoutBars.
     */
    var yUnitHeight = ScreenUtils.dpToPx(30f)

    var yLineWidth = ScreenUtils.dpToPx(1f)

    private var viewWidth = 0

    private var viewHeight = 0

    //柱子起始位置

    private var barsStartX = 0

    /**
     * Touch bounds on x: the left edge of the first slot and the right edge of the last slot,
     * including its gap.
     */
    private var firstBarLeft = 0

    private var lastBarRight = 0

    /**
     * The item last reported by a touch. setData clears it, so the next tap reports even the same
     * bar again.
     */
    private var selectedItem: VerticalBarBeanV3? = null

    /**
     * Receives the item, its index and true on a touch that changes the selection, and the first
     * item, 0 and false from setData when data is not empty.
     */
    var clickListener: ((VerticalBarBeanV3, Int, Boolean) -> Unit)? = null

    /**
     * One paint serves all text, and methods change its size and color in turn, so each use sets
     * what it needs first.
     */
    private val textPaint = Paint()

    private val barPaint = Paint()

    private val linePaint = Paint()

    /**
     * Shared by grid lines, average ticks and the median line and box; each user sets the color
     * before drawing.
     */
    private val axisPaint = Paint()

    init {
        textPaint.textSize = xTextSize
        textPaint.color = yTextColor
        axisPaint.isAntiAlias = true
        axisPaint.apply {
            strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
            color = xLineColor
        }
        textPaint.isAntiAlias = true
        linePaint.strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
        barPaint.isAntiAlias = true
        barPaint.color = barColor
        linePaint.pathEffect = dashEffect
        linePaint.color = selectedLineColor
        linePaint.isAntiAlias = true

        // Attributes are read once here and the array is recycled, so later changes to these
        // fields must be made in code.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalBarChartV3,
            defStyleAttr,
            0
        )
        defaultBarWidth = typedArray.getDimensionPixelSize(
            R.styleable.VerticalBarChartV3_vbc_bar_width,
            ScreenUtils.dpToPx(20f)
        )
        defaultBarSpace = typedArray.getDimensionPixelSize(
            R.styleable.VerticalBarChartV3_vbc_bar_space,
            ScreenUtils.dpToPx(20f)
        )
        showMiddleLabel =
            typedArray.getBoolean(R.styleable.VerticalBarChartV3_vbc_show_middle_label, true)
        showAvgLine =
            typedArray.getBoolean(R.styleable.VerticalBarChartV3_vbc_show_avg_line, true)
        showXText =
            typedArray.getBoolean(R.styleable.VerticalBarChartV3_vbc_show_x_text, true)
        fixBarWidth =
            typedArray.getBoolean(R.styleable.VerticalBarChartV3_vbc_fix_bar_width, true)
        typedArray.recycle()
    }


    /**
     * Stacks the layout from the top: hint card, gap, spacing, an optional label row, the plot,
     * then the x text row. With a card of 58, gap and spacing of 8 each, a label row of 17, a plot
     * of 120, xMarginTop of 8 and a 15 px text row, the plot spans 91 to 211 and the view is 234
     * px high.
     */
    private fun measureHeight(): Int {
        textPaint.textSize = topHintTitleTextSize.toFloat()
        val firstHeadTextHeight = fontHeight(textPaint)
        textPaint.textSize = topHintSubTextSize.toFloat()
        val secondHeadTextHeight = fontHeight(textPaint)
        // Two text lines plus a fixed 21dp of padding.
        topHintHeight =
            (firstHeadTextHeight + secondHeadTextHeight + ScreenUtils.dpToPx(21f)).toInt()
        chartTopLeft.y = topHintHeight + topHintGap + topHintBottomSpace
        if (showMiddleLabel) {
            // Both this row and the x text row below are measured at topHintSubTextSize, the size
            // textPaint was last set to.
            chartTopLeft.y += fontHeight(textPaint).toInt() + ScreenUtils.dpToPx(2f)
        }
        chartBottomLeft.y = chartTopLeft.y + barChartHeight
        return if (showXText) {
            chartBottomLeft.y + xMarginTop + fontHeight(textPaint).toInt()
        } else {
            chartBottomLeft.y + xMarginTop
        }
    }

    /**
     * Computes all horizontal geometry from viewWidth, which is 0 before the first measure. For
     * that reason onMeasure calls this again after storing the real width.
     */
    private fun layoutBars() {
        yMaxTextWidth = 0
        yMaxValue = 0
        textPaint.textSize = xTextSize
        // Labels are measured at xTextSize, the same size drawYAxis draws them with.
        axisValues.forEach {
            yMaxTextWidth = Math.max(textWidth(textPaint, it.toString()).toInt(), yMaxTextWidth)
            yMaxValue = Math.max(it, yMaxValue)
        }
        chartTopLeft.x = yMaxTextWidth + yTextMargin * 2
        chartBottomLeft.x = yMaxTextWidth + yTextMargin * 2
        // Two or more values split the axis into count - 1 steps, so the last value sits on the
        // top line. For example, 5 values over a height of 360 give 90 per step. Fewer values
        // use four steps.
        yUnitHeight = if (axisValues.size <= 1) {
            barChartHeight / 4
        } else {
            barChartHeight / (axisValues.size - 1)
        }
        // For example, a width of 1080 with labels 40 px wide and a margin of 24 gives 1080 - 40 -
        // 72 = 968.
        barChartWidth = viewWidth - yMaxTextWidth - yTextMargin * 3
        if (barItems.isNotEmpty()) {
            if (fixBarWidth) {
                // With 10 bars of 60 and gaps of 60, 1200 exceeds 968, so the gap becomes 968 / 10
                // - 60 = 36.
                val allWidth = (defaultBarWidth + defaultBarSpace) * barItems.size
                if (allWidth > barChartWidth) {
                    barSpace = barChartWidth / barItems.size - defaultBarWidth
                } else {
                    barSpace = defaultBarSpace
                }
                barWidth = defaultBarWidth
            } else {
                barSpace = defaultBarSpace
                // With 8 items this picks barSpaceLarge. If the slots still overflow, the width
                // becomes each item's share minus the gap.
                val itemWidth = when (barItems.size) {
                    in 0..5 -> {
                        barSpaceSmall
                    }
                    in 6..7 -> {
                        barSpaceMedium
                    }
                    else -> {
                        barSpaceLarge
                    }
                }
                barWidth = itemWidth
                if ((barSpace + barWidth) * barItems.size > barChartWidth) {
                    barWidth = barChartWidth / barItems.size - barSpace
                }
            }
        }
        barGroupWidth = (barSpace + barWidth) * barItems.size
        barChartCenterPoint.x = chartBottomLeft.x + barChartWidth / 2
        topHintTextWidth = textWidth(textPaint, topHintText).toInt() + ScreenUtils.dpToPx(10f)
        // Centres the group. With a centre at 548 and a group of 960, the first slot starts at 68.
        barsStartX = barChartCenterPoint.x - barGroupWidth / 2
        barItems.forEachIndexed { index, verticalBarBean ->
            //柱形图的每一个数据位置
            //起始位置加bar的宽度之和
            val itemStartX = barsStartX + (barWidth + barSpace) * index
            // The slot end includes the gap, so taps on the gap to a bar's right select that bar.
            val itemEndX = itemStartX + barWidth + barSpace
            if (index == 0) {
                firstBarLeft = itemStartX
            }
            if (index == barItems.size - 1) {
                lastBarRight = itemEndX
            }
            // Regions span the full plot height whatever the bar's height, and onTouchEvent reads
            // only their x range.
            verticalBarBean.region = Region(itemStartX, chartTopLeft.y, itemEndX, chartBottomLeft.y)

        }

    }

    /**
     * Bar height is count / yMaxValue of barChartHeight, at least minBarHeight. A count of 30 with
     * a maximum of 120 and a plot of 240 gives 60 px.
     */
    private fun drawBars(canvas: Canvas) {
        // Measured at xTextSize, which drawYAxis leaves on textPaint before onDraw calls this
        // method.
        val wordHeight = fontHeight(textPaint).toInt()
        barItems.forEachIndexed { index, verticalBarBean ->
            val barHeight =
                (barChartHeight * (verticalBarBean.count.toFloat() / yMaxValue)).coerceAtLeast(
                    minBarHeight.toFloat()
                )
            val topLeftY = chartBottomLeft.y - barHeight
            // Matches the slot start that layoutBars stored in the item's region.
            val barLeft = barsStartX + (barWidth + barSpace).toFloat() * index
            //先绘制矩形，后绘制圆角，避免柱形底部留白
            barPaint.color = barColor
            // The rectangle stops barRadius below the top. The round rect, 2 * barRadius tall,
            // caps it, so only the top corners look rounded.
            canvas.drawRect(
                barLeft,
                topLeftY + barRadius,
                barLeft + barWidth,
                chartBottomLeft.y.toFloat(),
                barPaint
            )
            canvas.drawRoundRect(
                barLeft,
                topLeftY,
                barLeft + barWidth,
                topLeftY + barRadius * 2,
                barRadius.toFloat(),
                barRadius.toFloat(),
                barPaint
            )

            if (showAvgLine) {
                axisPaint.color = avgLineColor
                // The tick uses the same scaling as the bar and extends 2 px past each side of it.
                val avgLineHeight = chartBottomLeft.y -  (barChartHeight*(verticalBarBean.avg.toFloat()/yMaxValue)).toFloat()
                canvas.drawLine(barLeft-2,avgLineHeight,barLeft+barWidth+2,avgLineHeight,axisPaint)

            }
            if (verticalBarBean.isSelected) {
                drawTopHint(canvas, barLeft, verticalBarBean)
            }
            if (showMiddleLabel) {
                drawMiddleLabel(canvas, barLeft, verticalBarBean)
            }
            if (showXText) {
                var name = verticalBarBean.name ?: ""
                // Returning here skips only this item's name, because the name is the last thing
                // drawn for each item.
                if (name.isEmpty()) return@forEachIndexed
                textPaint.textSize = xTextSize
                var length = name.length
                var lengthWidth = textWidth(textPaint, name)
                // Drops one character at a time and appends an ellipsis until the text fits the
                // slot. For example, "Saturday" becomes "Saturda...", then "Saturd..." and so on.
                // The loop stops after the one-character form, which is kept even if it still does
                // not fit.
                while (lengthWidth > barSpace + barWidth) {
                    length--
                    //此时柱形图宽度特别窄，连一个名字都显示不了,最多也就显示一个字
                    if (length < 1) {
                        break
                    }
                    name = name.substring(0, length) + "..."
                    lengthWidth = textWidth(textPaint, name)
                }
                textPaint.color = xTextColor
                // Centred under the bar, with the baseline a quarter of the text height above the
                // view's bottom.
                canvas.drawText(
                    name,
                    barLeft + barWidth / 2 - textWidth(textPaint, name) / 2,
                    viewHeight.toFloat() - wordHeight / 4,
                    textPaint
                )
            }
        }
    }


    /**
     * Each line runs from the plot's left edge to the right margin in its own color, at a height
     * derived from its count and yMaxValue.
     */
    private fun drawReferenceLines(canvas: Canvas) {
        if (referenceLines.isNotEmpty()) {
            val lineEndX = viewWidth - yTextMargin.toFloat()
            referenceLines.forEach {
                linePaint.color = it.color
                val height = chartBottomLeft.y - (barChartHeight * (it.count / yMaxValue)).toFloat()
                canvas.drawLine(chartBottomLeft.x.toFloat(), height, lineEndX, height, linePaint)
            }
        }
    }

    /**
     * Only items flagged isMiddleNumber get a marker. The line sits percentInBar across the bar
     * (0.5 gives its centre) and runs from the baseline to topHintGap above the plot. The label
     * box ends at the line's top.
     */
    private fun drawMiddleLabel(
        canvas: Canvas,
        barLeft: Float,
        verticalBarBean: VerticalBarBeanV3
    ) {
        if (verticalBarBean.isMiddleNumber) {
            axisPaint.color = middleNumberLineColor
            val start = barLeft + barWidth * verticalBarBean.percentInBar
            val end = (chartTopLeft.y - topHintGap).toFloat()
            canvas.drawLine(
                start,
                chartBottomLeft.y.toFloat(),
                start,
                end,
                axisPaint
            )
            textPaint.textSize = middleNumberTextSize
            val height = fontHeight(textPaint)
            // The box adds 6dp on each side of the text, matching the 6dp text offset below.
            val width = textWidth(textPaint, topHintText) + ScreenUtils.dpToPx(12f)
            val buttomHeight = height + ScreenUtils.dpToPx(2f)
            // Clamps the box inside the view: it is pinned to x 0 or ends at viewWidth when
            // centring would push it out.
            val left = if (start - width / 2 < 0) {
                0f
            } else if (start + width / 2 > viewWidth) {
                viewWidth - width
            } else {
                start - width / 2
            }
            axisPaint.color = middleNumberBgColor
            canvas.drawRoundRect(
                left,
                end - buttomHeight,
                left + width,
                end,
                25f,
                25f,
                axisPaint
            )
            textPaint.color = middleNumberTextColor
            canvas.drawText(
                topHintText ?: "",
                left + ScreenUtils.dpToPx(6f),
                end - ScreenUtils.dpToPx(1f) - height / 4,
                textPaint
            )
        }
    }

    /**
     * Draws a dashed line from the baseline up to the card at the bar's centre, then a card sized
     * to the wider of the title and the subtitle row plus padding. The card is clamped to the view
     * like the median box.
     */
    private fun drawTopHint(canvas: Canvas, barLeft: Float, verticalBarBean: VerticalBarBeanV3) {
        val startX = barLeft + barWidth / 2
        linePaint.color = selectedLineColor
        canvas.drawLine(startX, chartBottomLeft.y.toFloat(), startX, topHintHeight.toFloat(), linePaint)

        textPaint.textSize = topHintTitleTextSize.toFloat()
        val firstTitleWidth = textWidth(textPaint,verticalBarBean.title)

        textPaint.textSize = topHintSubTextSize.toFloat()
        val subTitleBeans = verticalBarBean.subTitles ?: mutableListOf()
        var secondTitleWidth = 0f
        // The row width is the sum of each key and value width plus topSubTitleSpace between
        // entries, so 3 entries add 2 spaces.
        for ((index, item) in subTitleBeans.withIndex()) {
            secondTitleWidth += textWidth(textPaint,item.key + item.value)
            if (index < subTitleBeans.size - 1) {
                secondTitleWidth += topSubTitleSpace
            }
        }
        val maxTitleWidth = Math.max(firstTitleWidth,secondTitleWidth)
        val backWidth = maxTitleWidth + topHintPadding * 2
        val bgLeft: Float = if (startX - backWidth / 2 < 0) {
            0f
        } else if (startX + backWidth / 2 > viewWidth) {
            viewWidth - backWidth
        } else {
            startX - backWidth / 2
        }
        val bgRight = bgLeft + backWidth

        barPaint.color = topHintBgColor
        canvas.drawRoundRect(
            bgLeft, 0f, bgRight, topHintHeight.toFloat(), topHintBarBgRadius.toFloat(), topHintBarBgRadius.toFloat(), barPaint
        )
        barPaint.color = topHintBgStrokeColor
        barPaint.style = Paint.Style.STROKE
        barPaint.strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
        canvas.drawRoundRect(
            bgLeft, 0f, bgRight, topHintHeight.toFloat(), topHintBarBgRadius.toFloat(), topHintBarBgRadius.toFloat(), barPaint
        )
        // The style goes back to FILL because drawBars reuses barPaint for the bars that follow.
        barPaint.style = Paint.Style.FILL
        //内容
        //title
        textPaint.textSize = topHintTitleTextSize.toFloat()
        textPaint.color = topHintTitleColor
        val x = bgLeft + topHintPadding
        // The title baseline sits at the padding plus three quarters of the font height.
        val y = topHintPadding + fontHeight(textPaint)*3/4
        canvas.drawText(verticalBarBean.title?:"",x, y,textPaint)

        //子titles

        textPaint.textSize = topHintSubTextSize.toFloat()

        var preX = x
        val newY = y + ScreenUtils.dpToPx(3f) + fontHeight(textPaint)
        subTitleBeans.forEachIndexed { index, item ->
            if (index != 0) {
                preX += topSubTitleSpace
            }
            //key和value要放在一起
            textPaint.color = topHintCommonTextColor
            canvas.drawText(item.key,preX,newY, textPaint)
            // A color of 0 means the entry uses topHintLightTextColor.
            textPaint.color = if (item.color == 0) topHintLightTextColor else item.color
            canvas.drawText(item.value,preX+ textWidth(textPaint,item.key),newY, textPaint)
            // Advances past both key and value so that the next entry starts after the spacing.
            preX += textWidth(textPaint,item.key) + textWidth(textPaint,item.value)
        }

    }

    /**
     * axisValues[i] sits on the grid line i * yUnitHeight above the baseline, so the first value
     * lies on the baseline. With a spacing of 60, index 2 is 120 px up. Labels are right-aligned
     * yTextMargin to the left of the plot.
     */
    private fun drawYAxis(canvas: Canvas) {
        val height = fontHeight(textPaint).toInt()
        //横向刻度线的右端点
        val axisRight = viewWidth - yTextMargin
        axisPaint.color = xLineColor
        textPaint.color = xTextColor
        textPaint.textSize = xTextSize
        axisValues.forEachIndexed { index, value ->
            val valueText = value.toString()
            val textWidth = textWidth(textPaint, valueText)
            canvas.drawText(
                valueText,
                chartBottomLeft.x - yTextMargin - textWidth,
                (chartBottomLeft.y - (yUnitHeight * index - height / 4)).toFloat(),
                textPaint
            )
            val heightPoint = (chartBottomLeft.y - yUnitHeight * index).toFloat()
            //绘制横向刻度线
            canvas.drawLine(
                chartBottomLeft.x.toFloat(),
                heightPoint,
                axisRight.toFloat(),
                heightPoint,
                axisPaint
            )
        }
        // The unit text is right-aligned with the labels, two gaps above the plot's top.
        if (!axisUnitText.isNullOrEmpty()) {
            val width = textWidth(textPaint, axisUnitText)
            val leftX = chartBottomLeft.x - yTextMargin - width
            val topY = chartTopLeft.y - topHintGap * 2 - height / 4
            canvas.drawText(axisUnitText!!, leftX.toFloat(), topY.toFloat(), textPaint)
        }
    }

    /**
     * 设置数据
     * @param data 每一个柱形的数据
     * @param axleValues 纵轴刻度值
     * @param topHintText 中位数标签的文字
     * @param referenceLineList 参考虚线
     * @param axisUnitText 纵轴单位文字
     * @param selectMax 是否默认选中数值最大的柱形
     */

    fun setData(
        data: MutableList<VerticalBarBeanV3>,
        axleValues: MutableList<Int>,
        topHintText: String? = "",
        referenceLineList: List<DashLineV3>? = null,
        axisUnitText: String? = "",
        selectMax: Boolean = true
    ) {
        barItems.clear()
        axisValues.clear()
        referenceLines.clear()
        selectedItem = null
        if (data.isNotEmpty()) {
            barItems.addAll(data)
            // Fires before any selection is computed, with the first item whatever its count.
            clickListener?.invoke(data[0],0,false)
            var finalMax = 0f
            var maxIndex = 0
            // Clears every flag, then marks the first item with the largest count, so ties keep
            // the earliest. If no count is above 0, item 0 is selected because maxIndex starts
            // there. Without selectMax, the caller's flags stay as given.
            if (selectMax) {
                barItems.forEachIndexed { index, verticalBarBean ->
                    verticalBarBean.isSelected = false
                    if (verticalBarBean.count > finalMax) {
                        finalMax = verticalBarBean.count.toFloat()
                        maxIndex = index
                    }
                }
                barItems[maxIndex].isSelected = true
            }
        }
        if (axleValues.isNotEmpty()) {
            axisValues.addAll(axleValues)
        }
        if (referenceLineList != null && referenceLineList.isNotEmpty()) {
            referenceLines.addAll(referenceLineList)
        }
        this.topHintText = topHintText
        this.axisUnitText = axisUnitText
        // Lays out with the current width at once; requestLayout then leads to onMeasure, which
        // recomputes the height and lays out again.
        layoutBars()
        requestLayout()
        invalidate()
    }

    /**
     * The same chart under the names its other callers pass: cap, unitName, unit and unitDes are the
     * axis unit, middleText the median label, dashList the reference lines. The bars keep the
     * selection the caller gave them.
     */
    fun setData(
        data: List<VerticalBarBeanV3>,
        axleValues: List<Int>,
        cap: String? = null,
        unitName: String? = null,
        unit: String? = null,
        unitDes: String? = null,
        middleText: String? = "",
        dashList: List<DashLineV3>? = null,
        isAnimate: Boolean = true,
        showAnimation: Boolean = true
    ) = setData(data.toMutableList(), axleValues.toMutableList(), middleText, dashList, cap ?: unitName ?: unit ?: unitDes, false)

    /**
     * The grid is drawn first so bars cover it, and reference lines last so they cross the bars.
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
     * Takes the width from the spec size in any mode. The height comes from measureHeight and does
     * not depend on the height spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        width = widthSize
        viewWidth = widthSize
        viewHeight = heightSize
        viewHeight = measureHeight()
        setMeasuredDimension(width, viewHeight)
        // Runs after viewWidth is updated, so regions and bounds match the new width.
        layoutBars()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only a press is handled. A press outside the bar slots or the plot's vertical span
        // leaves the selection unchanged.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (event.x.toInt() < firstBarLeft
                || event.x.toInt() > lastBarRight
                || event.y.toInt() < chartTopLeft.y || event.y.toInt() > chartBottomLeft.y
            ) {
                return super.onTouchEvent(event)
            }
            var selectItem: VerticalBarBeanV3? = null
            var hitIndex = 0
            barItems.forEachIndexed { index, verticalBarBean ->
                val region = verticalBarBean.region
                region?.let { innerRegion ->
                    if ((innerRegion.bounds.left until innerRegion.bounds.right).contains(event.x.toInt())) {
                        verticalBarBean.isSelected = true
                        selectItem = verticalBarBean
                        hitIndex = index
                    } else {
                        verticalBarBean.isSelected = false
                    }
                } ?: run {
                    verticalBarBean.isSelected = false
                }
            }
            // Reports and redraws only when the selection changes, so a second tap on the same bar
            // does nothing.
            if (selectedItem == null || selectedItem != selectItem) {
                selectedItem = selectItem
                selectItem?.let {
                    clickListener?.invoke(it, hitIndex, true)
                }
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }
}
