/*
 * Connects a KZRefreshRecyclerView to a BaseRefreshListModel: pull-to-refresh asks the model for a
 * fresh load, auto-load asks for the next page, and each PagedResult the model publishes updates
 * the list's load state, the onDataLoaded hook and the adapter.
 */
package com.melrotor.renlebex.app.kotlin.base

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener

/**
 * 可显示下拉刷新+上滑加载更多的Fragment基类
 */
abstract class BaseRefreshFragment<T>:BaseStateFragment(),OnAutoLoadListener, OnPullRefreshListener{
    abstract fun initRefreshView()

    abstract fun getViewModel(): BaseRefreshListModel<T>

    abstract fun getAdapter():BaseQuickAdapter<T,BaseViewHolder>

    abstract fun initJoinPointTable(): KZRefreshRecyclerView

    override fun onRefresh() {
        getViewModel().loadData(true)
    }

    override fun onAutoLoad() {
        getViewModel().loadData(false)
    }

    override fun initViews() {
        initRefreshView()
        // initJoinPointTable is called several times, so it must return the same view each time
        // for the listeners and adapter to land on one list.
        initJoinPointTable().setOnPullRefreshListener(this)
        initJoinPointTable().setOnAutoLoadListener(this)
        initJoinPointTable().setAdapter(getAdapter())
        // The fragment is the lifecycle owner, so results arrive only while it is at least
        // started; a null result is ignored.
        getViewModel().getListData().observe(this, Observer<PagedResult<T>?> {
            it?.let {
                initJoinPointTable().updateLoadState(it.isRefresh, it.hasMore, it.isSuccess)
                onDataLoaded(it.isRefresh,it)
                if (it.isRefresh) {
                    getAdapter().a(it.list)
                } else {
                    // On a load-more result a null list is replaced with an empty ArrayList before
                    // it reaches the adapter.
                    getAdapter().a(it.list ?: ArrayList())
                }
            }
        })
    }

    open fun onDataLoaded(isRefresh:Boolean,refreshData:PagedResult<T>){

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
