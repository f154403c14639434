package com.melrotor.renlebex.app.module.activity.company

import com.melrotor.renlebex.app.kotlin.common.router.KzRouter

/** Opens an interview's detail page, from its text, its comments or a reply to it. */
object CompanyActivityLauncher {

    fun start(interviewId: Long, lid: String?) =
        KzRouter.openInterviewDetail(interviewId, kzLid = lid)

    fun openInterview(interviewId: Long, lid: String?) = start(interviewId, lid)

    fun startDetail(interviewId: Long, lid: String?, scrollToComment: Boolean) =
        KzRouter.openInterviewDetail(interviewId, kzLid = lid, scrollToFirstComment = scrollToComment)

    fun startAtComments(interviewId: Long, lid: String?, scrollToComment: Boolean) =
        startDetail(interviewId, lid, scrollToComment)

    fun startReply(interviewId: Long, lid: String?, scrollToComment: Boolean, replyId: Long) =
        startDetail(interviewId, lid, scrollToComment)
}
