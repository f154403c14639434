/*
 * Publishes the chosen join reason when the join button is tapped and ignores taps until a reason
 * is set; JoinResultHandler handles the outcome.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.othershe.nicedialog.BaseNiceDialog

internal class ReasonInputClickHandler(
    private val activity: GroupChatActivity,
    private val dialog: BaseNiceDialog?,
) : Function1<TextView, Unit> {

    override fun invoke(item: TextView) {
        if (!activity.mViewModel.companyRelation.isNullOrEmpty()) {
            activity.mViewModel.publishCompanyRelation(JoinResultHandler(activity, dialog))
        }
    }
}
