/*
 * Shows a recommended-topic feed as a pull-to-refresh list whose header switches between a
 * horizontal topic strip and a three-slot banner grid. initRefresh builds the view model, list
 * adapter and header, then observes homeData; each emission sets listState and redraws the header
 * by its style. The base class gets the paging model, adapter and list view through the override
 * getters, and initData starts the first load. The lateinit fields are only set in initRefresh, so
 * every other override relies on it having run first. Video players are released when rows leave
 * the window and when the fragment pauses.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.base.BaseRefreshFragment
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.topicmodule.home.RecommendItem
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicHomeData
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.TopicUgcViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.TopicHeadAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.TopicHeadSpacingDecoration
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.TopicHotAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.TopicUgcRecommendAdapter
import android.content.Intent
import com.melrotor.renlebex.app.module.router.UrlRouter
import androidx.recyclerview.widget.LinearSnapHelper
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import kotlinx.android.synthetic.main.fragment_topic_focus.view.*
import kotlinx.android.synthetic.main.topic_recommend_head_layout.view.*
import org.jetbrains.anko.startActivity

/**
 * RecommendItem is the row type of the paged list; the header data arrives separately through
 * homeData.
 */
class TopicRecommendFragment : BaseRefreshFragment<RecommendItem>() {

    /**
     * One model serves both the paged rows and the header data.
     */
    private lateinit var ugcModel: TopicUgcViewModel
    private lateinit var listAdapter: TopicUgcRecommendAdapter
    private lateinit var headView: View
    private lateinit var topicHeadAdapter: TopicHeadAdapter
    // 1 unless the received list is present and empty; reported with the "more topics" click
    private var listState = 0
    // Offset that keeps the update hint hidden above the list
    private val hideOffsetY = -DensityUtils.dp2px(30F).toFloat()


    companion object {

        fun create(): TopicRecommendFragment {
            return TopicRecommendFragment()
        }
    }

    override fun initRefresh() {
        rootView.setTag(1)
        rootView.tvRecommendUpdateHint.translationY = hideOffsetY
        ugcModel = ViewModelProviders.of(this).get(TopicUgcViewModel::class.java)
        // Starts with an empty list; rows are filled by the paging flow of the base class.
        listAdapter = TopicUgcRecommendAdapter(ugcModel, ArrayList())
        topicHeadAdapter = TopicHeadAdapter()
        // Inflated with attachToRoot false because addHeaderView attaches the header itself.
        headView = inflater.inflate(R.layout.topic_recommend_head_layout, rootView.topicFocusLayout, false)
        listAdapter.addHeaderView(headView)

        // Logs the click with p2 0 and the current listState as p3, then opens the all-topics
        // screen by class name; if the fragment has no context, nothing opens.
        headView.tvMoreTopic.setOnClickListener {
            EventTracker.builder()
                .action("f2_topic_more")
                .p2(0)
                .p3(listState)
                .build()
                .send()
            context?.let {
                it.startActivity(Intent().setClassName(it, "com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity"))
            }
        }
        headView.topicHeadList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        headView.topicHeadList.addItemDecoration(TopicHeadSpacingDecoration())
        headView.topicHeadList.adapter = topicHeadAdapter
        // LinearSnapHelper settles the horizontal strip with the nearest topic centred after a
        // fling.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(headView.topicHeadList)
        // Gives the model's initial-load state to the base class so it can show loading or error
        // views.
        registerNetState(ugcModel.getInitState())
        // A null emission is ignored. listState is set before the header is redrawn, so the next
        // "more topics" click reports it. For example, an empty list with style 0 gives listState
        // 0 and a hidden strip. A style other than 0 or 1 leaves the header as it was.
        ugcModel.homeData().observe(this, Observer {
            it?.run {
                listState = if (this.list?.isEmpty() == true) {
                    0
                } else {
                    1
                }
                when (this.style) {
                    0 -> {
                        showTopicList(this)
                    }
                    1 -> {
                        showRecommendBanners(this)
                    }
                }
            }
        })

    }

    /**
     * The base refresh runs first, then the model reloads.
     */
    override fun onRefresh() {
        super.onRefresh()
        ugcModel.refresh()
    }

    /**
     * Retry goes through the same path as a manual refresh.
     */
    override fun onRetry() {
        super.onRetry()
        onRefresh()
    }

