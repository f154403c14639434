/*
 * Scroll helpers for RecyclerView that ignore NO_POSITION: one runs a KZSmoothScroller at a chosen
 * speed, the other jumps to a position with a pixel offset.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melrotor.renlebex.app.kotlin.common.view.list.KZSmoothScroller

fun RecyclerView.smoothScrollToPositionWithSpeed(position: Int, speed: Float = 35f) {
    if (position == RecyclerView.NO_POSITION) return

    (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        KZSmoothScroller(context, speed).apply {
            targetPosition = position
            layoutManager.startSmoothScroll(this)
        }
    }
}

fun RecyclerView.scrollToPositionWithOffset2(position: Int, offset: Int = 0) {
    if (position == RecyclerView.NO_POSITION) return
    val layoutManager = this.layoutManager
    if (layoutManager is LinearLayoutManager) {
        layoutManager.scrollToPositionWithOffset(position, offset)
    }
    // GridLayoutManager extends LinearLayoutManager, so grids also pass the earlier check.
    if (layoutManager is GridLayoutManager) {
        layoutManager.scrollToPositionWithOffset(position, offset)
    }
}
