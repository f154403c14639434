package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HomeBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    private var touchInterceptor: TouchInterceptor? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Runs on every touch before the superclass: isDraggable gets the inverse of intercept(event), and
        // true when no interceptor is set.
        isDraggable = !(touchInterceptor?.intercept(event) ?: false)
        return super.onInterceptTouchEvent(parent, child, event)
    }

    interface TouchInterceptor {
        fun intercept(event: MotionEvent?): Boolean
    }
}
