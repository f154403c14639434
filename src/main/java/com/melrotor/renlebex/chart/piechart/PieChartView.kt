/*
 * Draws a pie or ring chart from a list of PieBean values. setData turns the raw values into
 * fractions of their total and stores copies in segments. During the 0→1 animation from
 * createAnimator, onAnimationUpdate passes the progress to layoutSegments, which rebuilds each
 * slice's bounds, start angle and sweep. drawPieSegments then paints those stored slices and, for
 * a ring, a white centre disc. computeCenter runs in onMeasure and sets center and diameter, so
 * the slice bounds use the radius current at the last measure.
 */
package com.melrotor.renlebex.chart.piechart

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.melrotor.renlebex.chart.bean.PieBean
import com.melrotor.renlebex.chart.BaseChart
import com.melrotor.renlebex.view.R
import util.screen.ScreenUtils

/**
 * des：PieChart view
 */
class PieChartView : BaseChart {

    /**
     * Radius in pixels, read in readAttributes; it sets both the arc bounds and the measured
     * height (2 × radius).
     */
    var radius = 0//  饼图半径
    /**
     * When positive, drawPieSegments covers the slices with a white disc of radius - ringWidth,
     * leaving a ring this thick.
     */
    var ringWidth = 0//  环的宽度
    var ringSpace = 0//  环与环之间的间隔
    private var diameter = 0f
    /**
     * Copies built by setData with normalized fractions; layoutSegments later writes each one's
     * bounds and angles, which drawPieSegments reads.
     */
    private val segments = mutableListOf<PieBean>()
    private val paint = Paint()// 画笔

    var animValue = 0f
    private val center = PointF()


    internal constructor(context: Context?) : super(context, null)
    internal constructor(context: Context?, attrs: AttributeSet?) : super(
            context, attrs, 0)

    internal constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr)


    /**
     * Lays slices end to end from initialAngle, each sweeping 360 × percent × value degrees;
     * fractions 0.25 and 0.75 at value 0.5 give sweeps of 45 and 135, so the pie closes into a
     * full circle only when value reaches 1.
     */
    private fun layoutSegments(value: Float) {
        var last = initialAngle.toFloat()
        animValue = value
        for (i in 0 until segments.size) {
            val segment = segments[i]
            val centerX = center.x
            val centerY = center.y
            val sweep = 360f * segment.percent * value
            // All slices share one bounding square centred on center, so every wedge has the same
            // radius.
            segment.rect = RectF(
                    centerX - radius,
                    centerY - radius,
                    centerX + radius,
                    centerY + radius
            )
            segment.startAngle = last
            segment.sweepAngle = sweep
            last += sweep
        }
    }


    /**
     * The centre is placed at (radius, radius), so the pie touches the view's left and top edges.
     */
    private fun computeCenter() {
        diameter = 2 * radius.toFloat()
        center.x = radius.toFloat()
        center.y = radius.toFloat()
    }


    override fun drawPieSegments(canvas: Canvas) {
        // 绘制PieChart
        for (i in 0 until segments.size) {
            val segment = segments[i]
            val percent = segment.percent
            val color = segment.color
            val rect = segment.rect
            val start = segment.startAngle
            val sweep = segment.sweepAngle
            // Zero fractions are skipped; any fraction just above zero was already raised to 0.01
            // in setData, so it still shows as a sliver.
            if (percent != 0f) {
                paint.color = color
                // 绘制扇形
                paint.style = Paint.Style.FILL

                canvas.drawArc(rect, start, sweep, true, paint)
            }
        }
        // 在中心绘制白色圆形，形成圆环
        if (ringWidth > 0) {
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            canvas.drawCircle(center.x, center.y, radius.toFloat() - ringWidth, paint)
        }
    }

    override fun drawOverlay(canvas: Canvas) {
        super.drawOverlay(canvas)
    }

    override fun initPaint(canvas: Canvas) {

        // 初始化Chart

        paint.color = Color.LTGRAY
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density * 5f
        paint.isAntiAlias = true
    }

    /**
     * Each animator frame recomputes every slice's angles from the current progress.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        layoutSegments(value)

    }

    override fun readAttributes(context: Context, attrs: AttributeSet, defStyle: Int) {
        val a = context.obtainStyledAttributes(
                attrs, R.styleable.PieChartView)
        radius = a.getDimensionPixelSize(R.styleable.PieChartView_kz_pie_chart_ring_radius, ScreenUtils.dpToPx(50f))
        ringWidth = a.getDimensionPixelSize(R.styleable.PieChartView_kz_pie_chart_ring_width, ScreenUtils.dpToPx(20f))
        ringSpace = a.getDimensionPixelSize(R.styleable.PieChartView_kz_pie_chart_ring_space, ScreenUtils.dpToPx(2f))
        initialAngle = -90
        setDebug(false)
        a.recycle()
    }

    override fun createAnimator(): ValueAnimator {
        // Animates from 0 to 1, the factor layoutSegments multiplies every sweep by.
        anim = ValueAnimator.ofObject(FloatEvaluator(), 0.0f, 1.0f)
        anim.interpolator = AccelerateDecelerateInterpolator()
        return anim
    }


    /**
     * Width keeps the size from the parent spec, and height is forced to the diameter; radius 150
     * px gives a height of 300 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        computeCenter()
        setMeasuredDimension(widthSize, diameter.toInt())
    }

    /**
     * Replaces the data, normalizing values so the fractions add up to 1 before they are animated
     * in.
     */
    fun setData(mDatas: List<PieBean>?) {
        var total = 0.0
        var delta = 0f
        totalValue = 0f
        initialAngle = -90

        paint.isAntiAlias = true

        segments.clear()

        if (mDatas != null && mDatas.isNotEmpty()) {
            for (i in mDatas) {
                total += i.percent
            }
            totalValue = total.toFloat()
            for (i in mDatas) {
                // Each value becomes its share of the total; a share above zero but below 1 % is
                // raised to 0.01, and the amount added is collected in delta.
                var percent = i.percent / totalValue
                if (percent > 0f && percent < 0.01) {
                    delta += (0.01f - percent)
                    percent = 0.01f
                }
                segments.add(i.copy(percent = percent, name = i.name, color = i.color))
            }
            // The largest slice gives back what the small slices gained, so the fractions still
            // add up to 1: 99.5 and 0.5 give 0.995 and 0.005, the small share becomes 0.01, delta
            // is 0.005 and the large share drops to 0.99.
            segments.maxByOrNull {
                it.percent
            }?.apply {
                this.percent -= delta
            }
        }

        // The new segments stay stored even on this early return.
        if (chartOrigin == null || chartOrigin.x <= 0) {
            // 尚未完成布局时不刷新
            return
        }

        animStarted = false
        requestLayout()
        invalidate()

    }
}
