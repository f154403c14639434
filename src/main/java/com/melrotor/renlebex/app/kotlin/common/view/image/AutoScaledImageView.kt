/*
 * Image view that sizes its own layout from the pixel size of the image it is given, and clips
 * what it draws to a rectangle with separately set corner radii. A caller uses loadImage, which
 * stores the image size, requests a layout and starts the load. The next onMeasure turns that size
 * into layout params, or into a 180dp square when no size is known. The radii are read once from
 * XML attributes and used on every draw.
 */
package com.melrotor.renlebex.app.kotlin.common.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain

class AutoScaledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Content width and height taken once, in the first measure pass where they are still 0. They
     * are the base for the widest images' size.
     */
    var initViewWidth = 0
    var initViewHeight = 0
    /**
     * The size chosen by the last measure pass, which is then copied into layoutParams.
     */
    var scaledViewWidth = 0
    var scaledViewHeight = 0

    // 图片的宽和高，用于计算控件缩放后的宽和高
    var imageWidth = 0
    var imageHeight = 0
    /**
     * Any corner attribute that is missing, or explicitly 0 because it equals unsetValue, falls
     * back to this radius.
     */
    private var defaultRadius = 0
    private var unsetValue = 0
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomRightRadius = 0
    private var bottomLeftRadius = 0

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.AutoScaledImageView).apply {
            defaultRadius = getDimensionPixelOffset(R.styleable.AutoScaledImageView_asiv_radius, unsetValue)
            topLeftRadius =
                    getDimensionPixelOffset(R.styleable.AutoScaledImageView_asiv_top_left_radius, unsetValue)
            topRightRadius =
                    getDimensionPixelOffset(R.styleable.AutoScaledImageView_asiv_top_right_radius, unsetValue)
            bottomRightRadius = getDimensionPixelOffset(
                R.styleable.AutoScaledImageView_asiv_bottom_right_radius,
                unsetValue
            )
            bottomLeftRadius =
                    getDimensionPixelOffset(R.styleable.AutoScaledImageView_asiv_bottom_left_radius, unsetValue)

            if (topLeftRadius == unsetValue) {
                topLeftRadius = defaultRadius
            }
            if (topRightRadius == unsetValue) {
                topRightRadius = defaultRadius
            }
            if (bottomRightRadius == unsetValue) {
                bottomRightRadius = defaultRadius
            }
            if (bottomLeftRadius == unsetValue) {
                bottomLeftRadius = defaultRadius
            }
            recycle()
        }
    }

    /**
     * Used only for images wider than 2.5:1. For example, initViewWidth 360 gives 300 × 120.
     */
    private fun updateScaledSize() {
        // 按控件初始宽度计算缩放后的宽和高
        scaledViewWidth = initViewWidth * 10 / 12
        scaledViewHeight = scaledViewWidth * 2 / 5
    }

    /**
     * Order matters: the image size must be stored before requestLayout, because onMeasure reads
     * it to pick the view size. A width or height of 0 keeps the 180dp placeholder.
     */
    fun loadImage(url: String?, width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        scaleType = ImageView.ScaleType.CENTER_CROP
        requestLayout()
        loadUrlPlain(url)
    }

    override fun onDraw(canvas: Canvas) {
        // Views with either side of 12px or less are drawn without clipping. The array holds an x
        // and y radius per corner, in clockwise order starting top-left, as addRoundRect expects.
        if (width > 12 && height > 12) {
            val path = Path()
            val radioArr = floatArrayOf(
                topLeftRadius.toFloat(), topLeftRadius.toFloat(),
                topRightRadius.toFloat(), topRightRadius.toFloat(),
                bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
                bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
            )
            path.addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()), radioArr, Path.Direction.CW
            )
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (initViewWidth == 0) {
            // measuredWidth is read before super.onMeasure runs, so it holds the result of an
            // earlier pass, minus padding.
            initViewWidth = measuredWidth - paddingLeft - paddingRight
            initViewHeight = measuredHeight - paddingTop - paddingBottom
        }
        if ((imageHeight == 0 || imageWidth == 0) && initViewWidth > 0) { // 未加载图像时采用一个默认占位宽高
            layoutParams.width = DimenUtils.dp2px(180)
            layoutParams.height = DimenUtils.dp2px(180)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // If initViewHeight is not positive, layoutParams are left as they were and only the
        // default measure runs.
        if (imageHeight > 0 && initViewHeight > 0) {
            // 图片的宽高比
            val radio = imageWidth / imageHeight.toFloat()

            // With S = dp2px(180) at, say, 540px: a 400×200 image gives 540 × 270, a square gives
            // 540 × 540, 200×400 gives 270 × 540, and 100×400 falls to 72dp × 540.
            val standardWidth = DimenUtils.dp2px(180)
            if (radio > 2.5f) {
                // 横图且比例大于2.5，按控件初始宽度计算
                updateScaledSize()
            } else if (radio > 1f && radio <= 2.5f) {
                // 横图且比例大于1小于等于2.5，宽度为标准宽度，高度为标准宽度/比例，向下取值
                scaledViewWidth = standardWidth
                scaledViewHeight = (standardWidth / radio).toInt()
            } else if (radio == 1f) {
                // 1：1
                scaledViewWidth = standardWidth
                scaledViewHeight = standardWidth
            } else if (radio >= 0.4f && radio < 1) {
                // 竖图且比例不小于0.4，高度为标准宽度，宽度为标准宽度*比例
                scaledViewWidth = (standardWidth * radio).toInt()
                scaledViewHeight = standardWidth
            } else {
                // 竖图且比例小于0.4，使用固定宽度
                scaledViewWidth = DimenUtils.dp2px(72)
                scaledViewHeight = standardWidth
            }
            // The pass measures with the specs already passed in, so the new layoutParams usually
            // show up only after a later layout pass.
            layoutParams.width = scaledViewWidth
            layoutParams.height = scaledViewHeight
            // 矫正控件的宽和高
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
