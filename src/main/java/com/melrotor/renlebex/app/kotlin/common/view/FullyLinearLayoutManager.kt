/*
 * Measures a linear RecyclerView layout so that it wraps every item instead of only the visible
 * ones. onMeasure walks every adapter position. For each one, measureChild gets the view from the
 * recycler, measures it against the layout padding and the item's margins, writes its size into
 * the shared itemSizes buffer and hands the view back. Item sizes are summed along the
 * orientation, the first item's size is used across it, and an EXACTLY spec overrides either
 * result.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullyLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    /**
     * Scratch buffer reused for every item, with index 0 holding width plus horizontal margins and
     * index 1 holding height plus vertical margins; it is never cleared between items.
     */
    private val itemSizes = IntArray(2)

    private fun measureChild(recycler: RecyclerView.Recycler, position: Int, widthSpec: Int,
                     height:Int, sizes:IntArray) {
        try {
            val view = recycler.getViewForPosition(position)
            val p = view.layoutParams as RecyclerView.LayoutParams
            val childWidthSpec =ViewGroup.getChildMeasureSpec(widthSpec, paddingLeft + paddingRight, p.width)
            val hPadding = paddingTop + paddingBottom
            val childHeightSpec = ViewGroup.getChildMeasureSpec(height, hPadding, p.height)
            view.measure(childWidthSpec, childHeightSpec)
            sizes[0] = view.measuredWidth + p.leftMargin + p.rightMargin
            sizes[1] = view.measuredHeight + p.bottomMargin + p.topMargin
            recycler.recycleView(view)
        }catch (e:Exception){
            // The exception is printed and swallowed, so sizes keeps the values of the previously
            // measured item and onMeasure adds those instead.
            e.printStackTrace()
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val widthSize = MeasureSpec.getSize(widthSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)
        val itemCount = itemCount

        var height = 0
        var width = 0
        for (i in 0 until itemCount) {
            //利用RecyclerView的getViewForPosition方法获取view
            measureChild(recycler, i, MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), itemSizes)
            if (orientation == LinearLayoutManager.HORIZONTAL) { //累加的水平方向，宽度即为每个条目的宽度之和
                width += itemSizes[0]
                if (i == 0) { //高度以第一个为准
                    height = itemSizes[1]
                }
            } else { //累加的垂直方向，高度即为每个条目的高度之和
                height += itemSizes[1]
                if (i == 0) {
                    width = itemSizes[0]
                }
            }
        }
        // Example: a vertical list with items 40, 50 and 60 px tall and a first item 300 px wide
        // measures 300 x 150 under AT_MOST specs, and 500 x 150 if the width spec is EXACTLY 500.
        setMeasuredDimension(if (widthMode == MeasureSpec.EXACTLY) widthSize else width, if (heightMode == MeasureSpec.EXACTLY) heightSize else height)
    }


}
