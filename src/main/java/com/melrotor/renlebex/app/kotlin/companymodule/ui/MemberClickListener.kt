/*
 * Handles a tap on a member in the mention picker. It inserts the member's spanned text into the
 * chat keyboard and records the member's id there. It then copies the keyboard's id list into the
 * view model and closes the picker.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import com.othershe.nicedialog.BaseNiceDialog
import com.melrotor.renlebex.app.R

internal class MemberClickListener(
    private val activity: GroupChatActivity,
    private val itemBean: GroupChatUser,
    private val dialog: BaseNiceDialog?,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val chatKeyboard = activity.findViewById<com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt>(R.id.chatKeyboard)
        // The replaced range is one character wide, from the view model's stored position to
        // position + 1.
        chatKeyboard.insertSpannedText(itemBean.getSpannedText(), activity.mViewModel.position, activity.mViewModel.position + 1)
        activity.findViewById<com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt>(R.id.chatKeyboard)
            .addAtUserId(itemBean.userId)
        // Copies the keyboard's whole id list, not only this id, so the view model matches the
        // keyboard.
        activity.mViewModel.atUserIds =
            activity.findViewById<com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt>(R.id.chatKeyboard).atUserIdList
        // Member id 305 also opens the keyboard's helper panel.
        if (305L == itemBean.userId) {
            activity.findViewById<com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt>(R.id.chatKeyboard)
                .showHelperPanel(true)
        }
        dialog?.dismissAllowingStateLoss()
    }
}
