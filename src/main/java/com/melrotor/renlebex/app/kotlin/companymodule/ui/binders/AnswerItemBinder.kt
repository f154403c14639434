package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.model.InviteQuestion
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * A question the user is invited to answer after publishing one: its title and how many wait
 * for answers (with its tags in the title line); a tap opens the question, the button the answer
 * editor.
 */
class AnswerItemBinder : ItemConverter<InviteQuestion> {
    override fun getItemLayoutId() = R.layout.answer_publish_success_invite_reply_item

    override fun convert(item: InviteQuestion?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        val tags = item.tags?.joinToString(" ") ?: ""
        holder.getView<TextView>(R.id.tv_title).text = if (tags.isEmpty()) item.title else "${item.title} $tags"
        holder.getView<TextView>(R.id.tv_interest_num).text = item.interestNumDesc
        holder.getView<TextView>(R.id.tv_add_answer).setOnClickListener {
            CommentNavigator.toWriteAnswer(item.questionId, item.title)
        }
        holder.itemView.setOnClickListener {
            CommentNavigator.openQuestion(it.context, item.questionId)
        }
    }
}
