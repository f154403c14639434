/*
 * Shows the user's daily-stat list in a pull-to-refresh wrapper, with a notification notice above
 * it. The list view model comes from the hosting activity's provider, so it is shared with that
 * activity and outlives this fragment's view. setupList triggers the first load, and the banner is
 * refreshed on each resume.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.fragment_my_daily_list.view.*

class MyFocusCollectDailyFragment : BaseListFragment<DailyStatListViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_daily_list
    }

    override fun createViewModel() {
        // activity!! throws if this is called while the fragment is detached.
        viewModel =
            ViewModelProvider(activity!!).get(DailyStatListViewModel::class.java)
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.refreshLayout
    }

    override fun setupList() {
        super.setupList()
        onRefresh()
    }

    override fun bindRecyclerWrapper(recyclerViewWrapper: KZRecyclerViewWrapper) {
        recyclerViewWrapper.addItemBinder(0, DailyStatItemProvider())
    }

    override fun initData() {
        // The banner button opens this app's system details settings; onResume then re-evaluates
        // the banner when the user returns.
        rootView.stvStartNow.setOnClickWithInterval{
            AppUtils.launchAppDetailsSettings()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (PermissionUtils.isNotificationEnabled()){
            rootView.flNoticeLayout.goneView()
        }else{
            rootView.flNoticeLayout.visibleView()
        }
    }


}
