package com.melrotor.renlebex.app.views.guideview

import android.view.View
import android.view.ViewGroup

/**
 * One highlighted part of a [GuideView]: the target view and the content shown beside it
 * (position 1 is below the target, else above).
 */
class GuideComponent private constructor(
    val targetView: View?,
    val contentView: View?,
    val contentPosition: Int,
    val offsetX: Int,
    val offsetY: Int,
    val contentLayoutParams: ViewGroup.LayoutParams?,
) {
    class Builder {
        private var targetView: View? = null
        private var contentView: View? = null
        private var contentPosition = 1
        private var offsetX = 0
        private var offsetY = 0
        private var params: ViewGroup.LayoutParams? = null

        fun setTargetView(view: View) = apply { targetView = view }
        fun setTargetClickable(clickable: Boolean) = this
        fun setContentView(view: View) = apply { contentView = view }
        fun setShowMask(show: Boolean) = this
        fun setContentOffset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
        fun setHighlightPadding(left: Int, top: Int, right: Int, bottom: Int) = this
        fun setContentPosition(position: Int) = apply { contentPosition = position }
        fun setContentLayoutParams(layoutParams: ViewGroup.LayoutParams) = apply { params = layoutParams }
        fun setHighlightShape(shape: Int) = this
        fun build() = GuideComponent(targetView, contentView, contentPosition, offsetX, offsetY, params)
    }
}
