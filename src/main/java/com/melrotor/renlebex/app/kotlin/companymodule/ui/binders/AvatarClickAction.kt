/*
 * Turns an avatar tap into navigation to the author's home page, read from the comment bean
 * captured at construction.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean

/**
 * 点击头像跳转到对应公司主页或用户主页。
 * 抽离自 ReviewCommentItemBinder.convert 中的头像点击动作。
 */
internal class AvatarClickAction(private val bean: CommentItemBean) : () -> Unit {
    override fun invoke() {
        // Company-authored comments open the company page with both the plain and encrypted
        // company ids; all other comments open the user page by userId.
        if (bean.isAuthCompany) {
            KzRouter.intentCompanyActivity(bean.companyId, encCompanyId = bean.encCompanyId)
        } else {
            KzRouter.intentOtherUserHomePage(bean.userId)
        }
    }
}
