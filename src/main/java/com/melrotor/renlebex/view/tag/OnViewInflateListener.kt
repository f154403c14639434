/*
 * Like OnInflateListener, but passes each inflated tag child as a plain View.
 */
package com.melrotor.renlebex.view.tag

import android.view.View

interface OnViewInflateListener {
    fun onInflated(child: View, position: Int, bean: ITag)
}
