/*
 * Shows a paged list of members of one group chat, with the member count in the title. The group
 * id is read from an intent extra into the view model before initData starts the first refresh.
 * The RefreshContract overrides give the shared refresh logic its view, lifecycle owner, binder
 * and view model. The title is then updated whenever the view model's memberCount emits.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

class GroupChatMemberActivity : BaseActivity(),
    RefreshContract {
    private val viewModel: ChatGroupMembersViewModel by lazy {
        ViewModelProvider(this)[ChatGroupMembersViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_members)
        setStatusBarLight()
        initView()
        initData()
    }

    private fun initView() {
        // A missing extra, or a null intent, yields 0.
        val chatGroupId = intent?.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0L) ?: 0L
        viewModel.chatGroupId = chatGroupId
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Registers MemberItemProvider for view type 0.
        wrapper.addBinder(0, MemberItemProvider())
    }

    override fun getRecyclerViewWrapper(): RefreshListView =
        findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = viewModel

    fun initData() {
        bindRefresh()
        onRefresh()
        // Tied to the activity's lifecycle, so the title updates only while it is started.
        viewModel.memberCount.observe(this) {
            updateMemberCount(it)
        }
    }

    private fun updateMemberCount(memberCount: Int?) {
        // For example, a count of 25 sets the centre text to "成员(25)".
        findViewById<TitleView>(R.id.titleView).setCenterText("成员(${memberCount})")
    }
}
