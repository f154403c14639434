/*
 * Shows one group-chat question above a paged list of its answers. The question id comes from an
 * intent extra and is stored in the view model. The RefreshContract overrides supply the lifecycle
 * owner, list view, item binder and paged view model that bindRefresh and onRefresh rely on.
 * onCreate runs initView before initData, so questionId is already set when onRefresh is first
 * called. The header is filled each time questionLiveData emits.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.model.ChatMessageType
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCroppedDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlightedText
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickAction
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

class GroupChatAskDetailActivity : BaseActivity(),
    RefreshContract {
    /**
     * Created on first access; ViewModelProvider scoped to this activity hands back the same
     * instance after a configuration change.
     */
    private val viewModel: QuestionDetailViewModel by lazy {
        ViewModelProvider(this)[QuestionDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_chat_ask_detail)
        setStatusBarLight()
        initView()
        initData()
    }

    private fun initView() {
        findViewById<TitleView>(R.id.titleView).setCenterText("提问")
        // A missing extra, or a null intent, leaves questionId at 0.
        viewModel.questionId =
            intent?.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", 0L) ?: 0L
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getRecyclerViewWrapper(): RefreshListView =
        findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)

    override fun registerBinder(wrapper: RefreshListView) {
        // The only binder registered is for the ANSWER message type, keyed by that type's value.
        wrapper.addBinder(ChatMessageType.ANSWER.type, QuestionAnswerItemProvider())
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = viewModel

    fun initData() {
        // bindRefresh is called before onRefresh, so the list is wired up before the first load is
        // asked for.
        bindRefresh()
        onRefresh()
        // Observed with the activity as owner, so bindDetail runs only while the activity is
        // started and stops when it is destroyed.
        viewModel.questionLiveData.observe(this) {
            bindDetail(it)
        }
    }

    private fun bindDetail(chatMessage: GroupChatMessage) {
        val user = chatMessage.user
        // The avatar URL may be null when the message has no user.
        findViewById<ImageView>(R.id.ivAvatar).loadUrlCroppedDefault(user?.avatar)
        findViewById<TextView>(R.id.tvNamePosition).setHighlightedText("${user?.nickName}   ${user?.workDesc}")
        findViewById<TextView>(R.id.tvContent).setHighlightedText(chatMessage.content)
        // A tap does nothing when the user or its userId is null; otherwise it opens that user's
        // card.
        findViewById<ImageView>(R.id.ivAvatar).setOnClickAction {
            if (user?.userId != null) {
                Navigator.openUserCard(user.userId)
            }
        }
    }
}
