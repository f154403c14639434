/*
 * Lists the user's Weibo friends in a paged pull-to-refresh list, driving WeiboFriendUserViewModel
 * by page number. initData sets up the title, adapter and empty view, registers the observers,
 * loads page 1 and then refreshes the stored Weibo token if one is saved. Results arrive on
 * wbFriendResult2. There, pageIndex, which is set before each request, decides whether rows
 * replace or extend the list, and it is stepped back when a later page fails. The view model can
 * also trigger a full reload through refreshList2, or report an expired token through
 * tokenExpire2, which leads to re-authorization and a reload.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.net.RequestListener
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.ActivityStackHelper
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.usermodule.bean.WeiboFriendUser
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.WeiboFriendListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.WeiboFriendUserViewModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import app.prefs.PreferenceStore
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.app.wxapi.WeiboAuthHelper
import kotlinx.android.synthetic.main.activity_weibo_friend.*
import mqtt.bussiness.utils.L

class WeiboFriendListActivity : BaseStateActivity(), OnAutoLoadListener, OnPullRefreshListener {
    /**
     * This is the 1-based page of the latest request. onRefresh resets it to 1 and onAutoLoad
     * advances it before loading.
     */
    private var pageIndex = 1
    private val wbFriendViewModel: WeiboFriendUserViewModel by lazy {
        ViewModelProviders.of(this).get(WeiboFriendUserViewModel::class.java)
    }
    /**
     * Only page 1 fills this list, so its size reflects the first page alone and is used to decide
     * showEnd.
     */
    private val friendList = mutableListOf<WeiboFriendUser>()
    private val adapter: WeiboFriendListAdapter by lazy {
        WeiboFriendListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weibo_friend
    }

    override fun getInjectTarget(): View {
        return rvList;
    }

    /**
     * A retry from the state view restarts from page 1.
     */
    override fun onRetry() {
        onRefresh()
    }

    override fun initData(bundle: Bundle) {
        observeState(wbFriendViewModel.loadingState)
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.weibo_friend)
        adapter.setLoadMoreView(ListSpacing())
        adapter.viewModel = wbFriendViewModel
        val friendEmpty = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        val tvEmpty = friendEmpty.findViewById<TextView>(R.id.tvBaseEmptyHint)
        tvEmpty.text = getString(R.string.none_weibo_friend)
        adapter!!.emptyView = friendEmpty
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)

        observeViewModels()
        wbFriendViewModel.loadFriendList(pageIndex)
        refreshWeiboToken()

    }


    override fun onRefresh() {
        pageIndex = 1
        adapter.isRefreshing = true
        wbFriendViewModel.loadFriendList(pageIndex)
    }

    override fun onAutoLoad() {
        // The pre-increment means pageIndex already names the requested page when the result
        // arrives. The observer undoes the step if that request fails.
        wbFriendViewModel.loadFriendList(++pageIndex)
    }

    private fun observeViewModels() {
        wbFriendViewModel.refreshList2.observe(this, Observer {
            onRefresh()
        })
        // Token expired: drop the stored token and authorize again, then reload
        wbFriendViewModel.tokenExpire2.observe(this, Observer {
            PreferenceStore.putString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", "")
            // The reload is requested only from onSuccess.
            WeiboAuthHelper.authorize(this, object : WeiboAuthHelper.OnSuccessCallback {
                override fun onSuccess() {
                    onRefresh()
                }
            })
        })
        wbFriendViewModel.wbFriendResult2.observe(this, Observer {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    adapter.allFollow = data.allFollow
                    val list = data.list
                    // A non-empty page 1 replaces both friendList and the adapter data, while a
                    // later page only appends to the adapter.
                    if (!list.isNullOrEmpty()) {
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
                    // A short first page gets the end footer right away
                    if (pageIndex == 1) {
                        // For example, 4 friends on page 1 sets showEnd to true, while 6 or more
                        // sets it to false.
                        adapter.showEnd = friendList.size < 6
                    }
                    rvList.setCanAutoLoad(data.hasNext)
                    // A later page with no next page ends loading. Otherwise updateLoadState
                    // treats page 1 as a refresh and passes hasNext only when the request
                    // succeeded.
                    if (!data.hasNext && pageIndex != 1) {
                        rvList.loadEnd()
                    } else {
                        rvList.updateLoadState(
                            pageIndex == 1, it.isSuccess,
                            if (it.isSuccess) data.hasNext else false
                        )
                    }
                    // count is 1 when this page had any rows and 0 otherwise, not the number of
                    // rows.
                    EventTracker.getInstance().event("add_friend_weibo_list")
                        .result(if (it.isSuccess) 1 else 0).count(if (data.list.orEmpty().isNotEmpty()) 1 else 0).build().track()
               }
                // This runs even when data is null. For example, if the request for page 3 fails,
                // pageIndex goes back to 2, and the next onAutoLoad asks for page 3 again.
                if (!it.isSuccess && pageIndex > 1) {
                    pageIndex--
                }
            }

        })
    }

    private fun refreshWeiboToken() {
        // A refresh is attempted only when a non-empty token is stored in PreferenceStore.
        if (!TextUtils.isEmpty(PreferenceStore.getString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", ""))) {
            AccessTokenKeeper.refreshToken("YOUR_WEIBO_APP_KEY", App.get().baseContext, object : RequestListener {
                override fun onComplete(response: String?) {
                    val accessToken = AccessTokenKeeper.readAccessToken(App.get().baseContext)
                    L.i("token after refresh, present:" + !TextUtils.isEmpty(accessToken.token))
                    // If the stored token was emptied while the refresh ran, for example by the
                    // tokenExpire2 observer, the token kept by the SDK is cleared as well.
                    if (TextUtils.isEmpty(PreferenceStore.getString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", ""))) {
                        AccessTokenKeeper.clear(App.get().baseContext)
                    }
                }

                override fun onWeiboException(e: WeiboException?) {
                    L.i(e?.message)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun launch() {
            // The top activity is preferred, with the application context as the fallback.
            val context: Context? = ActivityStackHelper.getInstance().topActivity ?: App.get().applicationContext
            context ?: return
            val intent = Intent(context, WeiboFriendListActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
