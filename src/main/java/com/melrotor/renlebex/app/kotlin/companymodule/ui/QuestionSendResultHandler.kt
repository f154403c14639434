/*
 * Handles the reply to a sent question. On success it clears the draft, removes the keyboard's
 * question red point and closes the dialog; otherwise it shows a failure toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.toast.TextMessageHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt
import com.melrotor.renlebex.app.kotlin.common.Resource

internal class QuestionSendResultHandler(
    private val activity: GroupChatActivity,
    private val dialog: BaseNiceDialog?,
) : Function1<Resource<GroupChatMessage>, Unit> {

    override fun invoke(httpResult: Resource<GroupChatMessage>) {
        // Closed on both branches, which pairs it with the progress dialog that
        // QuestionSendClickHandler opens.
        activity.dismissProgressDialog()
        if (httpResult.isSuccess) {
            activity.mViewModel.reportSource = ""
            activity.findViewById<ChatKeyBoardKt>(R.id.chatKeyboard).setQuestionRedPoint(false)
            dialog?.dismissAllowingStateLoss()
        } else {
            TextMessageHolder.show("发送失败，请稍后再试")
        }
    }
}
