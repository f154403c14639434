/*
 * A function object used as the click handler for the vote send icon. It checks the draft's
 * lengths, then shows a progress dialog and sends the draft as JSON with the VOTE message type. On
 * success it clears the draft, hides the vote red dot and dismisses the dialog; on failure it
 * shows a toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import app.api.JsonUtils
import app.model.ChatMessageType
import app.toast.TextMessageHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt

class VoteSendClickAction constructor(
    private val activity: GroupChatActivity,
    private val dialog: BaseNiceDialog?
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // With no draft, the tap does nothing.
        val vote = activity.mViewModel.companyInfo ?: return
        // Lengths are counted after trimming, so 100 characters pass and 101 are rejected.
        if (vote.title.trim().length > 100) {
            TextMessageHolder.showToast("投票标题最长为100字")
            return
        }
        // Only the first two options are checked, each against a limit of 10 characters after
        // trimming.
        if (vote.contents[0].trim().length > 10 || vote.contents[1].trim().length > 10) {
            TextMessageHolder.showToast("投票选项最长为10字")
            return
        }
        activity.showDefaultProgressDialog()
        val json = JsonUtils.toJson(vote)
        activity.mViewModel.sendMessage(json, ChatMessageType.VOTE.type) {
            // The progress dialog is closed before the result is checked, so it closes on success
            // and on failure.
            activity.dismissProgressDialog()
            if (it.isSuccess) {
                // Clearing the draft makes any later tap return early at the null check above.
                activity.mViewModel.companyInfo = null
                activity.findViewById<ChatKeyBoardKt>(R.id.chatKeyboard).setVoteRedPoint(false)
                dialog?.dismissAllowingStateLoss()
            } else {
                TextMessageHolder.showToast("发送失败，请稍后再试")
            }
        }
    }
}
