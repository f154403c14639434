/*
 * Slides the home floating ad sideways in response to nested scrolling in its CoordinatorLayout.
 * Every nested scroll is accepted, and each pre-scroll delta is passed to slideAd. Scrolling with
 * a positive dy moves the ad out by hiddenOffset along X, and a negative dy brings it back to
 * zero.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melrotor.renlebex.utils.display.DensityUtil

/**
 *desc: 首页浮动组件滑动处理
 */
class HomeFloatAdBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private var adVisible: Boolean = true
    /**
     * This is 76dp converted to pixels once, when the behavior is built; it is the X translation
     * at which the ad counts as hidden.
     */
    private var hiddenOffset = DensityUtil.dpToPx(76f).toFloat()

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Returning true for every axis and type means all nested scrolls reach onNestedPreScroll.
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // The behavior never fills consumed, so the scrolling view still receives the whole dy.
        slideAd(child, dy)
    }

    /**
     * 滑动广告
     */
    private fun slideAd(child: View, dy: Int) {
        if (dy < 0) {
            // The exact equality checks mean an animation starts only from a resting end position.
            // A scroll that arrives mid-animation leaves the running animation alone.
            if (child.translationX == hiddenOffset) {
                child.animate().translationX(0f).setInterpolator(androidx.interpolator.view.animation.FastOutLinearInInterpolator()).start()
            }
        } else if (dy > 0) {
            if (child.translationX == 0f) {
                child.animate().translationX(hiddenOffset)
                    .setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                    .setListener(HomeFloatAdAnimatorListener()).start()
            }
        }
    }
}
