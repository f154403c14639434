/*
 * Reports a load-more position each time a RecyclerView comes to rest, and the subclass decides in
 * loadMore whether to fetch. It must be attached to a list that uses a LinearLayoutManager, or the
 * cast fails.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import log.Logger

abstract class LoadMoreScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // 当前一屏能显示完全的item 可能不超过一个
            if (lastVisibleItem > firstVisibleItem) {
                loadMore(lastVisibleItem + 1, totalItemCount)
            } else {
                loadMore(firstVisibleItem + 1, totalItemCount)
            }
            Logger.info("recycler", "lastVisibleItem = $lastVisibleItem +,totalItemCount = $totalItemCount ,firstVisibleItem = $firstVisibleItem")
        }
    }

    /**
     * 加载跟多数据
     */
    abstract fun loadMore(firstPosition: Int, itemCount: Int)

}
