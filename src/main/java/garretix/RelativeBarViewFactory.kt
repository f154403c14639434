/*
 * Does the same job as the frame version for a RelativeLayout parent, aligning bar views with
 * parent rules instead of gravity. Each call reuses the child carrying the bar's tag or adds a new
 * one, then sets a margin of zero or minus the bar size depending on translucent.
 */
package garretix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

internal class RelativeBarViewFactory(
    private val relativeLayout: RelativeLayout,
    tag: BarTags,
    landscape: Boolean
) : BarViewBase(tag, landscape) {

    override fun createStatusBarView(context: Context, translucent: Boolean): View {
        // Looking up by tag lets repeated calls reuse the view added earlier rather than add
        // another.
        var statusBarView = relativeLayout.findViewWithTag<View>(getTag?.statusBarTag)
        if (statusBarView == null) {
            statusBarView = View(context)
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UltimateBarX.getStatusBarHeight()
            )
            // ALIGN_PARENT_TOP pins the strip to the parent's top edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            statusBarView.layoutParams = layoutParams
            statusBarView.tag = getTag?.statusBarTag
            relativeLayout.addView(statusBarView)
        }
        val layoutParams = statusBarView.layoutParams as RelativeLayout.LayoutParams
        // Example: a 24px status bar with translucent true gives topMargin -24, moving the view
        // entirely above the parent's top edge.
        layoutParams.topMargin = if (translucent) {
            -UltimateBarX.getStatusBarHeight()
        } else {
            0
        }
        statusBarView.layoutParams = layoutParams
        return statusBarView
    }

    override fun createNavigationBarView(context: Context, translucent: Boolean): View {
        var navBarView = relativeLayout.findViewWithTag<View>(getTag?.navigationBarTag)
        val width: Int
        val height: Int
        val rule: Int
        // Landscape uses a right-aligned strip as wide as the navigation bar height; portrait uses
        // a bottom strip that tall.
        if (isLandscape) {
            width = UltimateBarX.getNavigationBarHeight()
            height = ViewGroup.LayoutParams.MATCH_PARENT
            rule = RelativeLayout.ALIGN_PARENT_RIGHT
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = UltimateBarX.getNavigationBarHeight()
            rule = RelativeLayout.ALIGN_PARENT_BOTTOM
        }
        // The rule and size are set only when the view is created; a reused view keeps them.
        if (navBarView == null) {
            navBarView = View(context)
            val layoutParams = RelativeLayout.LayoutParams(width, height)
            layoutParams.addRule(rule)
            navBarView.layoutParams = layoutParams
            navBarView.tag = getTag?.navigationBarTag
            relativeLayout.addView(navBarView)
        }
        val layoutParams = navBarView.layoutParams as RelativeLayout.LayoutParams
        // Only the margin on the bar's own edge changes; translucent moves the view outward by the
        // bar size, otherwise it sits flush.
        if (isLandscape) {
            layoutParams.rightMargin = if (translucent) {
                -UltimateBarX.getNavigationBarHeight()
            } else {
                0
            }
        } else {
            layoutParams.bottomMargin = if (translucent) {
                -UltimateBarX.getNavigationBarHeight()
            } else {
                0
            }
        }
        navBarView.layoutParams = layoutParams
        return navBarView
    }

}
