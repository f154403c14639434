/*
 * Wraps the binder's deleteButtonCallback as a no-argument action that calls it on every invoke.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

/**
 * 点击删除按钮时通知 Binder 的删除按钮回调。
 */
internal class DeleteButtonAction(private val binder: ReviewCommentItemBinder) : () -> Unit {
    override fun invoke() {
        binder.deleteButtonCallback()
    }
}
