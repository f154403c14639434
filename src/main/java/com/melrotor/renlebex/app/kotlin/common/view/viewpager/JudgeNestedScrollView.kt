package com.melrotor.renlebex.app.kotlin.common.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A nested scroll view that can hand its scrolling to the content (setNeedScroll(false)) and tells
 * a listener each time it judges whether to intercept a touch.
 */
class JudgeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var needScroll = true
    private var interceptEventListener: (() -> Unit)? = null

    fun setNeedScroll(needScroll: Boolean) {
        this.needScroll = needScroll
    }

    fun setInterceptEventListener(listener: () -> Unit) {
        interceptEventListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        interceptEventListener?.invoke()
        return needScroll && super.onInterceptTouchEvent(ev)
    }
}
