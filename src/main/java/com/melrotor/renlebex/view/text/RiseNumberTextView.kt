package com.melrotor.renlebex.view.text

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A number that counts up from one value to another over a duration; without the animation it
 * shows the end value at once.
 */
class RiseNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var from = 0f
    private var to = 0
    private var duration = 1000L
    private var animationEnabled = true

    fun withNumber(from: Float, to: Int): RiseNumberTextView {
        this.from = from
        this.to = to
        return this
    }

    fun setDuration(duration: Long): RiseNumberTextView {
        this.duration = duration
        return this
    }

    fun setAnimationEnabled(enabled: Boolean): RiseNumberTextView {
        this.animationEnabled = enabled
        return this
    }

    fun start() {
        if (!animationEnabled) {
            text = to.toString()
            return
        }
        val animator = ValueAnimator.ofFloat(from, to.toFloat())
        animator.duration = duration
        animator.addUpdateListener { text = (it.animatedValue as Float).toInt().toString() }
        animator.start()
    }
}
