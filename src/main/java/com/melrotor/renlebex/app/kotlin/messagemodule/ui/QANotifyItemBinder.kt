package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * One question-and-answer notice row, drawn and opened as the built notice tab's
 * InviteAnswerAdapter does: 41 to 43 open the question, other types follow openUrl.
 */
class QANotifyItemBinder : KZViewBinder<CommentData> {

    override fun getItemLayoutId(): Int {
        return R.layout.invite_answer_list_item
    }

    override fun convert(
        data: CommentData?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (data == null || helper == null) {
            return
        }
        val llParent = helper.getView<View>(R.id.ll_parent)
        val divider = helper.getView<View>(R.id.divider)
        if (data.status != 0) {
            llParent.setBackgroundResource(R.color.color_FFFFFF)
            divider.setBackgroundResource(R.color.color_EEEEEE)
        } else {
            llParent.setBackgroundResource(R.color.color_1530b640)
            divider.setBackgroundResource(R.color.color_7f999999)
        }
        helper.getView<TextView>(R.id.tvHeader).text = data.getHightlightHeader()
        helper.getView<TextView>(R.id.tvTime).text = data.createDateStr
        when (data.modelType) {
            41, 42 -> helper.getView<ImageView>(R.id.ivIcon).setBackgroundResource(R.mipmap.answer)
            43 -> helper.getView<ImageView>(R.id.ivIcon).setBackgroundResource(R.mipmap.invitation)
            44 -> helper.getView<ImageView>(R.id.ivIcon).setBackgroundResource(R.mipmap.ic_yellow_star)
            46 -> helper.getView<ImageView>(R.id.ivIcon).setBackgroundResource(R.mipmap.ic_notify_new)
        }
        helper.getView<TextView>(R.id.tvTitle).text = data.title
        helper.getView<TextView>(R.id.tvContent).text = data.content
        helper.getView<TextView>(R.id.tvContent).visibility =
            if (TextUtils.isEmpty(data.content)) View.GONE else View.VISIBLE
        llParent.setOnClickListener { v ->
            EventTracker.create().action("message_notice_question_status").param(data.messageId).build().report()
            when (data.modelType) {
                41, 42, 43 -> CommentNavigator.openQuestion(v.context, data.originId, "", null, false)
                else -> UrlRouter.route(data.openUrl)
            }
            llParent.setBackgroundResource(R.color.color_FFFFFF)
            divider.setBackgroundResource(R.color.color_EEEEEE)
            data.status = 1
            adapter?.notifyItemChanged(position)
        }
    }
}
