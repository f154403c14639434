/*
 * Implements a group-chat input bar that inflates its layout into itself, tracks soft-keyboard and
 * emoticon-panel height through its AutoHeightLayout parent, and reports user intents to the host
 * through onActionListener. Typing drives the flow: a leading '#' raises INPUT_TOPIC and any
 * single typed '@' raises INPUT_AT. The host answers by calling showTopicList, insertSpannedText,
 * addAtUserId or showReferContent. The reference state lives in quoteId/questionId,
 * referTopicId/referTopicTitle and atUserIdList, and the editable factory's span callback keeps
 * those ids in step with the spans left in the text. Soft-keyboard pop and close collapse or
 * expand the question/vote strip next to the input.
 */
package com.melrotor.renlebex.app.kotlin.common

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.lordera.renlebex.animator.KzNodeAnimator
import com.lordera.keyboard.adpater.PageSetAdapter
import com.lordera.keyboard.utils.KeyboardUtil
import com.lordera.keyboard.widget.AutoHeightLayout
import com.lordera.keyboard.widget.EmoticonsEditText
import com.lordera.keyboard.widget.EmoticonsFuncView
import com.lordera.keyboard.widget.FuncLayout

import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

import log.Logger

import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatTopic as GroupChatTopic2
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser

import mqtt.bussiness.utils.CustomEmoticonFilter
import mqtt.bussiness.utils.EmoticonUtils

import app.ui.text.SpanTextBuilder

import com.melrotor.renlebex.app.kotlin.common.view.at.GroupChatSymbolSpan as AtSymbolSpan
import app.span.SpanSpec
import app.span.SpanningEditableFactory
import app.span.SymbolSpanSelector

