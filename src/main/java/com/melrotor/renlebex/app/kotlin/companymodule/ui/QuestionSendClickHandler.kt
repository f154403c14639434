/*
 * Sends the question text held in the view model when the send icon is tapped, shows a progress
 * dialog, and passes the reply to QuestionSendResultHandler.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextUtils
import android.widget.ImageView
import app.model.ChatMessageType
import app.toast.TextMessageHolder
import com.othershe.nicedialog.BaseNiceDialog

internal class QuestionSendClickHandler(
    private val activity: GroupChatActivity,
    private val dialog: BaseNiceDialog?,
) : Function1<ImageView, Unit> {

    override fun invoke(item: ImageView) {
        // Blank input, for example only spaces, does nothing.
        if (!TextUtils.isEmpty(activity.mViewModel.reportSource.trim())) {
            // Length is checked on the untrimmed text, so more than 150 characters, spaces
            // included, shows a toast and sends nothing.
            if (activity.mViewModel.reportSource.length > 150) {
                TextMessageHolder.show("问题最长为150字")
                return
            }
            activity.showDefaultProgressDialog()
            activity.mViewModel.sendMessage(
                activity.mViewModel.reportSource,
                ChatMessageType.QUESTION.type,
                listener = QuestionSendResultHandler(activity, dialog),
            )
        }
    }
}
