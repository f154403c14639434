/*
 * Lists the user's published interview and salary posts in a refreshable list, with a header of
 * counts and a drafts shortcut in the title bar. initView inflates the header, subscribes to the
 * stats, triggers the first refresh and starts listening for salary deletions. A refresh reloads
 * both the list and the stats. A deletion event removes matching rows locally without reloading. A
 * main-thread event handler scrolls the list back to the top and stops the refresh indicator.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders.InterviewItemBinder
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders.SalaryWrapperBinder
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserPublishViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.visibleView
import app.interview.ExperienceItem
import app.model2.RefreshBean
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class MyPublishActivity(override var layoutId: Int = R.layout.activity_publish_list_kt) :
    BaseListActivity<UserPublishViewModel>() {

    private lateinit var headerView: View

    override fun createViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes and is
        // shared with the binders registered below.
        viewModel = ViewModelProvider(this).get(UserPublishViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return findViewById(R.id.refreshLayout)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<SuperTextView>(R.id.tvRightText).visibleView()
        findViewById<SuperTextView>(R.id.tvRightText).setOnClickListener { onDraftClick(it) }

        // The header is inflated before observeStats so the observer never reads the lateinit
        // headerView before it is assigned.
        headerView =
            LayoutInflater.from(this).inflate(R.layout.user_my_publish_head_layout, null, false)

        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addHeaderView(headerView)

        observeStats()
        onRefresh()
        observeSalaryDelete()
    }

    private fun observeSalaryDelete() {
        // The event payload is compared as a string against each row's encrypted salary id.
        LiveEventBus.get<Any>("com_techowlf_kanzhundelete_salary").observe(this) {
            val data = findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.data
            // The loop walks backwards so each removal leaves lower indices valid; for example,
            // with matches at 1 and 3, removing 3 first keeps 1 pointing at the same row.
            for (i in data.indices.reversed()) {
                when (val item = data[i]) {
                    is ExperienceItem -> {
                        // Experience rows with no salary info are skipped.
                        val salaryItem = item.salaryInfo ?: continue
                        if (salaryItem.encSalaryId == it.toString()) {
                            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.remove(i)
                        }
                    }
                }
            }
        }
    }

    override fun onAutoLoad() {
        // Passes false where onRefresh passes true, and leaves the header stats untouched.
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        // A refresh reloads the list and also the header counts delivered through detailLiveData.
        viewModel.updateList(true)
        viewModel.loadPublishDetail()
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Item type 2 is drawn by InterviewItemBinder and type 3 by SalaryWrapperBinder, and both
        // get the same view model.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addItemBinder(
            2, InterviewItemBinder(viewModel)
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addItemBinder(
            3, SalaryWrapperBinder(viewModel)
        )
    }



    private fun observeStats() {
        // A null stats value leaves the header and the title text unchanged.
        viewModel.detailLiveData.observe(this) { stats ->
            stats?.let {
                headerView.findViewById<TextView>(R.id.tvHelpCount)?.apply {
                    text = stats.helpCount.toString()
                }
                headerView.findViewById<TextView>(R.id.tvReadCount)?.apply {
                    text = stats.viewNum.toString()
                }
                headerView.findViewById<TextView>(R.id.tvRatingNum)?.apply {
                    text = "${stats.ratingNum} 评分"
                }
                headerView.findViewById<TextView>(R.id.tvInterviewNum)?.apply {
                    text = "${stats.interviewCount} 面经"
                }
                headerView.findViewById<TextView>(R.id.tvSalaryNum)?.apply {
                    text = "${stats.salaryCount} 工资 "
                }
                // The drafts label gets a count suffix: 0 leaves it bare, 3 gives (3), and 12
                // gives (9+), because any count above 9 is capped.
                var rightText = "草稿箱"
                if (stats.draftCount > 0) {
                    rightText =
                        if (stats.draftCount > 9) "${"草稿箱"}(9+)" else "${"草稿箱"}(${stats.draftCount})"
                }
                findViewById<SuperTextView>(R.id.tvRightText)?.apply {
                    text = rightText
                }
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. Only PUBLISH_LIST_REFRESH is acted on: it
     * scrolls to the top and stops the refresh indicator without reloading data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        if (message.code == BaseEvent.PUBLISH_LIST_REFRESH) {
            L.i("publish list refresh")
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
                layoutManager?.scrollToPosition(0)
            }
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.stopRefresh()
        }
    }

    override fun enableEventBus(): Boolean {
        // Returning true opts this activity into the event bus, so the @Subscribe handler above
        // can receive EventMessage posts.
        return true
    }

    companion object {

        private fun onDraftClick(v: View) {
            // Opens the draft list and then sends the user_ugc_draft analytics event.
            navigator.openDraftList()
            ActiveLogRequest.builder().event("user_ugc_draft").build()
                .send()
        }
    }
}
