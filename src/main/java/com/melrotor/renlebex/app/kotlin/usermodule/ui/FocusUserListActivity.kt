/*
 * Shows a paged list of the users followed by the user whose id arrives in the intent extras under
 * "user_id", backed by FansOrFocusUserViewModel. initData wires the list and observer, then
 * requests the first page with lastId 0. Pull-to-refresh resets lastId and sets isRefresh,
 * auto-load keeps lastId and clears it, and the single observer reads isRefresh to either replace
 * or append the page, then stores the returned lastId as the cursor for the next auto-load.
 * Analytics events go out on each result, on each refresh and on taps of the add-friend icon.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.usermodule.model.FansUser
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.FocusUserListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.FansOrFocusUserViewModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.user.UserManager
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.activity_fans_user_list.*
import kotlinx.android.synthetic.main.activity_fans_user_list.view.*

class FocusUserListActivity : BaseStateActivity(), OnAutoLoadListener, OnPullRefreshListener {

    private var userId: Long = 0
    // Paging cursor passed to loadFocusUsers: 0 asks for the first page, and each non-null result
    // overwrites it with data.lastId.
    private var lastId: Long = 0
    private val fansUserViewModel by lazy {
        ViewModelProviders.of(this@FocusUserListActivity).get(FansOrFocusUserViewModel::class.java)
    }
    private val focusUsers = mutableListOf<FansUser>()
    // True for the first load and pull-to-refresh, false for auto-load; it is read when the result
    // arrives, not when the request is made.
    private var isRefresh = true
    private val adapter by lazy { FocusUserListAdapter(focusUsers) }

    override fun getLayoutId(): Int {
        return R.layout.activity_fans_user_list
    }

    override fun getInjectTarget(): View = rvList

    override fun initData(bundle: Bundle) {
        // The !! throws if the activity starts without extras; a missing "user_id" key yields 0
        // from getLong.
        userId = intent.extras!!.getLong("user_id")
        observeState(fansUserViewModel.stateLiveData)

        initTitle()

        adapter.a(ListSpacing())
        adapter.d(UserManager.isSelf(userId))

        val emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        adapter.d(emptyView)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)

        observeData()

        fansUserViewModel.loadFocusUsers(lastId, userId)
    }

    private fun observeData() {
        fansUserViewModel.focusUsersLiveData.observe(this@FocusUserListActivity,
                Observer<Resource<ListData<FansUser>>> {
                    // A null resource or null data leaves the list, the cursor and the load state
                    // unchanged.
                    val data = it?.data ?: return@Observer
                    // True when the page list is null or empty.
                    val noDataHeader = !(data.list != null && data.list.size != 0)
                    // An empty first page clears the shown list, and for the signed-in user's own
                    // follows it also opens the recommendation screen.
                    if (isRefresh && noDataHeader) {
                        focusUsers.clear()
                        adapter.notifyDataSetChanged()

                        if (UserManager.isSelf(userId)) {
                            RecommendUserListActivity.start(
                                    RecommendUserListActivity.AddAttentionType.FOCUS_USER_ADD_ATTENTION)
                        }
                    }

                    // A refresh replaces focusUsers and hands over the whole list, while an
                    // auto-load hands only the new page to the adapter and leaves focusUsers
                    // untouched.
                    if (!noDataHeader) {
                        if (isRefresh) {
                            focusUsers.clear()
                            focusUsers.addAll(data.list)
                            adapter.a(focusUsers)
                        } else {
                            adapter.a(data.list)
                        }
                    }
                    // Since auto-loaded pages never enter focusUsers, this size is the count from
                    // the last refresh; for example, 4 users triggers the call and 6 does not.
                    if (isRefresh && focusUsers.size < 6) {
                        adapter.a(true)
                    }

                    rvList.canAutoLoad = data.hasNext
                    // A finished auto-load with no further pages shows the no-more-data footer;
                    // otherwise more data is reported only when the call succeeded and hasNext is
                    // true.
                    if (!data.hasNext && !isRefresh) {
                        rvList.showNoMoreData()
                    } else {
                        rvList.updateLoadState(isRefresh, it.isSuccess, it.isSuccess && data.hasNext)
                    }

                    lastId = data.lastId

                    // pageType is 0 for one's own list and 1 for another user's; state is 0 for an
                    // empty page and 1 otherwise.
                    val pageType = if (UserManager.isSelf(userId)) 0 else 1
                    val state = if (data.list == null || data.list.size == 0) 0 else 1
                    EventTracker.getInstance()
                            .event("person_follow_list")
                            .userId(userId)
                            .pageType(pageType)
                            .state(state)
                            .build()
                            .send()
                })
    }

    override fun onRetry() {
        // Retry reuses the refresh path, so it restarts from the first page.
        onRefresh()
    }

    override fun onRefresh() {
        lastId = 0
        isRefresh = true
        fansUserViewModel.loadFocusUsers(lastId, userId)

        EventTracker.getInstance()
                .event("person_follow_list_refresh")
                .userId(userId)
                .build()
                .send()
    }

    override fun onAutoLoad() {
        // lastId is kept from the previous result, so the next page follows it.
        isRefresh = false
        fansUserViewModel.loadFocusUsers(lastId, userId)
    }

    private fun initTitle() {
        val title: Int

        if (UserManager.isSelf(userId)) {
            title = R.string.my_focus
            ivRightImageKt.setImageResource(R.mipmap.ic_add_friend)
            ivRightImageKt.visibility = View.VISIBLE
        } else {
            title = R.string.other_focus
            ivRightImageKt.visibility = View.GONE
        }

        // The listener is set in both cases, though the icon is hidden for other users.
        ivRightImageKt.setOnClickListener {
            RecommendUserListActivity.start(RecommendUserListActivity.AddAttentionType.DEFAULT_ADD_ATTENTION)

            EventTracker.getInstance()
                    .event("person_follow_list_add_friend")
                    .userId(userId)
                    .build()
                    .send()
        }
        vTitle.tvTitleKt.text = getString(title)
    }

    companion object {
    }
}
