package com.melrotor.renlebex.app.kotlin.common.view.stepview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * One step of a StepLayout: draws the step's marker (completed, active or inactive) at its own
 * size, centred across the view or at its start.
 */
class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var marker: Drawable? = null
    private var markerInCenter = false

    fun setMarker(drawable: Drawable?) {
        marker = drawable
        requestLayout()
        invalidate()
    }

    fun setMarkerInCenter(center: Boolean) {
        markerInCenter = center
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (marker?.intrinsicWidth ?: 0).coerceAtLeast(0) + paddingLeft + paddingRight
        val h = (marker?.intrinsicHeight ?: 0).coerceAtLeast(0) + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = marker ?: return
        val w = if (d.intrinsicWidth > 0) d.intrinsicWidth else width - paddingLeft - paddingRight
        val h = if (d.intrinsicHeight > 0) d.intrinsicHeight else height - paddingTop - paddingBottom
        val left = if (markerInCenter) (width - w) / 2 else paddingLeft
        val top = (height - h) / 2
        d.setBounds(left, top, left + w, top + h)
        d.draw(canvas)
    }
}
