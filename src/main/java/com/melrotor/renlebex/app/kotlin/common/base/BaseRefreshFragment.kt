/*
 * Fragment base that binds a KZRefreshRecyclerView and a BaseQuickAdapter to a PagedViewModel.
 * Pull-to-refresh and auto-load ask the view model for a page, and each RefreshBean posted on its
 * list ends the loading state, reaches the onRefreshDataReceived hook, and then replaces or
 * extends the adapter's data.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import androidx.lifecycle.Observer
import app.model2.RefreshBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

@Suppress("UNCHECKED_CAST")
abstract class BaseRefreshFragment<T> : BaseStateFragment(), PullRefreshListener, AutoLoadListener {

    private val refreshObserver = Observer<RefreshBean<T>?> { onRefreshDataChanged(it) }

    override fun initView() {
        initRefresh()
        getRecyclerView().apply {
            setOnPullRefreshListener(this@BaseRefreshFragment)
            setOnAutoLoadListener(this@BaseRefreshFragment)
            adapter = this@BaseRefreshFragment.getAdapter()
        }
        // Owned by the fragment rather than its view, so the observation lasts until the fragment
        // is destroyed.
        getRefreshViewModel().list.observe(this, refreshObserver)
    }

    abstract fun initRefresh()

    abstract fun getRecyclerView(): KZRefreshRecyclerView

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    abstract fun getRefreshViewModel(): PagedViewModel<T>

    open fun onRefreshDataReceived(isRefresh: Boolean, refreshData: RefreshBean<T>) {

    }

    override fun onRefresh() {
        getRefreshViewModel().updateList(isRefresh = true)
    }

    override fun onAutoLoad() {
        getRefreshViewModel().updateList(isRefresh = false)
    }

    private fun onRefreshDataChanged(refreshData: RefreshBean<T>?) {
        // Null beans are ignored. A refresh replaces the data, passing a null list as it is, while
        // a load-more appends and treats a null list as empty.
        refreshData?.let {
            getRecyclerView().finishLoadingAfterDelay(it.isRefresh,it.isSuccess,it.hasNext)
            onRefreshDataReceived(it.isRefresh, it)
            if (it.isRefresh) {
                getAdapter().setNewData(it.list)
            } else {
                getAdapter().addData(it.list ?: mutableListOf())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
