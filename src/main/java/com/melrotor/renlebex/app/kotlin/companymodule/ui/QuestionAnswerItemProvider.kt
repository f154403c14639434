/*
 * Binds a question-and-answer message row. It shows the sender's avatar, a name line and the
 * message content, and lets both the avatar and the name line open the sender's profile. Nothing
 * is bound when the item or holder is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCroppedDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextContent
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.item_questions_test.view.*

class QuestionAnswerItemProvider : ItemConverter<GroupChatMessage> {
    override fun getItemLayoutId(): Int = R.layout.item_questions_test

    override fun convert(
        item: GroupChatMessage?,
        helper: BaseViewHolder?,
        position: Int,
        callback: KZMultiItemAdapter?
    ) {
        if (item != null && helper != null) {
            helper.itemView.run {
                ivAvatar.loadUrlCroppedDefault(item?.user?.avatar)
                // The nickname and work description are joined with three spaces; string
                // concatenation turns a null nickname, description or user into the text null.
                tvNamePosition.setTextContent(item.user?.nickName + "   " + item.user?.workDesc)
                val content = item?.content
                tvContent.setTextContent(content)
                // The tap is ignored when there is no user; with a user but no userId, profile 0
                // is opened. The name line below repeats the same handling.
                ivAvatar.setClickWithInterval {
                   if (item?.user != null) {
                       Navigator.openUserProfile(item?.user?.userId ?: 0)
                   }
                }
                tvNamePosition.setClickWithInterval {
                    if (item?.user != null) {
                        Navigator.openUserProfile(item?.user?.userId ?: 0)
                    }
                }
            }
        }
    }
}
