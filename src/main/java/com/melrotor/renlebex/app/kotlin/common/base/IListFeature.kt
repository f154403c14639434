/*
 * Drives a paged refresh list. initListFeature makes this object the refresh layout's pull-refresh
 * and auto-load listener, has the implementer register item binders, and observes the view model's
 * list. Refresh and auto-load ask the model for a new or next page, and each emitted RefreshBean
 * is then pushed into the layout.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.view.refresh.v2.IRefreshLayoutV2

/**
 * 列表组件
 *
 */
interface IListFeature : OnPullRefreshListener, OnAutoLoadListener, Observer<RefreshBean<out MultiItemEntity>> {

    val refreshViewModel: BaseRefreshListModel<out MultiItemEntity>?

    val recyclerViewWrapper: IRefreshLayoutV2

    val lifecycleOwner: LifecycleOwner

    /**
     * init list
     *
     */
    fun initListFeature() {
        recyclerViewWrapper.setOnPullRefreshListener(this)
        recyclerViewWrapper.setOnAutoLoadListener(this)
        registerBinder(recyclerViewWrapper)
        // With no view model nothing is observed, so onChanged never fires; observation stops when
        // lifecycleOwner is destroyed.
        refreshViewModel?.list?.observe(lifecycleOwner, this)
    }

    /**
     * register binder to adapter
     *
     * @param wrapper used to register binder class
     */
    fun registerBinder(wrapper: IRefreshLayoutV2)

    /**
     * data initialize, used in onChanged method
     *
     */
    fun onDataInit() {

    }

    override fun onRefresh() {
        // true requests a fresh first page; onAutoLoad passes false for the next page.
        refreshViewModel?.updateList(true)
    }

    override fun onAutoLoad() {
        refreshViewModel?.updateList(false)
    }

    override fun onChanged(t: RefreshBean<out MultiItemEntity>?) {
        onDataInit()
        t?.let {
            // A null list is passed as empty, so an empty or failed response still updates the
            // layout's refresh, success and has-next state.
            recyclerViewWrapper.setItems(it.list ?: arrayListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        }
    }
}
