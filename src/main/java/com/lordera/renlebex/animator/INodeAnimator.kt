/*
 * A property animation node of an IAnimatorChain, tagged with a Type of Head, With or Next.
 * chain() may return null.
 */
package com.lordera.renlebex.animator

/**
 * 属性动画接口
 *
 */
interface INodeAnimator : IPropertyAnimator<INodeAnimator> {
    fun getType(): Type

    enum class Type {
        Head, With, Next
    }

    fun next(): INodeAnimator
    fun with(): INodeAnimator
    fun withClone(): INodeAnimator
    fun chain(): IAnimatorChain?
}
