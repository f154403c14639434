/*
 * Computes the scale to give the source so that its size on one axis matches the target's scaled
 * size.
 */
package com.lordera.renlebex.animator.provider.transform.scale

import android.view.View

import com.lordera.renlebex.animator.provider.transform.BaseValueTransform

abstract class ScaleValueTransform : BaseValueTransform<Float>() {
    override fun getValueImpl(source: View?, target: View?): Float {
        val sourceScale = getScale(source)
        val sourceViewFutureSize = getSize(source)*sourceScale
        val targetScale = getScale(target)
        val targetViewFutureSize = getSize(target)*targetScale
        // Example: source 100 at scale 1 and target 200 at scale 1.5 give 300/100*1 = 3; a zero
        // source size or scale yields Infinity or NaN.
        return targetViewFutureSize/sourceViewFutureSize*sourceScale
    }

    protected abstract fun getSize(view: View?): Int

    protected abstract fun getScale(view: View?):Float
}
