/*
 * Opens another user's home page from a topic list item, then reports a topic_person event with
 * that userId and p3 fixed at 0.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem2
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter

class UserClickListener(private val item: TopicDynamicItem2) : View.OnClickListener {
    override fun onClick(v: View?) {
        KzRouter.intentOtherUserHomePage(item.userId)
        EventTracker.builder().action("topic_person").p2(item.userId).p3(0).build().report()
    }

}
