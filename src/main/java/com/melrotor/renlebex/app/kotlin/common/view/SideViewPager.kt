package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that tells its listener when the user swipes past its first or last page, and that
 * holds its paging while scrolling is forbidden (a seek bar being dragged on a page).
 */
class SideViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    interface OnSideListener {
        /** Swiped right on the first page; true when handled. */
        fun onLeftSide(): Boolean

        /** Swiped left on the last page; true when handled. */
        fun onRightSide(): Boolean
    }

    private var sideListener: OnSideListener? = null
    private var forbidScroll = false
    private var downX = 0f

    fun setOnSideListener(listener: OnSideListener?) {
        sideListener = listener
    }

    fun setForbidScroll(forbid: Boolean) {
        forbidScroll = forbid
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
        }
        if (forbidScroll) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (forbidScroll) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_UP -> {
                // A swipe of a fifth of the width beyond either end counts as a side swipe.
                val dx = ev.x - downX
                val last = (adapter?.count ?: 0) - 1
                if (currentItem == 0 && dx > width / 5f && sideListener?.onLeftSide() == true) {
                    return true
                }
                if (currentItem == last && -dx > width / 5f && sideListener?.onRightSide() == true) {
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
