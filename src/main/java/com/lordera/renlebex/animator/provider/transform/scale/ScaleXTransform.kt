/*
 * Matches scale on the horizontal axis, measuring each view by width and scaleX.
 */
package com.lordera.renlebex.animator.provider.transform.scale

import android.view.View

class ScaleXTransform : ScaleValueTransform() {
    override fun getSize(view: View?): Int {
        return view?.width?:0
    }

    override fun getScale(view: View?): Float {
        return view?.scaleX?:0f
    }
}
