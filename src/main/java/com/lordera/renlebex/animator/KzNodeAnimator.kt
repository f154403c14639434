package com.lordera.renlebex.animator

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

/**
 * Animates the size of a view: each frame writes the running value into the view's width or height
 * and lays it out again.
 */
class KzNodeAnimator(private val target: View) {
    private val animator = ValueAnimator()

    fun setWidthValues(view: View, vararg values: Int): KzNodeAnimator = sizeValues(view, true, values)

    fun setHeightValues(view: View, vararg values: Int): KzNodeAnimator = sizeValues(view, false, values)

    private fun sizeValues(view: View, width: Boolean, values: IntArray): KzNodeAnimator {
        animator.setIntValues(*values)
        animator.addUpdateListener { animation ->
            val value = sizeAt(values, animation.animatedFraction)
            if (width) view.layoutParams.width = value else view.layoutParams.height = value
            view.requestLayout()
        }
        return this
    }

    private fun sizeAt(values: IntArray, fraction: Float): Int {
        if (values.size == 1) return (values[0] * fraction).toInt()
        val pos = fraction * (values.size - 1)
        val i = pos.toInt().coerceIn(0, values.size - 2)
        return values[i] + ((values[i + 1] - values[i]) * (pos - i)).toInt()
    }

    /** Scales the target vertically from the first to the last value over the same run. */
    fun scaleY(vararg values: Float): KzNodeAnimator {
        animator.addUpdateListener { animation ->
            target.scaleY = values.first() + (values.last() - values.first()) * animation.animatedFraction
        }
        return this
    }

    /** Chains the next size change into the same run. */
    fun with(): KzNodeAnimator = this

    fun addUpdateListener(listener: (ValueAnimator) -> Unit): KzNodeAnimator {
        animator.addUpdateListener { listener(it) }
        return this
    }

    fun addListener(
        onEnd: (animation: Animator) -> Unit = {},
        onStart: (animation: Animator) -> Unit = {},
        onCancel: (animation: Animator) -> Unit = {},
        onRepeat: (animation: Animator) -> Unit = {}
    ): KzNodeAnimator {
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = onStart(animation)
            override fun onAnimationEnd(animation: Animator) = onEnd(animation)
            override fun onAnimationCancel(animation: Animator) = onCancel(animation)
            override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)
        })
        return this
    }

    fun setDuration(duration: Long): KzNodeAnimator {
        animator.duration = duration
        return this
    }

    fun start(): KzNodeAnimator {
        animator.setTarget(target)
        animator.start()
        return this
    }
}
