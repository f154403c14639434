/*
 * Runs a group chat screen: a message list, a chat keyboard for text, @ mentions, topics, quotes,
 * answers, questions and votes, and a join bar for users who have not joined. The relation result
 * from the view model sets the joined state, which in turn shows or hides the join bar, keyboard,
 * share button and a limit header above the list. Incoming list batches, diff refreshes and bus
 * events change the adapter, and after scrolls, keyboard changes and new data the visible item
 * range is passed back to the view model. onCreate must read the group id from the intent before
 * the list setup asks for data, and lifecycle callbacks start, pause and stop the view model's
 * timers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model.ChatMessageType
import app.model.GroupChatAnswerEvent
import app.model.GroupChatJoinReasonResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.model.GroupChatRefreshPageEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import app.model2.RefreshBean
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.goneView as hideView
import app.ui.extensions.setVisibleOrGone
import app.ui.text.SpanTextBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebouncedClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickableText
import com.melrotor.renlebex.app.kotlin.common.ktx.spanBoldPrefix
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatBaseItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatQaBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatQuestionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatQuoteBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatSpannyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatTextBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatVoteBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.JoinRecordBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.lordera.keyboard.utils.KeyboardUtil
import com.lordera.keyboard.widget.FuncLayout
import labels.AppLabels
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.act_group_chat.*

/**
 * 群聊
 */
class GroupChatActivity(override var layoutId: Int = R.layout.act_group_chat) : BaseListActivity<ChatGroupViewModel>(), FuncLayout.OnFuncKeyBoardListener {

    // Replaced by each member dialog through getMemberListAdapter; membersLiveData appends later
    // pages to whichever adapter is current, and while it is null those pages are dropped by the
    // safe calls.
    private var memberListAdapter: BaseQuickAdapter<GroupChatUser, BaseViewHolder>? = null
    // Stays true until the first onStart finishes; that call passes it to controlTimers, and
    // onRefresh skips reloading while it is still true.
    private var isFirstStart = true

    // Inflated on first use with no parent; the same instance is added as a list header while the
    // user has not joined and is removed after a successful join, so the parent check can prevent
    // adding it twice.
    private val limitMsgHeaderViewHolder = lazy { LayoutInflater.from(this).inflate(R.layout.layout_group_chat_limit, null, false) }
    private val limitMsgHeaderView by limitMsgHeaderViewHolder

    // One observer instance is registered in setupTitleAndJoinView and removed in onDestroy, so
    // removal matches the registration; every user update reloads the list with updateList(true).
    private val joinObserverHolder = lazy { Observer<UserInfo> { mViewModel.updateList(true) } }
    private val joinObserver by joinObserverHolder

