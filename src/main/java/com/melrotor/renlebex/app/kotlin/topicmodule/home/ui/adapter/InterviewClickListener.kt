/*
 * Opens the interview page for a followed-feed item on tap, passing its interviewId and lid
 * straight to openInterview and reporting nothing.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher

class InterviewClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        CompanyActivityLauncher.openInterview(item.interviewId, item.lid)
    }

}
