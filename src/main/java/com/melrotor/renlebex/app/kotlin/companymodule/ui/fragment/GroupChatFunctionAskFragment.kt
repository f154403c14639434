/*
 * Lists a group chat's questions through the shared RefreshContract paging flow, with
 * GroupQuestionListViewModel as the paged data source. initView copies the group id from the host
 * activity's intent into the view model and styles the empty-view hint. initData binds refresh and
 * starts the first load. registerBinder passes the view model's current chatGroupId to
 * ChatGroupQuestionProvider, so the id needs to be set before binders are registered.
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

class GroupChatFunctionAskFragment : BaseFragment(), RefreshContract {

    private val viewModel: GroupQuestionListViewModel by lazy {
        ViewModelProvider(this).get(GroupQuestionListViewModel::class.java)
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
        // Starts the first load right after binding.
        onRefresh()
    }

    override fun initView() {
        // Falls back to 0 when there is no activity or intent, or when the extra is absent.
        viewModel.chatGroupId = activity?.intent?.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID",0) ?: 0
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)
            .setEmptyInflateCallback {
                // If the inflated empty view is null, the hint is left unchanged.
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
            ChatMessageType.QUESTION.type,
            ChatGroupQuestionProvider(viewModel.chatGroupId)
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_layout
    }

    /**
     * Gives the refresh contract this fragment as its lifecycle owner.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
}
