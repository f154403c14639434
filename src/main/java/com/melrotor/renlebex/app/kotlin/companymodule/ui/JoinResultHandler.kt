/*
 * Handles the result of publishing the chosen join reason: on success it joins the group and then
 * closes the reason dialog, otherwise it shows a failure toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.toast.TextMessageHolder
import com.othershe.nicedialog.BaseNiceDialog

internal class JoinResultHandler(
    private val activity: GroupChatActivity,
    private val dialog: BaseNiceDialog?,
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (success) {
            activity.joinGroup()
            dialog?.dismissAllowingStateLoss()
        } else {
            TextMessageHolder.show("发布失败，请稍后再试")
        }
    }
}
