/*
 * Shows one paged list of topic dynamics for a social id and tab type read from arguments. Loads
 * start from initViews, pull-refresh, auto-load or an EventBus RefreshEvent, and each goes through
 * the activity-scoped TopicDetailViewModel. Results return through topicListResult2, which other
 * fragments of the same activity also see, so the observer drops pages whose tabType differs. The
 * firstPage flag, set before each request, decides whether a result replaces or extends the
 * adapter data. Scrolling to the tenth row raises focusState, and a PaddingEvent changes the
 * list's bottom padding.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import com.mitera.view.library.scroll.listener.OnScrollChangeListener
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.display.DensityUtils2
import com.melrotor.renlebex.app.kotlin.PaddingEvent
import com.melrotor.renlebex.app.kotlin.RefreshEvent
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamic
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicPage
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.TopicDynamicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicDetailViewModel
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.views.MyFitImageView
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDynamicListFragment : BaseFragment(), OnAutoLoadListener, OnPullRefreshListener {
    /**
     * Scoped to the activity, so sibling fragments share one instance and its LiveData; activity!!
     * requires the fragment to be attached on first use.
     */
    private val topicDetailViewModel: TopicDetailViewModel by lazy { ViewModelProviders.of(activity!!).get(TopicDetailViewModel::class.java) }
    /**
     * Refresh requests page 1 and each auto-load pre-increments. For example, after a refresh, two
     * auto-loads request pages 2 and 3.
     */
    private var pageIndex = 1L
    private var socialId: Long = 0;
    private var tabType: Int = 0;
    private lateinit var adapter: TopicDynamicAdapter;
    /**
     * Must be set before a load starts, because observeData reads it when the result arrives.
     */
    private var firstPage = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_dynamic_list
    }

    override fun onRefresh() {
        firstPage = true
        pageIndex = 1
        adapter.data.clear()
        // Bumps the shared tab counter: null becomes 0 and 0 becomes 1.
        topicDetailViewModel.tabIndex.value = topicDetailViewModel.tabIndex.value?.let { it + 1 } ?: 0
        topicDetailViewModel.loadTopicItems(socialId, tabType, pageIndex)

        EventTracker.getInstance().event("topic_list_refresh")
            .setId(socialId)
            .setType(if (tabType == 0) 1 else 0)
            .build().send()
    }

    override fun onAutoLoad() {
        firstPage = false
        // Appends after the current page, and observeData adds the result to the existing data.
        topicDetailViewModel.loadTopicItems(socialId, tabType, ++pageIndex)
    }

    override fun initData() {
        firstPage = true

    }

    override fun initViews() {
        socialId = arguments?.getLong("social_id") ?: 0
        tabType = arguments?.getInt("topic_detail_tab_type ") ?: 0
        //用于展示加载中的view
        showLoadingIndicator(tabType == 0)
        // The same list backs the adapter and is cleared in observeData before a first page
        // replaces the data.
        val list = ArrayList<TopicDynamic>()
        adapter = TopicDynamicAdapter(list);
        adapter.socialId = socialId
        adapter.tabType = if (tabType == 0) TopicDynamicAdapter.TabType.DYNAMIC else TopicDynamicAdapter.TabType.HOT
        adapter.setLoadMoreView(ListSpacing(R.layout.no_more_load_more_view, R.id.no_more_load_end_view, R.id.no_more_loading_view, R.id.no_more_load_fail_view));
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.user_detail_empty, null));
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnPullRefreshListener(this);
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnAutoLoadListener(this);
        val layoutManager = LinearLayoutManager(context);
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).layoutManager = layoutManager;
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).adapter = adapter;
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setOnScrollChangeListener(object : OnScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Fires on every scroll change while position 9 is the last visible row, not just
                // once.
                if (layoutManager.findLastVisibleItemPosition() == 9) {
                    topicDetailViewModel.focusState.value = true;
                }
            }

        });
        observeData(list, adapter)
        // The first request uses page 0 while pageIndex stays 1, so the first auto-load requests
        // page 2.
        topicDetailViewModel.loadTopicItems(socialId, tabType, 0)
    }

    private fun observeData(list: MutableList<TopicDynamic>, adapter: TopicDynamicAdapter) {
        topicDetailViewModel.topicListResult2.observe(this, Observer { resource: Resource<TopicDynamicPage>? ->
            if (resource != null) {
                // Hidden on any non-null resource, even one carrying another tab's data.
                if (tabType == 0) {
                    showLoadingIndicator(false)
                }
                // Pages for a different tab type are ignored, so this list is left untouched.
                resource.data?.takeIf {
                    it.tabType == tabType
                }?.let {
                    val newList = it.list;
                    // A null list leaves the adapter data as it is, but the load state below is
                    // still updated.
                    if (newList != null) {
                        if (firstPage) {
                            list.clear()
                            adapter.setNewData(newList)
                        } else {
                            adapter.addData(newList)
                        }
                    }
                    rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).setCanAutoLoad(it.hasNext)
                    // The no-more footer is shown only for later pages, while a first page goes
                    // through updateLoadState with its success flag.
                    if (!it.hasNext && !firstPage) {
                        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).showNoMore()
                    } else {
                        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList).updateLoadState(firstPage, resource.isSuccess, it.hasNext)
                    }
                }
            }

        })
    }



    private fun showLoadingIndicator(showLoading: Boolean) {
        // The safe call skips a layout that has no iv_loading view.
        rootView.findViewById<MyFitImageView>(R.id.iv_loading)?.visibility = if (showLoading) View.VISIBLE else View.GONE
    }



    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        // Follows the same path as a pull-refresh: reset to page 1, clear the data and count the
        // refresh.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaddingEvent) {
        // Converts the event's dp value to pixels and zeroes the other three paddings.
        rootView.findViewById<KZRefreshRecyclerView>(R.id.rvList)?.setPadding(0, 0, 0, DensityUtils2.dip2px(context, event.paddingBottom))
    }
}
