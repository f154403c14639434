package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.BaseSearchRefreshListModel
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.refresh_list_layout_v2.view.*

abstract class BaseSearchFragment : BaseSearchRootFragment(), OnAutoLoadListener, OnPullRefreshListener {

    protected lateinit var viewModel: BaseSearchRefreshListModel<SearchItem>

    protected lateinit var adapter: BaseQuickAdapter<SearchItem, BaseViewHolder>

    override fun initViews() {
        // setupRecyclerView must assign adapter and viewModel. Both are lateinit and are used
        // right below.
        setupRecyclerView()
        rootView.refreshLayout.setOnPullRefreshListener(this)
        rootView.refreshLayout.setOnAutoLoadListener(this)
        adapter.bindToRecyclerView(rootView.refreshLayout.getRecyclerView())
        rootView.refreshLayout.setAdapter(adapter)

        viewModel.results.observe(this, Observer {
            // Progress is hidden on every emission, even a null one.
            dismissLoadingDialog()
            if (null != it) {
                rootView.refreshLayout.updateLoadState(it.isRefresh, it.isSuccess, it.hasMore)
                // A refresh replaces the list and attaches the "no results" view. A load-more
                // appends, and a null list counts as empty.
                if (it.isRefresh) {
                    adapter.setNewData(it.list)
                    attachPlaceholderView(adapter, rootView.refreshLayout.getRecyclerView(), true)
                } else {
                    adapter.addData(it.list ?: ArrayList())
                }
            }
        })
    }

    abstract fun setupRecyclerView()

    /** Sets the list model that setupRecyclerView picked. */
    protected fun setAdapter(model: BaseSearchRefreshListModel<SearchItem>) {
        viewModel = model
    }

    protected fun setRecyclerAdapter(recyclerAdapter: BaseQuickAdapter<SearchItem, BaseViewHolder>) {
        adapter = recyclerAdapter
    }

    override fun getLayoutId(): Int = R.layout.refresh_list_layout_v2

    override fun search(keyword: String) {
        // trackingEnable is used once: that search turns paging off and clears the flag. Later
        // searches turn paging back on.
        if (searchModel.trackingEnabled) {
            viewModel.hasMore = false
            searchModel.trackingEnabled = false
        } else {
            viewModel.hasMore = true
        }
        showLoadingDialog("", true)
        // The query is set before refreshing so the request uses the new keyword.
        viewModel.query = keyword
        this.onRefresh()
    }

    override fun onSearchCleared() {
        // Uses the blank view rather than "no results", since a cleared box is not a failed
        // search.
        attachPlaceholderView(adapter, rootView.refreshLayout.getRecyclerView(), false)
        adapter.setNewData(ArrayList())
    }

    override fun initData() {
        super.initData()
    }

    override fun onRefresh() {
        viewModel.refresh(true)
    }

    override fun onAutoLoad() {
        viewModel.refresh(false)
    }
}
