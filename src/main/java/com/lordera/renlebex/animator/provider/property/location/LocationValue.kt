/*
 * Computes a view's screen coordinate on one axis as it would be after scaling to mScale around
 * its pivot, keeping the current scale when mScale is null; subclasses supply location, size,
 * pivot and scale for their axis.
 */
package com.lordera.renlebex.animator.provider.property.location

import android.view.View

import com.lordera.renlebex.animator.provider.property.BaseViewPropertyValue

abstract class LocationValue(private val mScale:Float?) : BaseViewPropertyValue<Float>() {
    override fun getValueImpl(view: View?): Float {
        val location = getLocation(view)
        val scale = getScale(view)
        val size = getSize(view)
        val pivot = getPivot(view)
        /**
         * 1. pivot是相对于view的，所以需要转化下单位
         * 2. 因为目标就是计算缩放之后的位置，所以原始位置和pivot是一直的，变化的是缩放比例
         */
        val pivotVal = if(pivot>1){
            pivot/size
        }else{
            pivot
        }
        val targetScale = mScale?:scale
        // Example: location 100, size 200, pivot 100 (so 0.5), scale 1 and mScale 2 give 100 +
        // (1-2)*200*0.5 = 0.
        return location + (scale - targetScale) * size * pivotVal
    }

    protected abstract fun getSize(view: View?): Int

    protected abstract fun getPivot(view: View?): Float

    protected abstract fun getScale(view: View?): Float

    protected abstract fun getLocation(view: View?): Int
}
