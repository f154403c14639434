/*
 * Draws a horizontally scrollable monthly timeline chart as a custom View. The chart has a
 * smoothed curve of recruit counts in a top band and news-count bubbles in a second band. Below
 * those are four rows of tiered colour bars, a month label strip, and a callout box above any
 * selected column. setChartData must run before anything draws: it reverses the items into draw
 * order, picks the current month once, finds the recruit min/max, gives each item its column point
 * and callout texts, and asks for a new layout because the width depends on the item count. Taps
 * reach onSingleTapUp through the GestureDetector and select the tapped column. setScrollRange
 * takes the enclosing scroll position and maps it to a column index.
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
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.dp
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.sp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLineChild as CompanyTimelineChild
import app.log.TextMeasure
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class ComplexLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    /**
     * Left x of the first column; nothing in this class assigns it, so columns start at the view's
     * left edge.
     */
    private var chartLeft: Int = 0
    /**
     * Vertical layout from here down, with default sizes: curve band 89–126dp, news bubble band
     * 126–163dp, four bar rows of rowHeight down to 283dp, then the month strip of bottomMargin
     * down to 303dp.
     */
    private var chartTop: Int = 0
    private var chartHeight: Int = 0

    /**
     * 点最大高度
     */
    private var maxRecruitCount: Float = 0f

    /**
     * 点最小高度
     */
    private var minRecruitCount: Float = 0f

    /**
     * 气泡最大值
     */
    private var maxNewsCount: Float = 0f
    private var showLine: Boolean = true
    /**
     * Height of the month label strip below the last bar row.
     */
    private var bottomMargin: Int = 0

    /**
     * 细柱宽度
     */
    private var barWidth: Int = 0
    /**
     * Subtracted from the right end of every grid and dashed line; it is 0dp by default.
     */
    private var columnGap: Int = 0
    private var rowHeight: Int = 0
    /**
     * Each item gets exactly one column of this width, so the view's width is columnCount *
     * columnWidth.
     */
    private var columnWidth: Int = 0
    /**
     * Top y of the callout box that drawMarkers draws above a selected column.
     */
    private var markerTop: Int = 0

    /**
     * Scratch rectangle reused by drawNewsBadge, drawMonthLabel and drawMarkers to centre text;
     * each call overwrites it.
     */
    private lateinit var textBounds: Rect
    private lateinit var markerBounds: RectF
    /**
     * Items in left-to-right draw order, which is the reverse of the list passed to setChartData;
     * only setChartData fills it and it gives every item a point.
     */
    private lateinit var listItems: MutableList<CompanyTimelineChild>

    /**
     * drawMarkers switches this colour for the selection line and then restores the light grid
     * colour before drawing the box outline.
     */
    private lateinit var gridPaint: Paint
    private lateinit var countPaint: TextPaint
    private lateinit var titlePaint: TextPaint
    /**
     * Shared by month labels and callout texts. drawMarkers leaves it at 11sp, normal weight and
     * grey, which is the size drawMonthLabel relies on, because drawMonthLabel sets only the
     * typeface and colour.
     */
    private lateinit var labelPaint: TextPaint
    private lateinit var linePaint: Paint
    /**
     * Dash pattern is 15px on and 8px off, in raw pixels rather than dp.
     */
    private lateinit var dashPaint: Paint
    private lateinit var smallTextPaint: Paint
    /**
     * Shared fill paint. drawBar and drawNewsBadge change its colour and set it back to common_ff,
     * so drawMonthLabel's background rectangle and the callout fill are drawn in that colour.
     */
    private lateinit var dotPaint: Paint

    /**
     * Each list holds three shades filled by initColors; drawBar uses index 0 for the highest
     * count tier and index 2 for the lowest.
     */
    private var colorsBlue: MutableList<Int> = mutableListOf()
    private var colorsRed: MutableList<Int> = mutableListOf()
    private var colorsPurple: MutableList<Int> = mutableListOf()
    private var colorsGreen: MutableList<Int> = mutableListOf()
    private var dotSpacing: Int = 0
    /**
     * Radius of the plain circle drawn under every news bubble position.
     */
    private var dotRadius: Int = 0

    /**
     * One path reused for the dashed lines and the curve; drawHorizontalLine resets it, so onDraw
     * must draw every dashed line before it builds the curve.
     */
    private var linePath: Path? = null
    private lateinit var gestureDetector: GestureDetector
    /**
     * Set by setScrollRange; while scrollRange is 0, getScrollBarX returns 0.
     */
    private var scrollRange: Int = 0
    private var scrollOffset: Int = 0
    private var visibleIndex: Int = 0
    /**
     * Starts at 12 so the view has a width before any data arrives; setChartData replaces it with
     * the item count.
     */
    private var columnCount = 12
    /**
     * Size computed by initView and setChartData; onMeasure reports it regardless of the parent's
     * measure specs.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0

    private var onDrawFinishListener: OnDrawFinishListener? = null
    private var onSelectValueListener: OnSelectValueListener? = null
    private var selectedItem: CompanyTimelineChild? = null
    /**
     * Makes the current-month auto-selection happen only once per view instance, even when
     * setChartData is called again.
     */
    private var hasAutoSelected = false
    /**
     * Becomes true on the first touch-down or through setTouch, and is passed to the selection
     * listener with each selection.
     */
    private var touchEnabled = false

    init {
        initView(context)  // 初始化视图设置
    }

    // 计算当前可见区域的索引
    private fun computeVisibleIndex(): Int {
        // Returns the first column whose centre lies to the right of the mapped scroll x. The
        // boundary for column i is chartLeft + i*w + w/2. Example with w = 96 and scroll x = 100:
        // i=0 gives 48, i=1 gives 144 > 100, so the result is 1. If no boundary exceeds it, the
        // last column is returned.
        val scrollBarX = getScrollBarX()
        var pos = chartLeft - columnWidth / 2
        for (i in 0 until columnCount) {
            pos += columnWidth
            if (scrollBarX < pos) { return i }
        }
        return columnCount - 1
    }

    /**
     * 根据值获取点的位置
     * @param start 开始位置
     * @param end 结束位置
     * @param value 数值
     * @return 点的位置
     */
    private fun valueToPoint(start: Int, end: Int, value: Float): Point {
        val y = (chartTop + dp(3)).toDouble()
        val y2 = (chartTop + chartHeight - dp(3)).toDouble()
        val middleY = chartTop + chartHeight / 2
        // When every recruit count is equal the range would be zero, so all points sit at the
        // band's vertical middle.
        var topPos = middleY
        if (maxRecruitCount != minRecruitCount) {
            // Linear map from recruit count to y inside the band, 3dp in from top and bottom,
            // higher counts nearer the top. In dp units, with min 0, max 100, value 50: y = 92, y2 =
            // 123, so 123 - 0.5 * 31 = 107.5, truncated to 107.
            topPos = (y2 - (value - minRecruitCount) * 1.0 / (maxRecruitCount - minRecruitCount) * (y2 - y)).toInt()
        }
        // x is the midpoint of the column's pixel span and y comes from the linear map above.
        return Point((start + end) / 2, topPos)
    }

    /**
     * Always draws a dotRadius circle in the news band at the column's x. If newsCount is
     * positive, it also draws a tinted bubble sized by getRadiusForValue with the count centred
     * inside it.
     */
    private fun drawNewsBadge(canvas: Canvas, point: CompanyTimelineChild) {
        val x = (point.point?.x ?: 0).toFloat()
        // Centre of the news band, 3dp lower: 89 + 37 + 15 + 3 = 144dp by default.
        val y = (chartTop + chartHeight + rowHeight / 2 + dp(3)).toFloat()
        canvas.drawCircle(x, y, dotRadius.toFloat(), dotPaint)
        
        if (point.newsCount != null && point.newsCount!! > 0) {
            val radius = getRadiusForValue(point.newsCount!!)
            dotPaint.color = ContextCompat.getColor(context, R.color.color_DFEAFF_ff)
            canvas.drawCircle(x, y, radius, dotPaint)

            // Restores the shared fill colour before the text and before later calls that rely on
            // it.
            dotPaint.color = ContextCompat.getColor(context, R.color.common_ff)
            textBounds.set(
                (x - radius).toInt(), y.toInt() - radius.toInt(),
                (x + radius).toInt(), y.toInt() + radius.toInt()
            )
            val fm = countPaint.fontMetricsInt
            // Vertically centres the text in textBounds. With top 0, bottom 40, fm.top -30 and
            // fm.bottom 8: (40 + 30 - 8) / 2 = 31.
            val baseline = (textBounds.bottom + textBounds.top - fm.bottom - fm.top) / 2

            countPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(
                point.newsCount?.toInt().toString(),
                textBounds.centerX().toFloat(), baseline.toFloat(), countPaint
            )
        }
    }

    /**
     * Draws a dashed line across the chart width at height h. Does nothing if linePath is null.
     */
    private fun drawHorizontalLine(h: Float, canvas: Canvas) {
        if (linePath == null) {
            return
        }
        linePath?.reset()
        linePath?.moveTo(chartLeft.toFloat(), h)
        // The control point equals the end point, so the quad segment is a straight line.
        linePath?.quadTo((measuredWidth - columnGap).toFloat(), h, (measuredWidth - columnGap).toFloat(), h)
        canvas.drawPath(linePath!!, dashPaint)
    }

    /**
     * 绘制数量色块
     * @param canvas 画布
     * @param top 顶部位置
     * @param item 当前项
     * @param count 数量
     * @param colors 颜色列表
     * @param hasRound 是否使用较大的数量分段（1-10、11-50、51以上）
     */
    private fun drawBar(canvas: Canvas, top: Float, item: CompanyTimelineChild, count: Float?, colors: MutableList<Int>, hasRound: Boolean) {
        // Items without a point are skipped; points only exist after setChartData.
        val point = item.point ?: return
        val x = point.x
        // Bar spans the column minus 1dp on each side and is barWidth tall. At 3px/dp: 96/2 - 3 =
        // 45, so the bar is 90px wide and 42px tall.
        val halfBarWidth = dp(1).let { columnWidth / 2 - it }
        
        // 根据数据值获取颜色
        val dotColor = ContextCompat.getColor(context, R.color.common_ff)
        // Interview tiers are 1–10, 11–50 and 51 and up. The other rows use 1–3, 4–10 and above
        // 10. A null or zero count paints the bar in the background colour.
        val useColor = if (hasRound) {
            if (count != null && count in 1f..10f) colors[2] 
            else if (count != null && count in 11f..50f) colors[1]
            else if (count != null && count >= 51f) colors[0]
            else dotColor
        } else {
            if (count != null && count > 0 && count < 4) colors[2]
            else if (count != null && count > 3 && count < 11) colors[1]
            else if (count != null && count > 10) colors[0]
            else dotColor
        }
        dotPaint.color = useColor
        canvas.drawRoundRect(
            (x - halfBarWidth).toFloat(), 
            top, 
            (x + halfBarWidth).toFloat(), 
            top + barWidth,
            dp(2).toFloat(), 
            dp(2).toFloat(), 
            dotPaint
        )
        // Restores the shared fill colour for the next caller.
        dotPaint.color = dotColor
    }

    /**
     * 获取滚动条的位置
     * @return 滚动条的位置
     */
    private fun getScrollBarX(): Int = when (scrollRange) {
        // Maps offset in 0..range linearly onto chartLeft..chartLeft+(columnCount-1)*columnWidth.
        // Example: 12 columns of 96px, range 1000, offset 500 gives 500*11*96/1000 = 528.
        0 -> 0
        else -> chartLeft + (scrollOffset * (columnCount - 1) * columnWidth) / scrollRange
    }

    /**
     * Draws the month number centred in a column-wide cell at the top of the label strip, on a
     * background fill. The selected month is bold and dark; others are normal weight and grey.
     */
    private fun drawMonthLabel(canvas: Canvas, item: CompanyTimelineChild) {
        val point = item.point
        val y = chartTop + chartHeight * 2 + rowHeight * 4
        // Returns early when the item has no point yet.
        if (textBounds == null || point == null) {
            return
        }
        textBounds.set(point.x - columnWidth / 2, y, point.x + columnWidth / 2, y + bottomMargin)
        val fm = labelPaint.fontMetricsInt
        val baseline = (textBounds.bottom + textBounds.top - fm.bottom - fm.top) / 2

        labelPaint.textAlign = Paint.Align.CENTER
        val monthText = item.month?.toInt().toString()
        if (item.isSelect) {
            labelPaint.typeface = Typeface.DEFAULT_BOLD
            labelPaint.color = ContextCompat.getColor(context, R.color.common_17)
        } else {
            labelPaint.typeface = Typeface.DEFAULT
            labelPaint.color = ContextCompat.getColor(context, R.color.common_99)
        }
        canvas.drawRect(textBounds, dotPaint)
        canvas.drawText(monthText, textBounds.centerX().toFloat(), baseline.toFloat(), labelPaint)
    }

    /**
     * 气泡大小
     * @param value 数量
     * @return 气泡大小
     */
    private fun getRadiusForValue(value: Float): Float {
        // Bubble radius grows 1dp per 20 units, from 6dp below 20 up to 15dp at 180 and above.
        // Example: 45 falls in 40–60, giving 8dp. Values under 1, which can still be positive
        // here, get 6dp.
        return when {
            value >= 1f && value < 20f -> dp(6).toFloat()
            value >= 20f && value < 40f -> dp(7).toFloat()
            value >= 40f && value < 60f -> dp(8).toFloat()
            value >= 60f && value < 80f -> dp(9).toFloat()
            value >= 80f && value < 100f -> dp(10).toFloat()
            value >= 100f && value < 120f -> dp(11).toFloat()
            value >= 120f && value < 140f -> dp(12).toFloat()
            value >= 140f && value < 160f -> dp(13).toFloat()
            value >= 160f && value < 180f -> dp(14).toFloat()
            value >= 180f -> dp(15).toFloat()
            else -> dp(6).toFloat()
        }
    }

    /**
     * Fixes all sizes in dp, creates the reusable path and rects, and builds the paints and colour
     * lists. With the default 12 columns the width is 384dp and the height is 89 + 74 + 120 + 20 +
     * 20 = 323dp.
     */
    private fun initView(context: Context) {

        listItems = ArrayList<CompanyTimelineChild>()
        chartHeight = dp(37)
        rowHeight = dp(30)
        chartTop = dp(89)
        columnGap = dp(0)
        bottomMargin = dp(20)
        barWidth = dp(14)
        columnWidth = dp(32)
        markerTop = dp(10)
        dotSpacing = dp(15)
        dotRadius = dp(7)
        measuredWidth = chartLeft + columnGap + columnCount * columnWidth
        measuredHeight = chartTop + chartHeight * 2 + rowHeight * 4 + bottomMargin + dp(20)
        linePath = Path()
        textBounds = Rect()
        markerBounds = RectF()

        // This view is its own gesture listener; onTouchEvent forwards every event to this
        // detector.
        gestureDetector = GestureDetector(context, this) // 初始化手势检测器

        initPaints()
        initColors()
    }

    private fun initColors() {
        colorsBlue.add(ContextCompat.getColor(context, R.color.color_457fff_01))
        colorsBlue.add(ContextCompat.getColor(context, R.color.color_457fff_05))
        colorsBlue.add(ContextCompat.getColor(context, R.color.color_457fff_09))
        colorsRed.add(ContextCompat.getColor(context, R.color.color_ff6464_01))
        colorsRed.add(ContextCompat.getColor(context, R.color.color_ff6464_05))
        colorsRed.add(ContextCompat.getColor(context, R.color.color_ff6464_09))
        colorsPurple.add(ContextCompat.getColor(context, R.color.color_881eee_01))
        colorsPurple.add(ContextCompat.getColor(context, R.color.color_881eee_05))
        colorsPurple.add(ContextCompat.getColor(context, R.color.color_881eee_09))
        colorsGreen.add(ContextCompat.getColor(context, R.color.color_00c257_01))
        colorsGreen.add(ContextCompat.getColor(context, R.color.color_00c257_05))
        colorsGreen.add(ContextCompat.getColor(context, R.color.color_00c257_09))
    }

    private fun initPaints() {
        smallTextPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.common_cc)
            isAntiAlias = true
            textSize = 8f
        }
        gridPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_e5e6e7)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dp(1).toFloat()
        }
        linePaint = Paint().apply {
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.color_006FFE)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dp(2).toFloat()
        }
        dashPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.common_cc)
            val effect = DashPathEffect(floatArrayOf(15f, 8f), 0f)
            pathEffect = effect
            strokeWidth = dp(1).toFloat()
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        labelPaint = TextPaint().apply {
            textSize = sp(11).toFloat()
            color = ContextCompat.getColor(context, R.color.common_99)
            isAntiAlias = true
        }
        countPaint = TextPaint().apply {
            textSize = sp(10).toFloat()
            color = ContextCompat.getColor(context, R.color.common_44)
            isAntiAlias = true
        }
        titlePaint = TextPaint().apply {
            textSize = sp(11).toFloat()
            color = ContextCompat.getColor(context, R.color.common_99)
            isAntiAlias = true
        }
        dotPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.common_ff)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * For each selected item, draws a vertical line from under the callout to the bottom of the
     * bar rows. It then draws a rounded box with the year-month title at 22sp and the total hint
     * at 11sp.
     */
    private fun drawMarkers(canvas: Canvas) {
        for (i in listItems.indices) {
            val point = listItems[i]
            if (!point.isSelect) {
                continue
            }
            // Safe to force-unwrap because setChartData assigns a point to every item in
            // listItems.
            val anchor = point.point!!
            gridPaint.color = ContextCompat.getColor(context, R.color.color_0d1173_ff)
            canvas.drawLine(anchor.x.toFloat(), (markerTop + dp(66)).toFloat(), anchor.x.toFloat(), (chartTop + chartHeight * 2 + rowHeight * 4).toFloat(), gridPaint)
            gridPaint.color = ContextCompat.getColor(context, R.color.color_e5e6e7)

            val mark = point.markerTitle ?: "-"
            val desc = point.markerHint ?: "-"
            labelPaint.textSize = sp(22).toFloat()
            labelPaint.color = ContextCompat.getColor(context, R.color.common_17)
            labelPaint.typeface = Typeface.DEFAULT_BOLD
            val markWidth = TextMeasure.getTextWidth(labelPaint, mark)

            labelPaint.textSize = sp(11).toFloat()
            labelPaint.typeface = Typeface.DEFAULT_BOLD
            labelPaint.color = ContextCompat.getColor(context, R.color.common_99)
            val descWidth = TextMeasure.getTextWidth(labelPaint, desc)

            // Box width is the wider of the two measured texts plus 30dp of padding.
            val maxWidth = max(markWidth, descWidth) + dp(30)
            var tx: Float
            var bx: Float
            // For the first five columns the left edge is held at 5dp or more. Example with mw =
            // 300, x = 48 and 5dp = 15: tx = 15, bx = max(300, 198) = 300.
            if (i < 5) {
                tx = max(dp(5).toFloat(), anchor.x.toFloat() - maxWidth / 2)
                bx = max(maxWidth, anchor.x + maxWidth / 2)
            } else {
                bx = min(measuredWidth - dp(3).toFloat(), anchor.x.toFloat() + maxWidth / 2)
                tx = min(bx - maxWidth, anchor.x.toFloat() - maxWidth / 2)
            }
            markerBounds.set(tx, (markerTop).toFloat(), bx, (markerTop + dp(68)).toFloat())

            // Filled first and then outlined. Drawn after the vertical line, so the fill covers
            // the line's top end inside the box.
            canvas.drawRoundRect(markerBounds, dp(4).toFloat(), dp(4).toFloat(), dotPaint)
            canvas.drawRoundRect(markerBounds, dp(4).toFloat(), dp(4).toFloat(), gridPaint)
            labelPaint.textSize = sp(22).toFloat()
            labelPaint.color = ContextCompat.getColor(context, R.color.common_17)
            labelPaint.typeface = Typeface.DEFAULT_BOLD
            textBounds.set(
                tx.toInt(), (markerTop + dp(8)), bx.toInt(),
                (markerTop + dp(38))
            )
            val fm = labelPaint.fontMetricsInt
            val baseline = (textBounds.bottom + textBounds.top - fm.bottom - fm.top) / 2

            labelPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(mark, textBounds.centerX().toFloat(), baseline.toFloat(), labelPaint)

            labelPaint.textSize = sp(11).toFloat()
            labelPaint.color = ContextCompat.getColor(context, R.color.common_99)
            labelPaint.typeface = Typeface.DEFAULT
            textBounds.set(tx.toInt(), (markerTop + dp(38)), bx.toInt(), (markerTop + dp(55)))
            val fm2 = labelPaint.fontMetricsInt
            val baseline2 = (textBounds.bottom + textBounds.top - fm2.bottom - fm2.top) / 2
            canvas.drawText(desc, textBounds.centerX().toFloat(), baseline2.toFloat(), labelPaint)
        }
    }

    fun isTouchEnabled() : Boolean {
        return touchEnabled
    }

    /**
     * Returning true keeps the detector tracking the gesture so onSingleTapUp can fire. It also
     * marks later selections as user-driven.
     */
    override fun onDown(e: MotionEvent): Boolean {
        //记录用户手动控制
        touchEnabled = true
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * Returns false so scroll moves are reported as not consumed by this view.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    /**
     * Draw order is grid and dashed lines, then per item its four bars, month label and news
     * badge, then the curve over them, then callouts on top, and finally the two solid bottom
     * lines.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制网格
        drawGridLine(chartTop.toFloat(), canvas)
        drawHorizontalLine(chartTop+chartHeight.toFloat(), canvas)
        drawHorizontalLine(chartTop+chartHeight*2.toFloat(), canvas)
        drawHorizontalLine(chartTop+chartHeight*2+rowHeight.toFloat(), canvas)
        drawHorizontalLine(chartTop+chartHeight*2+rowHeight*2.toFloat(), canvas)
        drawHorizontalLine(chartTop+chartHeight*2+rowHeight*3.toFloat(), canvas)

        // Nothing data-driven is drawn until setChartData has supplied at least one item.
        if (listItems.size > 0) {
            val firstItem = listItems[0].point
            var prevX = (firstItem?.x ?: 0).toFloat()
            var prevY = (firstItem?.y ?: 0).toFloat()

            // Reset here because the dashed lines above left their last segment in the shared
            // path.
            linePath!!.reset()
            linePath!!.moveTo((firstItem?.x ?: 0).toFloat(), (firstItem?.y ?: 0).toFloat())
            for (i in listItems.indices) {
                val item = listItems[i]
                val point = item.point
                if (point != null) {
                    // Both control points sit at the horizontal midpoint, at the previous and the
                    // new y, giving a smooth S-curve with flat tangents at each point. Example
                    // (48,100) to (144,60) uses controls (96,100) and (96,60). The first pass
                    // joins the first point to itself.
                    val controlX = (prevX + point.x) / 2
                    linePath!!.cubicTo(
                        controlX, prevY,
                        controlX, point.y.toFloat(),
                        point.x.toFloat(), point.y.toFloat()
                    )
                    prevX = point.x.toFloat()
                    prevY = point.y.toFloat()
                }
                // Each bar is centred vertically in its row; the four rows show enterprise info,
                // risk, knowledge and interview counts in blue, red, purple and green.
                drawBar(canvas, (chartTop + chartHeight * 2 + rowHeight / 2 - barWidth / 2).toFloat(), item, item.enterpriseInfoCount, colorsBlue, false)
                drawBar(canvas, (chartTop + chartHeight * 2 + rowHeight + rowHeight / 2 - barWidth / 2).toFloat(), item, item.enterpriseRiskCount, colorsRed, false)
                drawBar(canvas, (chartTop + chartHeight * 2 + rowHeight * 2 + rowHeight / 2 - barWidth / 2).toFloat(), item, item.knowledgeCount, colorsPurple, false)
                drawBar(canvas, (chartTop + chartHeight * 2 + rowHeight * 3 + rowHeight / 2 - barWidth / 2).toFloat(), item, item.interviewCount, colorsGreen, true)
                drawMonthLabel(canvas, item)
                drawNewsBadge(canvas, item)
            }
            // Hidden when every recruit count is zero.
            if (showLine) {
                canvas.drawPath(linePath!!, linePaint)
            }
            drawMarkers(canvas)
        }
        // 绘制底部线
        drawGridLine((chartTop + chartHeight * 2 + rowHeight * 4).toFloat(), canvas)
        drawGridLine((chartTop + chartHeight * 2 + rowHeight * 4 + bottomMargin).toFloat(), canvas)
    }

    private fun drawGridLine(h: Float, canvas: Canvas) {
        canvas.drawLine(0f, h, (measuredWidth - columnGap).toFloat(), h, gridPaint)
    }

    /**
     * The parent's size constraints are ignored; the view always reports its computed size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Selects the item whose column contains the tap's x, with exclusive edges, if its totalCount
     * is positive; every other item is deselected. A tap on an empty or zero column clears the
     * selection. The listener is notified for the selected item.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        for (i in listItems.indices) {
            val item = listItems[i]
            val anchor = item.point!!
            val hasValue = (item.totalCount ?: 0f) > 0f
            if (e.x < anchor.x + columnWidth / 2 && e.x > anchor.x - columnWidth / 2 && hasValue) {
                item.isSelect = true
                onSelectValueListener?.onValueSelected(item, touchEnabled)
                selectedItem = item
            } else {
                item.isSelect = false
            }
        }
        invalidate()
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    // 滚动到最右侧
    fun postScrollToBottom(scrollView: ComplexLineChartScrollView) {
        post {
            scrollView.fullScroll(FOCUS_RIGHT)
        }
    }

    /**
     * 设置滚动偏移量
     * @param offset 偏移量
     * @param range 滚动范围
     */
    fun setScrollRange(offset: Int, range: Int) {
        scrollRange = range
        scrollOffset = offset
        visibleIndex = computeVisibleIndex()
        invalidate()
    }

    // 设置图表数据
    fun setChartData(items: MutableList<CompanyTimelineChild>?) {   
        // A null list keeps the current items but still recomputes the width, range and points
        // below.
        if (items != null) {
            // 使用Calendar获取当前月份
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            
            for (i in items.indices) {
                val totalCount = items[i].totalCount ?: 0f
                val month = items[i].month ?: 0f
                val year = items[i].year ?: 0f
                // 只处理当前月份且未被选择过的情况
                if (totalCount > 0 && !hasAutoSelected && month == currentMonth.toFloat() && year == currentYear.toString()) {
                    hasAutoSelected = true
                    items[i].isSelect = true
                    selectedItem = items[i]
                    onSelectValueListener?.onValueSelected(items[i], touchEnabled)
                    break
                }
            }
            // Reverses the caller's own list, then copies its items into listItems.
            items.reverse()
            listItems.clear()
            listItems.addAll(items)
            columnCount = listItems.size
        }

        measuredWidth = chartLeft + columnGap + columnCount * columnWidth

        // Min and max start from the first item; a null recruitCount counts as 0.
        if (listItems.size > 0) maxRecruitCount = listItems[0].recruitCount ?: 0f
        if (listItems.size > 0) minRecruitCount = listItems[0].recruitCount ?: 0f
        for (i in 0..listItems.size - 1) {
            maxRecruitCount = max(listItems[i].recruitCount ?: 0f, maxRecruitCount)
            minRecruitCount = min(listItems[i].recruitCount ?: 0f, minRecruitCount)
            maxNewsCount = max(listItems[i].newsCount ?: 0f, maxNewsCount)
        }

        if (maxRecruitCount == minRecruitCount && maxRecruitCount == 0f) {
            showLine = false
        } else {
            showLine = true
        }

        // Column i spans chartLeft + i*w to that + w - 1. With w = 96: column 0 covers 0..95 with
        // x = 47, and column 1 has x = 143.
        for (i in 0..listItems.size - 1) {
            val start = (chartLeft + i * columnWidth)
            val end = start + columnWidth - 1
            val point: Point = valueToPoint(start, end, listItems[i].recruitCount ?: 0f)
            listItems[i].point = point
            listItems[i].markerHint = "共 ${listItems[i].totalCount?.toInt()} 条动态"
            listItems[i].markerTitle = "${listItems[i].year}年${listItems[i].month?.toInt()}月"
        }
        // Layout is requested because the width depends on the new column count.
        requestLayout()
        invalidate()
    }

    fun setOnDrawFinishListener(listener: OnDrawFinishListener) {
        onDrawFinishListener = listener
    }

    interface OnDrawFinishListener {}

    fun setOnSelectValueListener(listener: OnSelectValueListener) {
        onSelectValueListener = listener
    }

    /**
     * Called for the one-time current-month auto-selection and for each tap-based selection;
     * touchEnabled tells the two apart.
     */
    interface OnSelectValueListener {
        fun onValueSelected(item: CompanyTimelineChild, touchEnabled: Boolean)
    }

    /**
     * Sets the flag that onDown otherwise sets and that is passed to the selection listener.
     */
    fun setTouch(enabled: Boolean) {
        touchEnabled = enabled
    }

}
