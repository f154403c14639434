/*
 * Watches a ViewPager dependency's position in the window and tells a listener whether the pager's
 * top has reached a fixed collapse offset. layoutDependsOn picks the dependency, and
 * CoordinatorLayout then calls onDependentViewChanged each time the pager moves. That call runs
 * updateCollapse, which reads the pager's window location into a reused array and reports the
 * result. Nothing is reported until setOnCollapseListener has been called.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui.behavior

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil as StatusBarHelper

class SearchBackgroundBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    /**
     * Status bar height plus dp2px(108): the window y at which the pager's top counts as
     * collapsed.
     */
    private var collapseOffset: Int = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(108f)
    /**
     * Reused buffer for getLocationInWindow; index 1 holds the y coordinate.
     */
    private val location = intArrayOf(0, 0)
    private var collapseListener: OnCollapseListener? = null

    interface OnCollapseListener {
        fun onCollapse(collapsed: Boolean)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The child must be a TextView or null; for any other view type the cast throws.
        return isPagerDependency(parent, child as TextView?, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return updateCollapse(parent, child as TextView?, dependency)
    }

    fun setOnCollapseListener(onCollapsedListener: OnCollapseListener) {
        this.collapseListener = onCollapsedListener
    }

    fun isPagerDependency(parent: CoordinatorLayout?, child: TextView?, dependency: View?): Boolean {
        return dependency is ViewPager
    }

    fun updateCollapse(parent: CoordinatorLayout?, child: TextView?, dependency: View?): Boolean {
        // With a null dependency the array keeps the previous reading (0,0 at first), so the
        // listener gets a result based on stale coordinates.
        if (dependency != null) {
            dependency.getLocationInWindow(location)
        }
        // Collapsed once the pager's top is within a few pixels of the offset
        collapseListener?.let { listener ->
            val collapse = Math.abs(location[1] - collapseOffset) < 5
            listener.onCollapse(collapse)
        }
        return true
    }
}
