/*
 * Declares a fluent animation contract for one target View. Every setter and listener method
 * returns T, which is the implementing type itself, so calls can be chained without losing the
 * subtype's own methods. It also extends Cloneable, so implementations can be copied.
 */
package com.lordera.renlebex.animator

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import java.util.ArrayList

/**
 * 动画接口
 */
interface IAnimator<T : IAnimator<T>> : Cloneable {
    fun setTarget(target: View): T
    fun getTarget(): View

    fun setDuration(duration: Long): T
    fun getDuration(): Long

    fun setInterpolator(interpolator: TimeInterpolator?): T
    fun getInterpolator(): TimeInterpolator?

    fun setStartDelay(startDelay: Long): T
    fun getStartDelay(): Long

    fun clearListener(): T
    fun removeListener(vararg listeners: Animator.AnimatorListener?): T
    fun addUpdateListener(listener: ValueAnimator.AnimatorUpdateListener?): T
    fun removeUpdateListener(listener: ValueAnimator.AnimatorUpdateListener?): T
    fun addListener(vararg listeners: Animator.AnimatorListener?): T
    /**
     * Lambda form of addListener. Each callback defaults to an empty lambda, so a caller can pass
     * only the ones it needs by name, such as onEnd. Each callback also accepts null.
     */
    fun addListener(
        onStart: ((animation: Animator) -> Unit)? = {},
        onEnd: ((animation: Animator) -> Unit)? = {},
        onCancel: ((animation: Animator) -> Unit)? = {},
        onRepeat: ((animation: Animator) -> Unit)? = {},
    ): T

    fun removeAllListener(): T
    fun getListeners(): ArrayList<Animator.AnimatorListener>?
    fun start(): T
    fun startAsPop(show: Boolean): T
    fun isRunning(): Boolean
    fun isStarted(): Boolean
    /**
     * Unlike the other actions, cancel returns Unit, so it must be the last call in a fluent
     * chain.
     */
    fun cancel()
}
