package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal hot helpers row: [space] between items, [edge] before the first and
 * after the last (pixels).
 */
class HotBirdItemDecoration(private val space: Int, private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) edge else space / 2
        outRect.right = if (position == count - 1) edge else space / 2
    }
}
