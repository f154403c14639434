/*
 * Adds property animation to the fluent contract. It holds a property name with float or int
 * values, a repeat count and a description. It offers shorthands for common View properties and
 * ends in a nullable ObjectAnimator.
 */
package com.lordera.renlebex.animator

import android.animation.ObjectAnimator
import android.view.View
import com.lordera.renlebex.animator.param.MoveToViewConfig

/**
 * 属性动画接口
 */
interface IPropertyAnimator<T : IAnimator<T>> : IAnimator<T> {
    /**
     * Property name strings. Ten of the thirteen match View properties, such as translationX and
     * alpha, that ObjectAnimator can drive through the target's setters.
     */
    companion object {
        const val TRANSLATION_X = "translationX"
        const val TRANSLATION_Y = "translationY"
        const val ALPHA = "alpha"
        const val SCALE_X = "scaleX"
        const val SCALE_Y = "scaleY"
        const val ROTATION = "rotation"
        const val ROTATION_Y = "rotationY"
        const val ROTATION_X = "rotationX"
        const val HEIGHT = "height"
        const val WIDTH = "width"
        const val TRANSLATION_Int = "int"
        const val X = "x"
        const val Y = "y"
    }

    fun setPropertyName(propertyName: String): T
    fun getPropertyName(): String
    fun setFloatValues(vararg values: Float): T
    fun setIntValues(vararg values: Int): T
    /**
     * The height and width variants take the target View explicitly along with int values, unlike
     * the float shorthands that use the animator's own target.
     */
    fun setHeightValues(target: View, vararg values: Int): T
    fun setWidthValues(target: View, vararg values: Int): T
    fun setRepeatCount(repeatCount: Int): T
    fun getRepeatCount(): Int
    fun setDesc(desc: String): T
    fun getDesc(): String
    fun translationX(vararg values: Float): T
    fun x(vararg values: Float): T
    fun screenX(vararg values: Float): T
    fun translationY(vararg values: Float): T
    fun y(vararg values: Float): T
    fun screenY(vararg values: Float): T
    fun scaleX(vararg values: Float): T
    fun scaleXToView(vararg views: View): T
    fun scaleY(vararg values: Float): T
    fun scaleYToView(vararg views: View): T
    fun alpha(vararg values: Float): T
    fun rotation(vararg values: Float): T
    fun rotationX(vararg values: Float): T
    fun rotationY(vararg values: Float): T
    /**
     * These return a nullable MoveToViewConfig rather than T, so they break the fluent chain and
     * the caller must handle null.
     */
    fun moveXToView(): MoveToViewConfig?
    fun moveYToView(): MoveToViewConfig?
    fun toObjectAnimator(): ObjectAnimator?
}
