/*
 * Declares the contract for a refresh list: callers register a KZViewBinder for each item type,
 * attach pull-refresh and auto-load listeners, then pass each page of MultiItemEntity items to
 * setItems with its refresh, success and has-next flags.
 */
package com.melrotor.renlebex.view.refresh.v2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener

interface IRefreshLayoutV2 {
    fun setItems(list: List<MultiItemEntity>, isRefresh: Boolean,isSuccess:Boolean,hasNext: Boolean)
    fun setOnPullRefreshListener(listener: OnPullRefreshListener)
    fun setOnAutoLoadListener(listener: OnAutoLoadListener)
    fun register(type: Int, binder: KZViewBinder< *>)
}
