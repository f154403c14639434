/*
 * Acts on a join-reason result: if the dialog should show, it saves the company id first and then
 * opens it; otherwise it joins at once.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model.GroupChatJoinReasonResult

internal class GroupChatShowStatusHandler(
    private val activity: GroupChatActivity,
) : Function1<GroupChatJoinReasonResult, Unit> {

    override fun invoke(result: GroupChatJoinReasonResult) {
        if (result.show) {
            activity.mViewModel.encCompanyId = result.encCompanyId
            activity.showJoinGroupReasonDialog(result)
        } else {
            activity.joinGroup()
        }
    }
}
