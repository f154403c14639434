/*
 * Callback that receives each inflated SuperTextView tag child with its position and ITag bean.
 */
package com.melrotor.renlebex.view.tag

import com.coorchice.library.SuperTextView

interface OnInflateListener {
    fun onInflated(child: SuperTextView, position: Int, bean: ITag)
}
