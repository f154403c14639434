/*
 * Draws a scrollable monthly timeline as a custom View. The top band holds a smooth curve through
 * each column's recruitCount, and the next band holds a badge sized by newsCount. Below them are
 * four rows of bars shaded by their counts, a strip of month labels, and a tooltip over the
 * selected column. setChartData must run first: it stores the items reversed, derives the width,
 * the recruit range, each item's point and its tooltip texts. onMeasure and onDraw only read those
 * values. Taps reach onSingleTapUp through the GestureDetector, which moves the selection and
 * notifies the OnSelectValueListener.
 */
package com.melrotor.renlebex.app.kotlin.common.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import app.log.TextMeasure

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLineChild as CompanyTimelineChild

import java.util.Calendar

import kotlin.math.max
import kotlin.math.min

/**
 * The view is its own gesture listener. onTouchEvent hands every event to gestureDetector, which
 * calls back into onDown, onSingleTapUp and the other methods here.
 */
class ComplexTimeLineChart
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    // Size reported by onMeasure. setChartData recomputes the width from the column count; the
    // height stays as set in initAttributes.
    private var chartHeight = 0
    private var chartWidth = 0

    // Y of the top grid line, where the curve band starts. Every other row position is an offset
    // from it.
    private var topMargin = 0
    // Height of the curve band and of the badge band below it, so the bar rows start at topMargin
    // + plotHeight * 2.
    private var plotHeight = 0
    // Height of each of the four bar rows. Each bar is centered vertically in its row.
    private var rowSpacing = 0

    private var leftMargin = 0
    private var rightPadding = 0
    private var markerTop = 0

    // Number of columns. It is 12 until setChartData replaces it with the item count, and it feeds
    // chartWidth and the scroll mapping.
    private var columnCount = 12
    // Width of one column. Column i spans leftMargin + i * itemWidth up to one pixel before the
    // next column.
    private var itemWidth = 0


    private var barHeight = 0
    private var markerHeight = 0

    // Three shades per bar row. drawBar uses index 0 for the largest values and index 2 for the
    // smallest.
    private var blueColors = mutableListOf<Int>()
    private var redColors = mutableListOf<Int>()
    private var purpleColors = mutableListOf<Int>()
    private var greenColors = mutableListOf<Int>()

    private var bubbleSize = 0
    // Radius of the white circle that drawNewsBadge draws under every badge, whatever the count.
    private var dotRadius = 0
    private var maxNewsCount = 0f

    // Range of recruitCount over the current items, with null counted as 0. computePoint maps
    // values linearly between these two bounds.
    private var maxRecruit = 0f
    private var minRecruit = 0f


    private var labelPaint: Paint? = null
    private var gridPaint: Paint? = null

    // Stroke for the recruit curve. onDraw uses it only when showCurve is true.
    private var curvePaint: Paint? = null
    // Shared fill. drawBar and drawNewsBadge change its color and set it back to white, because
    // drawMarkers and drawMonthLabel draw their backgrounds with it expecting white.
    private var fillPaint: Paint? = null
    // Dashed stroke for the lines between rows. The dash pattern is 15px on and 8px off, in raw
    // pixels rather than dp.
    private var dashPaint: Paint? = null
    // Shared by drawMarkers and drawMonthLabel, which change its size, typeface, color and
    // alignment per use. drawMonthLabel does not set a size, so month labels use whatever size the
    // paint last had: 11sp at first, hintTextSize once any tooltip has been drawn.
    private var labelTextPaint: TextPaint? = null
    private var countTextPaint: TextPaint? = null
    private var tickTextPaint: TextPaint? = null


    // Scratch path. drawDashedLine resets it for each dashed line; onDraw then resets it again to
    // build the curve, so the dashed lines must be drawn before the curve is built.
    private var curvePath: Path? = null
    private var gestureDetector: GestureDetector? = null
    // Scratch rectangle used to center text vertically, reused across all text drawing.
    private var tempRect: Rect? = null
    private var tooltipRect: RectF? = null

    // Items held in reverse order of the list given to setChartData. Each one gets its point and
    // tooltip texts filled in there.
    private var items = mutableListOf<CompanyTimelineChild>()
    private var selectListener: OnSelectValueListener? = null
    private var drawFinishListener: OnDrawFinishListener? = null
    private var markerPadding = 0
    private var labelPadding = 0
    // Denominator and numerator of the scroll fraction set by updateScroll and read by
    // getScrollBarX.
    private var scrollExtent = 0
    private var scrollOffset = 0
    private var selectedIndex = 0
    private var titleTextSize = 0f
    private var hintTextSize = 0f

    private var selectedItem: CompanyTimelineChild? = null

    // Makes the current-month auto-selection in setChartData happen at most once for the life of
    // this view, even across repeated data loads.
    private var hasAutoSelected = false

    // Becomes true on the first touch-down and is passed to the select listener. Nothing in this
    // class sets it back to false.
    var isTouch: Boolean = false

    // False only when every recruitCount is 0 or null; the curve is then not stroked.
    private var showCurve = true


    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    // Consumes flings without acting on them.
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onShowPress(e: MotionEvent) {}


    // Sets every dimension in dp or sp before computing the default size, then creates the scratch
    // objects, paints and colors. The paint and color setup reads colors through the view's
    // context.
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ComplexTimeLineChart, defStyleAttr, 0)
        items = mutableListOf()
        plotHeight = DimenUtils.dp(37)
        rowSpacing = DimenUtils.dp(30)
        topMargin = DimenUtils.dp(89)
        rightPadding = DimenUtils.dp(0)
        markerHeight = DimenUtils.dp(20)
        barHeight = DimenUtils.dp(14)
        itemWidth = DimenUtils.dp(32)
        markerTop = DimenUtils.dp(10)
        dotRadius = DimenUtils.dp(7)
        markerPadding = DimenUtils.dp(8)
        labelPadding = DimenUtils.dp(12)
        titleTextSize = DimenUtils.sp(14).toFloat()
        hintTextSize = DimenUtils.sp(12).toFloat()
        bubbleSize = DimenUtils.dp(15)


        // Default width before any data: with leftMargin and rightPadding at 0, this is 12 * 32dp
        // = 384dp.
        chartWidth = leftMargin + rightPadding + columnCount * itemWidth
        // Covers the top margin, both bands, four bar rows, the month strip and 20dp below it: 89
        // + 74 + 120 + 20 + 20 = 323dp.
        chartHeight = topMargin + plotHeight * 2 + rowSpacing * 4 + markerHeight + DimenUtils.dp(20)
        curvePath = Path()
        tempRect = Rect()

        tooltipRect = RectF()
        gestureDetector = GestureDetector(context, this)
        initPaints()
        initColors()

        ta.recycle()
    }

    // Each list is read by drawBar by index 0, 1 and 2, so each must keep three entries.
    private fun initColors() {
        blueColors = mutableListOf()
        blueColors.add(ContextCompat.getColor(context, R.color.color_3b78ff))
        blueColors.add(ContextCompat.getColor(context, R.color.color_558bff))
        blueColors.add(ContextCompat.getColor(context, R.color.color_7da5ff))

        redColors = mutableListOf()
        redColors.add(ContextCompat.getColor(context, R.color.color_ff4512))
        redColors.add(ContextCompat.getColor(context, R.color.color_ff8b6e))
        redColors.add(ContextCompat.getColor(context, R.color.color_ffa38d))


        purpleColors = mutableListOf()
        purpleColors.add(ContextCompat.getColor(context, R.color.color_975ded))
        purpleColors.add(ContextCompat.getColor(context, R.color.color_b189ea))
        purpleColors.add(ContextCompat.getColor(context, R.color.color_e5c7f6))

        greenColors = mutableListOf()
        greenColors.add(ContextCompat.getColor(context, R.color.color_50c93f))
        greenColors.add(ContextCompat.getColor(context, R.color.color_65d93f))
        greenColors.add(ContextCompat.getColor(context, R.color.color_85e070))
    }

    // Builds each paint once. Drawing code later changes colors and sizes on the shared ones
    // instead of creating new paints.
    private fun initPaints() {
        labelPaint = Paint()
        labelPaint!!.color = ContextCompat.getColor(context, R.color.color_f0f1f6)
        labelPaint!!.isAntiAlias = true
        labelPaint!!.textSize = 8f


        gridPaint = Paint()
        gridPaint!!.color = ContextCompat.getColor(context, R.color.color_dfe1ea)
        gridPaint!!.isAntiAlias = true
        gridPaint!!.style = Paint.Style.STROKE
        gridPaint!!.strokeWidth = DimenUtils.dp(1).toFloat()

        curvePaint = Paint()
        curvePaint!!.strokeCap = Paint.Cap.ROUND
        curvePaint!!.color = ContextCompat.getColor(context, R.color.color_5cd3af)
        curvePaint!!.isAntiAlias = true
        curvePaint!!.style = Paint.Style.STROKE
        curvePaint!!.strokeWidth = DimenUtils.dp(2).toFloat()

        dashPaint = Paint()
        dashPaint!!.color = ContextCompat.getColor(context, R.color.color_f0f1f6)
        val effect = DashPathEffect(floatArrayOf(15f, 8f), 0f)
        dashPaint!!.pathEffect = effect
        dashPaint!!.strokeWidth = DimenUtils.dp(1).toFloat()
        dashPaint!!.isAntiAlias = true
        dashPaint!!.style = Paint.Style.STROKE


        labelTextPaint = TextPaint()
        labelTextPaint!!.textSize = DimenUtils.sp(11).toFloat()
        labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_8893a5)
        labelTextPaint!!.isAntiAlias = true

        countTextPaint = TextPaint()
        countTextPaint!!.textSize = DimenUtils.sp(10).toFloat()
        countTextPaint!!.color = ContextCompat.getColor(context, R.color.color_white)
        countTextPaint!!.isAntiAlias = true

        tickTextPaint = TextPaint()
        tickTextPaint!!.textSize = DimenUtils.sp(11).toFloat()
        tickTextPaint!!.color = ContextCompat.getColor(context, R.color.color_8893a5)
        tickTextPaint!!.isAntiAlias = true

        fillPaint = Paint()
        fillPaint!!.color = ContextCompat.getColor(context, R.color.color_ffffff)
        fillPaint!!.style = Paint.Style.FILL
        fillPaint!!.isAntiAlias = true


    }

    // Hit-tests each column within half a column width of its point.x, using strict bounds. With
    // point.x = left + (itemWidth - 1) / 2 at 96px columns, column 0 accepts x in (-1, 95) and
    // column 1 accepts x in (95, 191), so at most one column matches and x = 95 matches none.
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            val point = child.point

            // Only columns whose totalCount is above 0 can be selected. point must be non-null
            // here; setChartData assigns one to every item.
            if (e.x < point!!.x + itemWidth / 2 && e.x > point.x - itemWidth / 2 && child.totalCount != null && child.totalCount!! > 0) {
                child.isSelect = true
                if (selectListener != null) {
                    selectListener!!.onValueSelected(child, isTouch)
                }
                selectedItem = child;
            } else {
                // Every column that was not hit is deselected, so a tap on an empty or zero-count
                // column clears the selection without calling the listener.
                child.isSelect = false
            }
        }
        // Redraws so the month label style and the tooltip follow the new selection.
        invalidate()
        return false
    }



    // For each selected item, draws a vertical line from markerTop + 66dp down to the top of the
    // month strip. It then draws a rounded tooltip box at markerTop, holding the title line and,
    // 3dp below it, the hint line. The box is as wide as the wider of the two texts plus 24dp.
    private fun drawMarkers(canvas: Canvas) {
        for (i in 0 until items.size) {
            val child = items[i]
            if (child.isSelect) {
                val point = child.point
                gridPaint!!.color = ContextCompat.getColor(context, R.color.color_51a2fc)
                // Draws the line with gridPaint in the highlight color, and restores the default
                // color right after, so the tooltip border and the grid lines keep the normal
                // color.
                canvas.drawLine(
                    point!!.x.toFloat(), (markerTop + DimenUtils.dp(66)).toFloat(),
                    point.x.toFloat(), (topMargin + plotHeight * 2 + rowSpacing * 4).toFloat(),
                    gridPaint!!
                )
                gridPaint!!.color = ContextCompat.getColor(context, R.color.color_dfe1ea)

                var title: String? = child.markerTitle
                // A missing title or hint is shown as "-".
                title = title ?: "-"

                labelTextPaint!!.textSize = titleTextSize
                labelTextPaint!!.typeface = Typeface.DEFAULT
                labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_2a2b33)
                val titleWidth = TextMeasure.measureWidth(labelTextPaint, title)
                val titleHeight = TextMeasure.measureHeight(labelTextPaint)

                var hint = child.markerHint
                hint = hint ?: "-"
                labelTextPaint!!.textSize = hintTextSize
                labelTextPaint!!.typeface = Typeface.DEFAULT
                labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_6a6a75)
                var calculateWidth = max(
                    titleWidth,
                    TextMeasure.measureWidth(labelTextPaint, hint)
                ) + DimenUtils.dp(24)
                val hintHeight = TextMeasure.measureHeight(labelTextPaint)

                // Markers of the first columns are kept inside the left edge, the others inside the right edge
                val markerLeft: Float
                val markerRight: Float
                // The first five columns are clamped on the left: x = 48 and width 120 give left =
                // max(5dp, -12) and right = max(120, 108) = 120.
                if (i < 5) {
                    markerLeft = max(DimenUtils.dp(5).toFloat(), point.x - calculateWidth / 2)
                    markerRight = max(calculateWidth.toFloat(), (point.x + calculateWidth / 2).toFloat())
                } else {
                    // Later columns are clamped on the right and keep their full width: chartWidth
                    // 1152, 3dp = 9, x = 1135, width 120 give right = min(1143, 1195) = 1143 and
                    // left = min(1023, 1075) = 1023.
                    markerRight = min((chartWidth - DimenUtils.dp(3)).toFloat(), (point.x + calculateWidth / 2).toFloat())
                    markerLeft = min(markerRight - calculateWidth, (point.x - calculateWidth / 2).toFloat())
                }

                // Box height is both paddings plus the title height, the hint height and the 3dp
                // gap between the lines.
                tooltipRect!![markerLeft, markerTop.toFloat(), markerRight] =
                    (markerTop + markerPadding * 2 + hintHeight + titleHeight + DimenUtils.dp(3)).toFloat()
                // Draws the white fill first, then the stroked border on the same rectangle, so
                // the box hides whatever is drawn under it.
                canvas.drawRoundRect(
                    tooltipRect!!,
                    DimenUtils.dp(4).toFloat(),
                    DimenUtils.dp(4).toFloat(),
                    fillPaint!!
                )
                canvas.drawRoundRect(
                    tooltipRect!!,
                    DimenUtils.dp(4).toFloat(),
                    DimenUtils.dp(4).toFloat(),
                    gridPaint!!
                )

                labelTextPaint!!.textSize = titleTextSize
                labelTextPaint!!.typeface = Typeface.DEFAULT
                labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_2a2b33)
                tempRect!![markerLeft.toInt(), markerTop + markerPadding, markerRight.toInt()] =
                    (markerTop + markerPadding + titleHeight).toInt()

                val textMetricsInt = labelTextPaint!!.fontMetricsInt
                // Subtracting the font's top and bottom from the rectangle's top and bottom and
                // halving puts the baseline where the glyph box is centered vertically in
                // tempRect. The same formula is used for every label in this view.
                var textHeightPosition =
                    (tempRect!!.bottom + tempRect!!.top - textMetricsInt.bottom - textMetricsInt.top) / 2
                labelTextPaint!!.textAlign = Paint.Align.CENTER
                canvas.drawText(
                    title,
                    tempRect!!.centerX().toFloat(),
                    textHeightPosition.toFloat(),
                    labelTextPaint!!
                )

                labelTextPaint!!.typeface = Typeface.DEFAULT
                labelTextPaint!!.textSize = hintTextSize
                labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_6a6a75)
                // The hint rectangle starts 3dp below the title rectangle and is one hint line
                // tall.
                tempRect!![markerLeft.toInt(), (markerTop + markerPadding + titleHeight + DimenUtils.dp(3)).toInt(), markerRight.toInt()] =
                    hintHeight.toInt() + (markerTop + markerPadding + titleHeight + DimenUtils.dp(3)).toInt()
                val hintMetricsInt = labelTextPaint!!.fontMetricsInt
                textHeightPosition = (tempRect!!.bottom + tempRect!!.top - hintMetricsInt.bottom - hintMetricsInt.top) / 2
                canvas.drawText(
                    hint,
                    tempRect!!.centerX().toFloat(),
                    textHeightPosition.toFloat(),
                    labelTextPaint!!
                )
            }
        }
    }

    // Draws one month cell under a column, spanning the column width and markerHeight tall. It
    // clears the cell with the white fill before drawing the text. Returns without drawing when
    // the item has no point.
    private fun drawMonthLabel(canvas: Canvas, child: CompanyTimelineChild) {
        val point = child.point
        val top = topMargin + plotHeight * 2 + rowSpacing * 4
        if (tempRect == null || point == null) {
            return
        }
        tempRect?.set(
            point.x - itemWidth / 2,
            top,
            point.x + itemWidth / 2,
            top + markerHeight
        )
        val metrics = labelTextPaint!!.fontMetricsInt
        val textHeightPosition = (tempRect!!.bottom + tempRect!!.top - metrics.bottom - metrics.top) / 2
        labelTextPaint!!.textAlign = Paint.Align.CENTER
        // The month is truncated to an integer, so 3.0 shows as 3. A null month becomes the text
        // "null".
        var text = child.month?.toInt().toString()
        if (child.isSelect) {
            labelTextPaint!!.setTypeface(Typeface.DEFAULT_BOLD)
            labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_selected_month)
        } else {
            labelTextPaint!!.setTypeface(Typeface.DEFAULT)
            labelTextPaint!!.color = ContextCompat.getColor(context, R.color.color_8893a5)
        }
        // fillPaint is expected to be white here; drawBar and drawNewsBadge restore it after
        // changing it.
        canvas.drawRect(tempRect!!, fillPaint!!)
        canvas.drawText(text, tempRect!!.centerX().toFloat(), textHeightPosition.toFloat(), labelTextPaint!!)
    }

    // Maps a recruit count to a y position inside the top plot area, centered when all values are equal
    private fun computePoint(start: Int, end: Int, value: Float): Point {
        val topY = (topMargin + DimenUtils.dp(3)).toDouble()
        val bottomY = (topMargin + plotHeight - DimenUtils.dp(3)).toDouble()
        // Fallback when all values are equal: the middle of the curve band, 89 + 18 = 107dp with
        // integer halving of plotHeight.
        var y = plotHeight / 2 + topMargin
        val minVal: Float
        val maxVal: Float
        minVal = minRecruit
        maxVal = maxRecruit
        if (maxVal != minVal) {
            // Linear map with the largest value at the top: minRecruit lands on bottomY and
            // maxRecruit on topY. With topMargin 89dp and plotHeight 37dp the band runs from 92dp
            // to 123dp, so a value midway between min and max lands near 107dp.
            y = (bottomY - (value - minVal) * 1.0 / (maxVal - minVal) * (bottomY - topY)).toInt()
        }
        // x is the column midpoint; for a column from 0 to 95 it is 47.
        return Point((start + end) / 2, y)
    }

    // Grows the badge radius by 1dp for every 20 of the value, from 6dp below 20 up to 15dp at 180
    // and above. For example, 75 falls in the 60 to 80 range and gets 9dp.
    private fun computeBadgeRadius(value: Float): Float {
        return if (value >= 1.0f && value < 20.0f) {
            DimenUtils.dp(6).toFloat()
        } else if (value >= 20.0f && value < 40.0f) {
            DimenUtils.dp(7).toFloat()
        } else if (value >= 40.0f && value < 60.0f) {
            DimenUtils.dp(8).toFloat()
        } else if (value >= 60.0f && value < 80.0f) {
            DimenUtils.dp(9).toFloat()
        } else if (value >= 80.0f && value < 100.0f) {
            DimenUtils.dp(10).toFloat()
        } else if (value >= 100.0f && value < 120.0f) {
            DimenUtils.dp(11).toFloat()
        } else if (value >= 120.0f && value < 140.0f) {
            DimenUtils.dp(12).toFloat()
        } else if (value >= 140.0f && value < 160.0f) {
            DimenUtils.dp(13).toFloat()
        } else if (value >= 160.0f && value < 180.0f) {
            DimenUtils.dp(14).toFloat()
        } else if (value >= 180.0f) {
            DimenUtils.dp(15).toFloat()
        } else {
            // Values below 1, including 0 and negatives, share the smallest radius.
            DimenUtils.dp(6).toFloat()
        }
    }


    // Draws the badge for one column, centered 3dp below the middle of the badge band's first
    // rowSpacing. A white dot is always drawn, and a red circle with the count is added when
    // newsCount is above 0.
    private fun drawNewsBadge(canvas: Canvas, child: CompanyTimelineChild) {
        val point = child.point
        // An item without a point is drawn at x = 0.
        val centerX = point?.x?.toFloat() ?: 0f
        val centerY = (topMargin + plotHeight + rowSpacing / 2 + DimenUtils.dp(3)).toFloat()
        canvas.drawCircle(
            centerX,
            centerY,
            dotRadius.toFloat(),
            fillPaint!!
        )
        val newsCount = child.newsCount
        if (newsCount != null && newsCount > 0.0f) {
            val radius = computeBadgeRadius(newsCount)
            fillPaint!!.color = ContextCompat.getColor(context, R.color.color_ff254f)
            canvas.drawCircle(
                centerX,
                centerY,
                radius,
                fillPaint!!
            )
            // Restores the shared fill to white before the count text, so later users of fillPaint
            // still get white.
            fillPaint!!.color = ContextCompat.getColor(context, R.color.color_ffffff)
            // Square around the circle, used only to center the count text.
            tempRect!!.set(
                (centerX - radius).toInt(),
                centerY.toInt() - radius.toInt(),
                (centerX + radius).toInt(),
                centerY.toInt() + radius.toInt()
            )
            val textMetrics = countTextPaint!!.fontMetricsInt
            val textHeightPosition =
                (tempRect!!.bottom + tempRect!!.top - textMetrics.bottom - textMetrics.top) / 2
            countTextPaint!!.textAlign = Paint.Align.CENTER
            // The count is truncated, so 2.7 shows as 2. The text is not shrunk to fit the circle.
            canvas.drawText(
                newsCount.toInt().toString(),
                tempRect!!.centerX().toFloat(),
                textHeightPosition.toFloat(),
                countTextPaint!!
            )
        }
    }

    // Draws one rounded bar for a column in the row starting at top, colored by value. When the
    // value matches none of the ranges, the bar stays white.
    private fun drawBar(
        canvas: Canvas,
        top: Float,
        child: CompanyTimelineChild,
        value: Float?,
        colors: List<Int>,
        dark: Boolean
    ) {
        // Items without a point draw nothing.
        val point = child.point ?: return
        val centerX = point.x
        // Subtracting 1dp from each side leaves a 2dp gap between neighboring bars.
        val halfWidth = itemWidth / 2 - DimenUtils.dp(1)
        var color = ContextCompat.getColor(context, R.color.color_ffffff)
        // In dark mode the ranges are closed: 1 to 10 picks colors[2], 11 to 50 picks colors[1],
        // and 51 and up picks colors[0]. Values below 1 or between ranges, such as 10.5 or 50.5,
        // stay white.
        if (dark) {
            if (value != null) {
                if (value in 1.0f..10.0f) {
                    color = colors[2]
                } else if (value in 11.0f..50.0f) {
                    color = colors[1]
                } else if (value >= 51.0f) {
                    color = colors[0]
                }
            }
        } else if (value != null) {
            // Otherwise, values above 0 and below 4 pick colors[2], values from 4 up to but not
            // including 11 pick colors[1], and 11 and up pick colors[0]. For example, 7 picks
            // colors[1]; 0 or null stays white.
            if (value > 0.0f && value < 4.0f) {
                color = colors[2]
            } else if (value > 3.0f && value < 11.0f) {
                color = colors[1]
            } else if (value > 10.0f) {
                color = colors[0]
            }
        }
        fillPaint!!.color = color
        val bottom = top + barHeight
        canvas.drawRoundRect(
            (centerX - halfWidth).toFloat(),
            top,
            (centerX + halfWidth).toFloat(),
            bottom,
            DimenUtils.dp(2).toFloat(),
            DimenUtils.dp(2).toFloat(),
            fillPaint!!
        )
        // Resets the shared fill for the next user.
        fillPaint!!.color = ContextCompat.getColor(context, R.color.color_ffffff)
    }

    // Solid line across the full width, from x = 0 rather than leftMargin.
    private fun drawGridLine(y: Float, canvas: Canvas) {
        canvas.drawLine(0f, y, (chartWidth.toFloat() - rightPadding), y, gridPaint!!)
    }

    private fun drawDashedLine(y: Float, canvas: Canvas) {
        if (curvePath == null) {
            return
        }
        curvePath!!.reset()
        curvePath!!.moveTo(leftMargin.toFloat(), y)
        // The control point equals the end point, so the quad is a straight dashed line from
        // leftMargin to the right edge.
        curvePath!!.quadTo(
            (chartWidth - rightPadding).toFloat(),
            y,
            (chartWidth - rightPadding).toFloat(),
            y
        )
        canvas.drawPath(curvePath!!, dashPaint!!)
    }

    // Converts the scroll position to a column index. Column i's boundary sits half a column past
    // its center; the first boundary beyond x wins. With 96px columns and leftMargin 0, the
    // boundaries are 48, 144 and so on, so x = 100 gives column 1.
    private fun computeSelectedIndex(): Int {
        val x = getScrollBarX()
        var offset = leftMargin - itemWidth / 2
        for (i in 0 until columnCount) {
            offset += itemWidth
            if (x < offset) {
                return i
            }
        }
        // Positions past the last boundary map to the last column.
        return columnCount - 1
    }

    // Maps scrollOffset / scrollExtent onto the span from the first to the last column's left
    // edge. An extent of 0 returns 0 so there is no division by zero.
    private fun getScrollBarX(): Int {
        return if (scrollExtent == 0) {
            0
        } else {
            // Multiplies before dividing so the fraction is not truncated to 0. For example, 11 *
            // 96 * 300 / 1000 = 316.
            leftMargin + (columnCount - 1) * itemWidth * scrollOffset / scrollExtent
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector!!.onTouchEvent(event)
    }

    // Returning true here is what makes the detector keep following the gesture, so onSingleTapUp
    // can fire.
    override fun onDown(e: MotionEvent): Boolean {
        isTouch = true
        return true
    }

    // Draws back to front: grid and dashed lines, then per column the bars, month label and badge
    // while building the curve path. The curve is then stroked over the badges, the tooltips go on
    // top of everything, and the two grid lines around the month strip come last so the white
    // label cells do not hide them.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Dashed lines mark the bottom of the curve band, the bottom of the badge band and the
        // boundaries between the four bar rows.
        drawGridLine(topMargin.toFloat(), canvas)
        drawDashedLine((topMargin + plotHeight).toFloat(), canvas)
        drawDashedLine((topMargin + plotHeight * 2).toFloat(), canvas)
        drawDashedLine((topMargin + plotHeight * 2 + rowSpacing).toFloat(), canvas)
        drawDashedLine((topMargin + plotHeight * 2 + rowSpacing * 2).toFloat(), canvas)
        drawDashedLine((topMargin + plotHeight * 2 + rowSpacing * 3).toFloat(), canvas)

        // With no items, only the grid and the month strip lines are drawn.
        if (items.size > 0) {
            var point = items[0].point
            curvePath!!.reset()
            curvePath!!.moveTo(point?.x?.toFloat() ?: 0f, point?.y?.toFloat() ?: 0f)
            var oldX = point?.x?.toFloat() ?: 0f
            var oldY = point?.y?.toFloat() ?: 0f
            // The first pass draws a zero-length segment from the start point to itself, so no
            // special case is needed. Items without a point are left out of the curve but still go
            // to the draw methods, which handle a null point.
            for (i in 0 until items.size) {
                val child = items[i]
                val point2 = child.point
                if (point2 != null) {
                    val centerX = (oldX + point2.x) / 2
                    // Both control points sit at the horizontal midpoint, one at the old y and one
                    // at the new y. Each segment therefore leaves and enters its points flat,
                    // giving an S-shaped step between months.
                    curvePath!!.cubicTo(
                        centerX,
                        oldY,
                        centerX,
                        point2.y.toFloat(),
                        point2.x.toFloat(),
                        point2.y.toFloat()
                    )
                    oldX = point2.x.toFloat()
                    oldY = point2.y.toFloat()
                }

                // Row k's bar top is topMargin + plotHeight * 2 + k * rowSpacing + rowSpacing / 2
                // - barHeight / 2. For row 0 that is 163 + 15 - 7 = 171dp.
                val blueTop = (topMargin + plotHeight * 2 + rowSpacing / 2 - barHeight / 2).toFloat()
                drawBar(canvas, blueTop, child, child.enterpriseInfoCount, blueColors, false)
                // 企业系列条
                val redTop = (topMargin + plotHeight * 2 + rowSpacing + rowSpacing / 2 - barHeight / 2).toFloat()
                drawBar(canvas, redTop, child, child.enterpriseRiskCount, redColors, false)
                // 图文系列条
                val purpleTop = (topMargin + plotHeight * 2 + rowSpacing * 2 + rowSpacing / 2 - barHeight / 2).toFloat()
                drawBar(canvas, purpleTop, child, child.knowledgeCount, purpleColors, false)
                // 面试题系列条
                val greenTop = (topMargin + plotHeight * 2 + rowSpacing * 3 + rowSpacing / 2 - barHeight / 2).toFloat()
                // Only this row uses the dark thresholds in drawBar.
                drawBar(canvas, greenTop, child, child.interviewCount, greenColors, true)
                // Called before drawMarkers in the same frame, so the month label's text size
                // comes from the previous frame's tooltip drawing.
                drawMonthLabel(canvas, child)
                drawNewsBadge(canvas, child)
            }
            if (showCurve) {
                canvas.drawPath(curvePath!!, curvePaint!!)
            }
            // Drawn after every column so tooltips cover the bars and curve.
            drawMarkers(canvas)
        }
        // 时间轴下方分隔线与标签区域
        drawGridLine((topMargin + plotHeight * 2 + rowSpacing * 4).toFloat(), canvas)
        // The lower line closes the month strip at markerHeight below the upper one.
        drawGridLine((topMargin + plotHeight * 2 + rowSpacing * 4 + markerHeight).toFloat(), canvas)
    }


    // The listener is also called by setChartData's auto-selection, so it must be set before
    // setChartData for that selection to be reported.
    fun setOnSelectValueListener(listener: OnSelectValueListener) {
        selectListener = listener
    }

    fun setOnDrawFinishListener(listener: OnDrawFinishListener) {
        drawFinishListener = listener
    }

    // start is the scroll offset and end the full extent; their ratio positions getScrollBarX.
    fun updateScroll(start: Int, end: Int) {
        scrollExtent = end
        scrollOffset = start
        selectedIndex = computeSelectedIndex()
        invalidate()
    }

    // Replaces the chart data and recomputes everything derived from it. A null list keeps the
    // current items but still recomputes width, recruit range, points and texts.
    fun setChartData(items: MutableList<CompanyTimelineChild>?) {
        if (items != null) {
            val cal = Calendar.getInstance()
            val month = cal.get(Calendar.MONTH) + 1
            val year = Calendar.getInstance().get(Calendar.YEAR)
            for (i in 0 until items.size) {
                // Null counts, months and years are read as 0 for the auto-selection test.
                val total = items[i].totalCount ?: 0f
                val itemMonth = items[i].month ?: 0f
                val itemYear = items[i].year ?: 0f

                if (total > 0f) {
                    // Selects the first item with a positive total whose month equals the current
                    // month and whose year equals the current year's string form. This happens
                    // only while hasAutoSelected is false, and other items are not deselected.
                    if (!hasAutoSelected && itemMonth == month.toFloat() && itemYear == year.toString()) {
                        hasAutoSelected = true
                        items[i].isSelect = true
                        selectedItem = items[i];
                        selectListener?.onValueSelected(items[i], isTouch)
                    }
                }
            }
            // Reverses the caller's list in place, after the auto-selection pass, and replaces the
            // data of earlier calls with it.
            items.reverse()
            this.items.clear()
            this.items.addAll(items)
            // One column per item, so chartWidth below follows the data size.
            columnCount = this.items.size
        }
        chartWidth = leftMargin + rightPadding + columnCount * itemWidth
        if (this.items.size > 0) {
            // Seeds both bounds from the first item so the range spans only real values, not 0,
            // unless a recruitCount is null. With no items, the previous bounds are kept.
            maxRecruit = this.items[0].recruitCount ?: 0f
        }
        if (this.items.size > 0) {
            minRecruit = this.items[0].recruitCount ?: 0f
        }

        var index = 0
        while (index < this.items.size) {
            maxRecruit = maxOf(this.items[index].recruitCount ?: 0f, maxRecruit)
            minRecruit = minOf(this.items[index].recruitCount ?: 0f, minRecruit)
            maxNewsCount = max(this.items[index].newsCount ?: 0f, maxNewsCount)

            index++
        }

        // All-zero recruit values hide the curve. All-equal nonzero values still show it as a flat
        // line through the band's middle.
        if (maxRecruit - minRecruit == 0f && minRecruit == 0f) {
            showCurve = false
        } else {
            showCurve = true
        }

        var i = 0
        while (i < this.items.size) {
            // Columns are laid out from leftMargin in reversed-list order, each spanning itemWidth
            // pixels.
            val left = leftMargin + itemWidth * i
            val right = left + itemWidth - 1
            val recruit = this.items[i].recruitCount ?: 0f
            val point = computePoint(left, right, recruit)
            this.items[i].point = point
            this.items[i].apply {
                // A null totalCount appears as "null" inside this text.
                markerHint = "共 ${this@ComplexTimeLineChart.items[i].totalCount?.toInt()} 条动态"
            }
            this.items[i].apply {
                markerTitle = "${this@ComplexTimeLineChart.items[i].year}年${this@ComplexTimeLineChart.items[i].month?.toInt()}月"
            }
            i += 1
        }

        // The width may have changed with the column count, so a new layout pass is needed as well
        // as a redraw.
        requestLayout()
        invalidate()
    }


    // Ignores the parent's constraints and always reports chartWidth by chartHeight. The super
    // call is replaced by setMeasuredDimension.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(chartWidth, chartHeight)
    }

    // Declared as a fun interface so callers can pass a lambda to setOnSelectValueListener.
    fun interface OnSelectValueListener {
        fun onValueSelected(point: CompanyTimelineChild, touched: Boolean)
    }

    interface OnDrawFinishListener
}
