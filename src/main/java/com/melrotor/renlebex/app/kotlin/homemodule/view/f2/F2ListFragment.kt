/*
 * Shows one category's feed with five row types, reports how long the page stayed visible, and
 * reveals the comment area of visible rows with a fade and an exposure event. newInstance packs
 * the index, category id and category name into arguments, and initView copies them into the view
 * model before the first load. Scroll state changes post or cancel delayed message 100 on handler,
 * and initData also posts one at start. handleMessage then reveals the first unrevealed row of
 * type 1, 2 or 5 that is in view. resumeTime links onSupportVisible to onSupportInvisible for the
 * stay-time event.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.callback.HandlerCallback
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.DynamicListBean
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.RcmdQuestionVO
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.RcmdReplyVO
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.SciItemV2VO
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.point
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.scroll.listener.OnScrollStateChangedListener
import java.lang.ref.WeakReference

class F2ListFragment : BaseListFragment<F2ListViewModel>(), HandlerCallback {

    /**
     * Wall-clock milliseconds at the last onSupportVisible; onSupportInvisible reads it to compute
     * the stay time.
     */
    private var resumeTime: Long = 0L
    private val handler = WeakHandler(this)

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun initView() {
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
        // Missing arguments fall back to category 0 and an empty name. Both values are later sent
        // as the page of tracking events.
        viewModel.setCategoryId(arguments?.getLong("com.melrotor.renlebex.bundle_LONG") ?: 0L)
        val categoryName: String = arguments?.getString("com.melrotor.renlebex.bundle_STRING") ?: ""
        viewModel.setCategoryName(categoryName)
        // The first load starts here, after the category id and name have been set on the view
        // model.
        onRefresh()
    }

    override fun setupBinders(wrapper: KZRecyclerViewWrapper) {
        // Item types 1 to 5 each map to one binder, and all five binders share the same view
        // model.
        wrapper.addItemBinder(1, DynamicBinder(viewModel))
        wrapper.addItemBinder(2, CommentBinder(viewModel))
        wrapper.addItemBinder(
            3,
            SciBinder(viewModel)
        )
        wrapper.addItemBinder(4, QuestionBinder(viewModel))
        wrapper.addItemBinder(5, ReplyBinder(viewModel))
    }

    override fun onSupportVisible() {
        // Recorded before super so the timer starts when the page becomes visible.
        resumeTime = System.currentTimeMillis()
        super.onSupportVisible()
    }

    override fun onSupportInvisible() {
        // Milliseconds since the last onSupportVisible. For example, visible at 10000 and hidden
        // at 25000 gives p10 = 15000, sent with the category name as the page.
        val stayTime = System.currentTimeMillis() - resumeTime
        EventTracker.instance()
            .event("f2-home-time")
            .page(viewModel.getCategoryName())
            .put("p10", stayTime)
            .build().send()
        super.onSupportInvisible()
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(F2ListViewModel::class.java)
    }

    override fun initData() {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).mRecyclerView?.setOnScrollStateChangedListener(object :
            OnScrollStateChangedListener {
            override fun onScrollStateChanged(newState: Int) {
                if (newState == 0) {
                    // State 0 schedules a reveal 3000 ms later and any other state cancels a
                    // pending one, so a reveal happens only after three seconds without scrolling.
                    handler.sendEmptyMessageDelayed(100, 3000)
                } else if (handler.hasMessages(100)) {
                    handler.removeMessages(100)
                }
            }
        })
        // Also queues one reveal 3 s after setup, so the first screen gets a reveal without any
        // scroll.
        handler.sendEmptyMessageDelayed(100, 3000)
    }

    /**
     * 评论展示效果
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == 100) {
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)?.let { wrapper ->
                wrapper.mRecyclerView?.let { recyclerView ->
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // 获取可视的第一个view
                    var topPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // 获取可视的最后一个view
                    val bottomPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Nothing is revealed when the last completely visible row is reported before
                    // the first.
                    if (bottomPosition < topPosition) {
                        return
                    }
                    val adapter = recyclerView.adapter as KZMultiItemAdapter
                    // Scans from top to bottom inclusive and stops after revealing one qualifying
                    // row, so each message reveals at most one row.
                    while (true) {
                        val multiItemEntity = adapter.getItem(topPosition)
                        if (multiItemEntity != null) {
                            val dynamicBean = multiItemEntity as DynamicListBean
                            // Only types 1, 2 and 5 qualify. Rows of types 3 and 4 are never
                            // marked, so the scan steps over them on every pass.
                            if (!dynamicBean.hasShowComment
                                && (dynamicBean.type == 1 || dynamicBean.type == 2 || dynamicBean.type == 5)
                            ) {
                                adapter.getViewByPosition(
                                    recyclerView as RecyclerView?,
                                    topPosition,
                                    R.id.sciDetailCommentContainer
                                )?.apply {
                                    this.alpha = 0f
                                    ViewUtils.show(this)
                                    this.animate().alpha(1f).setDuration(600).start()
                                    // 埋点
                                    if (dynamicBean.type == 1) {
                                        val sciItemV2VO: SciItemV2VO? = dynamicBean.kzSciItemV2VO
                                        if (sciItemV2VO != null) {
                                            // The second argument is 1 for items without voteInfo
                                            // and 50 for items with it, so a type 1 row that has a
                                            // vote sends 50.
                                            sciItemV2VO.point(
                                                "f2-rec-click-comment-expose",
                                                if (sciItemV2VO.voteInfo == null) 1 else 50,
                                                sciItemV2VO.sciItemId,
                                                sciItemV2VO.sciId,
                                                topPosition,
                                                categoryName = viewModel.getCategoryName()
                                            )
                                        }
                                    } else if (dynamicBean.type == 2) {
                                        val rcmdQuestionVO: RcmdQuestionVO? = dynamicBean.rcmdQuestionVO
                                        if (rcmdQuestionVO != null) {
                                            // Question rows send the reply-expose event with a
                                            // fixed 2, the question id and the company id.
                                            rcmdQuestionVO.point(
                                                "f2-rec-click-reply-expose",
                                                2,
                                                rcmdQuestionVO.questionId,
                                                rcmdQuestionVO.companyId,
                                                topPosition,
                                                categoryName = viewModel.getCategoryName()
                                            )
                                        }
                                    } else if (dynamicBean.type == 5) {
                                        val rcmdReplyVO: RcmdReplyVO? = dynamicBean.rcmdReplyVO
                                        if (rcmdReplyVO != null) {
                                            // Reply rows reuse the comment-expose event name with
                                            // a fixed 5, the reply id and the company id.
                                            rcmdReplyVO.point(
                                                "f2-rec-click-comment-expose",
                                                5,
                                                rcmdReplyVO.replyId,
                                                rcmdReplyVO.companyId,
                                                topPosition,
                                                categoryName = viewModel.getCategoryName()
                                            )
                                        }
                                    }
                                }
                                // Marked whether or not the view was found or an event was sent,
                                // so this bean is not picked again.
                                dynamicBean.hasShowComment = true
                                break
                            }
                        }
                        if (topPosition == bottomPosition) break
                        topPosition++
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes a pending reveal so it does not run after the view is gone.
        handler.removeMessages(100)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_simple_list
    }

    companion object {
        fun newInstance(
            index: Int,
            categoryId: Long,
            categoryName: String
        ): Fragment {
            val args = Bundle().apply {
                // These keys must match the ones read in initView.
                putInt("com.melrotor.renlebex.bundle_INTEGER", index)
                putLong("com.melrotor.renlebex.bundle_LONG", categoryId)
                putString("com.melrotor.renlebex.bundle_STRING", categoryName)
            }
            return F2ListFragment().apply {
                arguments = args
            }
        }
    }

    class WeakHandler(iHandler: HandlerCallback) :
        Handler() {
        private val callbackRef: WeakReference<HandlerCallback> = WeakReference(iHandler)

        override fun handleMessage(msg: Message) {
            // Messages are forwarded only while the fragment is still reachable; after that they
            // are silently dropped.
            val callback: HandlerCallback? = callbackRef.get()
            if (callback != null) {
                callback.handleMessage(msg)
            }
        }

    }

}
