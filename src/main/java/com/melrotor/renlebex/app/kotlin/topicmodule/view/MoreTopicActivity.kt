/*
 * Shows the full topic list, filled from MoreTopicViewModel and closed once a PublishSuccessEvent
 * arrives on the main thread. initActivity reads two intent flags that shape both the back-button
 * tracking and the MoreTopicAdapter. It then observes the view model's list so each emission
 * replaces the adapter contents, and only after that calls loadData.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PublishSuccessEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.MoreTopicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.MoreTopicViewModel
import kotlinx.android.synthetic.main.activity_select_topic.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreTopicActivity : BaseStateActivity() {

    private lateinit var mViewModel: MoreTopicViewModel
    private lateinit var adapter: MoreTopicAdapter

    override fun initActivity(bundle: Bundle) {
        // Both flags default to false when the extra is absent. MyTopicActivity's empty-state
        // button is one caller that sets IS_FROM_FOCUS to true.
        val isFromSearch = intent.getBooleanExtra("IS_FROM_SEARCH", false)
        val isFromFocus = intent.getBooleanExtra("IS_FROM_FOCUS", false)
        ivBack.setOnClickListener {
            // When the screen was opened from search, the back press sends no tracking event at
            // all.
            if (!isFromSearch) {
                EventTracker.builder().action("f2_topic_more_back")
                        .extra(if (isFromFocus) {
                            1
                        } else {
                            0
                        }).build().send()
            }
            onBackPressed()
        }
        adapter = MoreTopicAdapter(isFromSearch, isFromFocus)
        ivBack.visibility = View.VISIBLE
        tvTitle.text = resources.getString(R.string.topic)
        recyclerView.adapter = adapter

        mViewModel = ViewModelProviders.of(this).get(MoreTopicViewModel::class.java)

        registerNetState(mViewModel.initState)

        // Each list the view model emits replaces the adapter's whole data set; nothing is
        // appended.
        mViewModel.list.observe(this, Observer { list -> adapter.setNewData(list) })

        // The load starts after the observer is attached, so the observer sees the result.
        mViewModel.loadData()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_select_topic
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun injectTarget(): View {
        return flContent
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccess(event: PublishSuccessEvent) {
        // Any successful publish closes this screen.
        finish()
    }
}
