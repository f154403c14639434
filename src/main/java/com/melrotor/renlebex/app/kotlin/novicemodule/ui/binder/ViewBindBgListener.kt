/*
 * Sets the background of each bound card's flCardContent by the card's index in the stack: index 0
 * and index 1 each get their own drawable, and every deeper index shares a third.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.cardstackview.IViewBindListener

class ViewBindBgListener: IViewBindListener {
    override fun onBindView(child: View?, index: Int) {
        if (child != null){
            // The child must contain flCardContent, because a missing view would make this call
            // throw.
            child.findViewById<View>(R.id.flCardContent).setBackgroundResource(
                when(index){
                    0 -> R.drawable.bg_white_corner_16_f7f8f3
                    1 -> R.drawable.bg_white_corner_16_ecede8
                    else -> R.drawable.bg_white_corner_16_d1d1cd

                })
        }
    }
}
