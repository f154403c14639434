package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAItem
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAListViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * A question of the Q&A page with its shown answer: a tap on the title opens the question, a tap
 * on the answer opens the answer.
 */
class QAItemBinder(private val viewModel: QAListViewModel) : ItemConverter<QAItem> {
    override fun getItemLayoutId() = R.layout.popular_answer_item

    override fun convert(item: QAItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        val data = item.data
        holder.getView<TextView>(R.id.tvTitle).text = data.title
        holder.getView<TextView>(R.id.tvTitle).setOnClickListener {
            CommentNavigator.openQuestion(it.context, data.questionId, data.lid)
        }
        holder.getView<TextView>(R.id.tvAnswerContent).apply {
            text = data.reply
            visibility = if (TextUtils.isEmpty(data.reply)) View.GONE else View.VISIBLE
            setOnClickListener {
                CommentNavigator.openAnswer(data.replyId, data.questionId, false, data.lid)
            }
        }
    }
}
