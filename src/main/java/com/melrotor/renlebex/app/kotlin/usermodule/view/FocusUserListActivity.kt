/*
 * Shows the paged list of users followed by the user whose id arrives in the "/kz/bundle/user_id"
 * extra. onRefresh (also run from onStart and onRetry) resets the lastId cursor to 0, and
 * onAutoLoad asks for the next page with the stored cursor. Both requests go through the view
 * model, and both answers come back on viewModel.friendList to the single observer in
 * observeListData. isRefreshing is set just before each request, and the observer reads it to
 * decide whether to replace or append rows and how to end loading. The observer then stores the
 * next cursor and sends an analytics event.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.interview.FansOrFocusUser
import app.ui.extensions.setStatusBarLight
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.NavigationAddAttentionType
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.FocusUserListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.FriendListViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.MAX_COUNT_TO_SHOW_HINT
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener

class FocusUserListActivity : BaseStateActivity(), PullRefreshListener, AutoLoadListener {

    private val loadMoreView = KZLoadMoreView()
    /**
     * Cursor sent with every page request. A value of 0 asks for the first page. After each
     * delivered page it is replaced by listData.lastId.
     */
    private var lastId = 0L
    private var userId = 0L

    private val viewModel: FriendListViewModel by lazy {
        ViewModelProviders.of(this).get(FriendListViewModel::class.java)
    }
    private val userList = mutableListOf<FansOrFocusUser>()

    /**
     * Set to true by onRefresh and false by onAutoLoad before each request. The observer reads it
     * to choose between replacing and appending rows.
     */
    private var isRefreshing = true

    private val adapter: FocusUserListAdapter by lazy {
        FocusUserListAdapter(
                userList
        )
    }


    companion object {
        /**
         * Starts this screen for the given user id. If neither a top activity nor an application
         * context is available, it returns without doing anything.
         */
        @JvmStatic
        fun intent(userId: Long) {
            // prefer the top activity, fall back to the application context
            val context = ActivityUtils.getTopActivity() ?: App.getInstance().applicationContext
                ?: return
            val intent = Intent(context, FocusUserListActivity::class.java)
            intent.putExtra("/kz/bundle/user_id", userId)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onRetry() {
        onRefresh()
    }

    override fun onStart() {
        super.onStart()
        onRefresh()
    }

    override fun getContentLayout() = R.layout.activity_friend_list

    override fun initActivity(bundle: Bundle) {
        // With no extras or no such key, userId falls back to 0.
        userId = intent?.extras?.getLong("/kz/bundle/user_id") ?: 0
        registerNetState(viewModel.initState)
        setStatusBarLight()
        initTitle()
        adapter.setLoadMoreView(loadMoreView)
        // Follow controls in the rows are turned on only when the list belongs to the signed-in
        // user. The end-of-list text in the observer also depends on this.
        adapter.attentionEnabled = UserManagerV2.isCurrentUser(userId)
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.empty_focus_user_list, null, false)
        adapter.setEmptyView(emptyView)
        findViewById<KZRefreshRecyclerView>(R.id.rvList).setLayoutManager(LinearLayoutManager(this))
        findViewById<KZRefreshRecyclerView>(R.id.rvList).setAdapter(adapter)
        findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnPullRefreshListener(this)
        findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnAutoLoadListener(this)
        observeListData()
    }


    fun initTitle() {
        // Own list gets my_focus_title, anyone else's gets his_focus_title. The right image is
        // hidden in both branches.
        val titleRes = if (UserManagerV2.isCurrentUser(userId)) {
            findViewById<ImageView>(R.id.ivRightImageKt).setImageResource(R.mipmap.icon_title_add_friend)
            findViewById<ImageView>(R.id.ivRightImageKt).visibility = View.GONE
            R.string.my_focus_title
        } else {
            findViewById<ImageView>(R.id.ivRightImageKt).visibility = View.GONE
            R.string.his_focus_title
        }
        findViewById<ImageView>(R.id.ivRightImageKt).setOnClickListener { v ->
            val context = v.context
            Navigator.openRecommendUserList(context, NavigationAddAttentionType.DEFAULT_ADD_ATTENTION)
            ActiveLogRequest.builder().point("person_follow_list_add_friend").firstParam(userId).build().send()
        }
        findViewById<TitleView>(R.id.vTitle).findViewById<TextView>(R.id.tvTitleKt).setText(getString(titleRes))
    }

    override fun onRefresh() {
        lastId = 0L
        isRefreshing = true
        viewModel.loadMyFollowFriends(lastId, userId)
        ActiveLogRequest.builder().point("person_follow_list_refresh").firstParam(userId).build().send()
    }

    override fun injectTarget(): View {
        return findViewById<KZRefreshRecyclerView>(R.id.rvList)
    }

    override fun onAutoLoad() {
        isRefreshing = false
        viewModel.loadMyFollowFriends(lastId, userId)
    }

    private fun observeListData() {
        viewModel.friendList.observe(this, Observer { u ->
            var newFriendsCount = 0
            // A null result, or a result with null data, is ignored, so the rows and lastId stay
            // as they were.
            if (u == null) return@Observer
            val listData = u.data as ListData<FansOrFocusUser>? ?: return@Observer
            val emptyData = listData.list == null || listData.list.isEmpty()
            // A refresh that returns no users clears the old rows so the empty view set in
            // initActivity can show.
            if (isRefreshing && emptyData) {
                userList.clear()
                adapter.notifyDataSetChanged()
            }
            if (emptyData.not()) {
                if (isRefreshing) {
                    userList.clear()
                    userList.addAll(listData.list)
                    adapter.setNewData(userList)
                } else {
                    adapter.addData(listData.list)
                }
            }

            // After a refresh that leaves fewer than 6 rows, loading more is ended on the adapter.
            // For example, a first page of 4 users triggers loadMoreEnd(true).
            if (isRefreshing && userList.size < 6) {
                adapter.loadMoreEnd(true)
            }
            findViewById<KZRefreshRecyclerView>(R.id.rvList).setCanAutoLoad(listData.hasNext)

            // Only an auto-load that reached the last page gets here. On the signed-in user's own
            // list the text is always no_more_data. On another user's list it is
            // maximum_friends_text once adapter.itemCount reaches MAX_COUNT_TO_SHOW_HINT.
            if (listData.hasNext.not() && isRefreshing.not()) {
                loadMoreView.endText = if (adapter.attentionEnabled) {
                    resources.getString(R.string.no_more_data)
                } else {
                    if (adapter.itemCount >= MAX_COUNT_TO_SHOW_HINT) resources.getString(R.string.maximum_friends_text)
                    else resources.getString(R.string.no_more_data)
                }
                findViewById<KZRefreshRecyclerView>(R.id.rvList).loadMoreEnd()
            } else {
                // In every other case loading finishes normally. A failed request passes hasNext
                // as false whatever the server sent.
                findViewById<KZRefreshRecyclerView>(R.id.rvList).finishLoadingAfterDelay(isRefreshing, u.isSuccess,
                    if (u.isSuccess) listData.hasNext else false)
            }

            // The cursor is taken from every delivered page, refresh or not, so the next auto-load
            // continues after it.
            lastId = listData.lastId
            // Analytics fields: the second is 1 when viewing someone else's list, and the third is
            // 1 when this page held any users, otherwise 0.
            val isOther = if (UserManagerV2.isCurrentUser(userId).not()) 1 else 0
            newFriendsCount = if (emptyData.not()) 1 else 0
            ActiveLogRequest.builder().point("person_follow_list").firstParam(userId)
                    .secondParam(isOther)
                    .thirdParam(newFriendsCount)
                    .build().send()
        })
    }
}
