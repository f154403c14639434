package com.melrotor.renlebex.app.kotlin.common.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A scroll view that tells its listener of each touch it may take, and that stops taking touches
 * (leaving them to its children) while scrolling is turned off.
 */
class JudgeNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var needScroll = true
    private var interceptListener: (() -> Unit)? = null

    fun setNeedScroll(needScroll: Boolean) {
        this.needScroll = needScroll
    }

    fun setInterceptEventListener(listener: () -> Unit) {
        interceptListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        interceptListener?.invoke()
        return needScroll && super.onInterceptTouchEvent(ev)
    }
}
