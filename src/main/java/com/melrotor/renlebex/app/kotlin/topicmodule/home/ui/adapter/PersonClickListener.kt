/*
 * Opens the card author's home page on click, after sending an "f2_focus_person" event with that
 * same userId as p1.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter

internal class PersonClickListener(private val holder: BaseViewHolder, private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View) {
        EventTracker.builder().action("f2_focus_person").p1(item.userId).build().send()
        KzRouter.intentOtherUserHomePage(item.userId)
    }

}
