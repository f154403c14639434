/*
 * Sends each link tapped inside a reply's text to the binder's jumpHomePage, the same target the
 * comment-content listener uses.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

/**
 * 评论回复中的链接点击监听器。
 * 抽离自 ReviewCommentItemBinder.showReplyData 内的 OnLinkClickListener 匿名对象。
 */
internal class ReplyLinkClickListener(private val binder: ReviewCommentItemBinder) : OnLinkClickListener {
    override fun onClickLink(linkBean: LinkTextBean) {
        binder.jumpHomePage(linkBean)
    }
}
