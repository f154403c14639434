/*
 * Shows a user's record tab: a list of helped-person items under a header with interest
 * industries, interest positions and work and education history. initView reads the user id, auth
 * flag and lid from the arguments, builds the adapter and header, and wires up the refresh list.
 * It then subscribes to the activity-scoped UserDetailViewModel and starts the first load. Every
 * result goes through RecordObserver, which updates the list's load state and, on success, sets
 * which header sections are visible before calling bindRecord. Pull refresh, retry and account
 * changes all route to onRefresh, which reloads the same userId.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.usermodule.model.HelpPersonItem
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserDetailData
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.UserRecordHelpPersonAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserDetailViewModel
import com.melrotor.renlebex.app.module.adapter.HistoryAxisAdapter
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZDefaultLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.scroll.CListView

class UserDetailRecordFragment : BaseStateFragment(), AutoLoadListener, PullRefreshListener {
    /**
     * Scoped to the activity, so the fragment shares this instance and its results with the host
     * activity. It needs the fragment to be attached when first read, which happens in initView.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity!!).get(UserDetailViewModel::class.java)
    }

    private lateinit var adapter: UserRecordHelpPersonAdapter
    private lateinit var headerView: View
    /**
     * Passed to updateLoadState for each result, so the list knows whether the result answers a
     * pull refresh (true) or an auto-load (false).
     */
    private var isRefresh: Boolean = true
    private var isFolded: Boolean = true

    private var pageIndex: Long = 1
    private var lid: String = ""
    private var userId: Long = 0
    private var isSelf: Boolean = false
    private var userAuth: Boolean = false

    override fun getLayoutId() = R.layout.fragment_user_detail_record

    override fun getRetryResource() = R.layout.base_list_retry

    override fun onRefresh() {
        isRefresh = true
        pageIndex = 1
        // If refreshCount has no value yet it becomes 0, not 1: a run of refreshes starting from
        // null yields 0, 1, 2.
        viewModel.refreshCount().value = viewModel.refreshCount().value?.plus(1) ?: 0
        viewModel.loadUserDetail(userId)
        EventTracker.builder().action("home_person_fresh").targetId(userId).build().report()
    }

    override fun onRetry() {
        onRefresh()
    }

    override fun onAutoLoad() {
        isRefresh = false
    }

    override fun initData() {
        isRefresh = true
    }

    override fun initView() {
        registerNetState(viewModel.initState)
        // Missing arguments fall back to userId 0, userAuth false and an empty lid.
        userId = arguments?.getLong("user_id") ?: 0
        userAuth = arguments?.getBoolean("user_auth") ?: false
        lid = arguments?.getString("bundle_lid") ?: ""
        // Computed once here, while buildInterestText asks UserInfoHolder again on each call.
        isSelf = UserInfoHolder.isCurrentUser(userId)
        adapter = UserRecordHelpPersonAdapter(ArrayList<HelpPersonItem>())
        adapter.source = lid
        adapter.setLoadMoreView(KZDefaultLoadMoreView())
        headerView = LayoutInflater.from(context)
            .inflate(R.layout.head_user_detail_record, null)
        adapter.setHeaderView(headerView)
        adapter.setHeaderAndEmpty(true)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnPullRefreshListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnAutoLoadListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).layoutManager =
            LinearLayoutManager(context)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).adapter = adapter
        //观察viewModel内容变化
        observeViewModel()
        //监听账户信息变化
        UserInfoHolder.observeUserChange(this, Observer<UserInfo> { onRefresh() })
    }

    private fun observeViewModel() {
        viewModel.userDetailResult().observe(this, RecordObserver())
        // The observer is registered before the load starts, so RecordObserver handles the first
        // result as well.
        viewModel.loadUserDetail(userId)
    }

    inner class RecordObserver : Observer<ApiResult2<UserDetailData>> {
        override fun onChanged(value: ApiResult2<UserDetailData>?) {
            handleRecordResult(value)
        }

        private fun handleRecordResult(result: ApiResult2<UserDetailData>?) {
            // A null result is dropped before the list's load state is touched.
            result ?: return
            // Runs for failed results too, so the refresh or load-more indicator stops either way.
            rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList)
                .updateLoadState(isRefresh, result.isSuccess, false)
            val data = result.data
            if (result.isSuccess && data != null) {
                // Replaces the user_auth argument: only caTag 1 counts as authenticated.
                userAuth = data.caTag == 1
                // For authenticated users both interest rows and the rookie empty view are hidden.
                // Hint texts and the hide-info views are left as they were.
                if (userAuth) {
                    ViewUtils.hide(headerView.findViewById<LinearLayout>(R.id.llInfo1))
                    ViewUtils.hide(headerView.findViewById<LinearLayout>(R.id.llInfo2))
                    rootView.findViewById<ConstraintLayout>(R.id.clRookieEmpty).visibility = View.GONE
                } else {
                    // Each interest row shows when it has entries, or always on the user's own
                    // profile so the add prompt from buildInterestText is visible.
                    headerView.findViewById<LinearLayout>(R.id.llInfo1).visibility =
                        if (isSelf || data.industryCodeInfo.isNotEmpty()) View.VISIBLE else View.GONE
                    headerView.findViewById<LinearLayout>(R.id.llInfo2).visibility =
                        if (isSelf || data.positionCodeInfo.isNotEmpty()) View.VISIBLE else View.GONE
                    ViewUtils.show(headerView.findViewById<TextView>(R.id.tvTitle1))
                    ViewUtils.show(headerView.findViewById<TextView>(R.id.tvTitle2))
                    headerView.findViewById<TextView>(R.id.tvTitle1Hint).text =
                        buildInterestText(data.industryCodeInfo, false)
                    headerView.findViewById<TextView>(R.id.tvTitle2Hint).text =
                        buildInterestText(data.positionCodeInfo, true)
                    ViewUtils.show(headerView.findViewById<TextView>(R.id.tvTitle1Hint))
                    ViewUtils.show(headerView.findViewById<TextView>(R.id.tvTitle2Hint))
                    rootView.findViewById<ImageView>(R.id.ivHideInfo).visibility =
                        if (data.showDetail) View.GONE else View.VISIBLE
                    rootView.findViewById<RelativeLayout>(R.id.rlHideInfoDesc).visibility =
                        if (data.showDetail) View.GONE else View.VISIBLE
                    // The rookie empty view shows only when the record is empty and the profile
                    // belongs to someone else.
                    rootView.findViewById<ConstraintLayout>(R.id.clRookieEmpty).visibility =
                        if (data.recordIsEmpty && !isSelf) View.VISIBLE else View.GONE
                }
                // The listener is replaced on each successful result and captures that result's
                // data. The event type is 2 for authenticated users and 1 otherwise.
                headerView.findViewById<TextView>(R.id.tvUnfold).setOnClickListener {
                    bindRecord(true, data)
                    EventTracker.builder().action("home_person_exp_all").targetId(userId)
                        .type(if (userAuth) 2 else 1).build().report()
                }
                // Each new result starts with the history folded.
                bindRecord(false, data)
            }
        }
    }


    /**
     * For a null or empty list, returns the add-profession prompt (isTitle true) or the
     * add-industry prompt on the user's own profile, and the "none" string on someone else's.
     * Otherwise it joins the names with "、": names A, B, C give "A、B、C", with no separator after
     * the last.
     */
    private fun buildInterestText(
        list: List<InterestCheckedBean>?,
        isTitle: Boolean
    ): String {
        val sb = StringBuilder()
        if (list.isNullOrEmpty()) {
            if (UserInfoHolder.isCurrentUser(userId)) {
                sb.append(context?.getString(if (isTitle) R.string.add_interest_profession else R.string.add_interest_industry))
            } else {
                sb.append(context?.getString(R.string.none))
            }
        } else {
            for (i in list.indices) {
                val name = list[i].name
                sb.append(name)
                if (i != list.size - 1) {
                    sb.append("、")
                }
            }
        }
        return sb.toString()
    }

    /**
     * 绑定数据到视图
     */
    private fun bindRecord(
        isUnfold: Boolean,
        data: UserDetailData
    ) {
        // The toggle shows only when there are more than two entries in total. For example, 1 work
        // plus 2 education entries gives 3, so it is visible.
        val hasUnfold = data.workExps.size + data.eduExps.size > 2
        headerView.findViewById<TextView>(R.id.tvUnfold).visibility = if (hasUnfold) View.VISIBLE else View.GONE
        // The branch follows isUnfold. isFolded is still flipped on each call but does not pick
        // the branch.
        if (!isUnfold) {
            //最多显示2次经历
            val workExps = data.workExps.subList(
                0,
                if (data.workExps.size > 2) 2 else data.workExps.size
            )
            // Slots left for education after work entries fill the two-row limit. With 1 work and
            // 3 education entries, 1 work and 1 education entry are shown. With 4 work entries,
            // spareSize is -2 and is clamped to 0, so no education entries are shown.
            val spareSize = 2 - data.workExps.size
            val eduExps = data.eduExps.subList(
                0,
                Math.min(data.eduExps.size, if (spareSize < 0) 0 else spareSize)
            )
            headerView.findViewById<CListView>(R.id.lvGuruHistory).adapter =
                HistoryAxisAdapter(workExps, eduExps)
            headerView.findViewById<TextView>(R.id.tvUnfold).text = "展开"
            isFolded = false
        } else {
            // tvNoneEdu is hidden only on expand with no education entries. Nothing here makes it
            // visible again.
            if (data.eduExps.isEmpty()){
                headerView.findViewById<TextView>(R.id.tvNoneEdu).visibility = View.GONE
            }
            headerView.findViewById<TextView>(R.id.tvUnfold).text = "收起"
            // Expanding hides the toggle, so the full list stays until the next result rebinds it
            // folded.
            headerView.findViewById<TextView>(R.id.tvUnfold).visibility = View.GONE
            isFolded = true
            // Expanded mode passes both complete lists to the history adapter.
            headerView.findViewById<CListView>(R.id.lvGuruHistory).adapter =
                HistoryAxisAdapter(data.workExps, data.eduExps)
            // The history list lives in the header owned by this adapter, so the whole adapter is
            // notified after the header content changes.
            adapter.notifyDataSetChanged()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
