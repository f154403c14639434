package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity

/**
 * Does the same as UserDetailClickListener: opens the profile and logs "topic_person" with p3
 * always 1.
 */
class UserNameClickListener(private val detail: DynamicDetailBean) : View.OnClickListener {
    override fun onClick(v: View) {
        UserDetailActivity.start(detail.userId, detail.nickname)
        EventTracker.builder().event("topic_person")
                .p2(detail.userId)
                .p3(1).build().send()
    }

}
