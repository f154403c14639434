/*
 * Connects a RefreshListView to a PagedViewModel. bindRefresh registers the implementer as the
 * list's pull-refresh and auto-load listener and as observer of the view model's list LiveData.
 * Pull-to-refresh calls updateList(true) and auto-load calls updateList(false). Each emitted
 * RefreshBean is passed into the list with its refresh, success and hasNext flags.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

interface RefreshContract : PullRefreshListener, AutoLoadListener, Observer<RefreshBean<out MultiItemEntity>> {

    fun getRecyclerViewWrapper(): RefreshListView

    fun getLifecycleOwner(): LifecycleOwner

    fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity>?

    fun registerBinder(binder: RefreshListView)

    fun onDataInit() {
    }

    fun onCreateDefault() {

    }

    fun bindRefresh() {
        getRecyclerViewWrapper().setOnPullRefreshListener(this)
        getRecyclerViewWrapper().setOnAutoLoadListener(this)
        registerBinder(getRecyclerViewWrapper())
        // If getRefreshViewModel returns null, the listeners are still set but no data is
        // observed.
        getRefreshViewModel()?.list?.observe(
            this@RefreshContract.getLifecycleOwner(),
            this@RefreshContract
        )
    }

    override fun onAutoLoad() {
        getRefreshViewModel()?.updateList(false)
    }

    override fun onRefresh() {
        getRefreshViewModel()?.updateList(true)
    }

    /**
     * onDataInit runs on every emission, including a null bean, before the null check.
     */
    override fun onChanged(bean: RefreshBean<out MultiItemEntity>?) {
        onDataInit()
        bean?.let {
            // A null list becomes an empty list; otherwise a new mutable copy is passed.
            this.getRecyclerViewWrapper()
                .setData(
                    it.list?.toMutableList() ?: arrayListOf(),
                    it.isRefresh,
                    bean.isSuccess,
                    bean.hasNext
                )
        }
    }
}
