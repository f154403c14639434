/*
 * On click, opens the profile for the detail's userId and nickname, then logs topic_person with
 * the userId and p3 of 1. The fields are read at click time, not when the listener is built.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator

class UserDetailClickListener(private val detail: DynamicDetailBean) : View.OnClickListener {

    override fun onClick(v: View) {
        RouteNavigator.openUserProfile(v.context, detail.userId, detail.nickname, 0, false, "")
        EventTracker.builder().event("topic_person")
                .p2(detail.userId)
                .p3(1).build().send()
    }

}
