/*
 * Shows topics grouped by classify, with a vertical tab strip and a list for the selected classify
 * that supports pull-to-refresh and auto-loading. TopicListViewModel loads the classifies. When
 * they arrive, the activity builds the tabs and, on first load, picks the starting classify from
 * the id passed in the launch intent. Tab selection, pull refresh and auto load all call
 * updateList on the view model. Each result comes back through the list LiveData and either
 * replaces or extends the adapter's data. The view model's classifyId is the shared state that tab
 * selection changes before each updateList call.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.MoreTopicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicListViewModel
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.activity_all_topic_list.*
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class AllTopicListActivity : BaseActivity(), AutoLoadListener, PullRefreshListener {


    companion object {
        /**
         * The launch starts from the top activity if there is one, otherwise from the application
         * context. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
         * activity. The default classifyId of 0 is stored in the extra like any other id.
         */
        fun launch(classifyId: Long = 0L) {
            val context = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: App.instance.applicationContext
            val intent = Intent(context, AllTopicListActivity::class.java)
            intent.putExtra("com.melrotor.renlebex.bundle_LONG", classifyId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(TopicListViewModel::class.java)
    }

    private val adapter = MoreTopicAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_topic_list)
        ActivityHelper.setupWindow(this)

        EventTracker.get().event("topic_list_all").build().track()

        ivBack.setOnClickListener {
            onBackPressed()
        }
        ViewUtils.addStatusBarPadding(ivBack)
        tvTitle.text = resources.getString(R.string.topic)
        // This is set before loadClassifies, so the classify observer can match it against the
        // loaded list when choosing the starting tab.
        viewModel.classifyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)

        tabLayout.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
                viewModel.classifyList.value?.let {
                    // The size check keeps a tab position beyond the loaded classifies from
                    // changing the list or being tracked.
                    if (position < it.size) {
                        viewModel.classifyId = it[position].classifyId
                        viewModel.updateList(true)
                        EventTracker.get().event("topic_list_all_tab")
                            .param(it[position].classifyId).build().track()
                    }
                }
            }

            override fun onTabReselected(tab: TabView?, position: Int) {

            }

        })

        viewModel.classifyList.observe(this, Observer {
            it ?: return@Observer

            // The tab adapter is rebuilt on every non-null emission of the classify list.
            tabLayout.setTabAdapter(ClassifyTabAdapter(it))

            if (!viewModel.classifyInitialized && it.isNotEmpty()) {
                val index = it.indexOfFirst { classify ->
                    classify.classifyId == viewModel.classifyId
                }
                when {
                    index > 0 -> tabLayout.setTabSelected(index)
                    index <= 0 -> {
                        viewModel.classifyId = it[0].classifyId
                        viewModel.updateList(true)
                    }
                }
            }

        })

        topic_list_view.setOnPullRefreshListener(this)
        topic_list_view.setOnAutoLoadListener(this)
        adapter.setEmptyView(R.layout.base_empty, topic_list_view.recyclerView)
        adapter.disableLoadMoreIfNotFullPage(topic_list_view.recyclerView)
        // The empty view and load-more settings are applied to the adapter before it is attached
        // to the list view.
        topic_list_view.setAdapter(adapter)

        viewModel.list.observe(this, Observer {
            it ?: return@Observer
            // A refresh result replaces the adapter data, and a page result is appended, with a
            // null list appended as empty. updateLoadState then gets the refresh, success and
            // has-next flags of the same result.
            if (it.isRefresh) {
                adapter.setNewData(it.list)
            } else {
                adapter.addData(it.list ?: mutableListOf())
            }
            topic_list_view.updateLoadState(
                it.isRefresh,
                it.isSuccess,
                it.hasNext
            )
        })

        // This is called last, after both observers are registered, so the classify result is
        // handled by the tab setup above.
        viewModel.loadClassifies()
    }

    override fun onAutoLoad() {
        // updateList(false) asks for more items for the current classifyId, and the result is
        // appended by the list observer.
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        // updateList(true) is the same call that tab selection uses, and its result replaces the
        // adapter data.
        viewModel.updateList(true)
    }

}
