/*
 * Callback that receives the clicked child view, its position and its ITag bean.
 */
package com.melrotor.renlebex.view.tag

import android.view.View

interface OnTagClickedListener {
    fun onTagClicked(child: View, position: Int, bean: ITag)
}
