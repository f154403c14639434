/*
 * Horizontal LocationValue that reads width, pivotX, scaleX and the x coordinate from
 * getLocationOnScreen.
 */
package com.lordera.renlebex.animator.provider.property.location

import android.view.View

class ScreenXValue(scale:Float?) : LocationValue(scale){
    override fun getSize(view: View?): Int {
        return view?.width?:0
    }

    override fun getPivot(view: View?): Float {
        return view?.pivotX?:0f
    }

    override fun getScale(view: View?): Float {
        return view?.scaleX?:0f
    }

    override fun getLocation(view: View?): Int {
        val location = intArrayOf(0, 0)
        // A null view leaves the preset array untouched, so the location is 0.
        view?.getLocationOnScreen(location)
        return  location[0]
    }
}
