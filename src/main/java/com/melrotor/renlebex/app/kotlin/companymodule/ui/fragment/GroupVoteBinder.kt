/*
 * Binds one group-chat vote message into a list row: avatar, a name line, the vote's title and
 * voteTitle, and the vote widget. The adapter calls convert for each row. The binder keeps the
 * group id it was built with and passes it, with the message id, to the vote view. Tapping the
 * avatar or the name opens the author's profile.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.layout_group_vote_item.view.*

/**
 * 群投票列表项
 */
class GroupVoteBinder(private val chatGroupId: Long) : ItemConverter<GroupChatMessage> {

    override fun getItemLayoutId(): Int = R.layout.layout_group_vote_item

    override fun convert(
        item: GroupChatMessage?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row untouched.
        if (item == null || helper == null) return
        helper.itemView.apply {
            //名称
            val name = if(item.author) {
                "我"
            }else {
                // A message flagged as the author's own shows the fixed text 我 instead of a
                // nickname; a missing user gives an empty nickname.
                item.user?.nickName.orEmpty()
            }

            ivAvatar.loadUrlCropped(item.user?.avatar, R.mipmap.ic_default_one_avatar)
            // Two spaces separate the name from the work description. A null part is left empty.
            tvName.setTextOrGone("${name}  ${item.user?.workDesc.orEmpty()}".trim())
            tvTitle.setTextOrGone(item.chatGroupMsgVote?.title)
            tvContent.setTextOrGone(item.chatGroupMsgVote?.voteInfo?.voteTitle)
            voteView.bindVote(item, chatGroupId, item.messageId)
            //头像点击
            ivAvatar.setOnSafeClick {
                //发布人点击
                val authorId = item.user?.userId ?: 0L
                // A missing user maps to id 0, which still passes this check; only id 305 skips
                // opening a profile.
                if ( authorId != 305L) {
                    Navigator.openUserProfile(authorId)
                }
            }
            //名称点击
            tvName.setOnSafeClick {
                //发布人点击
                val authorId = item.user?.userId ?: 0L
                // Same rule as the avatar tap.
                if ( authorId != 305L) {
                    Navigator.openUserProfile(authorId)
                }
            }
        }
    }
}
