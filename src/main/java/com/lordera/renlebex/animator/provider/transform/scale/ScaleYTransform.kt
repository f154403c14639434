/*
 * Matches scale on the vertical axis, measuring each view by height and scaleY.
 */
package com.lordera.renlebex.animator.provider.transform.scale

import android.view.View

class ScaleYTransform : ScaleValueTransform() {
    override fun getSize(view: View?): Int {
        return view?.height?:0
    }

    override fun getScale(view: View?): Float {
        return view?.scaleY?:0f
    }
}
