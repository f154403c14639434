/*
 * On an avatar click, opens the personal page for the item's user with its auth value and the
 * adapter's current source. It then sends the "home_person_help_img" event carrying the user id.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.usermodule.model.HelpPersonItem
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator

internal class HelpPersonAvatarClickListener(private val item: HelpPersonItem, private val adapter: UserRecordHelpPersonAdapter, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // source is read when the click happens, so a value assigned after binding still applies.
        PersonalPageNavigator.open(item.userId, item.auth, adapter.source)
        EventTracker.getInstance().event("home_person_help_img").param(item.userId).build().send()
    }
}
