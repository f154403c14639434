/*
 * Centers the animated view on the target using both views' future sizes.
 */
package com.lordera.renlebex.animator.param.pshifter

import com.lordera.renlebex.animator.param.IPositionShifter

//目标view为中心的对齐方式
class AlignCenterIPositionShifter : IPositionShifter  {
    override fun shift(params: IPositionShifter.Params): Float {
        val animatorViewFutureSize = params.getAnimatorViewFutureSize()
        val targetViewFutureSize = params.getTargetViewFutureSize()
        // Example: target 300 and animated 100 give 100; the offset is negative when the animated
        // view is larger.
        return ((targetViewFutureSize-animatorViewFutureSize)/2).toFloat()
    }
}
