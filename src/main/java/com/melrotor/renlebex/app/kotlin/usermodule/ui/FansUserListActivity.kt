/*
 * Shows a paged list of a user's fans, reading the user id from the launch intent and asking the
 * view model for pages keyed by a lastId cursor. initData wires up the list, adapter and
 * listeners, then asks for the first page. observeUsers receives each result, either replaces or
 * extends the rows depending on firstPage, and stores the returned lastId as the next cursor.
 * onRefresh and onRetry reset the cursor and firstPage, while onAutoLoad keeps the cursor and
 * clears firstPage, so these flags must be set before loadUsers runs.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.ActivityStackHelper
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.usermodule.model.FansUser
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.FansUserListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.FansOrFocusUserViewModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.user.UserManager
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.activity_fans_user_list.*

/**
 * @Describe: 粉丝页面
 */
class FansUserListActivity : BaseStateActivity(), OnAutoLoadListener, OnPullRefreshListener {

    // Cursor passed to loadUsers; 0 starts from the first page, and each result with data
    // overwrites it.
    private var lastId = 0L
    private var userId = 0L
    // Read by the observer when a result arrives, so callers set it before each request to decide
    // replace versus append.
    private var firstPage = true

    private val fansUserViewModel by lazy {
        ViewModelProviders.of(this).get(FansOrFocusUserViewModel::class.java)
    }
    // Backing rows shared with the adapter; they are cleared and refilled only for a first page.
    private val users = ArrayList<FansUser>()
    private val adapter: FansUserListAdapter by lazy {
        FansUserListAdapter(users)
    }

    override fun getLayoutId() = R.layout.activity_fans_user_list

    override fun getInjectTarget(): View = rvList


    override fun initData(bundle: Bundle) {
        // A missing user_id key yields 0 from getLong.
        userId = intent.extras.getLong("user_id")
        observeState(fansUserViewModel.stateLiveData)

        initTitle()
        adapter.a(ListSpacing())
        adapter.d(UserManager.isSelf(userId))
        adapter.d(LayoutInflater.from(this).inflate(R.layout.base_empty, null))

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)
        // The observer is registered before the first request is issued.
        observeUsers()

        fansUserViewModel.loadUsers(lastId, userId)

    }

    // Picks the title and the add-friend button's visibility by whether userId is the logged-in
    // user; the click listener is set in both cases, but the button is hidden for other users.
    fun initTitle() {
        val titleId: Int
        if (UserManager.isSelf(userId)) {
            ivRightImageKt.setImageResource(R.mipmap.ic_add_friend)
            ivRightImageKt.visibility = View.VISIBLE
            titleId = R.string.my_fans
        } else {
            ivRightImageKt.visibility = View.GONE
            titleId = R.string.other_fans
        }
        ivRightImageKt.setOnClickListener {
            RecommendUserListActivity.start(RecommendUserListActivity.AddAttentionType.DEFAULT_ADD_ATTENTION)
            EventTracker.getInstance().event("person_fans_list_add_friend").userId(userId).build().commit()
        }
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(titleId)
    }


    // Retry reuses the refresh path, so it restarts from the first page.
    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh() {
        lastId = 0L
        firstPage = true
        fansUserViewModel.loadUsers(lastId, userId)
        EventTracker.getInstance().event("person_fans_list_refresh").userId(userId).build().commit()
    }

    // Keeps lastId from the previous result so the next page continues from there.
    override fun onAutoLoad() {
        firstPage = false
        fansUserViewModel.loadUsers(lastId, userId)
    }


    companion object Launcher {
        @JvmStatic
        fun start(userId: Long) {
            // Uses the top activity as the context when there is one, otherwise the application
            // context.
            val activity = ActivityStackHelper.getInstance().currentActivity()
            val context: Context? = activity ?: App.get().applicationContext
            if (context != null) {
                val intent = Intent(context, FansUserListActivity::class.java)
                intent.putExtra("user_id", userId)
                // NEW_TASK is added only when starting from the application context, which Android
                // requires for non-activity starts.
                if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    private fun observeUsers() {
        fansUserViewModel.usersLiveData
                .observe(this, Observer { resource ->
                    resource?.apply {
                        // A null resource or null data is ignored, so no load state is updated for
                        // it.
                        resource.data?.let { data ->
                            var isEmpty = data.list?.size == null || data.list?.size == 0
                            // An empty first page clears stale rows, and on the user's own list it
                            // also opens the recommend screen.
                            if (firstPage && isEmpty) {
                                users.clear()
                                adapter.notifyDataSetChanged()

                                if (UserManager.isSelf(userId)) {
                                    RecommendUserListActivity
                                            .start(RecommendUserListActivity.AddAttentionType.FANS_ADD_ATTENTION)
                                }
                            }

                            // A non-empty first page replaces users; later pages go straight to
                            // the adapter.
                            if (!isEmpty) {
                                if (firstPage) {
                                    users.clear()
                                    users.addAll(data.list)
                                    adapter.a(users)
                                } else {
                                    adapter.a(data.list)
                                }
                            }

                            // Runs only for a first page with fewer than 6 rows, e.g. 5 fans, or 0
                            // after an empty result.
                            if (firstPage && users.size < 6) {
                                adapter.a(true)
                            }

                            rvList.setCanAutoLoad(data.hasNext)
                            // A later page without more data shows the no-more footer; otherwise
                            // the load state is updated, with hasNext forced to false on failure.
                            if (!data.hasNext && !firstPage) {
                                rvList.showNoMore()
                            } else {
                                rvList.updateLoadState(firstPage, resource.isSuccess, if (resource.isSuccess) data.hasNext else false)
                            }
                            // Stored whenever data is present, whether or not the request
                            // succeeded.
                            lastId = data.lastId

                            // loginUid is 1 when viewing another user's fans and 0 for one's own
                            // list; emptyUid is 1 when the list has entries.
                            var loginUid = 0
                            if (!UserManager.isSelf(userId)) loginUid = 1
                            var isEmptyNew = data.list?.size != null && data.list?.size != 0
                            var emptyUid = 0
                            if (isEmptyNew) emptyUid = 1

                            EventTracker.getInstance().event("person_fans_list").userId(userId).intParam1(loginUid)
                                    .intParam2(emptyUid).build().commit()
                        }
                    }
                })
    }

}
