/*
 * Shows the followed-topics feed: a paged list of mixed items from MyFocusTopicViewModel, topped
 * by a header with a horizontal snapping strip of followed topics, an empty-state panel and a link
 * to the full topic page. initView calls initRefresh first, because that creates the view model
 * and adapters that getRefreshViewModel and getAdapter return. Paged results arrive through the
 * view model's list LiveData, and the strip and the feed items arrive through two more LiveData.
 * Tapping the empty panel sets needsRefresh, so the feed reloads the next time the fragment
 * becomes visible to the user.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dueeeke.videoplayer.player.VideoViewManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseRefreshFragment
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusEvent
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.MyFocusTopicViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.MyFocusTopicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.TopicFocusAdapter
import android.content.Intent
import androidx.recyclerview.widget.LinearSnapHelper as HeadListSnapHelper
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class TopicFocusFragment : BaseRefreshFragment<MultiItemEntity>() {

    companion object {

        fun createFragment(): TopicFocusFragment {
            return TopicFocusFragment()
        }
    }

    /**
     * Offset for the hidden position of the update hint, 30dp above where it rests;
     * onRefreshDataReceived slides the hint between this value and 0.
     */
    private val hintOffsetY = -DensityUtils.dp2px(30f).toFloat()
    private lateinit var topicModel: MyFocusTopicViewModel
    private lateinit var listAdapter: TopicFocusAdapter
    private lateinit var headView: View
    private lateinit var topicHeadAdapter: MyFocusTopicAdapter
    //点击空视图后，再次可见时刷新列表
    private var needsRefresh = false;

    override fun initRefresh() {
        rootView.tag = 0
        val tvRecommendUpdateHint: TextView = rootView.findViewById(R.id.tvRecommendUpdateHint)
        tvRecommendUpdateHint.translationY = hintOffsetY
        // Scoped to this fragment, so later calls with the same owner return the same model
        // instance.
        topicModel = ViewModelProviders.of(this).get(MyFocusTopicViewModel::class.java)
        listAdapter = TopicFocusAdapter(topicModel, mutableListOf())
        topicHeadAdapter = MyFocusTopicAdapter();
        // Inflated against the refresh list but not attached to it, so it gets layout params from
        // that parent and is added later only as the adapter header.
        headView = inflater.inflate(R.layout.topic_head_layout, rootView.findViewById<KZRefreshRecyclerView>(R.id.topicFocusLayout), false)
        headView.findViewById<ConstraintLayout>(R.id.clEmpty).setOnClickListener {
            // p1 is 0 when the topic strip holds no items, otherwise 1.
            EventTracker.builder().action("f2_follow_bigshot").p1(if (topicHeadAdapter.itemCount == 0) 0 else 1).build().report()
            // Set before posting the event; setUserVisibleHint consumes it to reload the feed
            // once.
            needsRefresh = true;
            EventBus.getDefault().post(FocusEvent(2))
        }
        headView.findViewById<TextView>(R.id.tvMyTopic).setOnClickListener {
            // p2 is 0 when the strip holds at most one topic, otherwise 1.
            EventTracker.builder().action("f2_topic_more").p1(1).p2(if (topicHeadAdapter.data.size <= 1) 0 else 1).build().report()
            context?.let {
                // The activity is named by a string, so renaming that class does not cause a
                // compile error here.
                it.startActivity(Intent().setClassName(it, "com.melrotor.renlebex.app.kotlin.topicmodule.view.MyTopicActivity"))
            }
        }
        listAdapter.addHeaderView(headView)
        // LinearSnapHelper makes the horizontal strip settle with a child centred after a fling.
        var snapHelper = HeadListSnapHelper()
        headView.findViewById<RecyclerView>(R.id.topicHeadList).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        headView.findViewById<RecyclerView>(R.id.topicHeadList).adapter = topicHeadAdapter
        snapHelper!!.attachToRecyclerView(headView.findViewById(R.id.topicHeadList))
        registerNetState(topicModel.initState)
        topicModel.getFocusTopicList().observe(this, Observer {
            // Visibility changes at once, but the new data is set 100ms later through the view's
            // message queue.
            headView.findViewById<RecyclerView>(R.id.topicHeadList).visibility = if (CollectionUtils.isEmpty(it)) View.GONE else View.VISIBLE
            headView.findViewById<RecyclerView>(R.id.topicHeadList).postDelayed({
                topicHeadAdapter.setNewData(it)
            }, 100)

        })
        topicModel.getFocusItemList().observe(this, Observer {
            // Null emissions are ignored, so the feed keeps its current items.
            if (it != null) {
                listAdapter.setData(it)
            }

        })
    }

    override fun initView() {
        // Must come first: the calls below go through getAdapter and getRefreshViewModel, which
        // read lateinit fields that initRefresh assigns.
        initRefresh()
        getRecyclerView().setOnPullRefreshListener(this)
        getRecyclerView().setOnAutoLoadListener(this)
        getRecyclerView().adapter = getAdapter()
        // Turns off auto-load when the first page does not fill the screen.
        getRecyclerView().adapter.disableLoadMoreIfNotFullPage(getRecyclerView().recyclerView)
        getRecyclerView()?.recyclerView?.addOnChildAttachStateChangeListener(
                VideoReleaseListener())
        getRefreshViewModel().list.observe(this, Observer { pagedResult ->
            if (pagedResult != null) {
                if (pagedResult.isRefresh) {
                    // An empty first page shows the empty panel at full width (-1) and screen
                    // height minus 180dp. For example, a 1920px screen at 3x density gives 1920 -
                    // 540 = 1380px.
                    if (pagedResult.list.isNullOrEmpty()) {
                        headView.findViewById<ConstraintLayout>(R.id.clEmpty).visibility = View.VISIBLE
                        headView.findViewById<ConstraintLayout>(R.id.clEmpty).layoutParams = LinearLayout.LayoutParams(-1, KeyboardUtils.getScreenHeight(context) - DensityUtils.dp2px(180f))
                    } else {
                        headView.findViewById<ConstraintLayout>(R.id.clEmpty).visibility = View.GONE
                    }
                    // A null list becomes empty, so the adapter still clears its old items.
                    val list: List<MultiItemEntity> = pagedResult.list ?: ArrayList()
                    if (pagedResult.hasNext) {
                        getAdapter().setNewData(list)
                    } else {
                        getAdapter().replaceData(list)
                    }
                } else {
                    // Later pages are appended after the items already shown.
                    getAdapter().addData(pagedResult.list ?: ArrayList())
                }
                // Runs for every result, whether refresh or next page and whether it succeeded or
                // failed, so the loading indicator is always ended.
                getRecyclerView().finishLoadingAfterDelay(
                        pagedResult.isRefresh,
                        pagedResult.isSuccess,
                        pagedResult.hasNext
                )
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The flag is cleared before the reload, so becoming visible again does not reload a
        // second time.
        if (isVisibleToUser && needsRefresh) {
            needsRefresh = false;
            topicModel.updateList(true)
        }
    }

    override fun initData() {
        // The first load fetches both the paged feed and the topic strip.
        topicModel.updateList(true)
        topicModel.refreshMyTopics()
    }

    override fun getRefreshViewModel(): PagedViewModel<MultiItemEntity> {
        return topicModel
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        return listAdapter
    }

    override fun getRecyclerView(): KZRefreshRecyclerView {
        // Looked up on each call, so it needs rootView to be inflated already.
        return rootView.findViewById(R.id.topicFocusLayout)
    }

    override fun onRefreshDataReceived(isRefresh: Boolean, refreshBean: RefreshBean<MultiItemEntity>) {
        // Only refreshes show the hint. It slides down over 300ms and starts sliding back up after
        // 2000ms.
        if (isRefresh) {
            //展示更新提示，2秒后收起
            rootView.findViewById<TextView>(R.id.tvRecommendUpdateHint).animate()
                    .translationY(0f)
                    .setDuration(300)
                    .start()
            rootView.findViewById<TextView>(R.id.tvRecommendUpdateHint).postDelayed({
                rootView.findViewById<TextView>(R.id.tvRecommendUpdateHint).animate()
                        .translationY(hintOffsetY)
                        .setDuration(300)
                        .start()
            }, 2000)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A pull refresh also reloads the topic strip, not only the paged feed.
        topicModel.refreshMyTopics()
    }

    override fun onPause() {
        // The current player is released before the fragment is paused, so playback stops when the
        // user leaves.
        VideoViewManager.instance().release()
        super.onPause()
    }

    override fun onRetry() {
        super.onRetry()
        // After the base retry, this also runs onRefresh, which reloads the topic strip.
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_focus
    }
}
