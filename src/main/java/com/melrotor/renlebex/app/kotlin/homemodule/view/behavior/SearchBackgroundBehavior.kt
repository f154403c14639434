/*
 * Tells a listener whether the home page has reached its collapsed position. The TextView child
 * depends on a ViewPager, and each time the pager changes, the pager's window position is compared
 * with a collapse offset derived from the status bar height. The listener must be set through
 * setOnCollapseListener; without it, changes are ignored.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.utils.display.DensityUtil
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil
import kotlin.math.abs

class SearchBackgroundBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<TextView>(context, attrs) {

    private var onCollapseListener: OnCollapseListener? = null
    /**
     * A reused buffer for getLocationInWindow; index 1 holds the pager's top Y in the window.
     */
    private val location = intArrayOf(0, 0)
    /**
     * The offset is computed once, when the behavior is built. For example, a 24px status bar plus
     * 93dp at density 3 (279px) gives 303px.
     */
    private var collapseOffset = StatusBarUtil.getStatusBarHeight(context) + DensityUtil.dpToPx(93f)
    interface OnCollapseListener {
        fun onCollapsed(collapsed: Boolean)
    }

    fun setOnCollapseListener(onCollapsedListener: OnCollapseListener) {
        onCollapseListener = onCollapsedListener
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: TextView,
        dependency: View
    ): Boolean {
        return dependency is ViewPager
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: TextView,
        dependency: View
    ): Boolean {
        // The listener is called with true or false on every pager change, so it may get the same
        // value many times in a row. With an offset of 303, a pager top at 300 differs by 3 and
        // reports collapsed.
        dependency.getLocationInWindow(location)
        onCollapseListener?.let {
            // collapsed once the pager's top is within 5px of the collapse offset
            val isCollapsed = abs(location[1] - collapseOffset) < 5
            it.onCollapsed(isCollapsed)
        }
        return true
    }
}
