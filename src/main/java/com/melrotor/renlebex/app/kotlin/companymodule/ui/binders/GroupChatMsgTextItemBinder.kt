/*
 * Builds the bubble content for plain text messages on both sides of a group chat. Each layout's
 * root view is itself the TextView. The current user's side always renders content with emoticon
 * spans. The other side branches on the message type: MSG_OPEN_PUSH messages render
 * highLightContent as coloured link text, and every other type falls back to emoticon spans. Link
 * clicks are forwarded to KZProtocolHelper only while the view model reports that the user has
 * joined the group.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatViewType
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.GroupChatViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

import mqtt.bussiness.utils.EmoticonUtils

class GroupChatMsgTextItemBinder constructor(
    var viewModel: GroupChatViewModel,
    var supportManager: FragmentManager,
    var onBinderItemAction: (GroupChatBaseItemBinder.ChatBinderItemActionType, GroupChatMessage) -> Unit
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {

    override fun getMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // The cast requires group_chat_my_text to have a TextView as its root; any other root type
        // fails with a ClassCastException at bind time.
        val myContentView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_my_text, null)
            .apply {
                (this as TextView).apply {
                    EmoticonUtils.applyEmoticonSpan(this, rootBean.content)
                }
            }
        return myContentView
    }

    override fun getFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // The same root-cast rule applies to group_chat_friend_text.
        val friendContentView =
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_friend_text, null)
                .apply {
                    (this as TextView).apply {
                        // The raw type integer of the message is compared with the type value
                        // carried by the MSG_OPEN_PUSH enum entry.
                        if (rootBean.type == GroupChatViewType.MSG_OPEN_PUSH.type) {
                            // For this branch, highLightContent supplies the text and its link
                            // spans; content is not shown.
                            setLinkText(
                                rootBean.highLightContent,
                                "",
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_00A382
                                ),
                                object : OnLinkClickListener {
                                    override fun onClickLink(linkBean: LinkTextBean) {
                                        // While isJoinedGroup returns false, a tap on a link does
                                        // nothing, and the text stays visible but inert.
                                        if (viewModel.isJoinedGroup()) {
                                            KZProtocolHelper.dispatchTarget(linkBean.linkUrl)
                                        }
                                    }
                                },
                                changeColor = true,
                                alignCenter = false
                            )
                        } else {
                            // Every non-push message renders its content with emoticons, the same
                            // way the current user's side does.
                            EmoticonUtils.applyEmoticonSpan(
                                this,
                                rootBean.content
                            )
                        }

                    }

                }
        return friendContentView
    }



}
