package com.melrotor.renlebex.app.kotlin.common.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The bottom tab bar: a row of BottomBarItem children, one of them selected. A tap selects the
 * tapped tab and tells the listener the tab and the previous and new positions.
 */
class BottomBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(item: BottomBarItem, previousPosition: Int, currentPosition: Int)
    }

    private val items = mutableListOf<BottomBarItem>()
    private var listener: OnItemSelectedListener? = null

    var currentItem = 0
        set(value) {
            val previous = field
            field = value
            updateStatus()
            items.getOrNull(value)?.let { listener?.onItemSelected(it, previous, value) }
        }

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is BottomBarItem) addItem(child)
        }
    }

    fun addItem(item: BottomBarItem) {
        if (item.parent == null) addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val position = items.size
        items.add(item)
        item.setOnClickListener { currentItem = position }
        updateStatus()
    }

    fun getBottomItem(position: Int): BottomBarItem = items[position]

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun showBadge(position: Int) {
        items.getOrNull(position)?.showBadge()
    }

    fun hideBadge(position: Int) {
        items.getOrNull(position)?.hideBadge()
    }

    private fun updateStatus() {
        items.forEachIndexed { index, item -> item.setStatus(index == currentItem) }
    }
}