    /**
     * Hides the strip and fills the left, upper-right and lower-right slots by the same rule. Type
     * 0 is a topic banner: it shows its picture and "#title", and its click logs sciId with p2 1
     * and opens that topic. Type 1 clears the texts, shows the config's tiny_img, and routes its
     * page_url on click. A null slot, or any other type, keeps what it last showed.
     */
    private fun showRecommendBanners(it: TopicHomeData) {
        headView.topicHeadList.visibility = View.GONE
        headView.clRecommend.visibility = View.VISIBLE
        it.bannerL?.apply banner@{
            when (this.type) {
                0 -> {
                    headView.ivTopLeft.setUrl(this.pic)
                    headView.tvTopLeftTitle.setText("#${this.title}")
                    headView.tvTopLeftContent.setText(this.desc)
                    headView.ivTopLeft.setOnClickListener {
                        EventTracker.builder().action("f2_banner").p1(this.sciId).p2(1).p3(0).build().send()
                        EventTracker.builder().action("f2_topic").p1(this.sciId).p3(0).build().send()
                        CommentNavigator.openTopic(null, this.sciId)
                    }
                }
                1 -> {
                    headView.tvTopLeftTitle.setText("")
                    headView.tvTopLeftContent.setText("")
                    // Inside this apply, the receiver is bannerConfig, so the outer banner's sciId
                    // is reached through the banner@ label.
                    this.bannerConfig?.apply {
                        headView.ivTopLeft.setUrl(tiny_img)
                        headView.ivTopLeft.setOnClickListener {
                            EventTracker.builder().action("f2_banner").build().send()
                            EventTracker.builder().action("f2_topic").p1(this@banner.sciId).p3(0).build().send()
                            UrlRouter.open(page_url, type)
                        }
                    }
                }
            }
        }

        // The upper-right slot has no content text, so only the title is set or cleared.
        it.bannerRU?.apply banner@{
            when (this.type) {
                0 -> {
                    headView.ivTopRight.setUrl(this.pic)
                    headView.tvTopRightTitle.setText("#${this.title}")
                    headView.ivTopRight.setOnClickListener {
                        EventTracker.builder().action("f2_banner").p1(this.sciId).p2(1).p3(0).build().send()
                        EventTracker.builder().action("f2_topic").p1(this.sciId).p3(0).build().send()
                        CommentNavigator.openTopic(null, this.sciId)
                    }
                }
                1 -> {
                    headView.tvTopRightTitle.setText("")
                    this.bannerConfig?.apply {
                        headView.ivTopRight.setUrl(tiny_img)
                        headView.ivTopRight.setOnClickListener {
                            EventTracker.builder().action("f2_banner").build().send()
                            EventTracker.builder().action("f2_topic").p1(this@banner.sciId).p3(0).build().send()
                            UrlRouter.open(page_url, type)
                        }
                    }
                }
            }
        }

        // The lower-right slot follows the same rule as the upper-right one.
        it.bannerRD?.apply banner@{
            when (this.type) {
                0 -> {
                    headView.ivBottomRight.setUrl(this.pic)
                    headView.tvBottomRightTitle.setText("#${this.title}")
                    headView.ivBottomRight.setOnClickListener {
                        EventTracker.builder().action("f2_banner").p1(this.sciId).p2(1).p3(0).build().send()
                        EventTracker.builder().action("f2_topic").p1(this.sciId).p3(0).build().send()
                        CommentNavigator.openTopic(null, this.sciId)
                    }
                }
                1 -> {
                    headView.tvBottomRightTitle.setText("")
                    this.bannerConfig?.apply {
                        headView.ivBottomRight.setUrl(tiny_img)
                        headView.ivBottomRight.setOnClickListener {
                            EventTracker.builder().action("f2_banner").build().send()
                            EventTracker.builder().action("f2_topic").p1(this@banner.sciId).p3(0).build().send()
                            UrlRouter.open(page_url, type)
                        }
                    }
                }
            }
        }

        // A new adapter is set on each emission; a null list becomes an empty one.
        headView.cvHotTopic.adapter = TopicHotAdapter(it.list ?: ArrayList())

    }

    private fun showTopicList(it: TopicHomeData) {
        // The strip shows only when the list has items; the banner grid is always hidden in this
        // style.
        headView.topicHeadList.visibility = if (CollectionUtils.isEmpty(it.list)) View.GONE else View.VISIBLE
        headView.clRecommend.visibility = View.GONE
        topicHeadAdapter.setNewData(it.list)
    }

    /**
     * Only a refresh, not a page append, shows the hint. It slides in over 300 ms, starts sliding
     * back after 2000 ms, and is hidden again about 2.3 s after the refresh.
     */
    override fun onRefreshDataReceived(refresh: Boolean, refreshBean: RefreshBean<RecommendItem>) {
        if (refresh) {
            rootView.tvRecommendUpdateHint.animate().translationY(0F).setDuration(300).start()
            rootView.tvRecommendUpdateHint.postDelayed({
                rootView.tvRecommendUpdateHint.animate().translationY(hideOffsetY).setDuration(300).start()
            }, 2000)
        }
    }

    /**
     * Loads the first page through the same refresh call as pull-to-refresh, after calling
     * updateList(true).
     */
    override fun initData() {
        ugcModel.updateList(true)
        ugcModel.refresh()
    }

    override fun getRefreshViewModel(): PagedViewModel<RecommendItem> {
        return ugcModel
    }

    override fun getAdapter(): BaseQuickAdapter<RecommendItem, BaseViewHolder> {
        return listAdapter
    }

    /**
     * Finds the list view and, for each row that leaves the window, releases the VideoView with id
     * video if the row has one, so off-screen rows stop playing. It returns the same list view
     * through the synthetic property.
     */
    override fun getRecyclerView(): KZRefreshRecyclerView {
        rootView?.run {
            findViewById<KZRefreshRecyclerView>(R.id.topicFocusLayout)?.run {
                this.recyclerView?.run {
                    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                        override fun onChildViewDetachedFromWindow(view: View) {
                            view.findViewById<VideoView>(R.id.video)?.run {
                                release()
                            }
                        }

                        override fun onChildViewAttachedToWindow(view: View) {
                        }
                    })
                }
            }
        }
        return rootView.topicFocusLayout
    }

    override fun onPause() {
        // Releases all players through the shared manager before the base pause runs.
        VideoViewManager.instance().release()
        super.onPause()
    }

    override fun getLayoutId(): Int {
        // This layout holds topicFocusLayout and tvRecommendUpdateHint, which the code above uses.
        return R.layout.fragment_topic_focus
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
