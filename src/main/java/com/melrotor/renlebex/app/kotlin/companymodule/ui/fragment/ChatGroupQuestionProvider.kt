/*
 * Binds one group chat question message into its list row and wires the row's taps. convert fills
 * the avatar, name line, title and content, shows the answer-count group only when the count is
 * above zero, and shows the answer button only on questions written by someone else. The answer
 * button posts an event with the constructor's groupId and the message's id and content, then
 * closes the function screen. Count and hint taps open the question detail; avatar and name taps
 * open the author's home page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatFunctionActivity
import app.model.GroupChatAnswerEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 群聊天 -- 问 item
 */
class ChatGroupQuestionProvider(private val groupId: Long) : ItemConverter<GroupChatMessage>{
    override fun getItemLayoutId(): Int {
        return R.layout.group_chat_function_ask_item
    }

    override fun convert(item: GroupChatMessage?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) return
        holder.itemView.apply {
            // A missing question or a null count counts as zero, so the count group is hidden; a
            // count of 3 shows the group with "3".
            val hasAnswer = (item.chatGroupMsgQuestion?.answerCount ?: 0) >0
            // The reader's own messages show "我" instead of the nickname.
            val nickText = if (item.author) "我" else item.user?.nickName.orEmpty()
            findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(item.user?.avatar, R.mipmap.ic_avatar_default)
            // Nickname and work description are joined by two spaces and trimmed, so a missing
            // description leaves just the nickname, and both missing gives an empty string.
            findViewById<TextView>(R.id.tvName).setTextOrHide("$nickText  ${item.user?.workDesc.orEmpty()}".trim())
            findViewById<TextView>(R.id.tvTitle).setTextOrHide(item.chatGroupMsgQuestion?.title)
            findViewById<TextView>(R.id.tvContent).setTextOrHide(item.content)

            // 有回复，则显示回复统计
            if (hasAnswer) {
                findViewById<TextView>(R.id.tvAskCount).setTextOrHide(item.chatGroupMsgQuestion?.answerCount?.toString())
                // Both branches set visibility so that a reused row never keeps the previous
                // item's state.
                findViewById<Group>(R.id.visibleAsk).visibleView()
            } else findViewById<Group>(R.id.visibleAsk).goneView()

            // 是我自己发的问不需要回答按钮
            if (item.author) {
                // The reader's own question gets no answer button.
                findViewById<SuperTextView>(R.id.stvAskButton).goneView()
            } else {
                findViewById<SuperTextView>(R.id.stvAskButton).visibleView()
                findViewById<SuperTextView>(R.id.stvAskButton).onViewClick  {
                    // The event is posted before the function screen is closed. The key is the event
                    // class name, so subscribers must use the same key. groupId comes from the
                    // constructor, not from the item.
                    LiveEventBus.get<GroupChatAnswerEvent>(GroupChatAnswerEvent::class.java.name)
                        .post(GroupChatAnswerEvent(chatGroupId = groupId, questionId = item.messageId, question = item.content))
                    ActivityUtils.finishActivity(GroupChatFunctionActivity::class.java)
                }
            }
            // 回复统计
            findViewById<TextView>(R.id.tvAskCount).onViewClick {
                // Count and hint both lead to the same detail, keyed by the message id.
                Navigator.openGroupQuestionDetail(item.messageId)
            }
            // 回复提示
            findViewById<TextView>(R.id.tvAskHint).onViewClick {
                Navigator.openGroupQuestionDetail(item.messageId)
            }
            findViewById<ImageView>(R.id.ivAvatar).onViewClick {
                // A missing user or id falls back to 0, which is still passed on; only id 305 is
                // skipped, so it opens no page.
                val liveUserId = item.user?.userId ?: 0L
                if (liveUserId != 305L) {
                    Navigator.openUserHomePage(liveUserId)
                }
            }

            findViewById<TextView>(R.id.tvName).onViewClick {
                // Same rule as the avatar tap: 305 is skipped, and anything else, including the 0
                // fallback, opens a home page.
                val liveUserId = item.user?.userId ?: 0L
                if (liveUserId != 305L) {
                    Navigator.openUserHomePage(liveUserId)
                }
            }
        }
    }
}
