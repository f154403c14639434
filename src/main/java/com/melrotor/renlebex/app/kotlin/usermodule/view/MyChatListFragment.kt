/*
 * Shows one of two chat lists, chosen by the is_passive_chat argument, in a pull-to-refresh
 * recycler view fed by ChatListViewModel. initView copies the flag into the view model and the
 * adapter, observes viewModel.list, and starts the first refresh. Each result stops loading, sets
 * the success or retry state, and passes rows to showList. showList switches between
 * ChatListAdapter and an inline empty-state adapter. An EventBus subscriber patches the evaluation
 * fields of matching rows in place.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.ChatListAdapter
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.result.MyChatListData
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyChatListFragment : BaseStateFragment(), AutoLoadListener, PullRefreshListener {

    private var isPassiveChat = false
    private lateinit var chatAdapter: ChatListAdapter

    companion object {
        /**
         * The flag is stored in the arguments bundle and read back in initView, so it also
         * survives when Android recreates the fragment from saved state.
         */
        fun newInstance(isPassiveChat: Boolean): MyChatListFragment {
            return MyChatListFragment().also {
                val args = Bundle()
                args.putBoolean("is_passive_chat", isPassiveChat)
                it.arguments = args
            }
        }
    }

    override fun initView() {
        registerNetState(viewModel.initState)

        // A missing bundle or key gives false, which selects the non-passive list.
        isPassiveChat = arguments?.getBoolean("is_passive_chat") == true

        // The view model receives the flag before the first updateList call, made by onRefresh at
        // the end of this method.
        viewModel.isPassiveChat = isPassiveChat

        chatAdapter = ChatListAdapter()
        chatAdapter.setPassiveChat(isPassiveChat)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnAutoLoadListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnPullRefreshListener(this)
        viewModel.list.observe(this) {
            rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.finishLoading()
            if (it.isSuccess) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setCanAutoLoad(it.hasNext)
                showList(it.list, it.isRefresh)
            } else {
                // A failed load sets the view model's retry state and leaves the current list
                // untouched.
                viewModel.setRetryState()
            }
        }
        onRefresh()
    }

    private fun showList(list: List<MyChatListData>?, refresh: Boolean) {
        // Any successful result, even an empty one, first restores the success state.
        viewModel.setSuccessState()
        // Only a refresh with a null or empty list shows the empty layout. For example, a refresh
        // with 0 rows gives the empty adapter, while a load-more with 0 rows still calls
        // updataData.
        if (!refresh || (list?.isNotEmpty() == true)) {
            // The chat adapter is attached again only when another adapter is in place, so one
            // instance keeps its rows across pages.
            if (rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).adapter !is ChatListAdapter) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)
                    .setAdapter(chatAdapter)
            }
            chatAdapter.updataData(list, refresh)
        } else {
            rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)
                .setAdapter(object : EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                    // This hides the same two views as EmptyAppealAdapter, and it also replaces
                    // the message with empty_chat_list.
                    override fun handleEmptyLayout(emptyView: View) {
                        emptyView.findViewById<View>(R.id.tvHandle).visibility =
                            View.GONE
                        emptyView.findViewById<View>(R.id.tvHint2).visibility =
                            View.GONE
                        val emptyText = emptyView.findViewById<TextView>(R.id.publish_empty_text)
                        // When the fragment has no context, this step is skipped and the layout's
                        // default text stays.
                        this@MyChatListFragment.context?.let {
                            emptyText.text = it.getString(R.string.empty_chat_list)
                        }
                    }
                })
        }
    }


    // 更新列表里对应订单的评价状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        // Only the non-passive tab applies evaluation updates. EVENT_REFRESH_CHAT_LIST_COMMENT
        // messages must carry MyChatListData, or the cast throws.
        if (!isPassiveChat) {
            if (message.code == BaseEvent.EVENT_REFRESH_CHAT_LIST_COMMENT) {
                val data = message.data as MyChatListData
                val items = chatAdapter.datas
                if (items != null && items.size > 0) {
                    for (i in items.indices) {
                        val listData = items[i]
                        // Every row with a matching chatOrderId is updated, not just the first,
                        // and each one is redrawn on its own through notifyItemChanged.
                        if (listData.chatOrderId == data.chatOrderId) {
                            listData.evaluationStatus = data.evaluationStatus
                            listData.chatToEvaluation = data.chatToEvaluation
                            chatAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    override fun enableEventBus(): Boolean {
        return true;
    }

    /**
     * Pull-to-refresh passes true and auto-load passes false. The result's isRefresh flag then
     * decides in showList whether an empty list shows the empty layout.
     */
    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(
            ChatListViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_chat_list
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
