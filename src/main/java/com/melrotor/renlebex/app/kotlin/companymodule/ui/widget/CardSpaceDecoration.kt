package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of cards, in dp: [horizontal] between columns, [vertical] between rows,
 * [edgeHorizontal] at the left and right of the grid and [edgeVertical] above the first and below
 * the last row. Every column keeps the same width.
 */
class CardSpaceDecoration(
    private val horizontal: Float,
    private val vertical: Float,
    private val edgeHorizontal: Float,
    private val edgeVertical: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        val gap = horizontal * density
        val edge = edgeHorizontal * density
        // Each item gets the same share of the row's spacing, so the columns stay equally wide.
        val share = (2 * edge + (spanCount - 1) * gap) / spanCount
        val left = edge + column * (gap - share)
        outRect.left = left.toInt()
        outRect.right = (share - left).toInt()
        val lastRowStart = count - 1 - (count - 1) % spanCount
        outRect.top = ((if (position < spanCount) edgeVertical else vertical) * density).toInt()
        outRect.bottom = if (position >= lastRowStart) (edgeVertical * density).toInt() else 0
    }
}