    // Scoped to this activity, so the view model and its message list outlive configuration
    // changes.
    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(ChatGroupViewModel::class.java)
    }


    // Looks the wrapper up on every call and also points its adapter at mViewModel.messageList, so
    // each caller works on an adapter backed by the view model's list.
    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        (findViewById<KZRecyclerViewWrapper>(R.id.recyclerViewWrapper)).also { view ->
            view.adapter.setNewData(mViewModel.messageList)
        }

    private fun initChatKeyboard() {
        // Registers this activity for onKeyboardPop and onKeyboardClose.
        chatKeyboard.addKeyBoardStatusListener(this)
        // When the input grows or shrinks, the list scrolls to its last item so the newest message
        // stays above the input.
        chatKeyboard.etChat.setOnSizeChangedListener { _, _, _, _ ->
            recyclerViewWrapper.scrollToLast()
        }
        chatKeyboard.setOnActionListener { type, text, extra, otherData ->
            when (type) {
                ChatKeyBoardKt.ActionType.CLICK_SUBMIT -> {
                    sendMessage()
                }
                ChatKeyBoardKt.ActionType.INPUT_AT -> {
                    // otherData is stored before loadMembers so the view model holds it when the
                    // member result arrives through membersLiveData.
                    mViewModel.position = otherData
                    mViewModel.loadMembers()
                }
                ChatKeyBoardKt.ActionType.INPUT_TOPIC -> {
                    mViewModel.loadTopics()
                }
                ChatKeyBoardKt.ActionType.CLICK_QUESTION -> {
                    // An empty text opens the question dialog; any other text asks the view model
                    // for a random message with argument 1, and the vote branch below uses 2.
                    if (text.isNullOrEmpty()) {
                        showStartQuestionDialog()
                    } else {
                        mViewModel.requestRandomMessage(1L)
                    }

                }
                ChatKeyBoardKt.ActionType.CLICK_VOTE -> {
                    if (text.isNullOrEmpty()) {
                        showStartVoteDialog()
                    } else {
                        mViewModel.requestRandomMessage(2L)
                    }
                }

            }
        }
    }

    // Sets list spacing, scroll reporting and animations, then makes the first updateList request,
    // which needs chatGroupId to be set already by onCreate.
    private fun initRecyclerView() {
        recyclerViewWrapper.getRealRecycleView()?.addItemDecoration(SpaceItemDecoration(0, 0, 0, DimenUtils.dp2px(20)))
        // Only the idle state reports with autoScroll true; dragging and settling report with
        // false.
        recyclerViewWrapper.getRealRecycleView()?.setOnScrollStateChangedListener { state ->
            this.loadMessages(state == RecyclerView.SCROLL_STATE_IDLE)
        }
        // Older messages come through pull-to-refresh in onRefresh, so bottom load-more stays off.
        recyclerViewWrapper.setEnableLoadMore(false)
        // disable the item animation duration
        (recyclerViewWrapper.getRealRecycleView()?.itemAnimator)?.changeDuration = 0L
        (recyclerViewWrapper.getRealRecycleView()?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerViewWrapper.getRefreshLayout()?.setReboundDuration(100)
        mViewModel.updateList(true)
    }

    // Public join entry point; when canLoadMore is true, which is also its value when the relation
    // data is null, the user is routed to the group user page instead of joining.
    fun joinGroup() {
        if (mViewModel.canLoadMore) {
            KzRouter.intentGroupChatUser(mViewModel.chatGroupId)
        } else if (!mViewModel.joined) {
            // On success this mirrors the joined branch of the relation observer by hand: join bar
            // hidden, limit header removed, padding cleared, share and keyboard shown, and polling
            // for new messages started.
            mViewModel.joinGroup(mViewModel.chatGroupId, "0") { success ->
                if (success) {
                    mViewModel.joined = true
                    krlJoinGroup.hideView()
                    recyclerViewWrapper.adapter.removeHeaderView(limitMsgHeaderView)
                    recyclerViewWrapper.setPadding(0, 0, 0, 0)
                    tvTitle.setRightShareVisible(true)
                    chatKeyboard.setKeyboardVisible(true)
                    mViewModel.pollNewMessages(true)
                }
            }
        }
    }

    // Returns false; this activity observes getListData() itself in bindListData.
    override fun observeListData() = false

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = mViewModel.list

    // Maps each message type to its binder; the text binder also serves the welcome and open-push
    // types, and every binder except the join record one reports item actions to onMessageAction.
    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            ChatMessageType.SIMPLE_TEXT.type,
            GroupChatTextBinder(mViewModel, supportFragmentManager, ::onMessageAction)
        )
        wrapper.addItemBinder(
            ChatMessageType.TOPIC.type,
            GroupChatSpannyBinder(mViewModel, supportFragmentManager, ::onMessageAction)
        )
        wrapper.addItemBinder(
            ChatMessageType.QUOTE.type,
            GroupChatQuoteBinder(mViewModel, supportFragmentManager, ::onMessageAction)
        )
        wrapper.addItemBinder(
            ChatMessageType.QUESTION.type,
            GroupChatQuestionBinder(mViewModel, supportFragmentManager, ::onMessageAction)
        )
        wrapper.addItemBinder(ChatMessageType.ANSWER.type, GroupChatQaBinder(mViewModel, supportFragmentManager, ::onMessageAction))
        wrapper.addItemBinder(ChatMessageType.VOTE.type, GroupChatVoteBinder(mViewModel, supportFragmentManager, ::onMessageAction))
        wrapper.addItemBinder(ChatMessageType.MSG_JOIN.type, JoinRecordBinder())
        wrapper.addItemBinder(
            ChatMessageType.MSG_WELCOME_JOIN_GROUP_NEW.type,
            GroupChatTextBinder(mViewModel, supportFragmentManager, ::onMessageAction)
        )
        wrapper.addItemBinder(
            ChatMessageType.MSG_OPEN_PUSH.type,
            GroupChatTextBinder(mViewModel, supportFragmentManager, ::onMessageAction)
        )
    }

    override fun onRefresh() {
        // Users who have not joined get the refresh closed at once and a toast, so the list is not
        // reloaded for them.
        if (!mViewModel.joined) {
            recyclerViewWrapper.getRefreshLayout()?.finishRefresh(true)
            TextMessageHolder.showToast("加入讨论组查看全部消息")
            return
        }
        // On the first start the list was already requested by initRecyclerView and
        // setupTitleAndJoinView, so only later pulls reload it.
        if (!isFirstStart) {
            mViewModel.updateList(true)
        }
    }

    override fun onKeyboardPop(height: Int) {
        // Keeps the newest message above the opened keyboard and reports the new visible range.
        recyclerViewWrapper.scrollToLast()
        loadMessages(true)
    }

    override fun onKeyboardClose() {
        // The visible range is reported on close only while AppLabels.isEnabled() is false.
        if (!AppLabels.isEnabled()) {
            loadMessages(true)
        }
    }

    override fun onAutoLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.setMajorAndSubhead("讨论组", "-")
        // Both extras fall back to 0 when absent; the id must be set here because the setup calls
        // below load data for it.
        mViewModel.chatGroupId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0L)
        mViewModel.status = intent.getIntExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SOURCE", 0)
        chatKeyboard.questionId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_ID", 0L)
        val questionTitle = intent.getStringExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_QUESTION_TITLE")
        // A positive question id from the intent opens the keyboard already holding an answer to
        // that question.
        if (chatKeyboard.questionId > 0) {
            prefillAnswer(questionTitle, chatKeyboard.questionId)
        }
        initRecyclerView()
        initChatKeyboard()
        setupTitleAndJoinView()
        observeChatData()
        bindListData()
        observeJoinState()
        observeQuestionEvents()
        observeJoinEvents()
        // The expose event is logged after setup, with the group id and status read above.
        ActiveLogRequest.newBuilder().event("group_chat_expose").groupId(mViewModel.chatGroupId).status(mViewModel.status).build().commit()


    }

    override fun onDestroy() {
        // Stops the timers and removes the user observer before the activity is torn down, so no
        // update reaches a destroyed screen.
        mViewModel.controlTimers(3, false)
        UserManagerV2.removeUserObserver(joinObserver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The second argument is true only on the first start, because the flag is cleared right
        // after.
        mViewModel.controlTimers(1, isFirstStart)
        isFirstStart = false
    }

    override fun onPause() {
        super.onPause()
        mViewModel.controlTimers(2, false)
    }

    override fun onResume() {
        super.onResume()
        // If the view model reports no visible messages, the current range is passed again so it
        // can recompute.
        if (!mViewModel.hasVisibleMessages()) {
            loadMessages(true)
        }
    }

    private fun setupTitleAndJoinView() {
        // When the intent says the user joined just now, the first reload is delayed by 500 ms;
        // otherwise it is posted with no delay.
        val delayMillis = if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_JOINED_JUST_MOMENT", false)) 500L else 0L
        tvTitle.postDelayed({ mViewModel.updateList(true) }, delayMillis)
        // Share stays hidden until a relation result arrives.
        tvTitle.setRightShareVisible(false)
        mViewModel.relationLiveData.observe(this) { result ->
            val data = result.data
            if (data != null) {
                // The title reads as "#name(count)", and the subhead shows the company name or "-"
                // when that name is empty.
                tvTitle.setMajorAndSubhead(
                    "#${data.chatGroupName}(${data.memberCount})",
                    if (TextUtils.isEmpty(data.companyName)) "-" else data.companyName
                )
                tvTitle.setShareClickListener({
                    // The share click does nothing until the user has joined; data.join is passed
                    // along with the listener.
                    if (mViewModel.joined) {
                        KzRouter.intentGroupChatFunction(
                            mViewModel.chatGroupId,
                            data.chatGroupName,
                            data.companyName,
                            data.memberCount
                        )
                    }
                }, data.join)
                chatKeyboard.etChat.hint = "在 #${data.chatGroupName} 发消息"
            }
            // needCompleteInfo decides whether joinGroup routes to the user page; a null result
            // counts as true.
            mViewModel.canLoadMore = result.data?.needCompleteInfo ?: true
            // Joined only when the request succeeded and data.join is true; a failed request is
            // treated as not joined.
            val isJoin = result.isSuccess && result.data?.join == true
            mViewModel.joined = isJoin
            krlJoinGroup.setVisibleOrGone(!isJoin)
            // The 50 dp bottom padding leaves room for the join bar shown while not joined.
            recyclerViewWrapper.setPadding(0, 0, 0, if (isJoin) 0 else DimenUtils.dp2px(50))
            chatKeyboard.setKeyboardVisible(isJoin)
            if (!isJoin) {
                if (limitMsgHeaderView.parent == null) {
                    recyclerViewWrapper.addHeaderView(limitMsgHeaderView)
                }
                recyclerViewWrapper.scrollToLast()
            }
        }
        // The relation to the group (joined or not, its name and members) is asked for once here.
        mViewModel.checkFirstJoin()
        // Before the first result arrives, both the join bar and the keyboard stay hidden.
        krlJoinGroup.goneView()
        chatKeyboard.setKeyboardVisible(false)
        krlJoinGroup.setClickableText("登录后加入讨论", false) {
            // Clicks are ignored while a request is in flight, so taps in quick succession start
            // only one relation request.
            if (mViewModel.requesting) {
                return@setClickableText
            }
            mViewModel.loadCompanyRelationLabel(GroupChatShowStatusHandler(this))
            ActiveLogRequest.newBuilder().event("join_group_button_click").groupId(mViewModel.chatGroupId).status(mViewModel.status).build().commit()

        }
        UserManagerV2.observeUserUpdate(this, joinObserver)
    }

    private fun observeJoinState() {
        // Each refreshLiveData emission diffs the adapter against messageList instead of
        // rebuilding it.
        mViewModel.refreshLiveData.observe(this) {
            getRecyclerViewWrapper().adapter.setNewDiffData(object : BaseQuickDiffCallback<MultiItemEntity>(mViewModel.messageList) {
                override fun areItemsTheSame(p0: MultiItemEntity, p1: MultiItemEntity): Boolean {
                    // Items count as the same only when both are messages with equal messageId;
                    // other entity kinds never match and so are rebound.
                    return if (p0 is GroupChatMessage && p1 is GroupChatMessage) {
                        p0.messageId == p1.messageId
                    } else false
                }

                override fun areContentsTheSame(p0: MultiItemEntity, p1: MultiItemEntity): Boolean {
                    return if (p0 is GroupChatMessage && p1 is GroupChatMessage) {
                        // Contents are compared through toString(), so a change is seen only if it
                        // shows in that output; a message whose text changed but whose id stayed
                        // the same is rebound in place.
                        p0.toString() == p1.toString()
                    } else false
                }
            })
        }
    }

    private fun observeChatData() {
        mViewModel.topicsLiveData.observe(this) { result ->
            chatKeyboard.showTopicList(result)
        }
        mViewModel.membersLiveData.observe(this) { result ->
            if (result.isRefresh) {
                // A refresh result opens a new member dialog with the first page; list is asserted
                // non-null here, so a refresh result without a list throws.
                showMemberListDialog(result.list!!)
            } else if (result.isSuccess) {
                memberListAdapter?.addData(result.list!!)
                // With more pages the adapter can ask again; otherwise the end is marked, with
                // true passed to loadMoreEnd.
                if (result.hasNext) {
                    memberListAdapter?.loadMoreComplete()
                } else {
                    memberListAdapter?.loadMoreEnd(true)
                }
            } else {
                memberListAdapter?.loadMoreFail()
            }
        }
    }

    private fun bindListData() {
        // Results whose list is null change nothing, not even the refresh indicator.
        getListData().observe(this) { result ->
            result.list?.apply {
                recyclerViewWrapper.getRefreshLayout()?.finishRefresh(true)
                // Emptiness is read before inserting, so the very first batch always scrolls to
                // the bottom.
                val listEmpty = recyclerViewWrapper.adapter.data.isEmpty()
                if (result.isRefresh) {
                    // Refresh batches are inserted at index 0, above the current messages; other
                    // batches are appended.
                    recyclerViewWrapper.adapter.addData(0, this)
                } else {
                    recyclerViewWrapper.adapter.addData(this)
                }
                if (result.scrollToBottom || listEmpty) {
                    recyclerViewWrapper.scrollToLast()
                }
                // The max and min message ids are updated after the adapter holds the new batch.
                mViewModel.updateMaxMsgId()
                mViewModel.updateMinMsgId()
                // The range is reported 100 ms later so the layout has placed the new items first.
                recyclerViewWrapper.postDelayed({ loadMessages(true, result.scrollToBottom) }, 100L)
            }
        }
    }

    private fun observeJoinEvents() {
        LiveEventBus.get<Any>(GroupChatRefreshPageEvent::class.java.name).observe(this) { value ->
            if (value is GroupChatRefreshPageEvent) {
                // Events for other groups are ignored; a match polls for new messages and reloads
                // the list.
                if (value.chatGroupId == mViewModel.chatGroupId) {
                    mViewModel.pollNewMessages(true)
                    mViewModel.updateList(true)
                }
            }
        }
    }

    private fun onMessageAction(action: GroupChatBaseItemBinder.ItemAction, message: GroupChatMessage) {
        // Non-members get a toast and no action runs.
        if (!mViewModel.joined) {
            TextMessageHolder.showToast("加入讨论组，参与互动")
            return
        }
        when (action) {
            GroupChatBaseItemBinder.ItemAction.ACTION_QUOTE -> {
                // The quote text starts with a fixed label; votes, questions and topics add a bold
                // tag before their content, and other types append the content plain.
                val originContent = SpanTextBuilder("引用：")
                when (message.type) {
                    ChatMessageType.VOTE.type -> {
                        originContent.append(
                            chatKeyboard.etChat.spanBoldPrefix("#发起投票 ", message.content.orEmpty())
                        )
                    }
                    ChatMessageType.QUESTION.type -> {
                        originContent.append(
                            chatKeyboard.etChat.spanBoldPrefix("#发起提问 ", message.content.orEmpty())
                        )
                    }
                    ChatMessageType.TOPIC.type -> {
                        originContent.append(
                            chatKeyboard.etChat.spanBoldPrefix(
                                "${message.chatGroupMsgTopic?.title} ",
                                message.content.orEmpty()
                            )
                        )
                    }
                    else -> {
                        originContent.append(message.content)
                    }
                }

                // The message id goes in the second slot and 0 in the third, the reverse of
                // prefillAnswer.
                chatKeyboard.showReferContent(originContent, message.messageId, 0L)
            }
            GroupChatBaseItemBinder.ItemAction.ACTION_AT -> {
                val user = message.user
                // Mentioning the user just mentioned again is skipped, so tapping the same avatar
                // twice in a row inserts one mention.
                if (user != null && !chatKeyboard.isLastAtUser(user.userId)) {
                    // The mention is inserted at the caret; start and end are both selectionStart,
                    // so nothing is replaced.
                    chatKeyboard.insertSpannedText(
                        user.getSpannedText(),
                        chatKeyboard.etChat.selectionStart,
                        chatKeyboard.etChat.selectionStart
                    )
                    chatKeyboard.addAtUserId(user.userId)
                    // The view model gets the keyboard's current mention id list for sending.
                    mViewModel.atUserIds = chatKeyboard.atUserIdList

                    // Mentioning the user with id 305 also opens the helper panel.
                    if (user.userId == 305L) {
                        chatKeyboard.showHelperPanel(true)
                    }
                }
            }
            GroupChatBaseItemBinder.ItemAction.ACTION_WRITE_ANSWER -> {
                // The question's content is used as its title and its messageId as the question
                // id.
                prefillAnswer(message.content, message.messageId)
            }
            GroupChatBaseItemBinder.ItemAction.ACTION_SCOLL_TO_BOTTOM -> {
                recyclerViewWrapper?.scrollToLast()
            }
            else -> {
            }
        }
    }

    private fun prefillAnswer(questionTitle: String?, questionId: Long) {
        // Builds the answer banner with a fixed label, passes 0 as the quote id and the question
        // id third, then raises the keyboard.
        val originContent = SpanTextBuilder("回答：$questionTitle")
        chatKeyboard.showReferContent(originContent, 0L, questionId)
        chatKeyboard.showKeyboard()
    }

    private fun observeQuestionEvents() {
          LiveEventBus.get<Any>(GroupChatAnswerEvent::class.java.name).observe(this) { value ->
            if (value is GroupChatAnswerEvent) {
                // Answer events for other groups are ignored.
                if (value.chatGroupId == mViewModel.chatGroupId) {
                    prefillAnswer(value.question, value.questionId)
                }
            }
        }

    }

    private fun sendMessage() {
        // The send event is logged before the empty check, so empty attempts are logged too.
        ActiveLogRequest.newBuilder().event("send_messages").build().commit()
        var text = chatKeyboard.etChat.text?.toString()?.trim() ?: ""
        var msgType = ChatMessageType.SIMPLE_TEXT.type
        var refId = 0L
        if (!TextUtils.isEmpty(text)) {
            // The message type is chosen in priority order: an answer when a question id is set,
            // else a quote, else a topic, else plain text.
            if (chatKeyboard.questionId > 0) {
                msgType = ChatMessageType.ANSWER.type
                refId = chatKeyboard.questionId
            } else if (chatKeyboard.quoteId > 0) {
                msgType = ChatMessageType.QUOTE.type
                refId = chatKeyboard.quoteId
            } else if (chatKeyboard.referTopicId > 0) {
                msgType = ChatMessageType.TOPIC.type
                val title = chatKeyboard.referTopicTitle.trim().toString()
                // The topic title is stripped only from the start of the text; for title "#Pay"
                // and text "#Pay hello" the text sent is " hello".
                if (text.startsWith("#") && text.contains(title)) {
                    text = text.removePrefix(title)
                }
            }
            mViewModel.sendMessage(text, msgType, refId, chatKeyboard.referTopicId) {
                // The quote, answer or topic banner is cleared only on success, so a failed send
                // keeps its context.
                if (it.isSuccess) {
                    chatKeyboard.clearReferContent()
                }
            }
        } else {
            TextMessageHolder.showToast("请输入内容")
        }

    }

    fun showJoinGroupReasonDialog(data: GroupChatJoinReasonResult) {
        // Nothing is shown when the relation list is null or empty.
        if (data.relationList.isNullOrEmpty()) {
            return
        }

        NiceDialog().setLayoutId(R.layout.dialog_group_chat_join_reason)
            .setConvertListener(JoinReasonDialogConverter(data, this))
            .setDimAmount(0.3f).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.my_dialog_anim).show(supportFragmentManager)
    }

    private fun showStartQuestionDialog() {

        // Every dismissal, by close button or outside tap, refreshes the question red point from
        // whether reportSource is non-empty.
        QuestionDialog({
            chatKeyboard.setQuestionRedPoint(mViewModel.reportSource.isNotEmpty())
        }).setLayoutId(R.layout.dialog_start_question)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    // The keyboard is raised 500 ms later so it opens after the dialog is laid
                    // out.
                    holder.convertView.postDelayed({
                        KeyboardUtil.showSoftInput(holder.convertView.findViewById<EditText>(R.id.etQuestion))
                    }, 500L)
                    holder.convertView.findViewById<EditText>(R.id.etQuestion)
                        .addTextChangedListener(QuestionTextWatcher(this@GroupChatActivity, holder))
                    holder.convertView.findViewById<EditText>(R.id.etQuestion).text.append(mViewModel.reportSource)
                    // Send starts enabled only when the trimmed reportSource is not empty.
                    holder.convertView.findViewById<ImageView>(R.id.ivSendQuestion).isEnabled =
                        mViewModel.reportSource.trim().isNotEmpty()
                    holder.convertView.findViewById<ImageView>(R.id.ivCloseQuestion).setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                    holder.convertView.findViewById<ImageView>(R.id.ivSendQuestion)
                        .setDebouncedClick(debouncedClick = QuestionSendClickHandler(this@GroupChatActivity, dialog))
                }
            })
            .setDimAmount(0.3f).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.my_dialog_anim).show(supportFragmentManager)
    }

    private fun showStartVoteDialog() {

        QuestionDialog({
            // Every dismissal refreshes the vote red point from whether any company info is held.
            chatKeyboard.setVoteRedPoint(mViewModel.hasAnyCompanyInfo())
        }).setLayoutId(R.layout.dialog_start_vote)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    holder.convertView.postDelayed({
                        KeyboardUtil.showSoftInput(holder.convertView.findViewById<EditText>(R.id.etVoteTitle))
                    }, 500L)
                    holder.convertView.findViewById<EditText>(R.id.etVoteTitle)
                        .addTextChangedListener(VoteTitleWatcher(this@GroupChatActivity, holder))
                    holder.convertView.findViewById<EditText>(R.id.etVoteOption1)
                        .addTextChangedListener(VoteOptionWatcher(this@GroupChatActivity, holder))
                    holder.convertView.findViewById<EditText>(R.id.etVoteOption2)
                        .addTextChangedListener(VoteContentWatcher(this@GroupChatActivity, holder))

                    // Title and both options are prefilled from obtainCompanyInfo, whose contents
                    // must hold at least two entries or get(1) throws.
                    holder.convertView.findViewById<EditText>(R.id.etVoteTitle).text.append(mViewModel.obtainCompanyInfo().title)
                    holder.convertView.findViewById<EditText>(R.id.etVoteOption1).text.append(mViewModel.obtainCompanyInfo().contents.get(0))
                    holder.convertView.findViewById<EditText>(R.id.etVoteOption2).text.append(mViewModel.obtainCompanyInfo().contents.get(1))
                    // Send starts enabled only when isCompanyInfoComplete returns true.
                    holder.convertView.findViewById<ImageView>(R.id.ivSendVote).isEnabled =
                        mViewModel.isCompanyInfoComplete()
                    holder.convertView.findViewById<ImageView>(R.id.ivCloseVote).setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                    holder.convertView.findViewById<ImageView>(R.id.ivSendVote)
                        .setDebouncedClick(debouncedClick = VoteSendClickAction(this@GroupChatActivity, dialog))
                }
            })
            .setDimAmount(0.3f).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.my_dialog_anim).show(supportFragmentManager)
    }

    private fun showMemberListDialog(list: List<GroupChatUser>) {
        // The current user is filtered out, so users cannot mention themselves.
        val members = mutableListOf<GroupChatUser>().apply {
            list.asSequence().forEach { user ->
                if (!UserManagerV2.isCurrentUser(user.userId)) {
                    add(user)
                }
            }
        }
        NiceDialog.init().setLayoutId(R.layout.dialog_group_member_list)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    holder.convertView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                    // Each dialog gets a new adapter stored in memberListAdapter, and later pages
                    // from membersLiveData land in it.
                    this@GroupChatActivity.getMemberListAdapter(dialog, members)
                    memberListAdapter?.setEnableLoadMore(true)
                    memberListAdapter?.setOnLoadMoreListener({
                        // loadMembers(false) produces a non-refresh result, which the members
                        // observer appends to this adapter.
                        this@GroupChatActivity.mViewModel.loadMembers(false)
                    }, holder.convertView.findViewById<RecyclerView>(R.id.rvMemberList))
                    holder.convertView.findViewById<RecyclerView>(R.id.rvMemberList).adapter = memberListAdapter
                }
            })
            .setDimAmount(0.3f).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.my_dialog_anim).show(supportFragmentManager)
    }

    private fun getMemberListAdapter(dialog: BaseNiceDialog?, members: MutableList<GroupChatUser>) {
        memberListAdapter = MemberListAdapter(members, this, dialog)
    }

    // Passes the first and last visible positions with both flags to the view model, which decides
    // what to load or mark from that range.
    private fun loadMessages(autoScroll: Boolean = false, scrollToBottom: Boolean = false) {
        recyclerViewWrapper.layoutManager.let {
            val firstItemIndex = it.findFirstVisibleItemPosition()
            val lastItemIndex = it.findLastVisibleItemPosition()
            mViewModel.updateVisibleRange(autoScroll, firstItemIndex, lastItemIndex, scrollToBottom)
        }
    }


    var stringAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    var hintView: TextView? = null


    // Runs dismissListener before the base dismissal on every close, whatever caused it.
    class QuestionDialog(private val dismissListener: () -> Unit = {}) : NiceDialog() {
        override fun onDismiss(dialog: DialogInterface) {
            dismissListener()
            super.onDismiss(dialog)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open keyboard sub panel and only then leaves the screen.
        if (chatKeyboard.isSubPanelShowing()) {
            chatKeyboard.hideKeyboardAndPanel()
        } else {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_DOWN) {
            // The down event is copied because the original may be recycled after dispatch; the
            // copy is checked 5 ms later and recycled after use.
            val downEvent = MotionEvent.obtain(ev)
            chatKeyboard.postDelayed({
                handleOutsideTouch(downEvent)
                downEvent.recycle() }, 5)
        }else{
            handleOutsideTouch(ev)
        }
        // The event always goes on to the window, so the outside-tap check never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 处理触摸事件
     */
    private fun handleOutsideTouch(ev: MotionEvent) {
        // When enabled is false, no touch closes the panel.
        if (!mViewModel.enabled) {
            return
        }
        // Touch coordinates from the activity are window-based and are compared with rlRoot's
        // global visible rect; a touch inside it closes an open sub panel.
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val rect = Rect()
        rlRoot.getGlobalVisibleRect(rect)
        if (chatKeyboard.isSubPanelShowing() && rect.contains(x, y)) {
            chatKeyboard.hideKeyboardAndPanel()
        }
    }


}

// Hands each scroll state change of the list to the listener.
private fun RecyclerView.setOnScrollStateChangedListener(listener: (Int) -> Unit) =
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = listener(newState)
    })
