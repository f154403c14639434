/*
 * Combines a SmartRefreshLayout, a QRecyclerView and a multi-type adapter into one list view whose
 * empty slot can host a StateView for loading, empty and retry screens. Pull-to-refresh, load-more
 * and the retry button are routed to the pull-refresh and auto-load listeners set through the
 * RefreshListView setters. The caller then reports each page through setData, which replaces or
 * appends adapter data and picks the empty or error screen for an empty refresh. It also closes
 * the refresh or load-more animation, with or without the no-more-data flag.
 */
package com.melrotor.renlebex.view.refresh.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.nukc.stateview.StateView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.melrotor.renlebex.view.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.refresh.QRecyclerView
import app.multiitem.ItemConverter

class KZRecyclerViewWrapperV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), RefreshListView {
    private var stateView: StateView? = null
    var refreshLayout: SmartRefreshLayout? = null
        private set
    private var recyclerView: QRecyclerView? = null
    var scrollListener: RecyclerView.OnScrollListener? = null
    var showErrorWhenRefreshFail = false

    private var autoLoadListener: AutoLoadListener? = null
    private var pullRefreshListener: PullRefreshListener? = null

    var emptyView: View? = null
        private set

    var errorView: View? = null
        private set
    var layoutManager: LinearLayoutManager? = null
    /**
     * The adapter is created with the instance, before init runs, so initViews can attach it. Item
     * types are registered on it through addBinder.
     */
    val adapter = KZMultiItemAdapter(arrayListOf())
    /**
     * Called with the empty layout when StateView reports inflating it. Assign it before the first
     * showEmptyState to receive that view, since the default does nothing.
     */
    var emptyInflateCallback: (view: View) -> Unit = {}
        @JvmName("assignEmptyInflateCallback") set
    /**
     * This is read from the kzr_enable_state_view attribute in init, but only after initViews has
     * already run with this initializer value of true. When it is false, the resource setup and
     * the show methods are skipped.
     */
    private var enableStateView: Boolean = true

    var canLoadMore = false

    var mRecyclerView: QRecyclerView?
        get() = recyclerView
        set(value) {
            recyclerView = value
        }

    val realRecycleView: QRecyclerView?
        get() = recyclerView

