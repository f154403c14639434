/*
 * This list is itself a QRecyclerView driven through RefreshListView, with no refresh layout
 * around it. setData only replaces or appends adapter data and, for an empty refresh, switches its
 * StateView to the empty or retry screen. The two listener setters ignore their arguments, so
 * retry taps reach the caller only through onRetry.
 */
package com.melrotor.renlebex.view.refresh.v2

import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.view.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.refresh.QRecyclerView
import app.multiitem.ItemConverter

class QRecyclerviewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : QRecyclerView(context, attrs, defStyleAttr), RefreshListView {

    /**
     * Invoked on a retry tap; while null, the tap does nothing.
     */
    var onRetry: (() -> Unit)? = null
    private val adapter = KZMultiItemAdapter(arrayListOf())

    private var stateView: StateView

    /**
     * The adapter is attached and given its empty view before StateView is injected into that
     * view. The list then shows the loading screen until the first setData.
     */
    init {
        setAdapter(adapter)
        adapter.setEmptyView(R.layout.kz_list_state_layout, this)
        stateView = StateView.inject(adapter.emptyView)
        stateView.setLoadingResource(R.layout.base_loading)
        stateView.setEmptyResource(R.layout.base_empty)
        stateView.setRetryResource(R.layout.base_retry)
        stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
            override fun onRetryClick() {
                onRetry?.invoke()
            }
        })
        stateView.showLoading()
    }

    override fun addBinder(viewType: Int, binder: ItemConverter<*>) {
        adapter.registerProvider(viewType, binder)
    }

    override fun setData(list: MutableList<out MultiItemEntity>, isRefresh: Boolean, isEmptyState: Boolean, hasMore: Boolean) {
        if (isRefresh) {
            if (list.isNotEmpty()) {
                adapter.setNewData(list as MutableList<MultiItemEntity>)
            } else {
                adapter.setNewData(arrayListOf())
                if (isEmptyState) {  //数据为空
                    stateView?.showEmpty()
                } else {  //加载失败
                    stateView?.showRetry()
                }
            }
        } else {
            // Appending never changes the StateView screen, and an empty page is dropped.
            if (list.isNotEmpty()) {
                adapter.addData(list)
            }
        }
    }

    override fun setOnAutoLoadListener(autoLoadListener: AutoLoadListener) {
    }

    override fun setOnPullRefreshListener(pullRefreshListener: PullRefreshListener) {
    }
}
