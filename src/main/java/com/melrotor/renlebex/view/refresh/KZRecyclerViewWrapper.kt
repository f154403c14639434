/*
 * Wraps a refresh layout and a RecyclerView with a multi-item adapter, plus an optional StateView
 * that covers the list with a loading, empty or retry page. Init reads the XML flags before
 * initViews, since initViews only injects the StateView when enableStateView is set, and then
 * starts on the loading page. A caller feeds each page result into setItems, which on a refresh
 * picks content or the retry page and arms or ends load-more. setItems then calls handleLoadResult
 * to close the refresh or settle the load-more footer. Pull and the retry button both go to
 * pullRefreshListener, scrolling to the end goes through autoLoad to autoLoadListener, and each
 * side backs off while the other runs.
 */
package com.melrotor.renlebex.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.multiitem.ItemConverter
import app.util3.ListUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.nukc.stateview.StateView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.melrotor.renlebex.view.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * RecyclerView的视图封装。
 * RecyclerView列表视图，包含加载下拉刷新功能。
 */
class KZRecyclerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mRecyclerView: QRecyclerView? = null
    private var mRefreshLayout: KZRefreshLayout? = null
    /**
     * Starts with an empty list; setItems, setListData and insertData replace or extend its data,
     * and showEmptyOrNetError checks it.
     */
    val adapter = KZMultiItemAdapter(mutableListOf())

    lateinit var layoutManager: LinearLayoutManager

    private var stateView: StateView? = null

    /**
     * Set in init to the adapter's empty view, built from the same layout as the StateView empty
     * page; it stays null when the state view is disabled.
     */
    var emptyView: View? = null
        private set

    /*错误页面*/
    var errorView: View? = null
        /**
         * Stays null until StateView inflates its retry page, since only the inflate listener in
         * initViews assigns it.
         */
        private set
    private var enableStateView = true
    private var enableLoadMore = true
    private var pullRefreshListener: PullRefreshListener? = null
    private var autoLoadListener: AutoLoadListener? = null

    //显示加载完成
    var showLoadMoreEnd = true
    //数据错误时用来标示请求错误的次数
    var errorLoadMoreFlag = 0

    private var errorShown: Boolean = false
    /**
     * When true, an empty, failed refresh also clears rows already shown and puts up the retry
     * page; when false, old rows stay and the retry page appears only if the list was already
     * empty.
     */
    var showErrorWhenRefreshFail: Boolean = false

    var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.KZRecyclerViewWrapper,
                defStyleAttr, 0
            )
            enableStateView = typedArray.getBoolean(
                R.styleable.KZRecyclerViewWrapper_kz_rvw_enable_state_view, true
            )
            enableLoadMore = typedArray.getBoolean(
                R.styleable.KZRecyclerViewWrapper_kz_rvw_enable_load_more, true
            )
            showLoadMoreEnd = typedArray.getBoolean(
                R.styleable.KZRecyclerViewWrapper_kz_rvw_show_load_more_end, true
            )

            initViews()
            if (enableStateView) {
                val layoutIdLoading = typedArray.getResourceId(
                    R.styleable.KZRecyclerViewWrapper_kz_rvw_loading_layout_id,
                    R.layout.base_loading
                )
                stateView!!.setLoadingResource(layoutIdLoading)
                val layoutIdEmpty = typedArray.getResourceId(
                    R.styleable.KZRecyclerViewWrapper_kz_rvw_empty_layout_id,
                    R.layout.base_empty
                )
                stateView!!.setEmptyResource(layoutIdEmpty)
                adapter.setEmptyView(layoutIdEmpty, mRecyclerView)
                emptyView = adapter.emptyView
                val layoutIdRetry = typedArray.getResourceId(
                    R.styleable.KZRecyclerViewWrapper_kz_rvw_error_layout_id,
                    R.layout.base_retry
                )
                stateView!!.setRetryResource(layoutIdRetry)

                val loadEndViewText =
                    typedArray.getString(R.styleable.KZRecyclerViewWrapper_kz_rvw_load_completed_text)
                // Runs only when the state view is enabled, so with it disabled init installs no
                // KZLoadMoreView.
                setLoadingCompletedText(loadEndViewText)

                // The list stays covered by the loading page until setItems shows content or the
                // retry page; the retry button calls the same listener as a pull.
                stateView!!.showLoading()
                stateView?.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                    override fun onRetryClick() {
                        pullRefreshListener?.onRefresh()
                    }
                })
            }
            typedArray.recycle()
        }
    }

    fun getRealRecycleView() = mRecyclerView

    fun getRefreshLayout() = mRefreshLayout


    fun addHeaderView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL) {
        adapter.addHeaderView(view, index, orientation)
    }

    fun stopRefresh() {
        if (mRecyclerView != null) {
            mRefreshLayout!!.refreshNow()
        }
    }

    fun setEnableLoadMore(enableLoadMore: Boolean) {
        this.enableLoadMore = enableLoadMore
        adapter.setEnableLoadMore(enableLoadMore)
    }

    fun setEmptyEnabled(flag: Boolean) {
        // Can only switch the state view on if init created it: when enable_state_view was false
        // in XML, stateView is null, so this stays false.
        enableStateView = flag && stateView != null
    }

    fun setRefreshEnabled(flag: Boolean) {
        mRefreshLayout?.setEnableRefresh(flag)
    }

    fun addItemBinder(viewType: Int, itemBinder: ItemConverter<*>) {
        adapter.registerProvider(viewType, itemBinder)
    }

    fun addBinder(viewType: Int, itemBinder: ItemConverter<*>) = addItemBinder(viewType, itemBinder)

    fun scrollToLast() {
        // Counts only adapter.data, so with no items the position is -1.
        val lastPosition = adapter.data.size - 1
        layoutManager.scrollToPosition(lastPosition)
    }

    fun scrollToTop() {
        layoutManager.scrollToPosition(0)
    }

    /**
     * 通过RecyclerView Adapter的方式加载item
     */
    fun setItems(items: List<MultiItemEntity>, isRefresh: Boolean, isCacheData: Boolean, hasMoreData: Boolean) {
        // The third flag acts as success: on a refresh with no items, false takes the failure
        // path, while true shows the empty list as content; setListData passes isSuccess into it.
        if (isRefresh) {
            if (!ListUtils.isNullOrEmpty(items)) {
                adapter.setNewData(items)
                showContent()
            } else if (!isCacheData) {
                if (showErrorWhenRefreshFail) {
                    adapter.setNewData(mutableListOf<MultiItemEntity>())
                    showEmptyOrNetError()
                } else if (ListUtils.isNullOrEmpty(adapter.data)) {
                    showEmptyOrNetError()
                } else {
                    showContent()
                }
            } else {
                adapter.setNewData(items)
                if (adapter.headerLayoutCount > 0) {
                    showContent()
                } else {
                    showContentView()
                }
            }
            //判断列表是否全屏
            if (!hasMoreData) {
                // With no more data, the auto-load listener is removed and loadMoreEnd(false) is
                // called; if checkScrollable then reports fullScreen while load-more is enabled,
                // the listener is put back, and loadMoreEnd(false) runs again in either case.
                adapter.setOnLoadMoreListener(null, mRecyclerView)
                adapter.loadMoreEnd(false)
                adapter.checkScrollable { fullScreen ->
                    if (fullScreen && enableLoadMore) {
                        adapter.setEnableLoadMore(true)
                        adapter.setOnLoadMoreListener(
                            { autoLoad() },
                            mRecyclerView
                        )
                    }
                    adapter.loadMoreEnd(false)
                }
            } else {
                if (enableLoadMore) {
                    adapter.setEnableLoadMore(true)
                    adapter.setOnLoadMoreListener(
                        { autoLoad() },
                        mRecyclerView
                    )
                }
            }
        } else {
            // A later page is only appended here; handleLoadResult below settles the footer, even
            // for an empty page.
            if (!items.isNullOrEmpty()) {
                adapter.addData(items)
            }
        }

        handleLoadResult(
            isRefresh, isCacheData, hasMoreData,
            ListUtils.isNullOrEmpty(items)
        )
    }

    /** A page of items of any kind; those that are list items are shown (see setItems). */
    fun setListData(items: List<Any>, isRefresh: Boolean, isSuccess: Boolean, hasMoreData: Boolean) {
        // Items that are not MultiItemEntity are dropped, so a page made only of such items counts
        // as empty.
        setItems(items.filterIsInstance<MultiItemEntity>(), isRefresh, isSuccess, hasMoreData)
    }

    /** Puts a page's list items in at [position], or shows them as a new list on a refresh. */
    fun insertData(items: List<Any>, isRefresh: Boolean, position: Int) {
        val entities = items.filterIsInstance<MultiItemEntity>()
        if (isRefresh) {
            adapter.setNewData(entities)
        } else {
            // Position is clamped to the data range: with 3 items, 10 becomes 3 and -1 becomes 0.
            // Unlike setItems, this touches neither the state view nor the footer.
            adapter.addData(position.coerceIn(0, adapter.data.size), entities)
        }
    }

    fun showContent() {
        // Does nothing while errorShown is true or the state view is off, so the page currently
        // shown stays on screen.
        if (enableStateView && !errorShown) {
            stateView!!.showContent()
        }
    }

    fun showContentView() {
        showContent()
    }

    fun showEmptyOrNetError() {
        // Shows the empty page only when the adapter holds no data. The hint is error_tip or
        // no_net depending on NetworkUtils.isConnected().
        if (enableStateView && ListUtils.isNullOrEmpty(adapter.data)) {
            // The hint is looked up inside the retry page; if that layout has no tvBaseEmptyHint,
            // tv is null and no text is set.
            val emptyStateView = stateView?.showRetry()
            val tv = emptyStateView?.findViewById<TextView>(R.id.tvBaseEmptyHint)
            val hint = if (NetworkUtils.isConnected()) {
                R.string.error_tip
            } else {
                R.string.no_net
            }
            tv?.text = tv?.context?.getText(hint)
        }
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        mRecyclerView!!.layoutManager = layoutManager
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.kz_recyclerview_wrapper, this, true)
        if (enableStateView) {
            stateView = StateView.inject(this)
            stateView!!.setOnInflateListener(object : StateView.OnInflateListener {
                override fun onInflate(viewType: Int, view: View) {
                    // 类型 1 为重试页面
                    if (viewType == 1) {
                        errorView = view
                    }
                }
            })
        }
        mRecyclerView = findViewById(R.id.kzRecyclerView)
        mRefreshLayout = findViewById(R.id.kzRefreshLayout)
        mRecyclerView!!.adapter = adapter
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView!!.layoutManager = layoutManager
        mRefreshLayout!!.setOnPullRefreshListener {
            // A pull that starts while the adapter is loading more is finished at once and not
            // forwarded, and autoLoad makes the mirror check, so a refresh and a load-more never
            // run together.
            if (adapter.isLoading) {
                mRefreshLayout?.finishRefresh()
                return@setOnPullRefreshListener
            }
            if (mRefreshLayout!!.getState() == RefreshState.Refreshing) {
                pullRefreshListener?.onRefresh()
            }
        }
        if (enableLoadMore) {
            adapter.setOnLoadMoreListener(
                { autoLoad() }, mRecyclerView
            )
            adapter.disableLoadMoreIfNotFullPage(mRecyclerView)
        } else {
            setEnableLoadMore(false)
        }
        mRefreshLayout!!.setCanAutoLoad(false)
    }

    private fun handleLoadResult(
        isRefresh: Boolean, isCacheData: Boolean,
        hasMoreData: Boolean, isEmpty: Boolean
    ) {
        if (isRefresh) {
            mRefreshLayout!!.finishLoadingDelayed(isRefresh, isCacheData, hasMoreData)
        } else {
            // On a later page the third flag acts as success: false marks the footer failed and
            // clears the empty-page counter.
            if (!isCacheData) {
                adapter.loadMoreFail()
                errorLoadMoreFlag = 0
            } else {
                // Counts empty pages that still claim more data: from 0 through 4 the counter goes
                // up and the footer completes; on the sixth empty page in a row it is 5, so the
                // footer ends and the counter resets. A non-empty page resets the counter to 0.
                if (hasMoreData && errorLoadMoreFlag < 5) {
                    if (isEmpty) {
                        errorLoadMoreFlag++
                    } else {
                        errorLoadMoreFlag = 0
                    }
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd(!showLoadMoreEnd)
                    errorLoadMoreFlag = 0
                }
            }
        }
    }

    /**
     * 列表自动加载更多的方法
     */
    private fun autoLoad() {
        if (autoLoadListener != null) {
            // A load-more that fires during a refresh is completed at once so the footer does not
            // stay loading, and autoLoadListener is not called; with no listener set, nothing
            // happens.
            if (mRefreshLayout!!.getState() == RefreshState.Refreshing) {
                adapter.loadMoreComplete()
            } else {
                autoLoadListener!!.onAutoLoad()
            }
        }
    }

    /**
     * 设置已加载全部数据的文案
     */
    fun setLoadingCompletedText(endText: String?) {
        val loadMoreView = KZLoadMoreView()
        // A null text becomes an empty string; each call installs a new footer view and rebinds
        // all rows.
        loadMoreView.setEndText(endText ?: "")
        adapter.setLoadMoreView(loadMoreView)
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置自动加载的监听
     */
    fun setOnAutoLoadListener(autoLoadListener: AutoLoadListener) {
        this.autoLoadListener = autoLoadListener
    }

    /**
     * 设置下拉刷新的监听
     */
    fun setOnPullRefreshListener(pullRefreshListener: PullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener
    }
}
