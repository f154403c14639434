/*
 * Shows one tab of a user's detail list in a pull-to-refresh list, using a UserDetailModel shared
 * through the host activity. initView reads the user id and tab type from the arguments, sets up
 * the adapter and the list listeners, observes userDetailListResult2 and requests the first page
 * with a cursor of 0. onRefresh and onAutoLoad set the refreshing flag before calling
 * loadNewsList. The observer reads that flag to decide whether a result replaces the list or
 * extends it. lastCreateTimeMillis holds the createTimeMillis of the last item received and is
 * passed back as the paging cursor.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserDetailItem
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.UserDetailAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserDetailModel
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.fragment_user_detail_list.view.*

class UserDetailListFragment : BaseFragment(), OnAutoLoadListener, OnPullRefreshListener {
    private var userId: Long = 0L
    private var tabType: Int = 0
    // The model is scoped to the activity, so every fragment in that activity gets the same
    // instance and the same result LiveData. activity!! throws if the model is first used while
    // the fragment is detached.
    private val userDetailModel by lazy { ViewModelProviders.of(activity!!).get(UserDetailModel::class.java) }
    // When true, the next result replaces the list; when false, it is appended. It starts true so
    // the first load from initView replaces.
    private var refreshing: Boolean = true
    // This is the paging cursor for loadNewsList. A value of 0 means the request starts from the
    // beginning.
    private var lastCreateTimeMillis = 0L
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_detail_list
    }

    override fun initData() {
        refreshing = true
    }

    override fun initView() {

        userId = arguments?.getLong("user_id") ?: 0
        tabType = arguments?.getInt("user_detail_tab_type ") ?: 0
        val dataList = mutableListOf<UserDetailItem>()
        val adapter = UserDetailAdapter(dataList)
        adapter.setUserId(userId)
        // Only 0 maps to DYNAMIC and every other value maps to QA. A missing argument reads as 0
        // and so gives DYNAMIC.
        adapter.setType(if (tabType == 0) UserDetailAdapter.Type.DYNAMIC else UserDetailAdapter.Type.QA)
        adapter.setLoadMoreView(ListSpacing())
        adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.user_detail_empty, null)
        rootView.rvList.setOnPullRefreshListener(this)
        rootView.rvList.setOnAutoLoadListener(this)
        rootView.rvList.layoutManager = LinearLayoutManager(context)
        rootView.rvList.adapter = adapter
        initJoinPointTable().userDetailListResult2.observe(this, Observer {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    // The model is shared by all tabs, so only handle results for this tab
                    if (data.tabType == tabType) {
                        // A null list counts as empty, so a result with hasNext true but no rows
                        // does not keep auto-load enabled.
                        val isEmpty = data.list?.isEmpty() ?: true
                        (rootView.rvList as KZRefreshRecyclerView).updateLoadState(refreshing, it.isSuccess, data.hasNext && !isEmpty)
                        if (!data.list.isNullOrEmpty()) {
                            if (refreshing) {
                                dataList.clear()
                                data.list?.let {
                                    adapter.setNewData(it)
                                }
                            } else {
                                adapter.addData(data.list!!)
                            }
                            data.list?.let {
                                // The last item's timestamp becomes the cursor for the next
                                // onAutoLoad. An empty page skips this block, so the earlier
                                // cursor is kept.
                                lastCreateTimeMillis = it[it.size - 1].createTimeMillis
                            }
                        }

                        rootView.rvList.setCanAutoLoad(data.hasNext && !isEmpty)
                    }
                }
            }

        })

        // The first request uses cursor 0. Its result is handled as a replacement because
        // refreshing is still true from initData.
        initJoinPointTable().loadNewsList(userId, tabType, 0)
    }

    private fun initJoinPointTable(): UserDetailModel {
        return userDetailModel;
    }

    override fun onRefresh() {
        refreshing = true
        // Resetting the cursor to 0 makes this request match the first load in initView.
        lastCreateTimeMillis = 0
        // Bump the counter to signal a refresh; starts at 0 when not yet set
        initJoinPointTable().tabTypeLiveData.value = initJoinPointTable().tabTypeLiveData.value?.plus(1) ?: 0
        initJoinPointTable().loadNewsList(userId, tabType, lastCreateTimeMillis)
        EventTracker.getInstance().event("home_person_fresh").userId(userId).build().track()
    }


    override fun onAutoLoad() {
        // This marks the coming result as an append, and the cursor saved from the last non-empty
        // page decides where loading resumes.
        refreshing = false
        initJoinPointTable().loadNewsList(userId, tabType, lastCreateTimeMillis)

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
