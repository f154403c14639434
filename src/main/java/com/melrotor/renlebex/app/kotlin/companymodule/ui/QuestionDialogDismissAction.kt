/*
 * As an object, one shared instance serves every caller that needs a Function0<Unit>.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * 提问弹窗使用的空操作回调。
 */
internal object QuestionDialogDismissAction : Function0<Unit> {
    override fun invoke() = Unit
}
