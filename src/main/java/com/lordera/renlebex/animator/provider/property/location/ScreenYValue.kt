/*
 * Vertical LocationValue that reads height, pivotY, scaleY and the y coordinate from
 * getLocationOnScreen.
 */
package com.lordera.renlebex.animator.provider.property.location

import android.view.View

class ScreenYValue(scale:Float?) : LocationValue(scale) {

    override fun getSize(view: View?): Int {
        return view?.height?:0
    }

    override fun getPivot(view:View?):Float{
        return view?.pivotY?:0f
    }

    override fun getScale(view: View?): Float {
        return view?.scaleY?:0f
    }
    override fun getLocation(view: View?): Int {
        val location = intArrayOf(0, 0)
        // A null view leaves the preset array untouched, so the location is 0.
        view?.getLocationOnScreen(location)
        return  location[1]
    }
}
