package com.melrotor.renlebex.view

import android.view.View

/**
 * The "next answer" button as an animation target: its "width" property is the button's layout
 * width in pixels.
 */
class NextButtonView(private val button: View) {

    fun getWidth(): Int = button.layoutParams?.width?.takeIf { it >= 0 } ?: button.width

    fun setWidth(width: Int) {
        val params = button.layoutParams ?: return
        params.width = width
        button.layoutParams = params
    }
}
