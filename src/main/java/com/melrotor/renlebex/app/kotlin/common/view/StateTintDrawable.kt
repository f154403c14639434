package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The drawable resId tinted with normalColor, and with activeColor while its view is selected or
 * checked (the option icons and the difficulty buttons of the interview editor).
 */
fun stateTintDrawable(context: Context, resId: Int, normalColor: Int, activeColor: Int): Drawable {
    fun tinted(color: Int): Drawable {
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resId)!!.mutate())
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color))
        return drawable
    }
    val active = tinted(activeColor)
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), active)
        addState(intArrayOf(android.R.attr.state_checked), active)
        addState(intArrayOf(), tinted(normalColor))
    }
}
