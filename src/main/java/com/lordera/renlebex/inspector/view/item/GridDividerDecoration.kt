package com.lordera.renlebex.inspector.view.item

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gaps of one thickness between the cells of a grid, filled with one colour. */
class GridDividerDecoration private constructor(color: Int, private val thickness: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spans
        // Each cell gives up an equal share, so the columns keep one width.
        outRect.left = column * thickness / spans
        outRect.right = thickness - (column + 1) * thickness / spans
        outRect.top = if (position >= spans) thickness else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + thickness).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), (child.top - thickness).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
        }
    }

    class Builder {
        private var color = 0
        private var thickness = 0
        fun setColor(color: Int) = apply { this.color = color }
        fun setThickness(thickness: Int) = apply { this.thickness = thickness }
        fun build() = GridDividerDecoration(color, thickness)
    }
}
