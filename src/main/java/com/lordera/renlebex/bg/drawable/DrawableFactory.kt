package com.lordera.renlebex.bg.drawable

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

/**
 * Builds drawables in code. A progress drawable is a rounded track with a rounded bar on top that
 * the ProgressBar clips to its progress.
 */
object DrawableFactory {

    /**
     * The layer list a progress drawable is made of; callers check for it to build the drawable
     * only once per bar.
     */
    class KzLayerDrawable(layers: Array<Drawable>) : LayerDrawable(layers)

    /**
     * The bar and the track share one corner radius. With isLayerDrawable false only the clipped
     * bar is returned, without a track.
     */
    @JvmStatic
    fun getProgressDrawable(progressColor: Int, backgroundColor: Int, radius: Int, isLayerDrawable: Boolean): Drawable =
        getProgressDrawable(backgroundColor, progressColor, radius, radius, 0, 0, isLayerDrawable)

    /**
     * The bar is inset from the track's start and end by the given pixels.
     */
    @JvmStatic
    fun getProgressDrawable(
        backgroundColor: Int,
        progressColor: Int,
        backgroundRadius: Int,
        progressRadius: Int,
        progressInsetStart: Int,
        progressInsetEnd: Int,
        isLayerDrawable: Boolean
    ): Drawable {
        val progress = ClipDrawable(roundRect(progressColor, progressRadius), Gravity.START, ClipDrawable.HORIZONTAL)
        if (!isLayerDrawable) {
            return progress
        }
        return KzLayerDrawable(arrayOf(roundRect(backgroundColor, backgroundRadius), progress)).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
            setLayerInset(1, progressInsetStart, 0, progressInsetEnd, 0)
        }
    }

    private fun roundRect(color: Int, radius: Int) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColor(color)
    }
}
