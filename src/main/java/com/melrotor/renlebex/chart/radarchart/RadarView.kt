/*
 * Draws a radar (spider) chart: a grid of concentric polygons or circles, a label and value at
 * each axis, and a polygon joining each item's value. setDataList stores the items and the angle
 * between axes, and onSizeChanged records the view size and, when none is set, derives a radius
 * from it. onDraw moves the origin to the view centre, then draws grid, labels and value area in
 * that order, and only when there are at least three items. drawLabels also saves each item's
 * label bounds into its rect; in select mode onTouchEvent hit-tests those rects, reports the
 * tapped position through callback and redraws with that item highlighted. The three paints are
 * shared and restyled before each drawing step.
 */
package com.melrotor.renlebex.chart.radarchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melrotor.renlebex.view.R
import app.log.TextMeasure
import util.screen.ScreenUtils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class RadarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        View(
                context, attrs,
                defStyleAttr
        ) {
    /**
     * 控件宽度
     */
    private var viewWidth = 0

    /**
     * 控件高度
     */
    private var viewHeight = 0

    /**
     * 2个点之间的角度:弧度
     */
    private var angleStep = 0f

    /**
     * 网格画笔
     */
    private val gridPaint: Paint = Paint()

    /**
     * 值画笔
     */
    private val valuePaint: Paint = Paint()

    /**
     * 文字描述画笔
     */
    private val textPaint: Paint = Paint()

    /**
     * 数据源
     */
    private val dataList: MutableList<RadarData> = mutableListOf()

    /**
     * 点数量
     */
    private var axisCount = 6

    /**
     * 是否填充区域
     */
    private var fillEnabled = true

    /**
     * 是否绘制阴影
     */
    private var shadowEnabled = false

    /**
     * 是否绘制点
     */
    private var showPoints = true

    /**
     * 是否显示文字
     */
    private var showText = true

    /**
     * 层级数
     */
    var mLayerCount = 3

    /**
     * 选中的文字position
     */
    var mSelectedPosition = -1

    /**
     * 值的最大值
     */
    var mMaxValue = 5f

    /**
     * 网格颜色
     */
    private var layerLineColor = -0x50d27d

    /**
     * 连接网络等分点的颜色
     */
    private var gridConnectLineColor = -0x50d27d

    /**
     * 值区域颜色
     */
    private var valueAreaColor = -0x862b03

    /**
     * 文字描述颜色
     */
    private var descTextColor = -0x7f7f80

    /**
     * 文字描述颜色(选中条目)
     */
    private var descTextSelectColor = -0x7f7f80

    /**
     * 层级线宽度
     */
    private var layerLineWidth = 0.5f

    /**
     * 连接网络等分点的直线宽度
     */
    private var gridConnectLineWidth = 0.5f

    /**
     * 值区域边缘宽度
     */
    private var valueStrokeLineWidth = 1f

    /**
     * 值区域边缘颜色
     */
    private var valueStrokeLineColor = -0xff0100

    /**
     * 值点大小
     */
    private var valuePointNormalSize = 8f

    /**
     * 值点大小
     */
    private var valuePointSelectSize = 10f

    /**
     * 值文字大小
     */
    private var valueTextSize = 14f

    /**
     * 值文字颜色
     */
    private var valueTextColor = -0xff0100

    /**
     * 描述文字大小
     */
    private var descTextSize = 14f
    /**
     * Chooses circles instead of polygons for the grid layers in drawGrid.
     */
    private var drawCircleSpider = false
    var mShowConnectLine = false

    /**
     * 可以选取模式，只能单选
     */
    private var selectModeEnabled = false

    /**
     * 选取时的线的颜色
     */
    private var selectLineColor = -0xff0100
    private var valueMarginTop = 0f
    private var radarMarginText = 0f
    /**
     * Receives the tapped item's position from onTouchEvent in select mode.
     */
    private var callback: (Int) -> Unit = {}

    /**
     * Stays 0 without the radar_radius attribute, which makes onSizeChanged compute it from the
     * view size.
     */
    private var radius = 0f

    /**
     * Decoded only when a resource id is set in attributes; while it is null, unselected points
     * are not drawn.
     */
    private var normalPointBitmap: Bitmap? = null
    private var selectPointBitmap: Bitmap? = null


    init {
        // Attribute values override the field defaults above; each one is read only if the typed
        // array exists.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.RadarView)
        // Without the attribute the radius stays 0f, so onSizeChanged derives it from the view size.
        array?.getDimension(R.styleable.RadarView_radar_radius, 0f)?.let {
            radius = it
        }
        array?.getInt(R.styleable.RadarView_layer_count, 5)?.let {
            mLayerCount = it
        }
        array?.getFloat(R.styleable.RadarView_max_value, 5f)?.let {
            mMaxValue = it
        }
        array?.getColor(
                R.styleable.RadarView_grid_connect_line_color,
                -0x777778
        )?.let {
            gridConnectLineColor = it
        }
        array?.getDimension(
                R.styleable.RadarView_grid_connect_line_width,
                dpToPx(
                        context,
                        1f
                ).toFloat()
        )?.let {
            gridConnectLineWidth = it
        }

        array?.getBoolean(R.styleable.RadarView_grid_connect_line_show, true)?.let {
            mShowConnectLine = it
        }

        array?.getBoolean(R.styleable.RadarView_draw_circle_line_spider, false)?.let {
            drawCircleSpider = it
        }

        array?.getBoolean(R.styleable.RadarView_draw_value_region_color, true)?.let {
            fillEnabled = it
        }

        array?.getBoolean(R.styleable.RadarView_show_value_point, true)?.let {
            showPoints = it
        }

        array?.getBoolean(R.styleable.RadarView_show_value_text, true)?.let {
            showText = it
        }

        array?.getBoolean(R.styleable.RadarView_draw_shadow, false)?.let {
            shadowEnabled = it
        }

        array?.getColor(
                R.styleable.RadarView_layer_line_color,
                -0x777778
        )?.let {
            layerLineColor = it
        }
        array?.getDimension(
                R.styleable.RadarView_layer_line_width,
                dpToPx(
                        context,
                        1f
                ).toFloat()
        )?.let {
            layerLineWidth = it
        }
        array?.getColor(
                R.styleable.RadarView_desc_text_select_color,
                -0x777778
        )?.let {
            descTextSelectColor = it
        }
        array?.getColor(
                R.styleable.RadarView_desc_text_color,
                -0x777778
        )?.let {
            descTextColor = it
        }
        array?.getDimension(
                R.styleable.RadarView_desc_text_size,
                spToPx(
                        context,
                        12f
                ).toFloat()
        )?.let {
            descTextSize = it
        }
        array?.getDimension(
                R.styleable.RadarView_value_text_size,
                spToPx(
                        context,
                        15f
                ).toFloat()
        )?.let {
            valueTextSize = it
        }
        array?.getColor(
                R.styleable.RadarView_value_text_color,
                -0xffff01
        )?.let {
            valueTextColor = it
        }
        array?.getDimension(
                R.styleable.RadarView_value_stroke_line_width,
                spToPx(
                        context,
                        15f
                ).toFloat()
        )?.let {
            valueStrokeLineWidth = it
        }
        array?.getColor(
                R.styleable.RadarView_value_stroke_line_color,
                -0xff0100
        )?.let {
            valueStrokeLineColor = it
        }
        array?.getColor(
                R.styleable.RadarView_value_area_color,
                -0xffff01
        )?.let {
            valueAreaColor = it
        }

        array?.getDimension(
                R.styleable.RadarView_value_point_normal_size,
                spToPx(
                        context,
                        6f
                ).toFloat()
        )?.let {
            valuePointNormalSize = it
        }
        // An id of 0 means no resource was given, so no normal point image is loaded.
        val id = array?.getResourceId(R.styleable.RadarView_value_point_normal_res, 0)
        if (id != null && id > 0) {
            normalPointBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    id
            )
        }
        array?.getDimension(
                R.styleable.RadarView_value_point_select_size,
                spToPx(
                        context,
                        6f
                ).toFloat()
        )?.let {
            valuePointSelectSize = it
        }
        // The selected point image falls back to a bundled mipmap when the attribute is absent.
        val selectId = array?.getResourceId(
                R.styleable.RadarView_value_point_select_res,
                R.mipmap.ic_radar_point_large
        )
        if (selectId != null) {
            selectPointBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    selectId
            )
        }
        array?.getBoolean(R.styleable.RadarView_select_mode_enable, false)?.let {
            selectModeEnabled = it
        }
        array?.getColor(
                R.styleable.RadarView_select_line_color,
                -0x1000000
        )?.let {
            selectLineColor = it
        }
        array?.getDimension(
                R.styleable.RadarView_value_margin_top,
                spToPx(
                        context,
                        5f
                ).toFloat()
        )?.let {
            valueMarginTop = it
        }
        array?.getDimension(
                R.styleable.RadarView_radar_margin_text,
                dpToPx(
                        context,
                        5f
                ).toFloat()
        )?.let {
            radarMarginText = it
        }
        // Recycled after the last read; initPaints then applies the configured colors to the
        // paints.
        array?.recycle()
        initPaints()
    }

    /**
     * Builds one closed path through the value point of every axis, then fills it, outlines it and
     * puts point images on its corners.
     */
    private fun drawValueArea(canvas: Canvas) {
        val mValuePath = Path()
        valuePaint.alpha = 255

        // 绘制值和点
        mValuePath.reset()
        val point = ArrayList<PointF>()
        for (i in 0 until axisCount) {
            val type = dataList[i]
            val percentage = type.percentage
            // The fraction of the radius this item reaches: percentage 2.5 with mMaxValue 5 puts
            // the point halfway out along its axis.
            val value = percentage / mMaxValue
            val p = PointF()
            p.x = (radius * sin(angleOf(i)) * value).toFloat()
            p.y = (radius * cos(angleOf(i)) * value).toFloat()
            // The first point starts the path and the others extend it, so close() joins the last
            // point back to the first.
            if (i == 0) {
                mValuePath.moveTo(p.x, p.y)
            } else {
                mValuePath.lineTo(p.x, p.y)
            }
            point.add(p)
        }
        mValuePath.close()
        if (fillEnabled) {
            valuePaint.style = Paint.Style.FILL
            valuePaint.color = valueAreaColor
            canvas.drawPath(
                    mValuePath,
                    valuePaint
            )
        }
        // The shadow is set after the fill is drawn, so only the outline and later draws with
        // valuePaint carry it. It is cleared once the points are drawn.
        if (shadowEnabled) {
            // 设置阴影
            valuePaint.setShadowLayer(
                    20f, 35f, 35f, Color.parseColor("#4c25D799")
            )
        }
        // The outline is drawn over the fill with its own width and color.
        valuePaint.style = Paint.Style.STROKE
        valuePaint.strokeWidth = valueStrokeLineWidth
        valuePaint.color = valueStrokeLineColor
        canvas.drawPath(
                mValuePath,
                valuePaint
        )
        if (showPoints) {
            for ((j, p) in point.withIndex()) {
                // In select mode the item whose position equals mSelectedPosition gets the larger
                // select image, centred on its point in a square of valuePointSelectSize.
                if (selectModeEnabled && dataList[j].position == mSelectedPosition) {
                    valuePaint.style = Paint.Style.FILL
                    selectPointBitmap?.apply {
                        canvas.drawBitmap(
                                this, null,
                                RectF(
                                        p.x - valuePointSelectSize / 2, p.y - valuePointSelectSize / 2,
                                        p.x + valuePointSelectSize / 2, p.y + valuePointSelectSize / 2
                                ), valuePaint
                        )
                    }
                } else {
                    normalPointBitmap?.apply {
                        canvas.drawBitmap(
                                this, null,
                                RectF(
                                        p.x - valuePointNormalSize / 2, p.y - valuePointNormalSize / 2,
                                        p.x + valuePointNormalSize / 2, p.y + valuePointNormalSize / 2
                                ), valuePaint
                        )
                    }
                }
            }
        }
        // Cleared so the shadow does not carry over to the next frame, in which drawLabels uses
        // this paint for its highlight background.
        valuePaint.clearShadowLayer()
    }

    /**
     * Draws mLayerCount + 1 layers at even radius steps, plus spokes from the centre to each axis
     * on the outer layer.
     */
    private fun drawGrid(canvas: Canvas) {
        gridPaint.strokeWidth = layerLineWidth
        val path = Path()
        val path1 = Path()
        // 每层蜘蛛网所占的间隔
        val layerSpace = radius / mLayerCount
        for (i in 0..mLayerCount) {
            // 第i个网格的半径
            val r = layerSpace * i
            path.reset()
            if (drawCircleSpider) {
                gridPaint.strokeWidth = layerLineWidth
                gridPaint.color = layerLineColor
                path.addCircle(0f, 0f, r, Path.Direction.CCW)
                canvas.drawPath(path, gridPaint)
            }
            for (j in 0 until axisCount) {
                val angle: Double = angleOf(j)
                val x = (sin(angle) * r).toFloat()
                val y = (cos(angle) * r).toFloat()
                if (!drawCircleSpider) {
                    if (j == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }
                // Spokes are drawn only during the outer layer, so each axis gets one spoke from
                // the centre to the outer ring.
                if (i == mLayerCount) {
                    if (mShowConnectLine) {
                        path1.reset()
                        path1.moveTo(0f, 0f)
                        path1.lineTo(x, y)
                        gridPaint.strokeWidth = gridConnectLineWidth
                        gridPaint.color = gridConnectLineColor
                        canvas.drawPath(path1, gridPaint)
                    }
                }
            }
            // In polygon mode the vertices gathered for this layer are closed into one outline and
            // stroked with the layer style.
            if (!drawCircleSpider) {
                path.close()
                gridPaint.strokeWidth = layerLineWidth
                gridPaint.color = layerLineColor
                canvas.drawPath(path, gridPaint)
            }
        }
    }

    /**
     * Places each item's title and numeric value beyond the grid along its axis, highlights the
     * selected title in select mode and saves each label's bounds for touch hit-testing.
     */
    private fun drawLabels(canvas: Canvas) {
        if (!showText) {
            return
        }
        // 绘制网格文字
        textPaint.textSize = valueTextSize
        val fontHeightNum = textHeight(textPaint)
        // Labels sit further out than the grid by one value-text height plus both margins, so they
        // clear the outer layer.
        val newRadius =
                radius + fontHeightNum + radarMarginText + valueMarginTop
        // 偏移量只在前5个位置更新，之后沿用上一次的值
        var leftpanding = 0
        var toppanding = 0
        for (i in 0 until axisCount) {
            val data = dataList[i]
            val text = data.title
            textPaint.textSize = descTextSize
            val fontHeight = textHeight(textPaint)
            val angle = angleOf(i)
            when (i) {
                0 -> {
                    leftpanding = ScreenUtils.dpToPx(0f)
                    toppanding = ScreenUtils.dpToPx(-8f)
                }
                1 -> {
                    leftpanding = ScreenUtils.dpToPx(16f)
                    toppanding = ScreenUtils.dpToPx(0f)
                }
                2 -> {
                    leftpanding = ScreenUtils.dpToPx(20f)
                    toppanding = ScreenUtils.dpToPx(8f)
                }
                3 -> {
                    leftpanding = ScreenUtils.dpToPx(-16f)
                    toppanding = ScreenUtils.dpToPx(8f)
                }
                4 -> {
                    leftpanding = ScreenUtils.dpToPx(-16f)
                    toppanding = ScreenUtils.dpToPx(0f)
                }
            }
            // Label anchor on the item's axis at newRadius, shifted by the per-index offsets.
            val x = (newRadius.toDouble() * sin(angle)).toFloat() + leftpanding
            val y = (newRadius.toDouble() * cos(angle)).toFloat() + toppanding
            val textLen = textPaint.measureText(text)

            val value = dataList[i].percentage.toString()

            // The rounded background is drawn before the title so the text sits on top of it.
            if (selectModeEnabled && data.position == mSelectedPosition) {
                // 背景
                textPaint.color = descTextSelectColor

                val tipHeight = TextMeasure.fontHeight(textPaint)
                val rectF = RectF()

                rectF.left = (x - (textLen / 2) - ScreenUtils.dpToPx(

                    7f
                ))
                rectF.right = (x + (textLen / 2) + ScreenUtils.dpToPx(

                    7f
                ))
                rectF.top = (y - tipHeight * 3 / 4 - ScreenUtils.dpToPx(

                    3f
                ))
                rectF.bottom = ((y + ScreenUtils.dpToPx(

                    5f
                )))

                valuePaint.style = Paint.Style.FILL
                valuePaint.color = Color.parseColor("#E7F9F5")
                canvas.drawRoundRect(
                    rectF,
                    ScreenUtils.dpToPx(

                        12f
                    ).toFloat(),
                    ScreenUtils.dpToPx(

                        12f
                    ).toFloat(),
                    valuePaint
                )
            } else {
                textPaint.color = descTextColor
            }
            // The title is centred on x, with its baseline at y.
            canvas.drawText(
                    text, (x - (textLen / 2)).toFloat(), y.toFloat(), textPaint
            )

            textPaint.textSize = valueTextSize
            textPaint.color = valueTextColor
            // The value is drawn one value-text height plus valueMarginTop below the title
            // baseline, centred on x.
            canvas.drawText(
                    value, (x - textPaint.measureText(value) / 2).toFloat(),
                    (y + fontHeightNum + valueMarginTop).toFloat(), textPaint
            )
            // The rect runs from the title's top to below the value text and is stored in the
            // translated, centre-origin coordinates that onTouchEvent converts taps into.
            dataList[i].apply {
                rect.left = (x - (textLen / 2)).toFloat()
                rect.right = (x + (textLen / 2)).toFloat()
                rect.top = (y - fontHeight).toFloat()
                rect.bottom = (y + 2 * fontHeightNum + valueMarginTop).toFloat()
            }
        }
    }

    /**
     * Offsets every axis by 2.5 steps, and positions use x = sin and y = cos; with 6 items,
     * angleOf(0) is -5π/6, which puts axis 0 at (-0.5r, -0.866r), upper left, and angleOf(1) at
     * (0.5r, -0.866r), upper right, so the axes go clockwise on screen.
     */
    private fun angleOf(index: Int): Double {
        return angleStep * 2.5 + angleStep.toDouble() * index
    }

    /**
     * A polygon needs at least three corners, so fewer items draw nothing but the white
     * background.
     */
    private fun hasEnoughData(): Boolean {
        return dataList.size >= 3
    }

    private fun initPaints() {
        gridPaint.isAntiAlias = true
        gridPaint.color = layerLineColor
        gridPaint.style = Paint.Style.STROKE
        valuePaint.isAntiAlias = true
        valuePaint.color = valueAreaColor
        valuePaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.color = descTextColor
    }

    /**
     * Ignored outside select mode, so neither the tap path nor setSelectPosition can change the
     * highlight then.
     */
    private fun updateSelection(index: Int) {
        if (!selectModeEnabled) return
        mSelectedPosition = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        // All drawing helpers work with the origin at the view centre; their coordinates are
        // offsets from it.
        canvas.translate(viewWidth / 2f, viewHeight / 2f)
        if (hasEnoughData()) {
            drawGrid(canvas)
            drawLabels(canvas)
            drawValueArea(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Computed only while no radius is set, so the first size fixes it for later resizes; the
        // integer division comes first, so w 401 and h 300 give 300 / 2 × 0.6 = 90.
        if (radius == 0f) {
            radius = Math.min(
                    h,
                    w
            ) / 2 * 0.6f
        }
        viewWidth = w
        viewHeight = h
        postInvalidate()
        super.onSizeChanged(
                w,
                h,
                oldw,
                oldh
        )
    }

    /**
     * On a press in select mode, the touch point is shifted by half the view size into the same
     * centre-origin space as the label rects, and the first item whose rect contains it is sent to
     * callback and then selected.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_DOWN) {
            selectModeEnabled.takeIf {
                it
            }?.let {
                // The rects are the ones drawLabels saved on its last run; it does not update them
                // while showText is false.
                dataList.firstOrNull {
                    it.rect.contains(
                            event.x - viewWidth / 2, event.y - viewHeight / 2
                    )
                }?.let { data ->
                    callback(data.position)
                    updateSelection(data.position)
                } ?: return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Fewer than three items leaves the list empty, so onDraw draws only the background.
     */
    fun setDataList(source: List<RadarData>?) {
        dataList.clear()
        axisCount = source?.size ?: 0
        if (axisCount < 3) return
        source?.takeIf { it.isNotEmpty() }?.let {
            dataList.addAll(it)
        }
        axisCount = dataList.size
        //计算得出两条整点之间的夹角
        angleStep = -(2 * PI / axisCount).toFloat()
        // postInvalidate lets this setter be called from any thread.
        postInvalidate()
    }

    /**
     * 设置选中的位置
     */
    fun setSelectPosition(position: Int) {
        if (!selectModeEnabled) return
        updateSelection(position)
    }


    companion object {
        private val TAG: String = RadarView::class.java.simpleName

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
         * 3.25, stored as 3.
         */
        fun dpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * ascent is negative, so descent - ascent is the full glyph height of the paint's current
         * text size.
         */
        fun textHeight(paint: Paint): Float {
            val fmi = paint.fontMetrics
            return (fmi.descent - fmi.ascent)
        }

        fun spToPx(context: Context, sp: Float): Int {
            // Uses scaledDensity, so text sizes also follow the user's font scale.
            val scale = context.resources.displayMetrics.scaledDensity
            return (sp * scale + 0.5f).toInt()
        }
    }
}
