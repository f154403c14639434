/*
 * Activity that lists topics to choose from. SelectTopicModel loads them, its topics LiveData
 * feeds SelectTopicAdapter, and its initState goes to registerNetState. Two Boolean intent extras
 * configure the adapter's multiSelect and pickMode before any data arrives. The screen finishes
 * itself when a PublishSuccessEvent reaches its EventBus subscriber.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PublishSuccessEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.SelectTopicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.SelectTopicModel
import com.melrotor.renlebex.utils.view.ActivityHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectTopicActivity : BaseStateActivity() {

    private val adapter: SelectTopicAdapter = SelectTopicAdapter()

    private lateinit var mViewModel: SelectTopicModel

    companion object {
        /**
         * This is the intent extra key for adapter.multiSelect. A missing extra reads as false.
         */
        const val MULTI_SELECT = "com.melrotor.renlebex.bundle_BOOLEAN"
        /**
         * This is the intent extra key for adapter.pickMode. A missing extra reads as false.
         */
        const val PICK_MOD = "is_select_return_mode"
    }

    /**
     * 获取要注入的view
     */
    override fun injectTarget(): View? {
        return findViewById<FrameLayout>(R.id.flContent)
    }


    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccess(event: PublishSuccessEvent) {
        finish()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_select_topic
    }

    override fun initActivity(bundle: Bundle) {
        // The back arrow logs f2_topic_choose_back before handing off to the normal back
        // behaviour.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            EventTracker.builder().event("f2_topic_choose_back").build().send()
            onBackPressed()
        }
        adapter.multiSelect = intent.getBooleanExtra(MULTI_SELECT, false)
        adapter.pickMode = intent.getBooleanExtra(PICK_MOD, false)
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.please_select_a_topic)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The provider scopes the model to this activity, so the same instance is returned across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(SelectTopicModel::class.java)
        registerNetState(mViewModel.initState)
        // Each list emitted by topics replaces the adapter's data. Observation is bound to this
        // activity's lifecycle.
        mViewModel.topics.observe(this, Observer { adapter.setNewData(it) })
        // The load starts only after the net-state and data observers are attached.
        mViewModel.loadTopics()
        ActivityHelper.setup(this)
    }
}
