package com.melrotor.renlebex.app.views.refresh

import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.multiitem.ItemConverter

/**
 * The pull-to-refresh layout around a list: binders and pages go to the list set with
 * setRecyclerView; a page ends the refresh or the load-more and turns load-more on while there is
 * more.
 */
class KZRefreshLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KZRefreshLayout(context, attrs), RefreshListView {

    private var list: RefreshListView? = null

    fun setRecyclerView(list: RefreshListView) {
        this.list = list
    }

    override fun addBinder(viewType: Int, binder: ItemConverter<*>) {
        list?.addBinder(viewType, binder)
    }

    override fun setData(list: MutableList<out MultiItemEntity>, isRefresh: Boolean, isEmptyState: Boolean, hasMore: Boolean) {
        this.list?.setData(list, isRefresh, isEmptyState, hasMore)
        if (isRefresh) finishRefresh() else finishLoadMore()
        setCanAutoLoad(hasMore)
    }

    fun refreshComplete() {
        finishRefresh()
    }
}
