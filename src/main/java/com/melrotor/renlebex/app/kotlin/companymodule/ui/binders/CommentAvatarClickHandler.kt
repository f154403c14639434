/*
 * Adapts a no-argument click action to a callback that takes the tapped avatar view and ignores
 * it, so one action can be bound to several views.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView

/**
 * 头像点击（直接调用跳主页动作）。
 * 抽离自 ReviewCommentItemBinder.convert 中头像的点击处理。
 */
internal class CommentAvatarClickHandler(
    private val avatarClick: () -> Unit,
) : (CommentAvatarView) -> Unit {
    override fun invoke(view: CommentAvatarView) {
        avatarClick()
    }
}
