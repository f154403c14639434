/*
 * On a card click, opens the request detail for the item's requestId and sends the
 * "home_person_help_card" event. An id of zero or below makes the click do nothing.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.usermodule.model.HelpPersonItem

internal class HelpPersonCardClickListener(private val item: HelpPersonItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (item.requestId > 0) {
            CommentNavigator.VoteRepositoryInstance.openRequestDetail(item.requestId)
            EventTracker.getInstance().event("home_person_help_card").param(item.requestId).build().send()
        }
    }
}
