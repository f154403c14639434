package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.model.ChatMessageType
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import app.util4.TimeTextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.EmojiGridView
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * One group chat message row: the time gap, then either the sender's avatar, name and relation with
 * the content on the left, or the user's own content on the right, and the emoji replies under it.
 * Subclasses build the content view of each side.
 */
abstract class GroupChatBaseItemBinder(
    private val chatViewModel: ChatGroupViewModel,
    private val fragmentManager: FragmentManager,
    private val onItemAction: (ItemAction, GroupChatMessage) -> Unit
) : ItemConverter<GroupChatMessage> {

    enum class ItemAction {
        ACTION_QUOTE, ACTION_AT, ACTION_WRITE_ANSWER, ACTION_SCOLL_TO_BOTTOM
    }

    abstract fun createFriendContentView(rootBean: GroupChatMessage, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter): View?

    abstract fun createMyContentView(rootBean: GroupChatMessage, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter): View?

    override fun getItemLayoutId(): Int = R.layout.item_group_chat_base_layout

    fun isSelfMessage(message: GroupChatMessage): Boolean = UserManagerV2.isCurrentUser(message.user?.userId ?: 0L)

    /** The bold prefix a quoted message shows before its text, by its type. */
    fun getMessageTitle(message: GroupChatMessage): String = when (message.type) {
        ChatMessageType.VOTE.type -> "#发起投票"
        ChatMessageType.QUESTION.type -> "#发起提问"
        ChatMessageType.TOPIC.type -> message.chatGroupMsgTopic?.title ?: ""
        else -> "${message.user?.nickName ?: ""}："
    }

    override fun convert(message: GroupChatMessage?, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        message ?: return
        val self = isSelfMessage(message)
        val view = holder.itemView
        val preTime = (adapter.getItem(position - 1) as? GroupChatMessage)?.createTime ?: 0L
        view.findViewById<TextView>(R.id.id_group_chat_tvCreateTime).setTextOrGone(TimeTextUtils.formatGapTime(preTime, message.createTime))
        for (id in intArrayOf(R.id.id_group_chat_view_friend_root, R.id.id_group_chat_view_friend_content, R.id.fl_friend_content_base,
            R.id.id_group_chat_tvFriendAvatar, R.id.id_group_chat_tvFriendName, R.id.tv_relation_label)) {
            view.findViewById<View>(id).setVisibleOrGone(!self)
        }
        for (id in intArrayOf(R.id.id_group_chat_view_my_root, R.id.id_group_chat_view_my_content, R.id.fl_my_content_base)) {
            view.findViewById<View>(id).setVisibleOrGone(self)
        }
        val content = view.findViewById<FrameLayout>(if (self) R.id.fl_my_content_base else R.id.fl_friend_content_base)
        content.removeAllViews()
        val contentView = if (self) createMyContentView(message, holder, position, adapter)
        else createFriendContentView(message, holder, position, adapter)
        contentView?.let {
            content.addView(it)
            // A long press on the content quotes the message in the input.
            it.setOnLongClickListener { onItemAction(ItemAction.ACTION_QUOTE, message); true }
        }
        if (!self) {
            view.findViewById<ImageView>(R.id.id_group_chat_tvFriendAvatar).apply {
                setUrlAsCircle(message.user?.avatar)
                // Tapping the sender's avatar mentions them.
                setOnClickListener { onItemAction(ItemAction.ACTION_AT, message) }
            }
            view.findViewById<TextView>(R.id.id_group_chat_tvFriendName).text = message.user?.nickName
            view.findViewById<TextView>(R.id.tv_relation_label).setTextOrGone(message.user?.workDesc)
        }
        view.findViewById<EmojiGridView>(R.id.id_group_chat_tvMyEmojiGrid).setVisibleOrGone(false)
        view.findViewById<EmojiGridView>(R.id.id_group_chat_tvFriendEmojiGrid).setVisibleOrGone(false)
        val emojiGrid = view.findViewById<EmojiGridView>(if (self) R.id.id_group_chat_tvMyEmojiGrid else R.id.id_group_chat_tvFriendEmojiGrid)
        emojiGrid.bindMessage(chatViewModel.chatGroupId, message, message.emojiList?.any { it.hasPros } == true,
            { chatViewModel.joined }) {
            // A reply on the last message grows the list's end, so it is scrolled back into view.
            if (position == adapter.itemCount - 1) onItemAction(ItemAction.ACTION_SCOLL_TO_BOTTOM, it)
        }
    }
}
