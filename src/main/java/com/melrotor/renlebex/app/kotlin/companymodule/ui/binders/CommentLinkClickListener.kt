/*
 * Forwards each tapped link in a comment's content text to the binder's jumpHomePage, passing the
 * link bean unchanged; the listener keeps no state of its own.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

/**
 * 评论内容中的链接点击监听器。
 * 抽离自 ReviewCommentItemBinder.commentContentData 内的 OnLinkClickListener 匿名对象。
 */
internal class CommentLinkClickListener(private val binder: ReviewCommentItemBinder) : OnLinkClickListener {
    override fun onClickLink(linkBean: LinkTextBean) {
        binder.jumpHomePage(linkBean)
    }
}
