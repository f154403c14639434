/*
 * Shows the salary posts for one company in a refreshable list. The company id comes from the
 * intent, and the company name becomes the title. Rows are SalaryInfo entries drawn by a single
 * binder. A salary deletion event removes matching rows locally. The same main-thread event
 * handler as the publish list scrolls to the top and stops the refresh indicator.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders.SalaryInfoBinder
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.SalaryListViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.goneView
import app.interview.ExperienceItem
import app.model2.RefreshBean
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class MyPublishSalaryListActivity(override var layoutId: Int = R.layout.activity_publish_list_kt) :
    BaseListActivity<SalaryListViewModel>() {

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(SalaryListViewModel::class.java)
        // The company id must be set here, before initView calls onRefresh, because the view
        // model's list load uses it; a missing intent or extra falls back to an empty string.
        viewModel.companyId = intent?.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return findViewById(R.id.refreshLayout)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleView>(R.id.tvTitle).setCenterText(intent.getStringExtra("company_name"))
        // This screen hides the right-hand title text, which the shared layout otherwise carries
        // for the drafts shortcut.
        findViewById<SuperTextView>(R.id.tvRightText).goneView()

        onRefresh()
        observeSalaryDelete()
    }

    private fun observeSalaryDelete() {
        // The rows are flat SalaryInfo items, so the deleted id is compared directly rather than
        // through a wrapping ExperienceItem.
        LiveEventBus.get<Any>("com_techowlf_kanzhundelete_salary").observe(this) {
            val data = findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.data
            // Iterating backwards keeps the remaining indices valid after each removal.
            for (i in data.indices.reversed()) {
                when (val item = data[i]) {
                    is ExperienceItem.SalaryInfo -> {
                        if (item.encSalaryId == it.toString()) {
                            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.remove(i)
                        }
                    }
                }
            }

        }
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        // Only the list is reloaded here, since this screen has no header stats to refresh.
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Every row uses item type 0, drawn by SalaryInfoBinder with this screen's view model.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addItemBinder(
            0, SalaryInfoBinder(viewModel)
        )
    }


    /**
     * Only PUBLISH_LIST_REFRESH is handled: it scrolls to the top and stops the refresh indicator.
     * Other codes are ignored.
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
        // Returning true opts this activity into the event bus so that handleEventOnMainThread
        // receives events.
        return true
    }
}
