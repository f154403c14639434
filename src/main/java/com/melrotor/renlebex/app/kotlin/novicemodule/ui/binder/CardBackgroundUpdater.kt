/*
 * Paints a tapped card's container with one of three rounded backgrounds, chosen by the card's
 * position in the stack.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.cardstackview.CardItemClickListener

class CardBackgroundUpdater : CardItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        view?.let { v ->
            val bgRes = when (position) {
                0 -> R.drawable.bg_white_corner_16_f7f8f3
                1 -> R.drawable.bg_white_corner_16_ecede8
                else -> R.drawable.bg_white_corner_16_d1d1cd
            }
            v.findViewById<View>(R.id.container).setBackgroundResource(bgRes)
        }
    }
}
