package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.utils.display.DensityUtils

/** Spaces the head's topic cards: 13dp before the first card, 8dp after each one. */
class TopicHeadSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = DensityUtils.dp2px(13f)
        outRect.right = DensityUtils.dp2px(8f)
    }
}
