/*
 * Places status and navigation bar backing views inside a FrameLayout. Each method first looks for
 * a child carrying its bar's tag, adds a new sized, gravity-aligned view only if none is found,
 * and then sets a margin on it. When translucent, that margin is minus the bar size, shifting the
 * view outward off its edge; otherwise it is zero.
 */
package garretix

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

internal class FrameBarViewFactory(
    private val frameLayout: FrameLayout,
    tag: BarTags,
    landscape: Boolean
) : BarViewBase(tag, landscape) {

    override fun createStatusBarView(context: Context, translucent: Boolean): View {
        // Finding by tag makes repeated calls return the view already added instead of stacking
        // new ones.
        var statusBarView: View? = frameLayout.findViewWithTag(getTag?.statusBarTag)
        if (statusBarView == null) {
            statusBarView = View(context)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UltimateBarX.getStatusBarHeight()
            )
            layoutParams.gravity = Gravity.TOP
            statusBarView.layoutParams = layoutParams
            statusBarView.tag = getTag?.statusBarTag
            frameLayout.addView(statusBarView)
        }
        val layoutParams = statusBarView.layoutParams as FrameLayout.LayoutParams
        // Example: with a 24px status bar, translucent gives a top margin of -24, pushing the view
        // fully above the frame; otherwise 0.
        layoutParams.topMargin = if (translucent) {
            -UltimateBarX.getStatusBarHeight()
        } else {
            0
        }
        statusBarView.layoutParams = layoutParams
        return statusBarView
    }

    override fun createNavigationBarView(context: Context, translucent: Boolean): View {
        var navBarView = frameLayout.findViewWithTag<View>(getTag?.navigationBarTag)
        val width: Int
        val height: Int
        val gravity: Int
        // In landscape the view is a right-hand vertical strip as wide as the navigation bar
        // height; in portrait it is a bottom strip that tall.
        if (isLandscape) {
            width = UltimateBarX.getNavigationBarHeight()
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.RIGHT
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = UltimateBarX.getNavigationBarHeight()
            gravity = Gravity.BOTTOM
        }
        // Width, height and gravity are applied only on creation; a view found by tag keeps the
        // size it was given then.
        if (navBarView == null) {
            navBarView = View(context)
            val layoutParams = FrameLayout.LayoutParams(width, height)
            layoutParams.gravity = gravity
            navBarView.layoutParams = layoutParams
            navBarView.tag = getTag?.navigationBarTag
            frameLayout.addView(navBarView)
        }
        val layoutParams = navBarView.layoutParams as FrameLayout.LayoutParams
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
