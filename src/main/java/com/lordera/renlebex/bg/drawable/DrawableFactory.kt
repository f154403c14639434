package com.lordera.renlebex.bg.drawable

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity

/**
 * Builds drawables in code and from the background attributes of inflated views. A progress drawable is a rounded track with a rounded bar on top that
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

    /**
     * The shape the background attributes describe: a rectangle that the caller fills (a selector
     * state or ripple colour). The background styleable holds no shape or colour attribute.
     */
    @JvmStatic
    fun getDrawable(typedArray: TypedArray): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
    }

    /** One state per set selector attribute, each a colour on the background shape or a drawable. */
    @JvmStatic
    fun getSelectorDrawable(typedArray: TypedArray, selectorTa: TypedArray): Drawable =
        SelectorDrawableCreator(typedArray, selectorTa).create()

    /**
     * A compound button's check drawable: one state per set attribute of the button styleable,
     * which declares none, so the list has no states.
     */
    @JvmStatic
    fun getButtonDrawable(typedArray: TypedArray, buttonTa: TypedArray): Drawable = StateListDrawable()

    /** The frames of the anim styleable, which declares none besides auto start. */
    @JvmStatic
    fun getAnimationDrawable(animTa: TypedArray): AnimationDrawable = AnimationDrawable()

    /**
     * The text colours by state from the text selector styleable, which declares no state, so the
     * list holds no colour.
     */
    @JvmStatic
    fun getTextSelectorColor(textTa: TypedArray): ColorStateList = ColorStateList(arrayOf(), IntArray(0))
}
