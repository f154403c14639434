package com.melrotor.renlebex.app.kotlin.common.view.bottombar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * One tab of the bottom bar. Its icon and title are its child views; selecting the tab selects
 * them too, so their selector drawables and colours show the state. A red dot marks a badge.
 */
class BottomBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val badge = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val size = (8 * resources.displayMetrics.density).toInt()
        addView(badge, 0, LayoutParams(size, size).apply { gravity = Gravity.END })
    }

    fun setStatus(selected: Boolean) {
        isSelected = selected
    }

    fun showBadge() {
        badge.visibility = View.VISIBLE
    }

    fun hideBadge() {
        badge.visibility = View.GONE
    }
}
