package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import log.Logger
import util.screen.ScreenUtils

class EdgeSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without an adapter no offsets are set; the item count is needed to find the last
        // position.
        val childCount = parent.adapter?.itemCount ?: return
        if (childCount == 0) return
        val position = parent.getChildAdapterPosition(view)

        // Position 0 is checked first, so a single-item list gets only the 16dp left margin and no
        // right margin. A view with no adapter position (-1) falls to the else branch.
        when (position) {
            0 -> {
                outRect.left = ScreenUtils.dpToPx(16f)
            }
            childCount - 1 -> {
                outRect.right = ScreenUtils.dpToPx(16f)
            }
            else -> { //除了第一个和最后一个左边距5
                outRect.left = ScreenUtils.dpToPx(5f)
            }
        }
        // This logs on every offset pass for every child.
        Logger.log("position = $position ,childCount = $childCount")
    }
}
