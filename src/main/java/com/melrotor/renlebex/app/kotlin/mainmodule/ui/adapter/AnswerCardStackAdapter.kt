/*
 * Shows question cards in a list adapter and wires each card's actions. convert hands every row to
 * bindQuestionCard, which fills the title and count text from questionDragCardVO. It then sets
 * three click handlers: ignore, open detail and answer. Each handler acts first and then sends a
 * tracking event carrying the question's ugcId. Only the ignore action reaches the outside,
 * through the optional listener.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.ui.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.AnswerCardItem

class AnswerCardStackAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_ugc_answer_stack_card
) : BaseQuickAdapter<AnswerCardItem, BaseViewHolder>(layoutResId, ArrayList()) {

    var listener: OnCardActionListener? = null

    override fun convert(holder: BaseViewHolder, item: AnswerCardItem?) {
        bindQuestionCard(holder, item)
    }

    protected fun bindQuestionCard(helper: BaseViewHolder, item: AnswerCardItem?) {
        // A null item or a null questionDragCardVO returns early, so that row gets no text and no
        // click handlers.
        if (item == null || item.questionDragCardVO == null) {
            return
        }

        val question = item.questionDragCardVO!!

        val itemView = helper.itemView
        itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(question.title)

        // countDesc carries two parts separated by '|'
        val split = question.countDesc?.split("|")
        // Only two or more '|'-separated parts take this branch. The first two, trimmed, fill
        // vertical_divider and are rendered as HTML. For example, "12 answers | 3 follows" gives
        // "12 answers" and "3 follows", and any third part is dropped. A null countDesc counts as
        // size 0.
        if ((split?.size ?: 0) > 1) {
            itemView.findViewById<TextView>(R.id.tvDesc)?.text = Html.fromHtml(
                mContext.getString(
                    R.string.vertical_divider,
                    split!![0].trim(),
                    split!![1].trim()
                )
            )
        } else {
            // With no '|' the raw countDesc, possibly null, goes to setTextOrHide unchanged.
            itemView.findViewById<TextView>(R.id.tvDesc)?.setTextOrHide(question.countDesc)
        }

        itemView.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            // A null listener makes this a no-op, but the event is still sent.
            listener?.onIgnore()

            EventTracker.newEvent().action("home-add-ignore-card").param(question.ugcId).build().send()
        }
        // A tap anywhere else on the card opens the question detail, using the tapped view's
        // context.
        helper.itemView.setOnClickListener {
            CommentNavigator.openQuestionDetail(
                it.context,
                question.ugcId
            )
            EventTracker.newEvent().action("home-add-click-card").param(question.ugcId).build().send()
        }

        itemView.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
            CommentNavigator.openAnswerEditor(question.ugcId, question.title)
            EventTracker.newEvent().action("home-add-answer-card").param(question.ugcId).build().send()
        }
    }

    /**
     * Swaps the backing list, substituting an empty list for null.
     */
    override fun setNewData(data: MutableList<AnswerCardItem>?) {
        mData = data ?: ArrayList()
    }

    interface OnCardActionListener {
        fun onIgnore()
    }

}
