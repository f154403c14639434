/*
 * Shows the user's followed companies in a pull-to-refresh list fed by FocusCompanyViewModel. Pull
 * refresh and auto-load both call updateList, with true for a fresh first page and false for the
 * next page. The observed results then replace or extend the adapter data. initView sets up the
 * listeners, the empty view and the observer before it starts the first refresh, and onDestroy
 * detaches the state observer.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.result.FocusCompanyData
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextWithClick
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.MyFocusCompanyAdapter
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

class MyFocusCollectCompanyFragment : BaseStateFragment(),PullRefreshListener,AutoLoadListener {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lasts as long as the
     * fragment does, including across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FocusCompanyViewModel::class.java)
    }

    private lateinit var companyAdapter: MyFocusCompanyAdapter

    private var needsRefresh = false // 标志，用于在页面恢复时刷新数据

    override fun getLayoutId(): Int {
        return R.layout.fragment_btn_my_subscribe

    }

    /**
     * Clearing the flag before onRefresh means one resume triggers at most one reload.
     */
    override fun onResume() {
        super.onResume()
        // 检查是否需要刷新数据
        if (needsRefresh) {
            needsRefresh = false
            onRefresh()
        }
    }

    private fun onListLoaded(emptyView:View,t: RefreshBean<FocusCompanyData>) {

        // Ends the refresh or load-more indicator on every result, whether or not it succeeded.
        rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)?.finishLoadingAfterDelay(
            t.isRefresh, true, t.hasNext
        )

        if (t.isSuccess) {

            // Auto-load stays enabled only while the result reports hasNext.
            rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)?.setCanAutoLoad(t.hasNext)
            companyAdapter.setEmptyView(emptyView)

            val company=t.list
            val addAttention=rootView.findViewById<SuperTextView>(R.id.addAttention)
            // 仅当本次数据与列表现有数据都为空时隐藏
            val isShow=!((company==null
                    ||company.isEmpty())
                    &&rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)
                ?.adapter?.data?.isEmpty() == true)
            addAttention.setVisibleOrGone(isShow)

            // A refresh replaces the list and a load-more appends to it; a null page appends an
            // empty list.
            if (t.isRefresh) {
                companyAdapter.setNewData(t.list)
            } else {
                companyAdapter.addData(t.list ?: arrayListOf())
            }

        }

    }

    override fun alwaysObserveState(): Boolean {
        return true
    }

    override fun initView() {

        registerNetState(viewModel.initState)
        // Tags the root view with the tab index that MyFocusAndCollectListActivity put in the
        // arguments.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")

        companyAdapter = MyFocusCompanyAdapter()
        companyAdapter.setPresenter(viewModel)

        rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout).setOnAutoLoadListener(this)
        rootView.findViewById<KZRefreshLayout>(R.id.swipeRefreshLayout).setOnPullRefreshListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout).setAdapter(companyAdapter)


        val emptyView = inflater.inflate(R.layout.view_empty_net_data_temp, null, false)

        emptyView.findViewById<TextView>(R.id.tvHint2).goneView()
        emptyView.findViewById<TextView>(R.id.tvHandle).apply {
            text = "+ 添加关注"
        }.setSafeClick {
            navigator.openFindCompanyPage()
        }


        // Removing earlier observers first stops a repeated initView from delivering each result
        // twice.
        viewModel.list.removeObservers(this)
        viewModel.list.observe(this, { t ->
            onListLoaded(emptyView,t)
        })

        // Called after the observer is attached, so the first page goes through onListLoaded.
        onRefresh()

        rootView.findViewById<SuperTextView>(R.id.addAttention).setTextWithClick(
            "登录后关注",
            false
        ){
            navigator.openFindCompanyPage()
        }
    }

    override fun initData() {

    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // stateObserver may be null, so only an existing one is removed from initState.
        stateObserver?.run {
            viewModel.initState.removeObserver(this)
        }
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
