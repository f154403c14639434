/*
 * A chain of INodeAnimator nodes that is itself an IAnimator and can be turned into one
 * AnimatorSet.
 */
package com.lordera.renlebex.animator

import android.animation.AnimatorSet

interface IAnimatorChain : IAnimator<IAnimatorChain> {

    fun appendNode(node: INodeAnimator): INodeAnimator?//添加到尾部
    fun currentNode(): INodeAnimator?//当前最后一个
    fun toAnimatorSet(): AnimatorSet?//转换成AnimatorSet

    fun setDebug(debug: Boolean): IAnimatorChain
}
