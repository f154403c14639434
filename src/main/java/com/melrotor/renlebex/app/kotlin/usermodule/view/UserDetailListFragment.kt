/*
 * Shows one tab of a user's feed as a paged list, fed by a view model shared with the host
 * activity. initView reads the arguments, builds the adapter, wires the pull-refresh and auto-load
 * listeners, subscribes to page results and requests the first page. A refresh resets the cursor
 * and replaces the list. Auto-load sends the creation time of the last shown item as the cursor
 * and appends. A change in user info also triggers a refresh.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserFeedItem
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserDetailViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.UserDetailListAdapter
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.LoadMoreFooterView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.fragment_user_detail_list.view.*

class UserDetailListFragment : BaseStateFragment(), PullRefreshListener, AutoLoadListener {

    private var userId = 0L

    private var tabType = 0

    // Creation time in millis of the last item shown. 0 asks for the first page.
    private var cursorTime = 0L

    private val viewModel by lazy {
        // Scoped to the activity, so every fragment in that activity shares this instance and its
        // pageResult stream.
        ViewModelProviders.of(activity!!)[UserDetailViewModel::class.java]
    }

    // Chooses whether the next result replaces or appends. It is set before each request.
    private var isRefreshing = true


    override fun getLayoutId(): Int = R.layout.fragment_user_detail_list

    override fun initData() {
        isRefreshing = true

    }


    override fun initView() {
        registerNetState(viewModel.initState)

        userId = arguments?.getLong("user_id") ?: 0L
        tabType = arguments?.getInt("user_detail_tab_type ") ?: 0

        val list = mutableListOf<UserFeedItem>()
        val adapter = UserDetailListAdapter(list)
        adapter.setUserId2(userId)
        // Tab type 0 maps to DYNAMIC, and any other value maps to QA.
        adapter.setMode(if (tabType == 0) UserDetailListAdapter.DisplayMode.DYNAMIC else UserDetailListAdapter.DisplayMode.QA)

        adapter.setLoadMoreView(LoadMoreFooterView())
        adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.base_small_empty, null)
        rootView.rvList.setOnPullRefreshListener(this)
        rootView.rvList.setOnAutoLoadListener(this)

        rootView.rvList.layoutManager = LinearLayoutManager(context)
        rootView.rvList.setAdapter(adapter)

        observeUserDetails(list, adapter)

        viewModel.loadPage(userId, tabType, 0)

        UserInfoHolder.observeUserInfo(this, androidx.lifecycle.Observer<UserInfo> {
            onRefresh()
        })
    }


    private fun observeUserDetails(list: MutableList<UserFeedItem>, adapter: UserDetailListAdapter) {
        // initView runs again only when the view is rebuilt; the earlier observer goes first.
        viewModel.pageResult.removeObservers(this)
        viewModel.pageResult.observe(this, Observer {
            // Results with null data or another tab's tabType are dropped, since the stream is
            // shared.
            it?.takeIf { result -> result.data != null && result.data?.tabType == tabType }?.run {
                rootView.rvList.updateLoadState(isRefreshing, isSuccess, data?.hasNext ?: false)

                // An empty page only updates the load state, so the list and cursor stay as they
                // were.
                if (it.data?.list?.isNotEmpty() == true) {
                    if (isRefreshing) {
                        list.clear()
                        adapter.setNewData(it.data?.list)
                    } else {
                        adapter.addData(it.data?.list ?: arrayListOf())
                    }

                    // Items at 500 and 300 leave the cursor at 300 for the next auto-load.
                    cursorTime = it.data?.list?.get(it.data?.list!!.size - 1)?.createTimeMillis ?: 0L
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        isRefreshing = true
        cursorTime = 0L
        // A null counter becomes 0, and otherwise it goes up by one.
        viewModel.refreshTrigger.run { value = value?.plus(1) ?: 0 }
        viewModel.loadPage(userId, tabType, cursorTime)

        EventTracker.instance()
            .event("home_person_fresh")
            .param(userId)
            .build()
            .report()
    }

    // Retry runs a full refresh from the first page.
    override fun onRetry() {
        this.onRefresh()
    }

    override fun getRetryResource(): Int = R.layout.base_list_retry

    override fun onAutoLoad() {
        // Marks the coming result to be appended after the current items.
        isRefreshing = false
        viewModel.loadPage(userId, tabType, cursorTime)
    }
}
