/*
 * Shows a paged list of users who praised one piece of content, identified by an id and a content
 * type taken from the launch intent. initActivity reads those extras, sets up the adapter and
 * list, subscribes to the view model's praisedUsers, and requests the first page. Auto-load and
 * retry request further pages with the stored cursor. Every response goes through
 * handleListResult, which either replaces or appends rows and then advances cursorId. cursorId and
 * isRefresh are shared between the request methods and the observer, so each must be set before
 * loadPraiseUsers is called.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import topic.PraisedUser
import contentbean.PraisedUserPage
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ContentType
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.PraisedUserListAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.LikeUserListViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener

class PraisedUserListActivity : BaseStateActivity(), PullRefreshListener, AutoLoadListener {

    private var ugcId: Long = 0

    private var ugcType: ContentType = ContentType.DYNAMIC

    private var isTopicUser = false

    /**
     * Paging cursor: 0 asks for the first page. After a page arrives it becomes the last user's
     * id, or the page's lastId in topic-user mode.
     */
    private var cursorId: Long = 0

    /**
     * Read when the response arrives: true replaces the shown rows, false appends to them.
     */
    private var isRefresh = true

    private val viewModel: LikeUserListViewModel by lazy {
        ViewModelProviders.of(this).get(LikeUserListViewModel::class.java)
    }

    private val userList = ArrayList<PraisedUser>()

    private val adapter: PraisedUserListAdapter by lazy {
        PraisedUserListAdapter(userList)
    }

    /**
     * Looked up with findViewById on every access rather than cached.
     */
    private val rvList: KZRefreshRecyclerView
        get() = findViewById(R.id.rvList)

    override fun injectTarget(): View {
        return rvList
    }

    override fun initActivity(bundle: Bundle) {
        ugcId = intent.getLongExtra("com_techowlf_kanzhunugc_id", 0)
        // The cast throws if the type extra is missing or is not a ContentType.
        ugcType = intent.getSerializableExtra("com_techowlf_kanzhunugc_type") as ContentType
        isTopicUser = intent.getBooleanExtra("com_techowlf_kanzhuntopic_user", false)

        registerNetState(viewModel.initState)

        findViewById<TitleView>(R.id.vTitle).findViewById<TextView>(R.id.tvTitleKt).text =
            getString(R.string.kzcommon_praised_user)
        adapter.setFansMode(isTopicUser)
        adapter.setLoadMoreView(KZLoadMoreView())
        val emptyView = LayoutInflater.from(this).inflate(R.layout.kzcommon_layout_empty, null)
        adapter.setEmptyView(emptyView)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        // Pull-to-refresh is turned off, so scrolling only triggers auto-load of further pages.
        rvList.setEnableRefresh(false)
        rvList.setOnAutoLoadListener(this)

        observeViewModel()

        viewModel.loadPraiseUsers(ugcId, ugcType, cursorId, isTopicUser)
    }

    override fun getContentLayout() = R.layout.kzcommon_activity_list

    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh() {
        cursorId = 0
        isRefresh = true
        viewModel.loadPraiseUsers(ugcId, ugcType, cursorId, isTopicUser)
    }

    override fun onAutoLoad() {
        isRefresh = false
        viewModel.loadPraiseUsers(ugcId, ugcType, cursorId, isTopicUser)
    }

    private fun observeViewModel() {
        viewModel.praisedUsers.observe(this, Observer {
            handleListResult(it)
        })
    }

    private fun handleListResult(resource: Resource<PraisedUserPage>?) {
        resource?.let {
            it.data?.apply {
                val users = list
                // A null or empty page leaves the rows untouched but still updates the load-more
                // state below.
                if (users != null && users.size > 0) {
                    // Topic users page by the server's lastId, others by the last item's id
                    if (!isTopicUser) cursorId = users[users.size - 1].id
                    // A refresh discards old rows before setting the new page, so stale users
                    // never stay above it.
                    if (isRefresh) {
                        userList.clear()
                        adapter.setNewData(users)
                    } else adapter.addData(users)
                }
                // A failed response tells the list there is no next page, whatever hasNext says. A
                // final appended page shows the adapter's end-of-list state instead.
                rvList.setCanAutoLoad(hasNext)
                if (!hasNext && !isRefresh) adapter.loadMoreEnd()
                else rvList.finishLoadingAfterDelay(
                    isRefresh,
                    if (it.isSuccess) hasNext else false,
                    it.isSuccess
                )
                // Set after the rows are applied. For example, lastId 57 makes the next auto-load
                // send cursorId 57.
                if (isTopicUser) cursorId = lastId
            }
        }
    }

    companion object {

        /**
         * Hands navigation to RouteNavigator and returns nothing.
         */
        @JvmStatic
        fun intent(ugcId: Long, ugcType: ContentType, isTopicUser: Boolean) {
            RouteNavigator.openPraisedUserList(ugcId, ugcType, isTopicUser)
        }
    }
}
