/*
 * Draws a text label over a green arrow bitmap scaled to the label's width plus 8dp. The init
 * block measures the text with one 10sp paint, then derives bitmapWidth, then decodes the arrow at
 * that width. Drawing, alpha and the color filter all use that same paint.
 */
package com.melrotor.renlebex.app.kotlin.common.view.drawable

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.sp2px

class TextWithBottomArrow(private val textScale: String = "-") : Drawable() {
    private val paint: Paint
    var bitmapWidth = 0
        private set
    private val textWidth: Float
    private val bitmap: Bitmap

    override fun draw(canvas: Canvas) {
        val y = 0f
        // This centers the text over bitmapWidth. With y at 0, the baseline lies on the top edge,
        // so the glyphs rise above it.
        val x = bitmapWidth / 2 - textWidth / 2
        canvas.drawText(textScale, x, y, paint)
        // The arrow is offset 8 pixels down, below the text baseline.
        canvas.drawBitmap(bitmap, 0f, 8f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun getOpacity(): Int {
        // Opacity depends only on the paint's alpha.
        return if (paint.alpha == 0) {
            PixelFormat.TRANSPARENT
        } else if (paint.alpha == 255) {
            PixelFormat.OPAQUE
        } else {
            PixelFormat.TRANSLUCENT
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    private fun getBitmapArrow(width: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        //获取资源图片
        BitmapFactory.decodeResource(App.get().resources, R.mipmap.ic_arrow_bottom_right_green, options)
        // The first decode only read the size. Setting inDensity to that width and inTargetDensity
        // to the wanted width scales the second decode, so 40px asked for 60px gives 1.5x.
        options.inJustDecodeBounds = false
        options.inDensity = options.outWidth
        options.inTargetDensity = width
        return BitmapFactory.decodeResource(App.get().resources, R.mipmap.ic_arrow_bottom_right_green, options)
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = sp2px(10).toFloat()
        paint.color = ContextCompat.getColor(App.get(), R.color.color_0AB76D)
        textWidth = paint.measureText(textScale)
        // This must run before getBitmapArrow, which takes it as the target width.
        bitmapWidth = textWidth.toInt() + dp2px(8)
        bitmap = getBitmapArrow(bitmapWidth)
    }
}
