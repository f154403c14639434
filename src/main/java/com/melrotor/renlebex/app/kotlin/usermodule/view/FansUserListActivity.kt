/*
 * Shows a paged list of fans for the user id given in the intent. FriendListViewModel loads pages
 * by cursor, and its friendList LiveData feeds onListLoaded. That method replaces the list on
 * refresh and appends on auto-load. The refreshing flag and cursorId are shared state. onRefresh
 * resets the cursor to 0, onAutoLoad reuses the last page's lastId, and each loaded page saves its
 * lastId as the next cursor. Viewing your own list turns on the adapter's attentionEnabled, which
 * also changes the footer text.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ActiveLogRequest
import app.interview.FansOrFocusUser
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.NavigationAddAttentionType
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.FansUserListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.FriendListViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.MAX_COUNT_TO_SHOW_HINT
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import app.ui.extensions.setStatusBarLight
import kotlinx.android.synthetic.main.activity_fans_user_list.*

class FansUserListActivity : BaseStateActivity(), PullRefreshListener, AutoLoadListener {
   
    // 0 requests the first page.
    private var cursorId: Long = 0
    private var userId: Long = 0
    // Starts true so that the first load from initActivity is handled as a refresh.
    private var refreshing = true
    private val loadMoreView: KZLoadMoreView = KZLoadMoreView()

    private val viewModel by lazy {
        ViewModelProviders.of(this@FansUserListActivity).get(FriendListViewModel::class.java)
    }
    // The adapter is built over this same list, so refreshes clear and refill it in place.
    private val users: MutableList<FansOrFocusUser> = ArrayList()
    private val adapter: FansUserListAdapter by lazy { FansUserListAdapter(users) }

    override fun getContentLayout(): Int {
        return R.layout.activity_fans_user_list
    }

    override fun initActivity(savedInstanceState: Bundle) {
        // Falls back to 0 when the extra is missing.
        userId = intent?.extras?.getLong("/kz/bundle/user_id") ?: 0L
        super.registerNetState(viewModel.initState)
        setStatusBarLight()
        initTitle()
        adapter.attentionEnabled = UserManagerV2.isCurrentUser(userId)
        // On another user's list the footer starts with fans_list_end. onListLoaded may change
        // this text when the last page arrives.
        if (!adapter.attentionEnabled) {
            val footerText: String = resources.getString(R.string.fans_list_end)
            loadMoreView.endText = footerText
        }
        adapter.setLoadMoreView(loadMoreView)
        val emptyView: View? = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        adapter.setEmptyView(emptyView)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.setAdapter(adapter)
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)
        observeViewModel()
        // Loads the first page, with cursor 0.
        viewModel.loadFollowMeFriends(cursorId, userId)
    }

    fun initTitle() {
        var titleText = 0
        // The title string depends on whether the list is the current user's. The right icon is
        // hidden in both branches.
        if (UserManagerV2.isCurrentUser(userId)) {
            titleText = R.string.my_fans_title
            ivRightImageKt.setImageResource(R.mipmap.ic_title_add_user)
            ivRightImageKt.visibility = View.GONE
        } else {
            titleText = R.string.other_fans_title
            ivRightImageKt.visibility = View.GONE
        }
        ivRightImageKt.setOnClickListener { view ->
            onAddFriendClick(
                view
            )
        }
        vTitle.findViewCached<TextView>(R.id.tvTitleKt).setText(getString(titleText))
    }

    private fun onAddFriendClick(view: View) {
        val context: Context = view.context
        Navigator.openRecommendUserList(context, NavigationAddAttentionType.DEFAULT_ADD_ATTENTION)
        ActiveLogRequest.builder().action("person_fans_list_add_friend").param1(userId).build().send()
    }

    private fun observeViewModel() {
        viewModel.friendList.observe(this) { resource -> onListLoaded(resource) }
    }

    private fun onListLoaded(resource: Resource<ListData<FansOrFocusUser>>?) {
        if (resource == null) {
            return
        }
        val listData: ListData<FansOrFocusUser>? = resource.data
        if (listData != null) {
            val empty: Boolean = listData.list.isNullOrEmpty()
            // An empty refresh clears the rows shown before. An empty later page changes nothing.
            if (refreshing && empty) {
                users.clear()
                adapter.notifyDataSetChanged()
            }
            if (!empty) {
                if (refreshing) {
                    users.clear()
                    users.addAll(listData.list)
                    adapter.setNewData(users)
                } else {
                    adapter.addData(listData.list)
                }
            }
            // A refresh that leaves fewer than 6 users (for example 4) calls loadMoreEnd(true).
            if (refreshing && users.size < 6) {
                adapter.loadMoreEnd(true)
            }
            rvList.setCanAutoLoad(listData.hasNext)
            // Only a later page with no more data sets the final footer text and ends loading. A
            // refresh or an unfinished list goes to the else branch, which passes hasNext only
            // when the load succeeded.
            if (!listData.hasNext && !refreshing) {
                // fans_list_end shows only on another user's list with at least 200 items.
                // Otherwise the footer uses R.string.fans_list_no_more.
                loadMoreView.endText =
                    if (adapter.attentionEnabled) resources.getString(R.string.fans_list_no_more) else if (adapter.itemCount >= MAX_COUNT_TO_SHOW_HINT) resources.getString(
                        R.string.fans_list_end
                    ) else resources.getString(R.string.fans_list_no_more)
                rvList.finishLoadingWithEnd()
            } else {
                rvList.finishLoadingAfterDelay(refreshing, resource.isSuccess, if (resource.isSuccess) listData.hasNext else false)
            }
            // The next auto-load continues from this page's last id.
            cursorId = listData.lastId
            val isFriend: Boolean = !UserManagerV2.isCurrentUser(userId)
            // param2 is 1 when the list is another user's. param3 is 1 when this page had items.
            ActiveLogRequest.builder().action("person_fans_list").param1(userId).param2(if (isFriend) 1 else 0)
                .param3(if (!empty) 1 else 0).build().send()
        }
    }

    override fun injectTarget(): View {
        return rvList
    }

    override fun onAutoLoad() {
        // Tells onListLoaded to append, not replace.
        refreshing = false
        viewModel.loadFollowMeFriends(cursorId, userId)
    }

    override fun onRefresh() {
        cursorId = 0
        refreshing = true
        viewModel.loadFollowMeFriends(cursorId, userId)
        ActiveLogRequest.builder().action("person_fans_list_refresh").param1(userId).build().send()
    }

    // Retry starts over from the first page.
    override fun onRetry() {
        onRefresh()
    }

    companion object {
        @JvmStatic
        fun intent(userId: Long) {
            var context: Context? = ActivityUtils.getTopActivity()
            if (context == null) {
                context = App.getInstance().getApplicationContext()
                if (context == null) {
                    return
                }
            }
            val intent: Intent? = Intent(context, FansUserListActivity::class.java)
            intent?.putExtra("/kz/bundle/user_id", userId)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that isn't an Activity.
            if (context !is Activity) {
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
