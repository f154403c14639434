/*
 * Shows one tab of a topic's list as pages in a refreshable RecyclerView, loaded through a
 * TopicViewModel shared across the activity. initView reads the arguments, builds the adapter,
 * wires the refresh and auto-load listeners, binds the result observer and requests the first
 * load. onRefresh and onAutoLoad set refreshing and pageIndex before calling loadList, and the
 * observer reads refreshing to decide whether a result replaces the list or is appended to it.
 * Results whose tabType differs from this fragment's are skipped, since other fragments in the
 * activity can share the same result data. Publish and delete events, and every user info
 * emission, trigger a full refresh.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.kotlin.common.BottomPaddingEvent
import com.melrotor.renlebex.app.kotlin.common.DynamicDeletedEvent
import com.melrotor.renlebex.app.kotlin.common.PublishSuccessEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRefreshEvent
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.TopicDynamicListAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicViewModel
import com.melrotor.renlebex.app.views.MyFitImageView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 话题tab页  精彩发言和动态
 */
class TopicTabDynamicListFragment : BaseStateFragment(), AutoLoadListener, PullRefreshListener {
    private var socialId: Long = 0
    private var tabType: Int = 0
    private lateinit var adapter: TopicDynamicListAdapter
    /**
     * The provider is keyed on the activity, so every fragment in that activity gets the same
     * instance and the same listResultData; activity!! throws if this is first read while the
     * fragment is detached.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity!!)[TopicViewModel::class.java]
    }

    /**
     * Page of the latest request: reset to 1 by refresh, raised by auto-load and lowered after a
     * failed load-more; the first load in initView asks for page 0 and leaves this at 1, so the
     * first auto-load asks for page 2.
     */
    private var pageIndex = 1
    /**
     * True makes the next result replace the list, false appends it; it starts true so the first
     * load replaces.
     */
    private var refreshing: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_dynamic_list
    }

    override fun initData() {
        refreshing = true
    }

    companion object {
        /**
         * initView reads back these same keys, including the trailing space in the tab type key,
         * so both places must change together.
         */
        fun newInstance(socialId: Long, tabType: Int): Fragment {
            val fragment = TopicTabDynamicListFragment()
            fragment.arguments = Bundle().apply {
                putLong("social_id", socialId)
                putInt("topic_detail_tab_type ", tabType)
            }
            return fragment
        }
    }

    override fun initView() {
        registerNetState(viewModel.initState)
        socialId = arguments?.getLong("social_id") ?: 0
        tabType = arguments?.getInt("topic_detail_tab_type ") ?: 0
        // Only tab 0 shows the loading image; the observer hides it on the first non-null result.
        setLoadingVisible(tabType == 0)
        val dynamicItems = ArrayList<TopicDynamicItem>()
        adapter = TopicDynamicListAdapter(dynamicItems)
        adapter.topicId = socialId
        // Tab 0 maps to DYNAMIC and any other value maps to HOT.
        adapter.sortType = if (tabType == 0) TopicDynamicListAdapter.ListType.DYNAMIC else TopicDynamicListAdapter.ListType.HOT
        adapter.setLoadMoreView(
            KZLoadMoreView(
                R.layout.no_more_load_more_view,
                R.id.no_more_load_end_view,
                R.id.no_more_loading_view,
                R.id.no_more_load_fail_view
            )
        )
        adapter.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.base_small_empty, null)
        )
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnPullRefreshListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnAutoLoadListener(this)
        val layoutManager = LinearLayoutManager(context)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setLayoutManager(layoutManager)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setAdapter(adapter)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnScrollChangeListener(object :
            ScrollChangedListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                // Fires on each scroll event while the last visible position is exactly 9, the
                // tenth row, not just once.
                if (layoutManager.findLastVisibleItemPosition() == 9) {
                    viewModel.tenthItemVisibleData().value = true
                }
            }
        })
        bindDataObserver(dynamicItems, adapter)
        // Initial load with page 0; refreshing is already true, so its result replaces the empty
        // list.
        viewModel.loadList(socialId, tabType, 0)
        UserInfoHolder.observe(this, Observer<UserInfo> {
            onRefresh()
        })
    }

    private fun bindDataObserver(
        data: MutableList<TopicDynamicItem>,
        adapter: TopicDynamicListAdapter
    ) {
        this.viewModel.listResultData().observe(this, Observer { result ->
            if (result != null) {
                // The loading image is hidden for any non-null result, even one for another tab.
                if (tabType == 0) {
                    setLoadingVisible(false)
                }
                val tabBean = result.data
                // Only results of this fragment's tab are applied
                if (tabBean != null && tabBean.tabType == tabType) {
                    val list = tabBean.list
                    if (list != null) {
                        if (refreshing) {
                            // data is the same list handed to the adapter's constructor, so this
                            // empties what the adapter holds before setNewData.
                            data.clear()
                            adapter.setNewData(list)
                        } else {
                            adapter.addData(list)
                        }
                        this.adapter.appendIds(
                            tabBean.sciItemIds,
                            refreshing,
                            tabType == 1
                        )
                    }
                    // A failed refresh keeps pageIndex at 1; a failed load-more takes it back one
                    // page so the next auto-load repeats that page.
                    if (!result.isSuccess && !refreshing) {
                        pageIndex -= 1
                        this.adapter.pageIndex = pageIndex
                    }
                    // hasNext also decides whether scrolling to the end may trigger onAutoLoad.
                    this.adapter.newestFirst = tabBean.hasNext
                    rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setCanAutoLoad(tabBean.hasNext)
                    // With no next page after a load-more, the list shows its end footer; after a
                    // refresh, or while more pages remain, the footer follows the success flag and
                    // hasNext instead.
                    if (!tabBean.hasNext && !refreshing) {
                        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).loadMoreEnd()
                    } else {
                        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).updateLoadState(
                            refreshing,
                            result.isSuccess,
                            tabBean.hasNext
                        )
                    }
                    this.adapter.classifyId = tabBean.classifyId
                }
            }
        })
    }

    private fun setLoadingVisible(visible: Boolean) {
        // The safe call skips the update when the layout has no iv_loading view.
        rootView.findViewById<MyFitImageView>(R.id.iv_loading)?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh() {
        // These fields must be set before loadList so that the observer treats the result as a
        // replacement of page 1.
        refreshing = true
        pageIndex = 1
        adapter.pageIndex = pageIndex
        adapter.followStates.clear()
        viewModel.loadList(socialId, tabType, pageIndex)
        // Tells listeners which tab refreshed; the tracked p2 value is 1 for tab 0 and 0 for every
        // other tab.
        EventBus.getDefault().post(TopicRefreshEvent(tabType))
        EventTracker.getInstance().action("topic_list_refresh").p1(socialId).p2(
            when (tabType) {
                0 -> 1
                else -> 0
            }
        ).build().point()
    }

    override fun onAutoLoad() {
        refreshing = false
        // pageIndex is advanced before the request and rolled back when the load-more fails.
        // For example, page 2 fails and the next auto-load asks for page 2 again.
        pageIndex += 1
        viewModel.loadList(socialId, tabType, pageIndex)
        // Keeps the adapter's page in step with the one just requested.
        adapter.pageIndex = pageIndex
    }

    override fun getRetryResource(): Int {
        return R.layout.base_list_retry
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PublishSuccessEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BottomPaddingEvent) {
        // Applies the event's bottom padding, given in dp and converted to pixels, to the list.
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList)?.setPadding(
            0,
            0,
            0,
            KeyboardUtils.dp2px(context, event.paddingBottom)
        )
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(event: DynamicDeletedEvent) {
        onRefresh()
    }

}
