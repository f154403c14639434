/*
 * Extension functions that move a given item of a RecyclerView to the top, either animated through
 * KZSmoothScroller or at once with an optional offset.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.kotlin.common.view.list.KZSmoothScroller

/**
 * 就当作方法往这放
 */

/**
 * recyclerview将指定item平滑滚动到顶部，默认35ms/inch 速度慢
 */
fun RecyclerView.scrollToPositionTop(position: Int, speed: Float = 35f) {
    // RecyclerView.NO_POSITION is ignored, as is any layout manager that is not a
    // LinearLayoutManager.
    if (position != RecyclerView.NO_POSITION) {
        // The property is copied to a local so that the type check below can smart-cast it.
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            // A new scroller is made for each call, and its target is set before the scroll
            // starts.
            layoutManager.startSmoothScroll(KZSmoothScroller(context, speed).also {
                it.targetPosition = position
            })
        }
    }
}

/**
 * 快速将指定item滚动到顶部，可以用偏移量解决定位
 */
fun RecyclerView.scrollToPositionTopFast(position: Int, offset: Int = 0) {
    if (position != RecyclerView.NO_POSITION) {
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            // The offset is in pixels from the top edge, so offset 20 leaves the item 20px below
            // it.
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
        if (layoutManager is GridLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }
}
