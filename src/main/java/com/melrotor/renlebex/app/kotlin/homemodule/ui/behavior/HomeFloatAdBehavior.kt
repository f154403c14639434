/*
 * Slides the child view sideways when nested content scrolls down and slides it back when the
 * content scrolls up. onStartNestedScroll accepts every nested scroll on any axis, and
 * onNestedPreScroll then passes each vertical delta to slideAd. slideAd starts a translationX
 * animation only when the view rests exactly at one of its two end positions. The behavior never
 * writes into consumed, so the scrolling content still receives the whole delta.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui.behavior

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.util.AttributeSet
import android.view.View
import com.melrotor.renlebex.utils.display.DensityUtils

class HomeFloatAdBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    private var visible = true
    /**
     * Target translationX in the units DensityUtils.dp2px returns for 76; slideAd compares
     * translationX with it using exact float equality.
     */
    private var slideDistance = 0f

    init {
        slideDistance = DensityUtils.dp2px(76f).toFloat()
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return true
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Called before the scrolling child consumes anything, so the ad reacts to every drag or
        // fling step, including steps that do not move the content.
        slideAd(child, dy)
    }

    // Slides the ad aside while scrolling down and back in while scrolling up
    private fun slideAd(view: View, dy: Int) {
        if (dy < 0) {
            // Exact equality means no new animation starts while a slide is still running, because
            // translationX is then between 0 and slideDistance. If the direction reverses
            // mid-slide, the view finishes its current slide first.
            if (view.translationX == slideDistance) {
                view.animate().translationX(0f).setInterpolator(FastOutLinearInInterpolator()).start()
            }
        } else if (dy > 0) {
            // A dy of 0 matches neither branch, so a horizontal-only step leaves the view where it
            // is.
            if (view.translationX == 0f) {
                view.animate().translationX(slideDistance).setInterpolator(FastOutSlowInInterpolator()).setListener(SlideAnimatorListener()).start()
            }
        }
    }

    class SlideAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}
    }
}
