/*
 * Lists a group chat's votes through the shared RefreshContract paging flow, with
 * GroupVoteListViewModel supplying the pages. initView copies the group id from the host
 * activity's intent into the view model and sets the empty-view hint text and color. initData
 * binds refresh and then loads the first page. registerBinder builds GroupVoteBinder with the view
 * model's current chatGroupId, so that id must already be set when binders are registered.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.model.ChatMessageType

class GroupChatFunctionVoteFragment : BaseFragment(), RefreshContract {

    private val viewModel: GroupVoteListViewModel by lazy {
        ViewModelProvider(this).get(GroupVoteListViewModel::class.java)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return viewModel
    }

    override fun initData() {
        // 绑定刷新控制器
        bindRefresh()
        // The first load follows binding.
        onRefresh()
    }

    override fun initView() {
        // Becomes 0 if the activity, its intent or the extra is missing.
        viewModel.chatGroupId = activity?.intent?.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID",0) ?: 0
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)
            .setEmptyInflateCallback {
                // If the empty view is null, the default hint stays as is.
                if (it != null) {
                    it.findViewById<TextView>(R.id.tvBaseEmptyHint).apply {
                        text = "暂无内容"
                        setTextColor(ContextCompat.getColor(context, R.color.text_gray_second))
                    }
                }
            }
    }

    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(
            ChatMessageType.VOTE.type,
            GroupVoteBinder(viewModel.chatGroupId)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_layout
    }

    /**
     * This fragment serves as the lifecycle owner for the refresh contract.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
}
