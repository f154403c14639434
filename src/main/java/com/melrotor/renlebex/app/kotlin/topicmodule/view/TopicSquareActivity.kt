/*
 * Shows a topic square screen: a horizontal row of hot topics as the header above a paged,
 * pull-to-refresh list of topic cards. The activity hands its list view, view model and lifecycle
 * to the RefreshContract overrides at the end, which bindRefresh and onRefresh then use. The view
 * model's hot-topic LiveData feeds the header adapter. A card asks to share through
 * shareTopicCallback, which stores the bitmap before startShare so that onShareBitmap can return
 * it to the share flow.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginClickListener
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import kotlinx.android.synthetic.main.activity_topic_square.*
import app.share3.ShareCallback
import app.share3.ShareUgcType
import app.ui.extensions.setStatusBarDark

class TopicSquareActivity : BaseActivity(), RefreshContract, ShareCallback {

    private val viewModel by lazy {
        ViewModelProvider(this)[TopicSquareModel::class.java]
    }

    /**
     * Holds the card image from the latest share request. It must be set before startShare runs,
     * because onShareBitmap reads it back.
     */
    private var shareBitmap: Bitmap? = null

    override fun getShareContext(): FragmentActivity = this

    /**
     * Inflated with no parent, because initView adds it to the list as a header rather than to a
     * view group.
     */
    private val headerView : View by lazy {
        LayoutInflater.from(applicationContext).inflate(R.layout.layout_hot_topic_header,null)
    }

    private val hotAdapter by lazy {
        TopicHotAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_square)
        setStatusBarDark();
        BarUtils.addMarginTopEqualStatusBarHeight(titleView)
        // Hot topics are requested before initData attaches the observer. LiveData gives its
        // latest value to an observer once that observer becomes active, so a result that arrives
        // early is not lost.
        viewModel.getTopHotDataByNet()
        initView()
        initData()
    }

    private fun initView() {
        titleView.setCenterText("话题广场")
        // The inner list of the header scrolls horizontally, separate from the vertical main list.
        headerView.findViewById<QRecyclerviewV2>(R.id.rvHotTopic).layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL,false)
        headerView.findViewById<QRecyclerviewV2>(R.id.rvHotTopic).adapter = hotAdapter
        rvTopicSquare.addHeader(headerView)
        // The title bar's share button opens the all-topics page here, not a share.
        titleView.setShareClickListener(this::onAllTopicClick)
        stvPublishTopic.setLoginClickListener("登录后发布"){
            trackWriteTopicClick()
            RouteNavigator.openWriteTopic(reportClose = true,reportOpen = true)
        }
        rvTopicSquare.refreshLayout?.setOnRefreshListener {
            onRefreshTopics(it)
        }
    }

    private fun onAllTopicClick(view: View?) {
        trackAllTopicClick()
        RouteNavigator.openAllTopics()
    }

    /**
     * Pull-to-refresh reloads both the hot-topic header and the main paged list. The RefreshLayout
     * argument is not used.
     */
    private fun onRefreshTopics(it: RefreshLayout?) {
        viewModel.getTopHotDataByNet()
        viewModel.updateList(true)
    }

    /**
     * Passed to every TopicPublicCardBinder. The bitmap is stored first so that onShareBitmap can
     * hand it over, and the card title goes along as the extra message.
     */
    fun shareTopicCallback(title: String, bitmap: Bitmap?) {
        shareBitmap = bitmap
        startShare(0L, ShareUgcType.SHARE_UGC_TYPE_TOPIC_DETAIL_CARD, extraMsg = title)
    }

    private fun trackAllTopicClick() {
        ActiveLogRequest.builder().setEvent("topic_public_all_topic_click")
            .build().send()
    }

    private fun trackWriteTopicClick() {
        ActiveLogRequest.builder().setEvent("topic_public_write_topic_click")
            .build().send()
    }

    /**
     * Called after initView, so the header is already attached when the first load starts.
     */
    fun initData() {
        bindRefresh()
        onRefresh()
        viewModel.liveHotList.observe(this) {
            updateHotTopics(it)
        }
        titleView.setClickListener {
            rvTopicSquare.scrollToTop()
        }
    }

    /**
     * Replaces all the header items each time the LiveData emits.
     */
    private fun updateHotTopics(data: ListData<TopicSquareHotBean>) {
        hotAdapter.setNewData(data.list)
    }

    override fun getLifecycleOwner() : LifecycleOwner {
        return this
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rvTopicSquare
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return viewModel
    }

    /**
     * Registers the topic card binder under key 0 on the list wrapper.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(0, TopicPublicCardBinder(::shareTopicCallback))
    }

    /**
     * Returns the bitmap from the latest shareTopicCallback, or null if no card has been shared
     * yet.
     */
    override fun onShareBitmap(): Bitmap? {
        return shareBitmap
    }
}
