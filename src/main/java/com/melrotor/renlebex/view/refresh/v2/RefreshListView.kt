/*
 * Declares the contract shared by both list views: register item converters by view type, feed
 * pages through setData, and attach the auto-load and pull-refresh listeners.
 */
package com.melrotor.renlebex.view.refresh.v2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import app.multiitem.ItemConverter

interface RefreshListView {
    fun addBinder(viewType: Int, binder: ItemConverter<*>)
    fun setData(list: MutableList<out MultiItemEntity>, isRefresh: Boolean, isEmptyState: Boolean, hasMore: Boolean)
    fun setOnAutoLoadListener(listener: AutoLoadListener)
    fun setOnPullRefreshListener(listener: PullRefreshListener)
}
