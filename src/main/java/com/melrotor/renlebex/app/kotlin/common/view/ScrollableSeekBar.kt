/*
 * A seek bar that claims every touch it gets; on press it asks its parent not to intercept, so an
 * enclosing scroll container cannot steal the drag, and it lifts that hold on release or cancel.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class ScrollableSeekBar : AppCompatSeekBar {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Reports every event as handled, whatever the superclass returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                this.parent
                    .requestDisallowInterceptTouchEvent(true)

            }
            // The hold is lifted on both up and cancel, or the parent would stay unable to
            // intercept later gestures.
            MotionEvent.ACTION_UP -> {
                this.parent
                    .requestDisallowInterceptTouchEvent(false)

            }
            MotionEvent.ACTION_CANCEL -> {
                this.parent
                    .requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }


}
