/*
 * Shows a refreshable list of invite-reply rows and, a few seconds after scrolling stops, fades in
 * the comment area of one visible row that has not shown it yet. The first page loads on lazy init
 * through onRefresh. initData hooks the scroll listener, which posts or cancels message 100 on
 * handler. handleMessage then scans the completely visible range, reveals the first row not yet
 * revealed and marks its bean so later passes skip it. WeakHandler reaches the fragment only
 * through a weak reference, and onDestroyView drops any pending message.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.callback.HandlerCallback
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2InviteReplyListBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.InviteReplyBinder
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.scroll.listener.OnScrollStateChangedListener
import java.lang.ref.WeakReference

class F2InviteReplyFragment : BaseListFragment<F2InviteReplyViewModel>(), HandlerCallback {

    /**
     * Shared by the scroll listener, handleMessage and onDestroyView, which all use the code 100.
     */
    private val handler = WeakHandler(this)

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.refreshLayout)
    }

    override fun setupBinders(wrapper: KZRecyclerViewWrapper) {
        // All rows are registered under item type 1, so InviteReplyBinder binds every row.
        wrapper.addItemBinder(1, InviteReplyBinder())
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(F2InviteReplyViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Stores the index given to newInstance on the root view; it is null when the fragment has
        // no arguments.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load starts on lazy init rather than in initView.
        onRefresh()
    }

    override fun initData() {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).mRecyclerView?.setOnScrollStateChangedListener(object :
            OnScrollStateChangedListener {
            override fun onScrollStateChanged(newState: Int) {
                // State 0 schedules a reveal 3000 ms later and any other state cancels a pending
                // one, so a reveal happens only after the list has rested for three seconds.
                if (newState == 0) {
                    handler.sendEmptyMessageDelayed(100, 3000)
                } else if (handler.hasMessages(100)) {
                    handler.removeMessages(100)
                }
            }
        })
    }

    /**
     * 评论展示效果
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == 100) {
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.let { wrapper ->
                wrapper.mRecyclerView?.let { recyclerView ->
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // 获取可视的第一个view
                    var topPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // 获取可视的最后一个view
                    val bottomPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Nothing is revealed when the layout manager reports the last completely
                    // visible row before the first.
                    if (bottomPosition < topPosition) {
                        return
                    }
                    val adapter = recyclerView.adapter as KZMultiItemAdapter
                    // Walks from top to bottom inclusive and stops at the first bean whose
                    // hasShowComment is false. With rows 3 to 6 visible and row 3 already shown,
                    // row 4 is revealed and row 5 waits for the next message.
                    while (true) {
                        val multiItemEntity = adapter.getItem(topPosition)
                        if (multiItemEntity != null) {
                            val inviteBean = multiItemEntity as F2InviteReplyListBean
                            if (!inviteBean.hasShowComment) {
                                adapter.getViewByPosition(
                                    recyclerView as RecyclerView?,
                                    topPosition,
                                    R.id.sciDetailCommentContainer
                                )?.apply {
                                    // Starts fully transparent so the container fades from 0 to 1
                                    // over 600 ms instead of appearing at once.
                                    this.alpha = 0f
                                    ViewUtils.show(this)
                                    this.animate().alpha(1f).setDuration(600).start()
                                }
                                // The flag is set even when the container view was not found, so
                                // this row is not tried again.
                                inviteBean.hasShowComment = true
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes a pending reveal so it does not run after the view is gone.
        handler.removeMessages(100)
    }

    companion object {
        fun newInstance(index: Int): Fragment {
            val args = Bundle().apply {
                // This key must match the one read in initView.
                putInt("com.melrotor.renlebex.bundle_INTEGER", index)
            }
            return F2InviteReplyFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_f2_invite_reply
    }

    class WeakHandler(iHandler: HandlerCallback) :
        Handler() {
        private val callbackRef: WeakReference<HandlerCallback> = WeakReference(iHandler)

        /**
         * Messages are forwarded only while the fragment is still reachable; after that they are
         * dropped.
         */
        override fun handleMessage(msg: Message) {
            val callback: HandlerCallback? = callbackRef.get()
            if (callback != null) {
                callback.handleMessage(msg)
            }
        }

    }
}
