/*
 * Shows the topics the user follows in a paged list that supports both pull-to-refresh and
 * auto-load. The activity is the refresh layout's listener, and each gesture maps to updateList:
 * true for the first load, a refresh or a retry, and false for the next page. Every result goes
 * first to refreshLayout.updateLoadState and only then, if it succeeded, into the adapter. A
 * refresh replaces the adapter data and a later page is appended. The empty state offers a button
 * that opens MoreTopicActivity with IS_FROM_FOCUS set.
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
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.MyTopicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.MyTopicViewModel
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.activity_my_topic.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class MyTopicActivity : BaseStateActivity(), AutoLoadListener, PullRefreshListener {
    private lateinit var mViewModel: MyTopicViewModel
    private lateinit var adapter: MyTopicAdapter

    override fun initActivity(bundle: Bundle) {
        ivBack.setOnClickListener { onBackPressed() }
        adapter = MyTopicAdapter()
        ActivityHelper.register(this)
        ivBack.visibility = View.VISIBLE
        tvTitle.text = resources.getString(R.string.my_focus_topic)
        // The empty view is created here, inside the refresh layout's RecyclerView. The
        // adapter.emptyView lookup on the next line depends on this step coming first.
        adapter.setEmptyView(R.layout.my_focus_topic_empty_layout, refreshLayout.recyclerView)
        adapter.emptyView.findViewById<View>(R.id.tvGo)
                .setOnClickListener { _ ->
                    EventTracker.builder().action("f2_focus_topic_view").build().send()
                    // This flag makes MoreTopicActivity report 1 as the extra of its back-button
                    // event.
                    startActivity<MoreTopicActivity>("IS_FROM_FOCUS" to true)
                }
        adapter.isUseEmpty(true)
        refreshLayout.setAdapter(adapter)
        refreshLayout.setOnPullRefreshListener(this)
        refreshLayout.setOnAutoLoadListener(this)

        mViewModel = ViewModelProviders.of(this).get(MyTopicViewModel::class.java)

        registerNetState(mViewModel.initState)

        mViewModel.list.observe(this, Observer { result ->
            if (result == null) {
                // A null emission is ignored and leaves both the load state and the data
                // untouched.
                return@Observer
            }
            // The load state is updated on failure too, so the refresh or load-more indicator
            // stops even when no data arrives.
            refreshLayout.updateLoadState(result.isRefresh, result.isSuccess, result.hasNext)
            if (result.isSuccess) {
                if (result.isRefresh) {
                    // A refresh replaces everything shown, for example the result of a retry after
                    // an error.
                    adapter.setNewData(result.list)
                } else {
                    // A missing page list is appended as an empty list, so the load state advances
                    // without adding rows.
                    adapter.addData(result.list ?: arrayListOf())
                }
            }
        })

        mViewModel.updateList(true)
    }

    /**
     * A retry restarts from the first page instead of repeating the request that failed.
     */
    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        // false asks the view model for the next page. The observer then appends that page.
        mViewModel.updateList(false)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_my_topic
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun injectTarget(): View {
        return flContent
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccess(event: PublishSuccessEvent) {
        finish()
    }
}