    init {
        if (!isInEditMode) {
            // This is a static field of ClassicsFooter, so the assignment applies to every footer
            // in the process, not only to this one.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
            initViews()
            // Each layout attribute falls back to a base_ layout when absent. The TypedArray must
            // be recycled after the last read, as done below.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.KZRecyclerViewWrapperV2, defStyleAttr, 0)
            enableStateView = ta.getBoolean(R.styleable.KZRecyclerViewWrapperV2_kzr_enable_state_view, true)
            if (enableStateView) {
                stateView!!.setLoadingResource(
                    ta.getResourceId(
                        R.styleable.KZRecyclerViewWrapperV2_kzr_loading_layout_id,
                        R.layout.base_loading
                    )
                )
                val emptyResId = ta.getResourceId(R.styleable.KZRecyclerViewWrapperV2_kzr_empty_layout_id, R.layout.base_empty)
                stateView!!.setEmptyResource(emptyResId)
                stateView!!.setRetryResource(
                    ta.getResourceId(
                        R.styleable.KZRecyclerViewWrapperV2_kzr_error_layout_id,
                        R.layout.base_retry
                    )
                )
                stateView!!.showLoading()
                // A retry tap runs the same onRefresh as a pull gesture, so it does nothing until
                // setOnPullRefreshListener has been called.
                stateView?.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                    override fun onRetryClick() {
                        pullRefreshListener?.onRefresh()
                    }
                })
            }
            ta.recycle()
        }
        canLoadMore = true
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.kz_recyclerview_wrapper_v2, this, true)
        recyclerView = findViewById(R.id.kzRecyclerView)
        refreshLayout = findViewById(R.id.kzRefreshLayout)
        recyclerView!!.adapter = adapter
        if (enableStateView) {
            adapter.setEmptyView(R.layout.kz_list_state_layout, recyclerView)
            // StateView is injected into the adapter's empty view, so its screens appear where the
            // adapter shows that empty view.
            stateView = StateView.inject(adapter.emptyView)
            stateView!!.setOnInflateListener(object : StateView.OnInflateListener {
                // 0: 空布局, 1: 错误布局
                override fun onInflate(type: Int, view: View) {
                    // These views stay null until StateView first inflates that layout.
                    when (type) {
                        1 -> {
                            errorView = view
                        }

                        0 -> {
                            emptyView = view
                            emptyInflateCallback(emptyView!!)
                        }
                    }
                }
            })
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.layoutManager = layoutManager
        refreshLayout!!
            .setOnRefreshListener {
                // A pull that fires while a load-more is in progress is closed at once rather than
                // forwarded. This way the caller never handles a refresh and a load-more together.
                if (refreshLayout!!.state === RefreshState.Loading) {
                    refreshLayout?.finishRefresh()
                } else if (refreshLayout!!.state === RefreshState.Refreshing) {//是正在刷新的时候才允许刷新
                    pullRefreshListener?.onRefresh()
                }
            }
        refreshLayout
            ?.setOnLoadMoreListener {
                // Load-more is ignored until an auto-load listener is set. If a refresh is still
                // running, the refresh is finished and no page is requested.
                if (autoLoadListener != null) {
                    if (refreshLayout!!.state === RefreshState.Refreshing) {
                        refreshLayout?.finishRefresh()
                    } else {
                        autoLoadListener?.onAutoLoad()
                    }
                }
            }
    }

    override fun addBinder(viewType: Int, binder: ItemConverter<*>) {
        adapter.registerProvider(viewType, binder)
    }

    fun setEmptyInflateCallback(callback: (view: View) -> Unit) {
        emptyInflateCallback = callback
    }

    fun addHeader(view: View, position: Int = -1, orientation: Int = LinearLayout.VERTICAL) {
        adapter.addHeaderView(view, position, orientation)
    }

    /**
     * Example: a refresh with an empty list, isEmptyState true and hasMore false clears the
     * adapter and shows the empty screen. It then closes both refresh and load-more with
     * no-more-data set. With isEmptyState false it shows the error screen instead.
     */
    override fun setData(list: MutableList<out MultiItemEntity>, isRefresh: Boolean, isEmptyState: Boolean, hasMore: Boolean) {
        if (isRefresh) {
            if (list.isNotEmpty()) {
                adapter.setNewData(list as MutableList<MultiItemEntity>)
            } else {
                adapter.setNewData(arrayListOf())
                if (isEmptyState) {  //数据为空
                    showEmptyState()
                } else {  //加载失败
                    showErrorHint()
                }
            }
            // When more pages exist, isEmptyState is passed as the success flag of the refresh.
            // The no-more-data flag is cleared so load-more works again.
            if (hasMore) {
                refreshLayout?.finishRefresh(0, isEmptyState, !hasMore)
                refreshLayout?.setNoMoreData(!hasMore)
            } else {
                refreshLayout?.finishRefreshWithNoMoreData()
                refreshLayout?.finishLoadMoreWithNoMoreData()
            }

        } else {
            // An empty page appends nothing. isEmptyState again serves as the load-more success
            // flag, and hasMore false keeps the footer in its no-more-data state until
            // resetNoMoreData.
            if (list.isNotEmpty()) {
                adapter.addData(list)
            }
            if (hasMore) {
                refreshLayout?.finishLoadMore(isEmptyState)
            } else {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun setRefreshEnabled(enableRefresh: Boolean) {
        refreshLayout?.setEnableRefresh(enableRefresh)
    }

    fun resetNoMoreData() {
        refreshLayout?.resetNoMoreData()
    }

    fun scrollToTop() {
        layoutManager?.scrollToPosition(0)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView!!.layoutManager = layoutManager
    }

    fun showEmptyState() {
        if (enableStateView) {
            stateView!!.showEmpty()
        }
    }

    fun showErrorHint() {
        if (enableStateView) {
            // showRetry returns the retry view. If that view or its tvBaseEmptyHint text view is
            // missing, the hint text is left unchanged.
            val errorView = stateView?.showRetry()
            val textView = errorView?.findViewById<TextView?>(R.id.tvBaseEmptyHint)
            // NetworkUtils.isConnected() returning true gives error_tip; false gives no_net.
            val id = if (NetworkUtils.isConnected()) R.string.error_tip else R.string.no_net
            textView?.text = textView?.context?.getText(id)
        }
    }

    override fun setOnAutoLoadListener(autoLoadListener: AutoLoadListener) {
        this.autoLoadListener = autoLoadListener
    }

    override fun setOnPullRefreshListener(pullRefreshListener: PullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener
    }
}
