/*
 * Adds horizontal gaps between RecyclerView items: 18dp before the first item, 18dp after the last
 * item, and a 10dp left gap on every other item, including the last.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import log.Logger
import util.screen.ScreenUtils

class WideSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adds no offsets when there is no adapter or the adapter holds zero items.
        val itemCount = parent.adapter?.itemCount ?: return
        if (itemCount == 0) return
        val position = parent.getChildAdapterPosition(view)
        // Branches are checked in order, so with a single item, position 0 matches the first
        // branch and gets only the 18dp left gap, with no right gap.
        when (position) {
            0 -> {
                outRect.left = ScreenUtils.dpToPx(18f)
            }
            itemCount - 1 -> {
                outRect.right = ScreenUtils.dpToPx(18f)
                outRect.left = ScreenUtils.dpToPx(10f)
            }
            else -> {
                outRect.left = ScreenUtils.dpToPx(10f)
            }
        }
        Logger.log("position = $position ,childCount = $itemCount")
    }

}
