/*
 * Image view whose drawing is clipped to a rounded rectangle with separately set corner radii.
 * Four corner attributes and one shared radius are read at construction, and the shared value
 * fills in any corner left unset. onLayout stores the view size in float fields that onDraw uses
 * to build the clip path.
 */
package com.melrotor.renlebex.app.kotlin.common.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melrotor.renlebex.app.R

/**
 * 圆角图片，四个角的圆角半径可分别设置
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Hold the size from the last onLayout. Both stay 0 until the first layout, so drawing before
     * then is not clipped.
     */
    var width: Float = 0f                // 控件宽
    var height: Float = 0f               // 控件高
    private var cornerRadius: Float = 0f
    /**
     * A corner read as 0, whether missing or set to 0 on purpose, takes cornerRadius instead.
     */
    private var unsetValue = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.RoundImageView).apply {
            // Attributes are read by styleable index, so each index must match the declared
            // attribute order.
            cornerRadius = getDimension(2, unsetValue)
            topLeftRadius =
                getDimension(1, unsetValue)
            topRightRadius =
                getDimension(4, unsetValue)
            bottomRightRadius =
                getDimension(0, unsetValue)
            bottomLeftRadius =
                getDimension(3, unsetValue)

            if (topLeftRadius == unsetValue) {
                topLeftRadius = cornerRadius
            }
            if (topRightRadius == unsetValue) {
                topRightRadius = cornerRadius
            }
            if (bottomRightRadius == unsetValue) {
                bottomRightRadius = cornerRadius
            }
            if (bottomLeftRadius == unsetValue) {
                bottomLeftRadius = cornerRadius
            }
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Views with either side of 12px or less are drawn without clipping. The radii go in x,y
        // pairs, clockwise from top-left.
        if (width > 12 && height > 12) {
            val path = Path()
            val radioArr = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
            path.addRoundRect(
                RectF(0f, 0f, width, height), radioArr, Path.Direction.CW
            )
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Refreshed on every layout pass, so the clip follows any change in size.
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }
}