//聊天输入框
class ChatKeyBoardKt(context: Context, attrs: AttributeSet?) : AutoHeightLayout(context, attrs),
    FuncLayout.OnFuncChangeListener {


    /**
     * 0 means no quoted message; when set through showReferContent it is exclusive with
     * questionId, so at most one of the two is non-zero.
     */
    var quoteId = 0L
    var questionId = 0L
    /**
     * Mention ids in insertion order. addAtUserId appends without a duplicate check, so the same
     * id can appear twice; isLastAtUser reads only the tail.
     */
    val atUserIdList by lazy { mutableListOf<Long>() }
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * With a non-null root, inflate attaches the layout and returns the root, so bottomView is
     * this bar itself and every lookup below searches the whole inflated tree.
     */
    val bottomView: View = inflater.inflate(R.layout.chat_key_board_layout_group, this)
    private val btnSend: ImageView = bottomView.findViewById(R.id.btnSend)
    var etChat: EmoticonsEditText = bottomView.findViewById(R.id.etChat)
    var flFunc: FuncLayout = bottomView.findViewById(R.id.flEmoji)
    var btnEmoji: ImageView = bottomView.findViewById(R.id.btnEmoji)
    var llInput: View = bottomView.findViewById(R.id.llInput)
    /**
     * Full width of the question/vote strip, used as the expand target; it stays 0 until a
     * measurement of at least 60 dp is seen.
     */
    private var leftFuncWidth = 0
    /**
     * True between the animation's start and end callbacks; animateQuestionAndVote ignores calls
     * while it is set.
     */
    private var animating = false

    var onActionListener: OnActionListener? = null

    /**
     * Id of the topic picked from the topic list; 0 means none. Together with referTopicTitle, it
     * lets afterTextChanged disable send while the text is only the topic tag.
     */
    var referTopicId = 0L
    var referTopicTitle = ""

    //是否咯唧出来
    private var keyboardVisible = false

    init {
        // Blank content skips the callback, but the topic list is hidden either way. The quoted
        // text shown in tvReferContent goes out as extra, with position 0.
        btnSend.setOnClickWithInterval {
            val content = etChat.text.toString()
            if (!TextUtils.isEmpty(content)) {
                val referContent =
                    bottomView.findViewById<TextView>(R.id.tvReferContent).text.toString()
                onActionListener?.onAction(ActionType.CLICK_SUBMIT, content, referContent, 0)
            }
            bottomView.findViewById<FrameLayout>(R.id.slTopicList).goneView()
        }

        btnEmoji.setOnClickListener {
            // Key 1 is the key the emoticon panel is registered under in initEmoticonPanel.
            switchFuncView(1)
        }
        initBottomIcons()
        initEmoticonPanel()
        // initTextWatcher runs before initEditTextListeners, so the setText(null) there already
        // passes through the watcher and hides btnSend at startup.
        initTextWatcher()
        initEditTextListeners()
    }

    /**
     * 隐藏话题列表和小助手弹窗
     */
    private fun hideSubPanels() {
        bottomView.findViewById<FrameLayout>(R.id.slTopicList).goneView()
        bottomView.findViewById<FrameLayout>(R.id.clGroupHelperDialog).goneView()
        applyPanelShown(false)
    }

    private fun initEditTextListeners() {
        etChat.setText(null)
        // The lambda handles AtSymbolSpan-class spans that the factory reports. A user span drops
        // its userId from atUserIdList (MutableList.remove takes only the first match), and a
        // topic span resets referTopicId, so the ids follow what remains in the text.
        etChat.setEditableFactory(SpanningEditableFactory(SpanSpec(AtSymbolSpan::class) { editable, span, start, end ->
            when (span) {
                is GroupChatUser -> {
                    atUserIdList.remove(span.userId)
                }
                is GroupChatTopic2 -> {
                    referTopicId = 0
                }
            }
        }))

        // Only DEL on key-down is routed to selectAtSymbol; its Boolean is returned, and true
        // consumes the key so the default backspace does not also run. Every other key returns
        // false and is handled normally.
        etChat.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            return@setOnKeyListener if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.action == KeyEvent.ACTION_DOWN)) {
                val editable = (v as EditText).text
                SymbolSpanSelector.selectAtSymbol(editable)
            } else {
                false
            }
        }
    }

    /**
     * The setText("") below passes through the watcher and hides btnSend. referTopicTitle keeps
     * its old value, but it only matters while referTopicId > 0.
     */
    fun clearReferContent() {
        // 清除 话题/问答/投票 状态
        bottomView.findViewById<TextView>(R.id.tvReferContent).setText("")
        quoteId = 0L
        questionId = 0L
        referTopicId = 0L
        atUserIdList.clear()
        etChat.setText("")
        // 隐藏弹窗面板
        hideSubPanels()
        // 隐藏 #话题 反显区域
        bottomView.findViewById<ConstraintLayout>(R.id.llReferContent).goneView()
    }

    private fun initTextWatcher() {
        etChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var unSendActionPerformed = false
                // Fires only when the whole text is one character at index 0. Typing "#" (or the
                // full-width '＃') into an empty field gives s="#", start=0, so INPUT_TOPIC is
                // sent; typing '#' after "a" gives length 2 and nothing is sent.
                if (s.toString().length == 1 && start == 0) {
                    val str = s.subSequence(0, 1).toString()
                    if (str == "#" || str == "＃") { //如果输入的#是句子正中间的,不呼出弹窗
                        onActionListener?.onAction(ActionType.INPUT_TOPIC, str, "", start)
                        unSendActionPerformed = true
                    }
                }
                // Every other change hides the topic list, so the list stays open only while the
                // text is exactly that lone leading '#'.
                if (!unSendActionPerformed) {
                    bottomView.findViewById<FrameLayout>(R.id.slTopicList).goneView()
                }

                // length > count means text already existed around the insertion. For example,
                // typing "x" into "hi@" gives s="hi@x", start=3, count=1, inserted "x", so the
                // helper dialog is hidden. A paste into an empty field has length == count, so the
                // dialog is left alone.
                if (count > 0 && s.toString().length > count) {
                    Logger.log(
                        "fadffa",
                        "content:" + s + " ;;;start:" + start + " ;;;count:" + count
                    )
                    val insertedStr = s.toString().substring(start, start + count)
                    if (!insertedStr.contains("@群组助手")) {  //如果长度>数量，说明输入了其他文字，需要隐藏@群组助手弹窗
                        bottomView.findViewById<FrameLayout>(R.id.clGroupHelperDialog).goneView()
                    }
                }
                // count == 1 means one character was inserted at start. An '@' anywhere raises
                // INPUT_AT with its index: typing '@' after "hello" reports position 5.
                if (count == 1) {
                    val pre = s[start].toString()
                    if (pre == "@") {
                        onActionListener?.onAction(
                            ActionType.INPUT_AT,
                            s[start].toString(),
                            "",
                            start
                        )
                    }
                }
            }

            // A non-blank text collapses the strip and shows send. With referTopicId 12 and title
            // "#news", the text "#news " trims equal to the title, so send is disabled, while
            // "#news hi" enables it. Blank text hides send entirely.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.trim())) {
                    animateQuestionAndVote(false)
                    btnSend.isEnabled = referTopicId <= 0 ||
                            referTopicTitle.trim().toString() != s.trim().toString()
                    btnSend.visibleView()
                } else {
                    btnSend.goneView()
                }
            }
        })
    }

    private fun initEmoticonPanel() {

        // The null root leaves the panel unattached until addFuncView below places it in flFunc.
        val contentView: View = inflater.inflate(R.layout.layout_emotion_panel_contetnt, null)
        etChat.addEmoticonFilter(CustomEmoticonFilter(mqtt.bussiness.EmoticonsSources.emoticonsMap))
        val emoticonAdapter = PageSetAdapter()
        EmoticonUtils.addPageSetEntityOnePageShow(emoticonAdapter, EmoticonUtils.getEmoticonClickListener(etChat))
        contentView.findViewById<EmoticonsFuncView>(R.id.rvEmojiList).setAdapter(emoticonAdapter)
        val delemoji = contentView.findViewById<ImageView>(R.id.ivDeleteEmoji)
        // The same selectAtSymbol used for hardware DEL is tried first; only when it returns false
        // does the panel fall back to a plain backspace-style delete.
        delemoji.setOnClickListener { // 获取被选中的 @ 节点
            val editable = etChat.text ?: return@setOnClickListener
            var removed = SymbolSpanSelector.selectAtSymbol(editable)
            if (!removed) { // 模拟删除按钮
                EmoticonUtils.dealDeleteClick(etChat)
            }
        }
        flFunc.addFuncView(1, contentView)
        flFunc.setOnFuncChangeListener(this)
        // Keeps keyboardVisible in step with FuncLayout so isSubPanelShowing can read it.
        flFunc.addKeyBoardStatusListener(object : FuncLayout.OnFuncKeyBoardListener {
            override fun onKeyboardPop(height: Int) {
                keyboardVisible = true
            }

            override fun onKeyboardClose() {
                keyboardVisible = false
            }
        })
    }

    private fun initBottomIcons() {
        bottomView.findViewById<ImageView>(R.id.ivOpenFuncArrow).setOnClickWithInterval {
            animateQuestionAndVote(true)
        }
        bottomView.findViewById<ImageView>(R.id.ivQuestion).setOnClickWithInterval {
            onActionListener?.onAction(ActionType.CLICK_QUESTION)
        }
        bottomView.findViewById<ImageView>(R.id.ivVote).setOnClickWithInterval {
            onActionListener?.onAction(ActionType.CLICK_VOTE)
        }
    }


    /**
     * Passes the current soft-keyboard state and etChat so FuncLayout can toggle the panel
     * registered under index.
     */
    private fun switchFuncView(index: Int) {
        flFunc.toggleFuncView(
            index,
            isSoftKeyboardPop(),
            etChat
        )
    }

    /**
     * The cast requires flFunc to carry LinearLayout.LayoutParams, or it throws
     * ClassCastException. The call goes to super.onSoftPop, so this class's onSoftPop override,
     * which collapses the strip, does not run.
     */
    private fun setFuncViewHeight(height: Int) {
        val params = flFunc.layoutParams as LinearLayout.LayoutParams
        params.height = height
        flFunc.layoutParams = params
        super.onSoftPop(height)
    }


    fun addAtUserId(userId: Long) {
        atUserIdList.add(userId)
    }

    /**
     * 如果appendSpace = true，会在插入的文本后面添加一个空格
     * 外部可以实现@ xxx 功能
     */
    fun insertSpannedText(
        insertedSpannedText: Spannable,
        start: Int,
        end: Int,
        appendSpace: Boolean = false
    ) {
        val append = when (appendSpace) {
            true -> " "
            false -> ""
        }
        // This is where the cursor lands, just before any appended space. For example, start=0
        // with the inserted "#news" (length 5) gives 5.
        val selectEnd = insertedSpannedText.length + start
        // A non-empty field replaces [start, end) and then inserts the optional space at
        // selectEnd. An empty field takes the spanned text alone, ignoring start, end and
        // appendSpace.
        if (!TextUtils.isEmpty(etChat.text)) {
            (etChat.text as SpannableStringBuilder).replace(
                start,
                end,
                insertedSpannedText
            ).insert(selectEnd, append)
        } else {
            etChat.setText(insertedSpannedText)
        }
        etChat.setSelection(selectEnd)
        // The keyboard opens 700 ms later rather than right away.
        this.postDelayed({ showKeyboard() }, 700)
    }

    fun hideKeyboardAndPanel() {
        //隐藏键盘
        KeyboardUtil.closeSoftKeyboard(context)
        //隐藏表情面板
        flFunc.hideAllFuncView()
        // 隐藏 @群助手/话题 面板
        hideSubPanels()
    }

    /**
     * 是否任一子面板（表情/话题列表/@群助手）正在显示
     */
    fun isSubPanelShowing(): Boolean {
        // The keyboard counts as showing through either the listener flag or AutoHeightLayout's
        // own check. After that only the helper dialog and the topic list are checked; flFunc's
        // visibility is not read.
        if (keyboardVisible || isSoftKeyboardPop()) return true
        val clGroupHelper = bottomView.findViewById<FrameLayout>(R.id.clGroupHelperDialog)
        if (clGroupHelper.visibility == View.VISIBLE) return true
        val slTopicList = bottomView.findViewById<FrameLayout>(R.id.slTopicList)
        if (slTopicList.visibility == View.VISIBLE) return true
        return false
    }

    fun isLastAtUser(userId: Long): Boolean {
        // With the list [3, 7], isLastAtUser(7) is true and isLastAtUser(3) is false; an empty
        // list always gives false.
        return atUserIdList.isNotEmpty() && atUserIdList[atUserIdList.size - 1] == userId
    }

    fun showKeyboard() {
        KeyboardUtil.openSoftKeyboard(etChat)
    }

    fun setInputVisible(visible: Boolean) {
        llInput.visibility = if (visible) View.VISIBLE else View.GONE
    }

    //显示#话题名称 、引用回答和引用文本
    fun showReferContent(content: SpanTextBuilder?, newQuoteId: Long, newQuestionId: Long) {
        // When both ids are > 0 the question wins because its block runs second: (5, 9) leaves
        // quoteId 0 and questionId 9. When both are 0 the ids keep their old values and only the
        // content is replaced.
        if (newQuoteId > 0) {
            quoteId = newQuoteId
            questionId = 0L
        }
        if (newQuestionId > 0) {
            questionId = newQuestionId
            quoteId = 0L
        }
        bottomView.findViewById<ConstraintLayout>(R.id.llReferContent).visibleView()

        applyPanelShown(true)
        bottomView.findViewById<TextView>(R.id.tvReferContent).hideFromAccessibility()
        EmoticonUtils.applyEmoticonSpan(bottomView.findViewById<TextView>(R.id.tvReferContent), content)
        // Opens the keyboard 600 ms later.
        this.postDelayed({ showKeyboard() }, 600)
        // The listener is reassigned on each call. Deleting clears only the quote/question
        // reference and leaves the topic and mentions in place.
        bottomView.findViewById<ImageView>(R.id.ivDeleteRefer).setOnClickWithInterval {
            bottomView.findViewById<TextView>(R.id.tvReferContent).setText("")
            quoteId = 0L
            questionId = 0L
            bottomView.findViewById<ConstraintLayout>(R.id.llReferContent).goneView()
            applyPanelShown(false)
        }
    }

    // 选择小助手时，显示小助手的屏幕面板
    fun showHelperPanel(visible: Boolean) {
        // 显示小助手的屏幕面板
        if (visible) {
            // Both preset buttons close the sub-panels before raising their action with preset
            // text. btnSend is hidden even if text is present; the next text change shows it
            // again.
            applyPanelShown(true)
            bottomView.findViewById<FrameLayout>(R.id.clGroupHelperDialog).visibleView()
            bottomView.findViewById<SuperTextView>(R.id.stvGivQuestion).setOnClickWithInterval {
                hideSubPanels()
                onActionListener?.onAction(ActionType.CLICK_QUESTION, "出个问题")
            }
            bottomView.findViewById<SuperTextView>(R.id.stvGivVote).setOnClickWithInterval {
                hideSubPanels()
                onActionListener?.onAction(ActionType.CLICK_VOTE, "来个投票")
            }
            btnSend.goneView()
            // 隐藏小助手的屏幕面板
        } else {

            bottomView.findViewById<FrameLayout>(R.id.clGroupHelperDialog).goneView()
            applyPanelShown(false)
        }
    }

    fun showTopicList(topicList: List<GroupChatTopic2>) {
        applyPanelShown(true)
        bottomView.findViewById<FrameLayout>(R.id.slTopicList).visibleView()
        bottomView.findViewById<FrameLayout>(R.id.clGroupHelperDialog).goneView()
        // A new adapter is built on each call from the given list.
        val adapter = object : BaseQuickAdapter<GroupChatTopic2, BaseViewHolder>(
            R.layout.item_topic_list,
            topicList
        ) {
            override fun convert(helper: BaseViewHolder, itemBean: GroupChatTopic2) {
                helper.itemView.findViewById<TextView>(R.id.tvTopicName).text =
                    "#${itemBean.name}"
                helper.itemView.findViewById<TextView>(R.id.tvTopicName).setOnClickWithInterval {
                    // referTopicId and referTopicTitle are set before insertSpannedText, so the
                    // watcher running during the replacement already sees the topic and disables
                    // send for the bare tag. The range 0..1 overwrites the leading '#' that raised
                    // INPUT_TOPIC.
                    applyPanelShown(false)
                    val span = itemBean.getSpannedText()
                    referTopicId = itemBean.id
                    referTopicTitle = span.toString()
                    insertSpannedText(span, 0, 1)
                }
            }
        }
        bottomView.findViewById<RecyclerView>(R.id.rvTopicList).setAdapter(adapter)
    }

    /**
     * 是 问 按钮 展开和关闭的动画
     * @param from left，显示功能区的按钮
     */
    fun animateQuestionAndVote(from: Boolean, duration: Long = 400L) {
        // Only widths of at least 60 dp are stored, so a zero or mid-animation width never
        // overwrites the full width.
        if (bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote).measuredWidth >= DimenUtils.dp(60)) {
            leftFuncWidth = bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote).measuredWidth
        }
        // A call returns early while animating or when the strip already matches the target:
        // from=true expands, so a visible strip with from=true is a no-op.
        if (animating || (bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote).visibility == View.VISIBLE) == from) {
            return
        }
        // The width runs 0→leftFuncWidth on expand and the reverse on collapse. On expand, the
        // lambda that sets animating hides the arrow and shows the strip. On collapse, the strip
        // is set gone only in the lambda that clears animating, so it shrinks visibly first.
        KzNodeAnimator(bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote))
            .setWidthValues(
                bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote),
                if (from) 0 else leftFuncWidth,
                if (from) leftFuncWidth else 0
            ).addListener({
                animating = false
                if (!from){
                    bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote).goneView()
                }
            }, {
                animating = true
                if (from){
                    bottomView.findViewById<ImageView>(R.id.ivOpenFuncArrow).goneView()
                    bottomView.findViewById<RelativeLayout>(R.id.rlQuestionAndVote).visibleView()
                }else{
                    bottomView.findViewById<ImageView>(R.id.ivOpenFuncArrow).visibleView()
                }
            }).setDuration(duration).start()
        (bottomView.findViewById<ConstraintLayout>(R.id.rlEditTextArea)).requestLayout()
    }

    fun setQuestionRedPoint(isUnRead: Boolean) {
        bottomView.findViewById<SuperTextView>(R.id.stvQuestionRedPoint)
            .setVisibleOrGone(isUnRead)
    }

    fun addKeyBoardStatusListener(listener: FuncLayout.OnFuncKeyBoardListener?) {
        flFunc.addKeyBoardStatusListener(listener)
    }

    fun setVoteRedPoint(isUnRead: Boolean) {
        bottomView.findViewById<SuperTextView>(R.id.stvVoteRedPoint).setVisibleOrGone(isUnRead)
    }

    override fun onSoftKeyboardHeightChanged(height: Int) {
        flFunc.updateHeight(height)
    }

    /**
     * When only the keyboard was up, closing it clears every panel and re-expands the strip at
     * once (duration 0). Otherwise the current func key is passed to onFuncChange.
     */
    override fun onSoftClose() {
        super.onSoftClose()
        if (flFunc.isOnlyShowSoftKeyboard()) {
            hideKeyboardAndPanel()
            animateQuestionAndVote(true, 0L)
        } else {
            onFuncChange(flFunc.currentFuncKey)
        }
    }

    /**
     * Keyboard pop collapses the strip at once, keeps flFunc visible and reports its default key.
     */
    override fun onSoftPop(keyboardHeight: Int) {
        super.onSoftPop(keyboardHeight)
        animateQuestionAndVote(false, 0L)
        flFunc.setVisibility(true)
        onFuncChange(flFunc.defaultKey)
    }

    interface OnActionListener {
        /**
         * The defaults apply to calls made through the interface: onAction(CLICK_QUESTION) sends
         * "", "" and 0.
         */
        fun onAction(actionType: ActionType, text: String = "", extra: String = "", position: Int = 0)
    }

    /**
     * Wraps a plain lambda in an OnActionListener, replacing any earlier listener.
     */
    fun setOnActionListener(listener: (actionType: ActionType, text: String, extra: String, position: Int) -> Unit) {
        onActionListener = object : OnActionListener {
            override fun onAction(actionType: ActionType, text: String, extra: String, position: Int) =
                listener(actionType, text, extra, position)
        }
    }

    // The whole input bar shows only while the user may write in the group.
    fun setKeyboardVisible(visible: Boolean) {
        // Hiding also clears keyboardVisible; showing leaves that flag to the keyboard listener.
        if (!visible) keyboardVisible = false
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onFuncChange(key: Int) {
    }

    /**
     * INPUT_TOPIC and INPUT_AT come from the text watcher; the CLICK_ values come from the send,
     * question and vote buttons and the helper panel.
     */
    enum class ActionType {
        INPUT_TOPIC,
        INPUT_AT,
        CLICK_QUESTION,
        CLICK_VOTE,
        CLICK_SUBMIT,
    }

    companion object

    private fun applyPanelShown(shown: Boolean) {
    }

}
