/*
 * Shows a paged list of Weibo friends in a pull-to-refresh RecyclerView, fed by a view model's
 * LiveData. initActivity wires up the adapter, empty view and listeners, subscribes to the view
 * model, then requests page 1. Pull-to-refresh and retry reset the page to 1, and auto-load
 * advances it. The result observer reads that same page counter to decide whether to replace or
 * append rows and how to end the loading state. A token-expiry signal clears the stored Weibo
 * token and authorizes again, refreshing the list on success.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Analytics
import com.melrotor.renlebex.app.base.App
import app.prefs.PreferenceStore as SpUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.usermodule.model.FriendItem
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.WeiboFriendUserViewModel as FriendViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.WeiboFriendListAdapter
import com.melrotor.renlebex.app.wxapi.WeiboAuthHelper
import com.melrotor.renlebex.view.refresh.KZDefaultLoadMoreView as DefaultLoadMoreView
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.activity_weibo_friend.*
import kotlinx.android.synthetic.main.base_empty.view.*

class WeiboFriendListActivity : BaseStateActivity(), OnAutoLoadListener, OnPullRefreshListener {

    // Shared by the request methods and the result observer; the observer uses it to interpret the
    // page that arrives, so it must still hold the page that was requested.
    private var pageIndex: Int = 1

    // Lazy because ViewModelProviders.of(this) needs the Activity to be attached; it is read
    // through the delegate declared further down.
    private val viewModelLazy = lazy {
        ViewModelProviders.of(this).get(FriendViewModel::class.java)
    }

    // Holds only the rows of page 1, so its size shows how full the first page was.
    private val friendList = mutableListOf<FriendItem>()

    private val adapterLazy = lazy {
        WeiboFriendListAdapter()
    }

    override fun injectTarget(): View {
        return rvList
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_weibo_friend
    }

    override fun initActivity(bundle: Bundle) {
        registerNetState(viewModel.initState)
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.weibo_friend)
        adapter.setLoadMoreView(DefaultLoadMoreView())
        adapter.viewModel = viewModel
        val emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        emptyView.tvBaseEmptyHint.text = getString(R.string.none_weibo_friend)
        adapter.emptyView = emptyView
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)
        observeData()
        viewModel.loadFriendList(pageIndex)
        checkAccessToken()
    }

    override fun onRetry() {
        onRefresh()
    }

    // allFollowed is set to true before reloading; the result observer then overwrites it with the
    // server's allFollow value.
    override fun onRefresh() {
        pageIndex = 1
        adapter.allFollowed = true
        viewModel.loadFriendList(pageIndex)
    }

    override fun onAutoLoad() {
        // Pre-increment, so the first auto-load after page 1 requests page 2 and stores 2 before
        // the result arrives.
        viewModel.loadFriendList(++pageIndex)
    }

    private fun observeData() {
        viewModel.refreshList.observe(this, Observer {
            onRefresh()
        })
        // Any emission, whatever its value, clears the token and starts authorization.
        viewModel.tokenExpire.observe(this, TokenObserver(this))
        viewModel.wbFriendResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            val data = result.data ?: return@Observer
            adapter.allFollowed = data.allFollow
            val list = data.list
            // A non-empty page 1 replaces all rows, while a non-empty later page is appended; an
            // empty later page leaves the rows unchanged.
            if (list != null && list.size > 0) {
                if (pageIndex == 1) {
                    friendList.clear()
                    friendList.addAll(list)
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
            } else if (pageIndex == 1) {
                friendList.clear()
                adapter.setNewData(mutableListOf())
            }
            // Example: page 1 returns 4 rows, so friendList holds 4 and load-more is ended at
            // once; an empty page 1 (size 0) is ended the same way.
            if (pageIndex == 1 && friendList.size < 6) {
                adapter.loadMoreEnd(true)
            }
            rvList.setCanAutoLoad(data.hasNext)
            // A later page with no next page ends loading for good; otherwise hasNext is passed on
            // only when the request succeeded.
            if (data.hasNext.not() && pageIndex != 1) {
                rvList.finishLoadingWithEnd()
            } else {
                rvList.finishLoadingAfterDelay(pageIndex == 1, result.isSuccess, if (result.isSuccess) data.hasNext else false)
            }
            // Reports success as 1 or 0, and extra as 1 only when this page had at least one row.
            val size = if (data.list != null) data.list!!.size else 0
            Analytics.builder().action("add_friend_weibo_list").result(if (result.isSuccess) 1 else 0).extra(if (size == 0) 0 else 1).build()
                    .report()
        })
    }


    private fun checkAccessToken() {
        val token = SpUtils.getString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", "")
        if (TextUtils.isEmpty(token)) {
            return
        }

    }

    private val viewModel by viewModelLazy
    private val adapter by adapterLazy

    /**
     * Clears the stored Weibo token and authorizes again, refreshing the list on success.
     */
    private class TokenObserver(private val activity: WeiboFriendListActivity) : Observer<Boolean> {

        override fun onChanged(t: Boolean?) {
            clearTokenAndAuthorize(t)
        }

        fun clearTokenAndAuthorize(t: Boolean?) {
            SpUtils.putString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", "")
            WeiboAuthHelper.authorize(activity, object : WeiboAuthHelper.AuthCallback {
                override fun onSuccess() {
                    activity.onRefresh()
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun intent() {
            // Opens the list from the top Activity when there is one, otherwise from the
            // application context.
            val curActivity = ActivityUtils.getTopActivity()
            // Falls back to the application context when ActivityUtils.getTopActivity() gives null.
            val context = curActivity ?: App.get().applicationContext
            if (context != null) {
                val intent = Intent(context, WeiboFriendListActivity::class.java)
                // A non-Activity context can start an Activity only with FLAG_ACTIVITY_NEW_TASK.
                if (curActivity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
