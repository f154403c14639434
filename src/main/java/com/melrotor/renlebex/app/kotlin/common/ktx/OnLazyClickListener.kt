package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View

interface OnLazyClickListener : View.OnClickListener {

    /**
     * Null views are ignored, and onLazyClick runs only when clickEnable(v) returns true.
     */
    override fun onClick(v: View?) {
        v ?: return
        if (clickEnable(v)) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View?)

    /** A click counts when it comes at least the click interval after the view's last one. */
    fun clickEnable(v: View): Boolean = v.shouldTriggerClick()
}
