/*
 * Adds a solid divider between RecyclerView items, with thickness and insets given in dp and
 * converted to pixels through the application's display metrics. getItemOffsets reserves space
 * after each item, and onDraw paints a bar under each visible child. Flags choose whether the last
 * child gets a bar, whether the first is skipped, and whether the bar is drawn at half thickness.
 */
package com.melrotor.renlebex.app.kotlin.common.view.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App

/**
 * Description: 灰色全宽分割线
 */
class LinearDividerDecoration @JvmOverloads constructor(private val orientation: Int = RecyclerView.VERTICAL, private val dividerHeight: Int = 1, @ColorRes dividerColor: Int = R.color.color_E5E5E5, private val isBottomDraw: Boolean = false, private val isTopDraw: Boolean = true, private val isDivider2:Boolean = false, var left: Int = 0, var right: Int = 0) : ItemDecoration() {
    /**
     * The colour resource is resolved once, at construction, through the application context.
     */
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(App.get(), dividerColor)
    }

    /**
     * Reserves half the converted divider thickness below each item when vertical, or to its right
     * when horizontal; 1 dp at density 3 gives 3 px, so the integer offset is 1 px.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            if (isDivider2){
                outRect[0, 0, 0] = dp2px(dividerHeight) / 2
            } else {
                outRect[0, 0, 0] = dp2px(dividerHeight) / 2
            }
        } else {
            if (isDivider2){
                outRect[0, 0, dp2px(dividerHeight) / 2] = 0
            } else {
                outRect[0, 0, dp2px(dividerHeight) / 2] = 0
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        // Leaves out the last visible child unless isBottomDraw is set; with zero or one child and
        // no bottom drawing, nothing is drawn.
        val childCount: Int = if (isBottomDraw) parent.childCount else (parent.childCount - 1)
        if (childCount > 0) {
            for (i in 0 until childCount) {
                if (!isTopDraw && 0 == i) {
                    continue
                }
                val childAt: View = parent.getChildAt(i)
                // Always draws a horizontal bar starting at the child's bottom edge, whatever the
                // orientation, inset by left and right dp from the parent's edges; the bar is half
                // as thick when isDivider2 is set.
                canvas.drawRect(dp2px(left).toFloat(), childAt.bottom.toFloat(), (parent.width - dp2px(right)).toFloat(), childAt.bottom.toFloat() + dp2px(dividerHeight).run {
                    if (isDivider2) {
                        return@run this / 2
                    } else {
                        return@run this
                    }
                }, mPaint)
            }
        }
        canvas.restore()
    }

    /**
     * The result is truncated to an Int, so fractional pixels are dropped.
     */
    private fun dp2px(dpVal: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal.toFloat(),
            App.get().resources.displayMetrics).toInt()
    }
}
